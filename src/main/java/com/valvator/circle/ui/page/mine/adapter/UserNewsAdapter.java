/*
 * Shows posts in two layouts chosen by each item's getItemType: type 1 uses
 * item_activity_user_center_type1 with a picture, and type 2 uses item_activity_user_center_type2
 * with a JzvdStd video player. convert first sets the title and time shared by both layouts and
 * hides the view count, then fills the view for that type.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.MyNewsBean;

import java.util.List;

public class UserNewsAdapter extends BaseMultiItemQuickAdapter<MyNewsBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public UserNewsAdapter(Context context,List<MyNewsBean.CurrentPageDataBean> data) {
        super(data);
        addItemType(1, R.layout.item_activity_user_center_type1);
        addItemType(2, R.layout.item_activity_user_center_type2);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewsBean.CurrentPageDataBean items) {
        helper.setText(R.id.tv_news_title,items.getTitle())
                .setText(R.id.tv_news_time,items.getAddTime())
                .setGone(R.id.tv_views_num,false);
        // Any type other than 2 falls through to the picture branch, which shows no_banner if the
        // image fails to load.
        switch (items.getItemType()) {
            case 1:
            default:
                //新闻display
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getImgUrl())
                        .error(R.drawable.no_banner)       //加载失败后的图片
                        .into((ImageView) helper.getView(R.id.iv_news_pic));
                break;
            case 2:
                //视频
                JzvdStd videoplayer = helper.getView(R.id.jz_video);
                videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getVideoPath())
                        .error(R.drawable.error_pic)       //加载失败后的图片
                        .into(videoplayer.thumbImageView);
                // Taps on view_video are forwarded to the item-child click listener that the owner
                // sets on the adapter. Playback is not started here.
                helper.addOnClickListener(R.id.view_video);
                break;
        }

    }


}
