/*
 * Hosts the shop's order list on the same layout as the buyer list, differing only in the title
 * text and in loading MyOrderListFragment2 with type 5.
 */
package com.velvirix.activity;

import android.os.Bundle;
import android.view.View;

import com.velvirix.fragment.MyOrderListFragment2;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 店铺订单（商家）：顾客在本店下的特价订单列表 MyOrderListFragment2，由商家"我的"页 MineFragment3 打开
 */
public class MyOrderListActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getCenterTextView().setText("店铺订单");
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Skipped when a restored MyOrderListFragment2 already exists, so recreating the activity
        // does not stack a duplicate fragment.
        if (findFragment(MyOrderListFragment2.class) == null) {
            //5 = 全部订单
            loadRootFragment(R.id.fl_container, MyOrderListFragment2.newInstance(5));
        }
    }
}
