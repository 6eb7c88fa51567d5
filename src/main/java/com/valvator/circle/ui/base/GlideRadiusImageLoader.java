/*
 * Banner loader that replaces the library's page view with a RoundImageView and loads each path
 * into it with Glide unchanged.
 */
package com.valvator.circle.ui.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvator.circle.ui.view.RoundImageView;
import com.youth.banner.loader.ImageLoader;

/**
 * 圆角轮播图：每一页是圆角的 RoundImageView，图片用 Glide 加载并铺满。
 */
public class GlideRadiusImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // The banner calls createImageView to build each page. CENTER_CROP scales the picture to
        // fill the rounded view and trims the overflow.
        RoundImageView img = new RoundImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return img;
    }
}
