/*
 * Shows AgreementFragment in R.id.fl with the "type" extra, using 100 when no extra is given.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.AgreementFragment;

public class Webview2Activity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // An intent that carries "type" overrides the 100 default, so the caller decides which
        // content loads.
        loadMultipleRootFragment(R.id.fl, 0, AgreementFragment.newInstance(getIntent().getIntExtra("type", 100)));
    }
}
