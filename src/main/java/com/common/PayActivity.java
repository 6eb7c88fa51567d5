/*
 * 支付页面：发布、置顶、开通会员等下单成功后打开，订单在 "OrderInfo"（PayOrderBean.DataBean）里。
 * 显示订单金额和支付状态；点“微信支付”时用订单 wx 里的参数组成 PayReq 交给微信。
 * 微信的支付结果由 WXPayEntryActivity 收到，成功时它发 EventBus 消息 "支付成功"，这里收到后关闭。
 * 本机没有安装微信时不发起支付：订单保持未支付，页面上写明。
 */
package com.common;

import android.os.Bundle;
import android.widget.TextView;

import com.talredor.bean.PayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {

    /**
     * The order passed in by the caller; pay() reads its wx parameters again to build the request.
     */
    private PayOrderBean.DataBean data;
    private IWXAPI api;
    private TextView tvPayState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        tvPayState = findViewById(R.id.tv_pay_state);
        TextView tvPrice = findViewById(R.id.tv_order_price);

        // Needs the order stored as a Serializable under OrderInfo. A missing order, or one
        // without wx parameters, ends the screen before anything is registered.
        data = (PayOrderBean.DataBean) getIntent().getSerializableExtra("OrderInfo");
        if (data == null || data.getWx() == null) {
            showShortToast("订单信息有误");
            finish();
            return;
        }
        // Registration happens only after the checks above, so onDestroy tests isRegistered before
        // it unregisters.
        EventBus.getDefault().register(this);
        tvPrice.setText("￥" + data.getPrice());
        // Only the exact string "1" counts as paid; null or any other value shows unpaid.
        tvPayState.setText("1".equals(data.getIsPay()) ? "已支付" : "未支付");

        // The API is created and registered with the order's appid, the same id that pay() puts in
        // the request.
        api = WXAPIFactory.createWXAPI(this, data.getWx().getAppid());
        api.registerApp(data.getWx().getAppid());
        findViewById(R.id.btn_pay).setOnClickListener(v -> pay());
    }

    //微信支付
    private void pay() {
        if (!api.isWXAppInstalled()) {
            tvPayState.setText("未支付：没有安装微信，无法支付");
            showShortToast("请先安装微信");
            return;
        }
        PayOrderBean.DataBean.WxBean wx = data.getWx();
        PayReq req = new PayReq();
        req.appId = wx.getAppid();
        req.partnerId = wx.getPartnerid();
        req.prepayId = wx.getPrepayid();
        req.packageValue = wx.getPackageX();
        req.nonceStr = wx.getNoncestr();
        req.timeStamp = wx.getTimestamp();
        req.sign = wx.getSign();
        // sendReq reports only whether the request was handed to WeChat, not whether the payment
        // went through; that result arrives later through onPayResult.
        if (api.sendReq(req)) {
            tvPayState.setText("未支付：等待微信支付结果");
        } else {
            tvPayState.setText("未支付：微信支付没有打开");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(String message) {
        // As a String subscriber this method receives every String posted on the bus; any other
        // text is ignored.
        if ("支付成功".equals(message)) {
            tvPayState.setText("已支付");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
