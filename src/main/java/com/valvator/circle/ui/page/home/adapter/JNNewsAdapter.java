/*
 * Binds headline news items to rows in one of six view types, chosen by each bean's item type.
 * Every row gets the author's avatar, title, time, nickname, level and view count. A switch on the
 * news type then fills the images of that type's layout: one picture, three pictures, a video
 * thumbnail, or a single cover picture. Avatar and video-area clicks go to the adapter's
 * child-click listener.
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

/*头条列表适配*/
public class JNNewsAdapter extends BaseMultiItemQuickAdapter<JNNewsBean.CurrentPageDataBean, BaseViewHolder> {
    private Context mContext;

    public JNNewsAdapter(Context context, List<JNNewsBean.CurrentPageDataBean> listBeans) {
        super(listBeans);
        addItemType(2, R.layout.item_fragment_jn_news_type1);
        addItemType(3, R.layout.item_fragment_jn_news_type2);
        addItemType(4, R.layout.item_fragment_jn_news_type3);
        // Types 5, 6 and 7 share one layout, so the switch below also handles them in one branch.
        addItemType(5, R.layout.item_fragment_jn_news_type5);
        addItemType(6, R.layout.item_fragment_jn_news_type5);
        addItemType(7, R.layout.item_fragment_jn_news_type5);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JNNewsBean.CurrentPageDataBean item) {
        helper.addOnClickListener(R.id.circleImageView);
        ImageView circleImageView = helper.getView(R.id.circleImageView);
        // Server paths are relative, so each image URL is the fixed host prefix followed by the
        // bean's path.
        Glide.with(mContext).load("http://www.media-host.example/" + item.getAddUserImg()).into(circleImageView);
        helper.setText(R.id.tv_news_title, item.getTitle());
        helper.setText(R.id.tv_news_time, item.getAddTime());
        // Appending an empty string turns the value into a String, so setText gets text and not a
        // number.
        helper.setText(R.id.tv_author_name, item.getAddUserNickname() + "");
        helper.setText(R.id.tv_author_level, item.getAddUserLevel());
        helper.setText(R.id.tv_views_num, item.getRes_views() + "");

        // Each branch looks up only the views that its type's layout is expected to hold. Any
        // other type leaves just the fields set above. Images that fail to load show a fallback
        // drawable.
        switch (item.getNewsType()) {
            case 2:
                ImageView imageView = helper.getView(R.id.iv_news_pic);
                Glide.with(mContext).load("http://www.media-host.example/" + item.getNewImg1()).error(R.drawable.no_banner).into(imageView);
                break;
            case 3:
                ImageView imageView1 = helper.getView(R.id.iv_news_pic1);
                Glide.with(mContext).load("http://www.media-host.example/" + item.getNewImg1()).error(R.drawable.no_banner).into(imageView1);

                ImageView imageView2 = helper.getView(R.id.iv_news_pic2);
                Glide.with(mContext).load("http://www.media-host.example/" + item.getNewImg2()).error(R.drawable.no_banner).into(imageView2);

                ImageView imageView3 = helper.getView(R.id.iv_news_pic3);
                Glide.with(mContext).load("http://www.media-host.example/" + item.getNewImg3()).error(R.drawable.no_banner).into(imageView3);
                break;
            case 4:
                // The video row shows a centre-cropped thumbnail, loaded by Glide from the video
                // URL. That Glide request is bound to the adapter's RecyclerView rather than to
                // the context.
                JzvdStd jz = (JzvdStd) helper.getView(R.id.jz_video);
                jz.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getRecyclerView()).load("http://www.media-host.example/" + item.getVideoUrl()).error(R.drawable.error_pic).into(jz.thumbImageView);
                // Playback is started by the host through this click, not by the adapter.
                helper.addOnClickListener(R.id.view_video);
                break;
            case 5:
            case 6:
            case 7:
                ImageView imageView4 = helper.getView(R.id.iv);
                Glide.with(mContext).load("http://www.media-host.example/" + item.getNewImg()).error(R.drawable.no_banner).into(imageView4);
                break;
            default:
                break;
        }
    }
}
