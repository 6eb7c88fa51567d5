/*
 * Converts dp and sp to pixels using the system display metrics, rounding to the nearest pixel by
 * adding 0.5 before truncation. For example, 10dp at density 2.75 gives 27.5+0.5=28.
 */
package com.prilevo.architecture.utils;

import android.content.res.Resources;

/**
 * dp / sp 转像素（按屏幕密度）
 */
public class DisplayUtils {

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        // scaledDensity also includes the user's font-size setting, so sp results can differ from
        // dp results at the same density.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
