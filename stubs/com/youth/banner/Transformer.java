/*
 * Stand-in for Banner 1.4.x (library not served): Transformer, the page animations the app passes
 * to Banner.setBannerAnimation. Default is the plain slide (no transform).
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** 普通滑动，不改动页面 */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
