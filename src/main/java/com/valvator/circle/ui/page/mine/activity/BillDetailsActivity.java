/*
 * 账单详情：显示钱包/账单列表里点开的那一条（MyBillBean.CurrentPageDataBean，由 intent 传入）。
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.bean.MyBillBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Fills four text views once in onCreate from the record passed in the intent; nothing updates
 * them later.
 */
public class BillDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        // The title bar's left view closes the screen.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());

        // The extra key must match the one the sender used, and the extra must be present, since
        // the lines below use bean without a null check.
        MyBillBean.CurrentPageDataBean bean = getIntent().getParcelableExtra("MyBillBean.CurrentPageDataBean");
        ((TextView) findViewById(R.id.tv_type_name)).setText(bean.getTypeName());
        ((TextView) findViewById(R.id.tv_money)).setText(bean.getDoneMoney());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getDoneContent());
        ((TextView) findViewById(R.id.tv_time)).setText(bean.getAddTime());
    }
}
