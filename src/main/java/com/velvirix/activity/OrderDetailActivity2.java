/*
 * Shows the same order bean as OrderDetailActivity in a second layout that adds getUserRelName and
 * a money-status note. onCreate first fills the fixed fields, then uses the invalid flag and the
 * numeric status to hide rows and set tvMoneyStatus2, and last writes the total, order number and
 * time. The bean stays in mCurrentPageDataBean for onViewClicked, which dials the shop, opens a
 * chat with it, or opens the review form or list. There is no pay control here, and the class
 * extends AppCompatActivity directly.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.bean.OrderDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity2 extends AppCompatActivity {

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
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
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
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_money_status)
    TextView tvMoneyStatus;
    @BindView(R.id.tv_money_status2)
    TextView tvMoneyStatus2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        // Binding has to follow setContentView: OrderDetailActivity2_ViewBinding looks up every
        // field in this layout and wires the three clickable rows.
        ButterKnife.bind(this);
        // Null when the "OrderDetailBean" extra is missing, and the next line would then throw, so
        // callers must always pass it.
        mCurrentPageDataBean= getIntent().getParcelableExtra("OrderDetailBean");
        tvTitle.setText(mCurrentPageDataBean.getProName());
        tvExpireDate.setText("特价截止时间 :" + mCurrentPageDataBean.getInvalidDate());
        tvPrice.setText("￥" + mCurrentPageDataBean.getActivePrice());
        tvNum.setText("x" + mCurrentPageDataBean.getProCount());
        // Here the status name follows a "状态：" label instead of being wrapped in parentheses.
        tvOrderStatus.setText("状态：" + mCurrentPageDataBean.getStatusName());
        tvUserName.setText(mCurrentPageDataBean.getUserRelName());
        tvTelNum.setText(mCurrentPageDataBean.getUserMobile());

        // An invalid order outranks status: it gets a red status label and the already-credited
        // note. Because the literal comes first, a null flag falls through to the switch.
        if ("1".equals(mCurrentPageDataBean.getInvalidStatus())){
            tvOrderStatus.setTextColor(Color.parseColor("#F32525"));
            llComment.setVisibility(View.GONE);
            tvUsedTime.setVisibility(View.GONE);
            tvMoneyStatus2.setText("（已到账）");
        }else {
            // The status picks the rows and the money note. 1 says the money arrives after the
            // user consumes in store; 2 and 3 say it has arrived and show the used time; 0 and 4
            // hide the contact rows.
            switch (mCurrentPageDataBean.getStatus()) {
                case 0:
                    tvOrderNum.setVisibility(View.GONE);
                    tvCreateTime.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                    llMakeCall.setVisibility(View.GONE);
                    llCommunicateOnline.setVisibility(View.GONE);
                    llComment.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
                    break;
                case 1:
                    tvMoneyStatus2.setText("（用户上门消费后到账）");
                    llComment.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
                    break;
                case 2:
                    tvMoneyStatus2.setText("（已到账）");
                    tvUsedTime.setText("使用时间："+mCurrentPageDataBean.getCostTime());
                    break;
                case 3:
                    tvMoneyStatus2.setText("（已到账）");
                    tvUsedTime.setText("使用时间："+mCurrentPageDataBean.getCostTime());
                    break;
                case 4:
                    view8.setVisibility(View.GONE);
                    llComment.setVisibility(View.GONE);
                    llCommunicateOnline.setVisibility(View.GONE);
                    llMakeCall.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
                    break;
                // Unknown codes only hide the comment row and used time and leave tvMoneyStatus2
                // as the layout sets it.
                default:
                    llComment.setVisibility(View.GONE);
                    tvUsedTime.setVisibility(View.GONE);
            }
        }
        // Written for every branch, even after case 0 has hidden the order number and time.
        tvTotalMoney.setText("￥" + mCurrentPageDataBean.getOrderTotal());
        tvOrderNum.setText("订单号：" + mCurrentPageDataBean.getOrderNo());
        tvCreateTime.setText("下单时间：" + mCurrentPageDataBean.getOrderTime());
    }
    private OrderDetailBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * No branch in onCreate changes the comment label here, so which screen ll_comment opens
     * depends only on the text the layout gives tvComment.
     */
    @OnClick({R.id.ll_make_call,
                    R.id.ll_communicate_online,
                    R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_make_call:
                MainUtil.callPhone(this, mCurrentPageDataBean.getShopTel());
                break;
            case R.id.ll_communicate_online:
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The chat target is getShopAddUserId as a string, titled with the shop name.
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getShopAddUserId()));
                chatInfo.setChatName(mCurrentPageDataBean.getShopName());
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
            case R.id.ll_comment:
                if(tvComment.getText().toString().equals("去评价")) {
                    Intent intent2 = new Intent(this,CommentActivity.class);
                    // NumberFormatException is thrown if the shop id is null or not a decimal
                    // integer, such as "12a"; "7" becomes 7.
                    intent2.putExtra("id", Integer.parseInt(mCurrentPageDataBean.getShopId()));
                    startActivityForResult(intent2,1236);
                }
                else {
                    Intent intent2 = new Intent(this, CommentsListActivity.class);
                    intent2.putExtra("id", Integer.parseInt(mCurrentPageDataBean.getShopId()));
                    intent2.putExtra("allCount","");
                    intent2.putExtra("imgCount","");
                    intent2.putExtra("lowScoreCount","");
                    startActivity(intent2);
                }
                break;

        }
    }

}
