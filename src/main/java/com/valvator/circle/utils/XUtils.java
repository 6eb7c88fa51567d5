/*
 * Turns image paths from the server into full addresses and loads them into ImageViews as
 * circle-cropped avatars with Glide. Both loadHear overloads pass the path through getImagePath
 * first, so callers can give relative or absolute paths.
 */
package com.valvator.circle.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ApiAddress;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvator.circle.data.http.RetrofitUtil;

/**
 * 图片地址与头像加载的小工具。
 */
public class XUtils {

    /**
     * 服务器返回的图片多是相对路径，拼上服务器地址（与接口同一个：系统属性 RetrofitUtil.BASE_URL_PROPERTY，默认 ApiAddress.BASE_URL）
     * 成为完整地址；已是完整地址（http 开头）的原样返回。
     */
    public static String getImagePath(String path) {
        // Null and empty paths come back unchanged. Any path starting with "http", which includes
        // https, counts as already absolute.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        if (path.startsWith("/")) {
            // Drops one leading slash, so "/upload/a.png" and "upload/a.png" both become the base
            // address followed by upload/a.png.
            path = path.substring(1);
        }
        // The property is read on every call, so setting it at runtime changes later results.
        return System.getProperty(RetrofitUtil.BASE_URL_PROPERTY, ApiAddress.BASE_URL) + path;
    }

    /**
     * 加载圆形头像（随 view 所在页面的生命周期）
     */
    public static void loadHear(View view, String path, ImageView imageView) {
        Glide.with(view).load(getImagePath(path)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 加载圆形头像（随 fragment 的生命周期）
     */
    public static void loadHear(Fragment fragment, String path, ImageView imageView) {
        Glide.with(fragment).load(getImagePath(path)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
