/*
 * Hosts the buyer's order list: it sets the title text and the back action, then loads
 * MyOrderListFragment with type 5 into fl_container.
 */
package com.velvirix.activity;

import android.os.Bundle;
import android.view.View;

import com.velvirix.fragment.MyOrderListFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 我的订单（买家）：吃喝玩乐特价的订单列表 MyOrderListFragment，由"我的"页 MineFragment2 打开
 */
public class MyOrderListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getCenterTextView().setText("我的订单");
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the activity is recreated with its fragments restored, the existing fragment is
        // found and no second copy is loaded.
        if (findFragment(MyOrderListFragment.class) == null) {
            //5 = 全部订单
            loadRootFragment(R.id.fl_container, MyOrderListFragment.newInstance(5));
        }
    }
}
