/*
 * Shows a strip of chosen media in which the last list entry acts as an add slot, not an image.
 * The add button shows only while the list holds fewer than 4 entries, so at most three real
 * images come before the slot. Every other entry shows its thumbnail with a delete button,
 * reported to the host as a child click.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo2;

import java.util.List;

public class RecommendationActivityImagesAdapter extends BaseQuickAdapter<MediaInfo2, BaseViewHolder> {

    private Context mContext;
    /**
     * Holds the constructor's list. The last-position test compares against its size.
     */
    private List<MediaInfo2> mList;

    public RecommendationActivityImagesAdapter(Context context, List<MediaInfo2> data) {
        super(R.layout.item_activity_recommendation_images, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo2 item) {
        // For example, with 3 entries position 2 is the slot, and since 3 < 4 it shows the add
        // button. With 4 entries the slot renders nothing.
        if (helper.getAdapterPosition() == mList.size() - 1) {
            if (mList.size() < 4) {
                helper.setVisible(R.id.iv_add, true);
                helper.setGone(R.id.rl, false);
                helper.addOnClickListener(R.id.iv_add);
            } else {
                helper.setGone(R.id.iv_add, false);
                helper.setGone(R.id.rl, false);
            }

        } else {
            helper.setGone(R.id.iv_add, false);
            helper.setVisible(R.id.rl, true);
            helper.addOnClickListener(R.id.iv_delete);

            ImageView imageView = helper.getView(R.id.iv);
            // A non-empty url is loaded from the fixed host. Otherwise the entry's path is loaded
            // as given.
            if (!TextUtils.isEmpty(item.getUrl())){
                Glide.with(mContext).load("http://www.shop-circle.example/"+item.getUrl()).into(imageView);
            }else {
                Glide.with(mContext).load(item.getPath()).into(imageView);
            }
        }


    }
}
