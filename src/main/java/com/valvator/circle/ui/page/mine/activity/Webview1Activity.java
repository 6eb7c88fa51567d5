/*
 * Hosts AgreementFragment in container R.id.fl, passing the int "type" extra and using 101 when
 * the caller gives none.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.AgreementFragment;

public class Webview1Activity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The default applies only when the extra is absent; any explicit value passes through
        // unchanged.
        loadMultipleRootFragment(R.id.fl, 0, AgreementFragment.newInstance(getIntent().getIntExtra("type", 101)));
    }
}
