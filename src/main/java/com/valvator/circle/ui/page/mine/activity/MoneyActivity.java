/*
 * 余额页：accountType 1 显示充值余额，2 显示可提现余额（都取自 Constant）；“账单”打开该账户的 MyBillsActivity。
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Decides which of two balances this page shows from one integer read from the launching intent,
 * and passes that same integer on when the user opens the bills page.
 */
public class MoneyActivity extends BaseActivity {

    /**
     * Starts at 1 and is overwritten in onCreate. The same value chooses the label, chooses the
     * balance, and is forwarded to MyBillsActivity.
     */
    int accountType = 1;  //1：充值余额     2：可提现余额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        // A missing "accountType" extra falls back to 1. Any value other than 1, such as 0 or 3,
        // takes the else branch below and shows the withdrawable balance.
        accountType = getIntent().getIntExtra("accountType", 1);

        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightTextView().setOnClickListener(v -> {
            // Forwards the same accountType, so the bills page lists the account whose balance is
            // shown here.
            Intent i = new Intent(this, MyBillsActivity.class);
            i.putExtra("accountType", accountType);
            startActivity(i);
        });

        TextView tvMoneyType = findViewById(R.id.tv_money_type);
        TextView tvMoney = findViewById(R.id.tv_money);
        if (accountType == 1) {
            tvMoneyType.setText("充值余额");
            // Balances are read only once, in onCreate, so a later change to Constant is not shown
            // until the activity is created again.
            tvMoney.setText(String.valueOf(Constant.remainderTotal));
        } else {
            tvMoneyType.setText("可提现余额");
            tvMoney.setText(String.valueOf(Constant.totalMoney));
        }
    }
}
