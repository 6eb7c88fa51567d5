/*
 * Gives layouts and pages a project-local name for the library banner, adding nothing beyond its
 * two constructors.
 */
package com.valvator.circle.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目里布局和页面用的轮播图控件，即 Banner 库的轮播图（setImages / setImageLoader / start 等都来自它）。
 */
public class Banner extends com.youth.banner.Banner {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
