/*
 * Shows a list of image sources as center-cropped thumbnails, loading each string with Glide
 * exactly as given.
 */
package com.valvator.circle.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MediaAdapter(List<String> data) {
        super(R.layout.lay_gv_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Takes the context from the row's own view, so the constructor needs none.
        // DiskCacheStrategy.ALL caches both the source and the resized result on disk, and
        // error_pic is the placeholder while loading.
        Glide.with(helper.itemView.getContext()).load(item)
                .centerCrop()
                .placeholder(R.drawable.error_pic) //设置占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
