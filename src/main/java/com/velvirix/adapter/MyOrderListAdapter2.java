/*
 * Binds orders to the same row layout as the other order list, but heads each row with the
 * customer's name from getUserRelName. The actions offered are customer-facing. Invalid orders,
 * statuses 1 and 2, and unknown codes get call customer and contact customer. Status 3 gets a
 * single view review button, and statuses 0 and 4 get none. Button clicks go to the host as child
 * clicks.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.velvirix.bean.OrderDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class MyOrderListAdapter2 extends BaseQuickAdapter<OrderDetailBean.CurrentPageDataBean, BaseViewHolder> {

    /**
     * Kept only so Glide can tie image loads to this context.
     */
    private Context mContext;

    public MyOrderListAdapter2(Context context, List<OrderDetailBean.CurrentPageDataBean> data) {
        super(R.layout.item_my_order_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.CurrentPageDataBean item) {
        helper.setText(R.id.tv_name, item.getUserRelName());
        // Expects a non-null invalid status. When it is "1", the status text turns red while both
        // buttons stay visible with the outlined grey style.
        if (item.getInvalidStatus().equals("1")) {
            helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F32525"));
            helper.setGone(R.id.view1, true);
            helper.setGone(R.id.tv_1, true);
            helper.setGone(R.id.tv_2, true);
            helper.addOnClickListener(R.id.tv_1, R.id.tv_2);
            helper.setText(R.id.tv_1, "致电客户");
            helper.setTextColor(R.id.tv_1, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.tv_1, R.drawable.bg_stroke_666666_5dp);
            helper.setText(R.id.tv_2, "联系客户");
            helper.setText(R.id.tv_order_status, item.getStatusName());
        } else {
            // Every branch below resets all three views' visibility, because a recycled row may
            // still carry another status's buttons.
            helper.setTextColor(R.id.tv_order_status, Color.parseColor("#333333"));
//       待支付0 待使用1  已使用2 交易完成3  已取消4
            switch (item.getStatus()){
                // Status 0 hides the whole button strip.
                case 0:
                    helper.setGone(R.id.view1, false);
                    helper.setGone(R.id.tv_1, false);
                    helper.setGone(R.id.tv_2, false);
                    helper.setText(R.id.tv_order_status, item.getStatusName());
                    break;
                // Statuses 1 and 2 share one branch. tv_1 gets grey text on a grey outline, and
                // clicks on both buttons are registered.
                case 1:
                case 2:
                    helper.setGone(R.id.view1, true);
                    helper.setGone(R.id.tv_1, true);
                    helper.setGone(R.id.tv_2, true);
                    helper.addOnClickListener(R.id.tv_1, R.id.tv_2);
                    helper.setText(R.id.tv_1, "致电客户");
                    helper.setTextColor(R.id.tv_1, Color.parseColor("#666666"));
                    helper.setBackgroundRes(R.id.tv_1, R.drawable.bg_stroke_666666_5dp);
                    helper.setText(R.id.tv_2, "联系客户");
                    helper.setText(R.id.tv_order_status, item.getStatusName());
                    break;
                // Status 3 keeps the divider and tv_1 but removes tv_2, and registers only tv_1.
                // tv_1's colour and background are set again here because the grey outline from a
                // recycled row would otherwise stay.
                case 3:
                    helper.setGone(R.id.view1, true);
                    helper.setGone(R.id.tv_1, true);
                    helper.setGone(R.id.tv_2, false);
                    helper.addOnClickListener(R.id.tv_1);
                    helper.setTextColor(R.id.tv_1, Color.parseColor("#ffffff"));
                    helper.setBackgroundRes(R.id.tv_1, R.drawable.bg_solid_fa7024_5dp);
                    helper.setText(R.id.tv_1, "查看评价");
                    helper.setText(R.id.tv_order_status, item.getStatusName());
                    break;
                case 4:
                    helper.setGone(R.id.view1, false);
                    helper.setGone(R.id.tv_1, false);
                    helper.setGone(R.id.tv_2, false);
                    helper.setText(R.id.tv_order_status, item.getStatusName());
                    break;
                // Any status code outside 0 to 4 is treated like statuses 1 and 2.
                default:
                    helper.setGone(R.id.view1, true);
                    helper.setGone(R.id.tv_1, true);
                    helper.setGone(R.id.tv_2, true);
                    helper.addOnClickListener(R.id.tv_1, R.id.tv_2);
                    helper.setText(R.id.tv_1, "致电客户");
                    helper.setTextColor(R.id.tv_1, Color.parseColor("#666666"));
                    helper.setBackgroundRes(R.id.tv_1, R.drawable.bg_stroke_666666_5dp);
                    helper.setText(R.id.tv_2, "联系客户");
                    helper.setText(R.id.tv_order_status, item.getStatusName());
                    break;


            }
        }

        helper.setText(R.id.tv_title, item.getProName());

        // Footer text is filled the same way for every row, whatever branch ran above.
        helper.setText(R.id.tv_expire_date, "有效期至 : " + item.getInvalidDate());
        helper.setText(R.id.tv_create_time, "下单时间：" + item.getOrderTime());
        helper.setText(R.id.tv_price, "￥" + item.getActivePrice());
        helper.setText(R.id.tv_total_money, "￥" + item.getOrderTotal());
        helper.setText(R.id.tv_num, "x" + item.getProCount());
        // The relative image path is appended to the fixed host.
        Glide.with(mContext).load("http://www.shop-circle.example/" + item.getProImg()).into((ImageView) helper.getView(R.id.roundedImageView));
    }
}
