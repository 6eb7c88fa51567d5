/*
 * Shows AgreementFragment in R.id.fl with the "type" extra, using 0 when the intent has none.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.AgreementFragment;

public class WebviewActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The fragment receives whatever type arrives; 0 is used only when the extra is missing.
        loadMultipleRootFragment(R.id.fl,0, AgreementFragment.newInstance(getIntent().getIntExtra("type",0)));
    }
}
