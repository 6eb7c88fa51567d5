/*
 * Renders a page of local service listings as cards with a cover image loaded by Glide, a title,
 * address, distance, post time, view count and up to three highlight tags. Each bind rewrites
 * every view, because a recycled holder still carries the previous listing's state.
 */
package com.zentefen.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zentefen.bean.LocalServicesBean;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.RoundImageView;

import java.util.List;

public class LocalServicesAdapter extends BaseQuickAdapter<LocalServicesBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public LocalServicesAdapter(Context context, List<LocalServicesBean.CurrentPageDataBean> data) {
        super(R.layout.item_clean_services_fragment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalServicesBean.CurrentPageDataBean item) {

        // img1url is taken as a path relative to a fixed image host, and the error drawable shows
        // while the image loads. The view is cast to RoundImageView, so the iv view in the layout
        // must be of that type.
        Glide.with(mContext).load("http://www.media-host.example/" + item.getImg1url()).placeholder(R.drawable.error_pic).into((RoundImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_dis, item.getDis());
        helper.setText(R.id.tv_time, item.getAddTime());
        helper.setText(R.id.tv_views_num, item.getViews() + "浏览");

        // Each tag shows only when its text is non-null and non-empty. Otherwise setGone with
        // false removes it from the layout, so a missing tag leaves no gap.
        if (!TextUtils.isEmpty(item.getHighLight1())) {
            helper.setVisible(R.id.tv_ability1 , true);
            helper.setText(R.id.tv_ability1, item.getHighLight1());
        } else {
            helper.setGone(R.id.tv_ability1, false);
        }

        if (!TextUtils.isEmpty(item.getHighLight2())) {
            helper.setVisible(R.id.tv_ability2, true);
            helper.setText(R.id.tv_ability2, item.getHighLight2());
        } else {
            helper.setGone(R.id.tv_ability2, false);
        }

        if (!TextUtils.isEmpty(item.getHighLight3())) {
            helper.setVisible(R.id.tv_ability3, true);
            helper.setText(R.id.tv_ability3, item.getHighLight3());
        } else {
            helper.setGone(R.id.tv_ability3, false);
        }

    }
}
