/*
 * Binds a grid of picked local images in which the final list entry acts as an add slot and never
 * as a picture. Ordinary entries load their file path with Glide. Clicks on the add button go to
 * the host through the adapter's child-click listener.
 */
package com.valvator.circle.ui.page.mine.adapter;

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

    /**
     * This is the same list instance handed to the base adapter, and it is read here only to find
     * the final entry.
     */
    private List<LocalMedia> mList;

    public CommentActivityImagesAdapter(Context context, List<LocalMedia> list) {
        super(R.layout.item_activity_comment_images, list);
        this.mList = list;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // The last position never shows an image, and the add button stays only while the size is
        // under four. For example, three entries give two images plus the add button, while four
        // entries give three images and an empty final cell.
        if (helper.getAdapterPosition() == mList.size() - 1) {
            if(mList.size()<4){
                helper.setVisible(R.id.iv_add,true);
                helper.setGone(R.id.iv,false);
                helper.addOnClickListener(R.id.iv_add);
            }else {
                helper.setGone(R.id.iv_add,false);
                helper.setGone(R.id.iv,false);
            }
        } else {
            helper.setGone(R.id.iv_add,false);
            // Both views are set on every bind because a recycled holder may still carry the
            // add-slot state from a previous last row.
            helper.setVisible(R.id.iv,true);
            ImageView imageView = helper.getView(R.id.iv);
            Glide.with(mContext).load(item.getPath()).into(imageView);
        }

    }
}
