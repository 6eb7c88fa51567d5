/*
 * Shows one special-offer order: onCreate reads an OrderDetailBean.CurrentPageDataBean from the
 * launching intent, fills the text fields, then uses the invalid flag and the numeric status to
 * choose which groups, rows and labels stay visible. The same bean stays in mCurrentPageDataBean
 * and later supplies the shop phone, chat id, order id and shop id to onViewClicked. Taps on the
 * call, chat, pay or comment controls dial the shop, open a chat with it, ask the server for
 * payment data and open the payment screen, or open the review form or review list. The intent
 * must carry the bean under "OrderDetailBean" before the activity starts.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.bean.OrderDetailBean;
import com.common.PayActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tel_num)
    TextView tvTelNum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.view_code_line)
    View viewCodeLine;
    @BindView(R.id.tv_is_subscribe)
    TextView tvIsSubscribe;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_period_of_validity)
    TextView tvPeriodOfValidity;//有效期
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;//使用时间
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total_money2)
    TextView tvTotalMoney2;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.group2)
    Group group2;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.ll_make_call)
    LinearLayout llMakeCall;
    @BindView(R.id.ll_communicate_online)
    LinearLayout llCommunicateOnline;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // layout just set, and every later line in onCreate dereferences them.
        ButterKnife.bind(this);
        // getParcelableExtra returns null when no "OrderDetailBean" extra is present, and the next
        // line would then throw, so every caller must supply the bean.
        mCurrentPageDataBean= getIntent().getParcelableExtra("OrderDetailBean");
        tvStoreName.setText(mCurrentPageDataBean.getShopName());
        tvTitle.setText(mCurrentPageDataBean.getProName());
        // The deadline is prefixed with a fixed label; a null date prints as "null" through string
        // concatenation.
        tvExpireDate.setText("特价截止时间 :" + mCurrentPageDataBean.getInvalidDate());
        tvPrice.setText("￥" + mCurrentPageDataBean.getActivePrice());
        tvNum.setText("x" + mCurrentPageDataBean.getProCount());
        // The invalid flag outranks status. Putting the literal first also makes a null flag count
        // as not invalid, so the switch runs. The invalid layout hides group2, shows the code
        // divider, greys the ticket code and paints the status label red.
        if ("1".equals(mCurrentPageDataBean.getInvalidStatus())){
            group2.setVisibility(View.GONE);
            viewCodeLine.setVisibility(View.VISIBLE);
            tvOrderStatus.setTextColor(Color.parseColor("#F32525"));
            tvOrderStatus.setText("（"+mCurrentPageDataBean.getStatusName()+"）");
            tvCode.setText(mCurrentPageDataBean.getTicketCode());
            tvCode.setTextColor(Color.parseColor("#999999"));
            llComment.setVisibility(View.GONE);
            tvUsedTime.setVisibility(View.GONE);
        }else {
            // The status code sets the layout. For example, status 2 keeps the comment row, greys
            // the code and shows the used time. Status 3 does the same but also relabels the
            // comment row, which changes what onViewClicked opens.
            switch (mCurrentPageDataBean.getStatus()) {
                // Case 0 is the only branch that shows group2 and hides group. It also hides the
                // order number, creation time, contact rows and comment row, and copies the total
                // into tvTotalMoney2.
                case 0:
                    group.setVisibility(View.GONE);
                    group2.setVisibility(View.VISIBLE);
                    textview3.setVisibility(View.GONE);
                    tvOrderStatus.setVisibility(View.GONE);
                    tvOrderNum.setVisibility(View.GONE);
                    tvCreateTime.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    llMakeCall.setVisibility(View.GONE);
                    llCommunicateOnline.setVisibility(View.GONE);
                    llComment.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
                    tvTotalMoney2.setText("￥" + mCurrentPageDataBean.getOrderTotal());
                    break;
                // The ticket code keeps its default colour and has no divider; the comment row and
                // used time are hidden.
                case 1:
                    group2.setVisibility(View.GONE);
                    viewCodeLine.setVisibility(View.GONE);
                    tvOrderStatus.setText("（" + mCurrentPageDataBean.getStatusName() + "）");
                    tvCode.setText(mCurrentPageDataBean.getTicketCode());
                    tvUsedTime.setVisibility(View.GONE);
                    llComment.setVisibility(View.GONE);
                    break;
                case 2:
                    group2.setVisibility(View.GONE);
                    viewCodeLine.setVisibility(View.VISIBLE);
                    tvOrderStatus.setText("（"+mCurrentPageDataBean.getStatusName()+"）");
                    tvCode.setText(mCurrentPageDataBean.getTicketCode());
                    tvCode.setTextColor(Color.parseColor("#999999"));
                    tvUsedTime.setText("使用时间："+mCurrentPageDataBean.getCostTime());
                    break;
                case 3:
                    group2.setVisibility(View.GONE);
                    viewCodeLine.setVisibility(View.VISIBLE);
                    tvOrderStatus.setText("（"+mCurrentPageDataBean.getStatusName()+"）");
                    tvCode.setText(mCurrentPageDataBean.getTicketCode());
                    tvCode.setTextColor(Color.parseColor("#999999"));
                    // Only this branch rewrites the comment label. onViewClicked compares the
                    // label with "去评价", so with this text a tap opens the review list instead of
                    // the form.
                    tvComment.setText("查看评价");
                    tvUsedTime.setText("使用时间："+mCurrentPageDataBean.getCostTime());
                    break;
                // Case 4 hides both groups, the status label, the divider and every contact and
                // comment row.
                case 4:
                    group2.setVisibility(View.GONE);
                    group.setVisibility(View.GONE);
                    viewCodeLine.setVisibility(View.GONE);
                    tvOrderStatus.setVisibility(View.GONE);
                    tvOrderStatus.setText("（"+mCurrentPageDataBean.getStatusName()+"）");
                    tvCode.setText(mCurrentPageDataBean.getTicketCode());
                    tvCode.setTextColor(Color.parseColor("#999999"));
                    view8.setVisibility(View.GONE);
                    llComment.setVisibility(View.GONE);
                    llCommunicateOnline.setVisibility(View.GONE);
                    llMakeCall.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
                    break;
                // Any other code, negatives included, gets the case 1 layout but does not write
                // the ticket code.
                default:
                    group2.setVisibility(View.GONE);
                    viewCodeLine.setVisibility(View.GONE);
                    tvOrderStatus.setText("（" + mCurrentPageDataBean.getStatusName() + "）");
                    llComment.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
            }
        }
        // These fields are filled after the switch for every branch, including branches that hid
        // their views; hidden views still hold the text.
        tvTelNum.setText(mCurrentPageDataBean.getUserMobile());
        tvTotalMoney.setText("￥" + mCurrentPageDataBean.getOrderTotal());
        tvIsSubscribe.setText(mCurrentPageDataBean.getTipOrder());
        tvPeriodOfValidity.setText(mCurrentPageDataBean.getTipValidDate());//有效期
        tvUseTime.setText(mCurrentPageDataBean.getTipUseDate());//使用时间
        tvOrderNum.setText("订单号：" + mCurrentPageDataBean.getOrderNo());
        tvCreateTime.setText("下单时间：" + mCurrentPageDataBean.getOrderTime());


    }
    private OrderDetailBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * ButterKnife routes clicks on the four listed ids here. Each branch reads
     * mCurrentPageDataBean, so it relies on onCreate having stored it.
     */
    @OnClick({R.id.ll_make_call,
                    R.id.ll_communicate_online,
                    R.id.tv_make_order,
                    R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_make_call:
                MainUtil.callPhone(this, mCurrentPageDataBean.getShopTel());
                break;
            case R.id.ll_communicate_online:
                // The chat target is getShopAddUserId turned into a string, with the shop name as
                // the chat title; the object is handed to ChatActivity under "chatInfo".
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getShopAddUserId()));
                chatInfo.setChatName(mCurrentPageDataBean.getShopName());
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
            case R.id.tv_make_order://去付款
                Log.d("我的订单-支付问题", "orderId:" + mCurrentPageDataBean.getId());
                // Sends the current user id and this order's id to the pay endpoint through
                // execute3. Only onSuccess is overridden here, so anything on failure is left to
                // SObserver.
                RetrofitUtil.execute3(new BaseRepository().getApiService().SpecialProjectOrderPay(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId()), new SObserver<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean model) {
                        // The wx appid is read only for the log; the whole data object then goes
                        // to PayActivity under "OrderInfo".
                        Log.d("我的订单-支付问题", "Status:" + model.getData().getWx().getAppid());
                        Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                        intent.putExtra("OrderInfo", model.getData());
                        startActivity(intent);

                    }
                });
                break;
            case R.id.ll_comment:
                // The branch follows the label text, not the status. "去评价" opens the review form
                // with request code 1236; any other text opens the review list.
                if(tvComment.getText().toString().equals("去评价")) {
                    Intent intent2 = new Intent(this, CommentActivity.class);
                    // Integer.parseInt turns "42" into 42 but throws NumberFormatException for
                    // null or non-numeric ids such as "12a".
                    intent2.putExtra("id", Integer.parseInt(mCurrentPageDataBean.getShopId()));
                    startActivityForResult(intent2,1236);
                }
                else {
                    Intent intent2 = new Intent(this, CommentsListActivity.class);
                    intent2.putExtra("id", Integer.parseInt(mCurrentPageDataBean.getShopId()));
                    // All three count extras are sent as empty strings.
                    intent2.putExtra("allCount", "");
                    intent2.putExtra("imgCount", "");
                    intent2.putExtra("lowScoreCount", "");
                    startActivity(intent2);
                }
                break;

        }
    }

}
