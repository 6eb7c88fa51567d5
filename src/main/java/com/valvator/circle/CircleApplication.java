/*
 * Gives the shared application instance kept in BaseApplication's sInstance, either cast to this
 * class or as a plain Context.
 */
package com.valvator.circle;

import android.content.Context;

import com.valvator.circle.ui.base.BaseApplication;

/**
 * 圈子应用：全局的应用实例与 Context。
 */
public class CircleApplication extends BaseApplication {

    public static CircleApplication getInstance() {
        return (CircleApplication) sInstance;
    }

    public static Context getContent() {
        return sInstance;
    }
}
