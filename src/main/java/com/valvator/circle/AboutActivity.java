/*
 * 关于我们：显示应用的版本号，设置页打开。
 */
package com.valvator.circle;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Sets its own layout, binds its views and shows the version in onCreate.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_versionName)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Bound after setContentView, because ButterKnife looks the views up in the content
        // layout.
        ButterKnife.bind(this);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        try {
            // Shows this package's versionName with a V prefix. If the lookup throws, the text
            // keeps whatever the layout gives it.
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
