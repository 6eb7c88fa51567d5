/*
 * Static helpers that read framework dimension resources or change a given Activity's window flags
 * and decor view. Nothing is cached: each call reads or writes the window's current state. Both
 * height getters return 0 when the named system resource does not exist. Without that fallback a
 * missing name would give getDimensionPixelSize an invalid id.
 */
package com.prilevo.architecture.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：高度、颜色、显示/隐藏、亮色模式（深色图标）。
 */
public class BarUtils {

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusBarHeight() {
        // Resources.getSystem() exposes only framework resources, so the name is looked up in the
        // "android" package. getIdentifier returns 0 when it finds no match, which is why only a
        // positive id is read.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 标题栏（ActionBar）默认高度（像素）
     */
    public static int getActionBarHeight() {
        Resources resources = Resources.getSystem();
        // Same lookup pattern with a different framework dimen name. It yields 0 when that name is
        // absent on the device.
        int resourceId = resources.getIdentifier("action_bar_default_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Window.setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flags are adjusted before the color is
        // applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 显示（true）或隐藏（false，全屏）状态栏
     */
    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        Window window = activity.getWindow();
        // FLAG_FULLSCREEN is added to hide the status bar and cleared to show it. Other window
        // flags are left untouched.
        if (isVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 亮色模式：true 时状态栏图标和文字为深色（浅色背景用）
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M). On older versions the call
        // silently does nothing and the icons keep their default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Read-modify-write keeps the other system UI flags. OR sets only the light bit and
            // AND with its complement clears only that bit.
            int vis = decorView.getSystemUiVisibility();
            if (isLightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
