/*
 * Banner loader that turns each path into text, passes it through XUtils.getImagePath, and loads
 * the result with Glide, cropping the image to fill the view.
 */
package com.valvator.circle.ui.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvator.circle.utils.XUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 商户/用户主页顶部轮播：服务器给的是图片的相对路径，拼成完整地址后用 Glide 加载，居中裁剪铺满。
 */
public class MUserHeadImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // String.valueOf turns a null path into the text "null" rather than throwing.
        Glide.with(context).load(XUtils.getImagePath(String.valueOf(path))).into(imageView);
    }
}
