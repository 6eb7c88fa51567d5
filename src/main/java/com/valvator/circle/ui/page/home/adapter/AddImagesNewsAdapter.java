/*
 * Shows a grid of pictures picked for a news post, with two row layouts chosen by each bean's item
 * type. Type 0 is the add button, whose click goes to the adapter's child-click listener. Type 1
 * loads the picked picture from its local path with Glide.
 */
package com.valvator.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.home.bean.AddImageBean;

import java.util.List;

public class AddImagesNewsAdapter extends BaseMultiItemQuickAdapter<AddImageBean, BaseViewHolder> {
    private Context mContext;

    public AddImagesNewsAdapter(Context context, List<AddImageBean> data) {
        super(data);

        // type 0: the "add picture" button, type 1: a picked picture
        addItemType(0, R.layout.item_add_image_0);
        addItemType(1, R.layout.item_add_image_1);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImageBean item) {
        // The holder's view type comes from the bean's item type, so type 0 rows have only the
        // button and no picture to load.
        if (helper.getItemViewType() == 0) {
            helper.addOnClickListener(R.id.iv_add_news_pic);
        } else {
            ImageView roundedImageView = helper.getView(R.id.roundImageView);
            Glide.with(mContext).load(item.getLocalMedia().getPath()).into(roundedImageView);
        }
    }
}
