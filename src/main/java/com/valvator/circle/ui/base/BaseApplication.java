/*
 * Stores itself in a static field in onCreate so that showToast can reach an application Context
 * from anywhere.
 */
package com.valvator.circle.ui.base;

import android.app.Application;
import android.widget.Toast;

/**
 * 应用基类：保存应用实例，提供全局 Toast。
 */
public class BaseApplication extends Application {
    protected static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static void showToast(String msg) {
        // This works only after onCreate has set sInstance; an earlier call passes a null Context.
        Toast.makeText(sInstance, msg, Toast.LENGTH_SHORT).show();
    }
}
