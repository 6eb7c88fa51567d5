/*
 * Hosts a fragment in a container below a title bar whose left custom view closes the activity.
 */
package com.velnono.mine;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineHouseActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_house);
        // Binding must follow setContentView so that the title bar lookup finds the inflated view.
        ButterKnife.bind(this);
        titleBar.getLeftCustomView().setOnClickListener(view -> finish());

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, MineHouseFragment.getInstance()).commit();
        }
    }
}
