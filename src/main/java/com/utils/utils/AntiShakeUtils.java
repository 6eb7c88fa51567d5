/*
 * Rejects a click on a view that comes within one second of its last accepted click, storing that
 * time in the view's own tag.
 */
package com.utils.utils;

import android.os.SystemClock;
import android.view.View;

import com.valvator.circle.R;

/**
 * 防重复点击：同一个控件在间隔时间内的第二次点击视为无效（如发布按钮连点会重复提交）。
 */
public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000;

    /**
     * @return true 表示这次点击离上次有效点击不到 1 秒，应忽略
     */
    public static boolean isInvalidClick(View target) {
        long now = SystemClock.elapsedRealtime();
        Object tag = target.getTag(R.id.tag_anti_shake_last_click);
        // Rejected clicks leave the tag unchanged. Clicks at 0, 600 and 1100 ms therefore give
        // false, true, false.
        if (tag instanceof Long && now - (Long) tag < INTERNAL_TIME) {
            return true;
        }
        target.setTag(R.id.tag_anti_shake_last_click, now);
        return false;
    }
}
