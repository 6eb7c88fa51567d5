/*
 * 设置：三个“我的”页右上角打开；用户协议（Webview2Activity）、隐私政策（Webview1Activity）、关于我们（AboutActivity）。
 */
package com.valvator.circle;

import android.content.Intent;
import android.os.Bundle;

import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.activity.Webview1Activity;
import com.valvator.circle.ui.page.mine.activity.Webview2Activity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Keeps no state of its own. Each row only starts another activity, and the title bar closes this
 * one.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        // The title bar's left custom view acts as back: it finishes this activity and returns to
        // whatever opened it.
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // The agreement and privacy rows open two different web view activities, so keep each row
        // paired with its own class.
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> startActivity(new Intent(this, Webview2Activity.class)));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> startActivity(new Intent(this, Webview1Activity.class)));
        findViewById(R.id.tv_about_us).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }
}
