/*
 * Shows a title bar whose left view closes the screen, and fills container_layout with a
 * CarSaleFragment obtained from getInstance(false).
 */
package com.lorvetra.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvetra.fragment.CarSaleFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseStatusActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.container_layout)
    FrameLayout containerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_status2);
        ButterKnife.bind(this);
        titleBar.getLeftCustomView().setOnClickListener(view -> {
            finish();
        });
        // Runs on every onCreate, including after recreation, so a new fragment replaces whatever
        // the fragment manager restored into the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, CarSaleFragment.getInstance(false)).commit();
    }
}
