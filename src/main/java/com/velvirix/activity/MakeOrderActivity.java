/*
 * Shows an order form for one daily special received through the intent, then places the order
 * when the commit button is tapped. onCreate reads the special once and fills the title, shop,
 * price, limit and total views and loads its image. The commit handler sends the user id and the
 * special's id to the server. On success the returned order data goes to PayActivity and this
 * screen closes; on error the button is re-enabled.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.PayActivity;
import com.talredor.bean.PayOrderBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.velvirix.bean.DailySpecialBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 提交订单：从特价详情 DaliySpecialDetailActivity 进入（"DailySpecialBean"），显示特价名称、店铺、价格和合计，
 * 点"提交订单"下单（SpecialProjectOrderPay），订单未支付，打开支付页 PayActivity（"OrderInfo"）
 */
public class MakeOrderActivity extends BaseActivity {

    /**
     * Set once in onCreate from the intent, then read again by the commit handler for the
     * special's id.
     */
    private DailySpecialBean.CurrentPageDataBean mCurrentPageDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The starting intent must carry this extra, since every view below is filled from it.
        mCurrentPageDataBean = getIntent().getParcelableExtra("DailySpecialBean");
        ((TextView) findViewById(R.id.tv_title)).setText(mCurrentPageDataBean.getProName());
        // Shop info can be absent, and then the store name keeps what the layout shows. Below,
        // price and total both read activePriceStr, so a special whose activePriceStr is "12.50"
        // shows ￥12.50 in both places.
        if (mCurrentPageDataBean.getShoperInfo() != null) {
            ((TextView) findViewById(R.id.tv_store_name)).setText(mCurrentPageDataBean.getShoperInfo().getShopName());
        }
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + mCurrentPageDataBean.getActivePriceStr());
        ((TextView) findViewById(R.id.tv_limit_num)).setText(mCurrentPageDataBean.getBuyLimitTitle());
        ((TextView) findViewById(R.id.tv_total_money)).setText("￥" + mCurrentPageDataBean.getActivePriceStr());
        // imgPath1 is appended to a fixed host prefix to form the full image address.
        Glide.with(this).load("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath1()).into((ImageView) findViewById(R.id.iv1));

        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request so repeated taps cannot send duplicate orders; both
                // callbacks below turn it back on.
                tvCommit.setEnabled(false);
                // The order request carries the user id from SpUtils and the special's id, and its
                // outcome arrives in the SObserver callbacks.
                RetrofitUtil.execute3(new BaseRepository().getApiService().SpecialProjectOrderPay(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId()), new SObserver<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean model) {
                        tvCommit.setEnabled(true);
                        //下单成功，去支付
                        Intent intent = new Intent(MakeOrderActivity.this, PayActivity.class);
                        // model.getData() is passed to PayActivity under "OrderInfo".
                        intent.putExtra("OrderInfo", model.getData());
                        startActivity(intent);
                        // Closing here means backing out of the payment screen does not return to
                        // this already-submitted form.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Re-enabled after the base error handling so the user can tap again to
                        // retry.
                        tvCommit.setEnabled(true);
                    }
                });
            }
        });
    }
}
