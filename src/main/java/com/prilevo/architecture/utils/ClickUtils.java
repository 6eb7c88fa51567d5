/*
 * Provides a click-listener base class that drops any click arriving less than
 * DEBOUNCING_DEFAULT_VALUE milliseconds after the last accepted one. One timestamp is shared by
 * every instance.
 */
package com.prilevo.architecture.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 点击防抖：连续快速点击时只响应第一次。
 */
public class ClickUtils {

    /**
     * 两次有效点击之间至少相隔的时间（毫秒）
     */
    public static final long DEBOUNCING_DEFAULT_VALUE = 1000;

    /**
     * 防抖的点击监听：距上一次有效点击（任何使用它的控件）不足 DEBOUNCING_DEFAULT_VALUE 的点击被忽略，
     * 防止一个按钮被连点两次，或两个按钮几乎同时被点。
     */
    public static abstract class OnDebouncingClickListener implements View.OnClickListener {
        /**
         * Static, so one timestamp covers every listener of this type in the process. Starting at
         * -1000 lets the first click through even soon after boot: now=300 gives 300-(-1000)=1300,
         * which is at least 1000.
         */
        private static long sLastClickTime = -DEBOUNCING_DEFAULT_VALUE;

        @Override
        public final void onClick(View v) {
            // uptimeMillis is monotonic, so changing the wall clock cannot block clicks or let
            // them through early.
            long now = SystemClock.uptimeMillis();
            // Example: accepted at 5000, clicks at 5400 and 5999 are dropped, and the click at
            // 6000 passes and becomes the new reference.
            if (now - sLastClickTime >= DEBOUNCING_DEFAULT_VALUE) {
                sLastClickTime = now;
                onDebouncingClick(v);
            }
        }

        /**
         * onClick is final, so subclasses put their handling here and cannot bypass the time
         * check.
         */
        public abstract void onDebouncingClick(View v);
    }
}
