/*
 * Binds each comment of the current page into an item_fragment_my_news_comments row:
 * BaseQuickAdapter inflates the layout and calls convert once per bound item, which loads the
 * commenter's avatar with Glide and fills the name, time and comment text.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.MyCommentsBean;

import java.util.List;

public class MyNewsCommentsAdapter extends BaseQuickAdapter<MyCommentsBean.CurrentPageDataBean, BaseViewHolder> {

    /**
     * Context handed to Glide.with, so each image request is tied to that context's lifecycle.
     */
    private Context mContext;

    public MyNewsCommentsAdapter(Context context,List<MyCommentsBean.CurrentPageDataBean> data) {
        super(R.layout.item_fragment_my_news_comments, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentsBean.CurrentPageDataBean items) {
        Glide.with(mContext)
                .load("http://www.circle-site.example/"+items.getUserImg()) // 图片地址
                .into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_user_name,items.getNickName())
        .setText(R.id.tv_time,items.getAddTime())
        .setText(R.id.tv_comments_content,items.getCommentInfo());

    }


}
