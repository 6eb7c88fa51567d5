/*
 * Binds each daily-special record to a row showing the product image, title, offer end time,
 * special and regular prices, and description, plus the seller's image, shop name, open status,
 * rating and view count. Every seller field is read from the nested shop-info object, so that
 * object must be non-null on each record. Taps on the store view are only registered here and are
 * delivered to the adapter's child-click listener.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velvirix.bean.DailySpecialBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

import per.wsj.library.AndRatingBar;

/**每日特价
 * 适配器
 */

public class DailySpecialListAdapter extends BaseQuickAdapter<DailySpecialBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;


    public DailySpecialListAdapter(Context context, List<DailySpecialBean.CurrentPageDataBean> data) {
        super(R.layout.item_daliy_special, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailySpecialBean.CurrentPageDataBean item) {
        // The store view is registered as a child-click target, so a tap reaches whatever
        // item-child-click listener the hosting screen sets on this adapter, along with the row's
        // position.
        helper.addOnClickListener(R.id.view_store);
        // If the image fails to load, the error drawable is shown in its place.
        Glide.with(mContext).load("http://www.shop-server.example/" + item.getImgPath()).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.roundImageView));
        helper.setText(R.id.tv_title, item.getProName());
        helper.setText(R.id.tv_time, "特价截止时间：" + item.getTimeEnd());
        helper.setText(R.id.tv_special_price, "￥" + item.getActivePriceStr());
        helper.setText(R.id.tv_original_price, "￥" + item.getPriceStr());
        helper.setText(R.id.tv_description, item.getProContent());
        Glide.with(mContext).load("http://www.shop-server.example/" + item.getShoperInfo().getShoperImg()).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.roundImageView2));
        helper.setText(R.id.tv_store_name, item.getShoperInfo().getShopName());
        // A shop status of 0 shows the resting label in grey; any other value, including codes not
        // listed, shows the open label in orange.
        if (item.getShoperInfo().getShopingStatus() == 0) {
            //休息中
            helper.setText(R.id.tv_status, "休息中");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
        } else {
            helper.setText(R.id.tv_status, "营业中");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#fa7024"));
        }
        AndRatingBar ratingBar = (AndRatingBar) helper.getView(R.id.ratingBar);
        // The total score arrives as a string. A value such as "4.5" sets the bar to 4.5 and the
        // label to the score followed by the view count, while an empty or null value resets both,
        // so a recycled row shows no stale score.
        if (!TextUtils.isEmpty(item.getShoperInfo().getScoreTotal())) {
            float score = Float.parseFloat(item.getShoperInfo().getScoreTotal());
            ratingBar.setRating(score);
            helper.setText(R.id.tv_score_and_view_num, score + "分" + item.getShoperInfo().getViews() + "浏览");
        } else {
            ratingBar.setRating(0);
            helper.setText(R.id.tv_score_and_view_num, "");
        }

    }
}
