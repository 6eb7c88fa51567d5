/*
 * Binds reply entries to rows of a reply list. Each row loads the replier's avatar from a fixed
 * host plus the entry's image path, then shows the name, time, like count and reply text.
 */
package com.valvator.circle.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.CommentDetailBean;

import java.util.List;

public class HotNearCommentsAdapter extends BaseQuickAdapter<CommentDetailBean.CurrentPageDataBean.ReplyInfo, BaseViewHolder> {

    public HotNearCommentsAdapter(Context context, List<CommentDetailBean.CurrentPageDataBean.ReplyInfo> data) {
        super(R.layout.item_hotnear_comments, data);
        // Sets the inherited mContext field, which convert passes to Glide.with for the avatar
        // load.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.CurrentPageDataBean.ReplyInfo item) {
        Glide.with(mContext)
                .load("http://www.circle-media.example/" + item.getUserImg())
                .into((ImageView) helper.getView(R.id.iv_reply_head));


        helper.setText(R.id.tv_replyuser_name, item.getRelName());
        helper.setText(R.id.tv_reply_time, item.getAddTime());
        helper.setText(R.id.tv_reply_thumb, item.getLikesCount());
        helper.setText(R.id.tv_reply, item.getInfoDesc());

    }
}
