/*
 * Shows the images picked for a comment in a grid. The last entry in the list is not drawn as an
 * image: it shows an add button while the list has fewer than ten entries.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;

import java.util.List;

public class CommentActivityImagesAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private Context mContext;
    private List<LocalMedia> mList;

    public CommentActivityImagesAdapter(Context context, List<LocalMedia> data) {
        super(R.layout.item_activity_comment_images, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Compares against mList, the list passed to the constructor, so it assumes the adapter
        // still holds that same list.
        if (helper.getAdapterPosition() == mList.size() - 1) {
            // Ten entries means nine images plus the last slot, so the add button is hidden and
            // that slot shows nothing. For example, four entries show three images and then the
            // add button.
            if (mList.size() < 10) {
                helper.setVisible(R.id.iv_add, true);
                helper.setGone(R.id.iv, false);
                // Clicks on the add button go to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.iv_add);
            } else {
                helper.setGone(R.id.iv_add, false);
                helper.setGone(R.id.iv, false);
            }
        } else {
            // Hides the add button on image rows because rows are recycled and one may have been
            // the add slot before.
            helper.setGone(R.id.iv_add, false);
            helper.setVisible(R.id.iv, true);
            ImageView imageView = helper.getView(R.id.iv);
            //图片加载器Glide
            Glide.with(mContext).load(item.getPath()).into(imageView);
        }
    }
}
