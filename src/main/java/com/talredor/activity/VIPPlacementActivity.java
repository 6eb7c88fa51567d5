/*
 * 升级代言人（会员）页面：免费发帖用完时由 MainUtil.showNaDialog 打开。
 * 列出会员价格（GetVIPPrice）；点“升级代言人”下单（UpgradeMemOrder），下单成功后带订单进入支付页面。
 */
package com.talredor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.PayActivity;
import com.talredor.bean.PayOrderBean;
import com.talredor.bean.VIPPriceEntry;
import com.talredor.model.GetVIPPriceContract;
import com.talredor.model.UpgradeMemOrderContract;
import com.talredor.presenter.GetVIPPricePresenter;
import com.talredor.presenter.UpgradeMemOrderPresenter;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class VIPPlacementActivity extends BaseActivity implements GetVIPPriceContract.View, UpgradeMemOrderContract.View {

    private LinearLayout llVipPrice;
    /**
     * Both presenters get this activity as their context and as the view whose set... methods
     * receive the results.
     */
    private GetVIPPricePresenter getVIPPricePresenter;
    private UpgradeMemOrderPresenter upgradeMemOrderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_placement);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        llVipPrice = findViewById(R.id.ll_vip_price);

        getVIPPricePresenter = new GetVIPPricePresenter(this, this);
        upgradeMemOrderPresenter = new UpgradeMemOrderPresenter(this, this);
        // Prices are requested once per creation with the stored token, and the results arrive in
        // setGetVIPPrice or setGetVIPPriceMessage.
        getVIPPricePresenter.getGetVIPPrice(SpUtils.getInstance().getToken());

        // The token and user id are read at each tap, so the latest stored values are sent.
        findViewById(R.id.btn_upgrade).setOnClickListener(v ->
                upgradeMemOrderPresenter.getUpgradeMemOrder(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId()));
    }

    @Override
    public void setGetVIPPrice(VIPPriceEntry entry) {
        // Rows are drawn only for the exact status string "1" with a non-null page list; otherwise
        // the rows already shown stay as they are.
        if (!"1".equals(entry.getStatus()) || entry.getData() == null || entry.getData().getCurrentPageData() == null) {
            return;
        }
        // Clearing first makes a repeated response replace the rows instead of adding to them.
        llVipPrice.removeAllViews();
        for (VIPPriceEntry.DataBean.CurrentPageDataBean price : entry.getData().getCurrentPageData()) {
            TextView textView = new TextView(this);
            // setPadding takes pixels, while setTextSize with one float argument is in sp.
            textView.setPadding(30, 20, 30, 20);
            textView.setTextSize(15);
            // For example, type name A, price 99 and remark B give "A  ￥99" with B on the next
            // line; a null part prints as "null".
            textView.setText(price.getTypeName() + "  ￥" + price.getPrice() + "\n" + price.getRemark());
            llVipPrice.addView(textView);
        }
    }

    @Override
    public void setGetVIPPriceMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setUpgradeMemOrder(PayOrderBean payOrderBean) {
        // On status "1" the order data goes to the pay screen under the extra key "OrderInfo", and
        // finish removes this page so Back skips it.
        if ("1".equals(payOrderBean.getStatus())) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("OrderInfo", payOrderBean.getData());
            startActivity(intent);
            finish();
        } else {
            // Any other status keeps this page open and shows the server's message.
            showShortToast(payOrderBean.getMsg());
        }
    }

    @Override
    public void setUpgradeMemOrderMessage(String msg) {
        showShortToast(msg);
    }
}
