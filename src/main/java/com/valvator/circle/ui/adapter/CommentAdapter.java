/*
 * Binds comments into rows: emoji-rendered text, author name, a time string, and an avatar loaded
 * through XUtils with the adapter's RecyclerView. The no-data constructor means rows appear once
 * data is supplied later.
 */
package com.valvator.circle.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Comment;
import com.valvator.circle.utils.XUtils;
import com.tencent.qcloud.tim.uikit5.component.face.FaceManager;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.lay_comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tv_content), item.getCommentInfo(), false);
        helper.setText(R.id.tv_name, item.getRelName());
        helper.setText(R.id.tv_time, item.getFriendAddTime());
        XUtils.loadHear(getRecyclerView(), item.getHead(), (ImageView) helper.getView(R.id.iv_head));
    }
}
