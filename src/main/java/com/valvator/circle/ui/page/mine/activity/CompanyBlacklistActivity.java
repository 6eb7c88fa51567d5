/*
 * 屏蔽公司：装 CompanyBlacklistFragment（R.id.fl），隐私设置页打开它。
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.fragment.CompanyBlacklistFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Only a host for the blacklist fragment; its own work is setting the layout and wiring the back
 * view.
 */
public class CompanyBlacklistActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_blacklist);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // The fragment is created and placed as the root of R.id.fl in every onCreate.
        loadRootFragment(R.id.fl, new CompanyBlacklistFragment());
    }
}
