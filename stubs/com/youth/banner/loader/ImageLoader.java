/*
 * Stand-in for Banner 1.4.x (library not served): ImageLoader, which makes the ImageView of each
 * banner page and loads one image into it. Only the members the app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** 把 path 指的图片放进 imageView */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** 每一页的 ImageView，子类可换成自己的 */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
