/*
 * Shows party photos, one image per row, each loaded through Glide from the image host prefix plus
 * the item's path.
 */
package com.evvanix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvanix.bean.PartyPicsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class PartyPicsAdapter extends BaseQuickAdapter<PartyPicsBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public PartyPicsAdapter(Context mContext, List<PartyPicsBean.CurrentPageDataBean> data) {
        super(R.layout.item_blind_date_party_pics, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyPicsBean.CurrentPageDataBean item) {
        // error_pic shows while the image loads. No separate error drawable is set, so Glide also
        // leaves this placeholder in place when the load fails.
        Glide.with(mContext)
                .load("http://www.imagehost.example/" + item.getImgpath())
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.imageView));
    }
}
