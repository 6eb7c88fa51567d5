/*
 * Lists nearby express points in one row layout. Each row shows a picture, the point's name,
 * address, distance and opening hours. A picture that fails to load shows an error drawable.
 */
package com.valvator.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.home.bean.ExpressBean;

import java.util.List;

public class NearExpressListAdapter extends BaseQuickAdapter<ExpressBean.CurrentPageDataBean, BaseViewHolder> {
    private Context mContext;

    public NearExpressListAdapter(Context context, List<ExpressBean.CurrentPageDataBean> data) {
        super(R.layout.item_activity_near_express, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean.CurrentPageDataBean item) {
        ImageView imageView = helper.getView(R.id.roundImageView);
        // The first image path is appended to the fixed host to form the picture URL.
        Glide.with(mContext).load("http://www.media-host.example/" + item.getImgPath1()).error(R.drawable.error_pic).into(imageView);
        helper.setText(R.id.tv_express_name, item.getExpressName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_dis, item.getDis());
        // Joins the date range and time range into one label. For example, the dates Mon and Fri
        // with times 08:00 and 18:00 give "营业时间：Mon 至 Fri   08:00-18:00".
        helper.setText(R.id.tv_time, "营业时间：" + item.getBusingDateFrom() + " 至 " + item.getBusingDateEnd() + "   " + item.getBusingTimeFrom() + "-" + item.getBusingTimeEnd());

    }
}
