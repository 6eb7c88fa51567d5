/*
 * Binds the comments under a headline to a single row layout. Each row shows the commenter's
 * avatar, name, time, text and like count. The first three positions get a rank badge. A thumb
 * icon shows whether the current user liked the comment. Avatar and like clicks go to the
 * adapter's child-click listener.
 */
package com.valvator.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;

import java.util.List;

/*头条评论列表适配*/
public class JNNewsCommentsAdapter extends BaseQuickAdapter<JNNewsDetailBean.CurrentPageDataBean.CommentContentBean, BaseViewHolder> {
    private Context mContext;

    public JNNewsCommentsAdapter(Context context, List<JNNewsDetailBean.CurrentPageDataBean.CommentContentBean> listBeans) {
        super(R.layout.item_jn_news_comments, listBeans);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JNNewsDetailBean.CurrentPageDataBean.CommentContentBean item) {
        // setGone(id, false) hides the view. The divider is hidden only where the adapter position
        // equals the data count. For example, with 5 comments and one row ahead of them, the last
        // comment sits at position 5 and loses its divider.
        if (mData.size() == helper.getAdapterPosition()) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }

        // Positions 1, 2 and 3 show badges num_1 to num_3, and every other position hides the
        // badge. Because this uses the adapter position, the same offset as above applies.
        switch (helper.getAdapterPosition()) {
            case 1:
                helper.setGone(R.id.iv_sort, true);
                helper.setImageResource(R.id.iv_sort, R.drawable.num_1);
                break;
            case 2:
                helper.setGone(R.id.iv_sort, true);
                helper.setImageResource(R.id.iv_sort, R.drawable.num_2);
                break;
            case 3:
                helper.setGone(R.id.iv_sort, true);
                helper.setImageResource(R.id.iv_sort, R.drawable.num_3);
                break;
            default:
                helper.setGone(R.id.iv_sort, false);
                break;
        }


        helper.addOnClickListener(R.id.circleImageView, R.id.tv_thumb);
        ImageView circleImageView = helper.getView(R.id.circleImageView);
        Glide.with(mContext).load("http://www.media-host.example/" + item.getUserImg()).into(circleImageView);
        helper.setText(R.id.tv_user_name, item.getNickName());
        helper.setText(R.id.tv_comment_time, item.getCommentTime());
        helper.setText(R.id.tv_comment_content, item.getCommentDesc());
        helper.setText(R.id.tv_thumb, item.getCommentLikesCount());

        // A selfLike of exactly 1 puts the filled thumb to the left of the count. Any other value
        // puts the plain thumb there.
        if (item.getSelfLike() == 1) {
            ((TextView) helper.getView(R.id.tv_thumb)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.fabulous2), null, null, null);
        } else {
            ((TextView) helper.getView(R.id.tv_thumb)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.fabulous), null, null, null);
        }
    }
}
