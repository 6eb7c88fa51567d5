/*
 * Shows the local-services home screen by placing a HomeFragment in fl_container.
 */
package com.zentefen.activity;

import android.os.Bundle;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.zentefen.fragment.HomeFragment;

/**
 * 本地服务模块主页：只承载 HomeFragment（轮播图、类型宫格、5 个标签页）
 */
public class LocalServicesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_services);
        // Skipped when findFragment already returns a HomeFragment, such as after the activity is
        // recreated, so a second copy is not added.
        if (findFragment(HomeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new HomeFragment());
        }
    }
}
