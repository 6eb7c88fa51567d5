/*
 * Turns a Glide bitmap into a centre-cropped, rounded-corner bitmap drawn from a pooled bitmap.
 * Four flags chosen through setExceptCorner make some corners square again. The radius and flags
 * are folded into one key string. That string drives equals, hashCode and the disk cache key, so
 * each combination is cached apart. Changing the flags after the transform has been used therefore
 * changes its cache identity.
 */
package com.valvator.circle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：图片先按目标大小居中裁剪，再画成圆角；setExceptCorner 指定哪些角保持直角。
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefix of the cache key.
     */
    private static final String ID = "com.valvator.circle.utils.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 传 true 的角不画圆角，例如 (false, false, true, true) 只画左上、右上两个圆角
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A non-positive requested size, such as Glide's original-size value, falls back to the
        // source bitmap's own dimensions.
        int width = outWidth > 0 ? outWidth : toTransform.getWidth();
        int height = outHeight > 0 ? outHeight : toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        // 居中裁剪：按较大的缩放比铺满目标区域
        float scale = Math.max((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The larger scale makes the image cover the target, and the translation centres the
        // overflow. Example: a 400x200 source into 100x100 takes scale max(0.25, 0.5) = 0.5,
        // giving 200x100, shifted left by 50 so the middle shows.
        matrix.postTranslate((width - toTransform.getWidth() * scale) / 2f, (height - toTransform.getHeight() * scale) / 2f);
        // CLAMP repeats edge pixels if rounding leaves a sliver uncovered.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不要圆角的角补成直角
        if (exceptLeftTop) {
            // Each square uses the same shader paint, so it fills the rounded-off corner with the
            // matching image pixels. Each square measures radius by radius.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // Concatenates the ID, radius and the four flags in a fixed order, e.g. radius 8 with only
        // the bottom corners excepted ends in 8.0falsefalsetruetrue.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances count as equal when radius and all four flags match, whatever their class
        // identity.
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide mixes these bytes into the disk cache key, so outputs for different radii or
        // corner settings are stored separately.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
