/*
 * Stand-in for CommonTitleBar's StatusBarUtils (library not served): dark status-bar icons and
 * whether the system can draw a transparent status bar. Only the members the app calls.
 */
package com.wuhenzhizao.titlebar.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    /** 系统能否画透明状态栏（5.0 起） */
    public static boolean supportTransparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** 状态栏图标、文字用深色（浅色背景上看得清） */
    public static void setDarkMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
