/*
 * Supplies the banner library with image views and fills them. Each banner item is treated as a
 * HouseBanner, and Glide loads its first image path, resolved through XUtils, into the view with a
 * placeholder shown in the meantime. Views are created with round corners or plain, depending on
 * which constructor was used.
 */
package com.velnono;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBanner;
import com.valvator.circle.ui.view.RoundImageView;
import com.valvator.circle.utils.XUtils;
import com.youth.banner.loader.ImageLoader;

public class HouseTopBannerImageLoader extends ImageLoader {
    /**
     * Chooses the view type in createImageView; it stays true when the no-argument constructor is
     * used.
     */
    boolean roundCor = true;

    public HouseTopBannerImageLoader() {
    }

    public HouseTopBannerImageLoader(boolean round) {
        this.roundCor = round;
    }

    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        // The banner's data list must hold HouseBanner items; any other type throws
        // ClassCastException here.
        HouseBanner banner = (HouseBanner) path;
        Glide.with(context)
                .load(XUtils.getImagePath(banner.getImg1path()))
                .placeholder(R.drawable.error_pic)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A banner whose image failed to load loses its tap action. Returning
                        // false still lets Glide apply its own failure handling to the target.
                        imageView.setOnClickListener(null);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves it to Glide to put the drawable into the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context) {
        if (roundCor) {
            RoundImageView img = new RoundImageView(context);
            // FIT_XY stretches the image to the view's bounds in both directions, ignoring its
            // aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            return img;
        }
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        return img;
    }
}
