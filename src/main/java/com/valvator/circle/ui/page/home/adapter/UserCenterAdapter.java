/*
 * Shows a user's own headline posts in a compact list. Every row sets the title, time and view
 * count. A news type of 4 uses the video layout with a thumbnail and a clickable video area. Types
 * 2, 3, 5, 6 and 7 share one picture layout that shows only the first image.
 */
package com.valvator.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;

import java.util.List;

public class UserCenterAdapter extends BaseMultiItemQuickAdapter<JNNewsBean.CurrentPageDataBean, BaseViewHolder> {
    private Context mContext;

    public UserCenterAdapter(Context context, List<JNNewsBean.CurrentPageDataBean> data) {
        super(data);
        // Unlike the news list, the three-picture and cover-picture types here all map to the
        // single-picture layout.
        addItemType(4, R.layout.item_activity_user_center_type2);
        addItemType(2, R.layout.item_activity_user_center_type1);
        addItemType(3, R.layout.item_activity_user_center_type1);
        addItemType(5, R.layout.item_activity_user_center_type1);
        addItemType(6, R.layout.item_activity_user_center_type1);
        addItemType(7, R.layout.item_activity_user_center_type1);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JNNewsBean.CurrentPageDataBean item) {
        helper.setText(R.id.tv_news_title, item.getTitle());
        helper.setText(R.id.tv_news_time, item.getAddTime());
        helper.setText(R.id.tv_views_num, item.getRes_views() + "");

        // Every type other than 4 loads only the first image, even types that have more images
        // elsewhere. Failed loads show a fallback drawable.
        if (item.getNewsType() != 4) {
            ImageView imageView = helper.getView(R.id.iv_news_pic);
            Glide.with(mContext).load("http://www.media-host.example/" + item.getNewImg1()).error(R.drawable.no_banner).into(imageView);
        } else {
            JzvdStd jz = (JzvdStd) helper.getView(R.id.jz_video);
            jz.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail is loaded from the video URL itself and centre-cropped. If the load
            // fails, the error picture is shown.
            Glide.with(mContext).load("http://www.media-host.example/" + item.getVideoUrl()).error(R.drawable.error_pic).into(jz.thumbImageView);

            // Clicks on the video area go to the host's child-click listener to start playback.
            helper.addOnClickListener(R.id.view_video);
        }
    }
}
