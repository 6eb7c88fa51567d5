/*
 * Renders party entries from the same bean type as ActiveAdapter, but it loads the list image path
 * and shows only the area and the date as the title.
 */
package com.evvanix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvanix.bean.ActiveBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class PartyAdapter extends BaseQuickAdapter<ActiveBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public PartyAdapter(Context mContext, List<ActiveBean.CurrentPageDataBean> data) {
        super(R.layout.item_blind_date_party, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean.CurrentPageDataBean item) {
        Glide.with(mContext)
                .load("http://www.imagehost.example/" + item.getListImg())
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.roundImageView));
        // Joins the area and the date with a single space; the date is shown exactly as the bean
        // supplies it, with no formatting.
        helper.setText(R.id.tv_title, item.getAreaName() + " " + item.getActiveDate());
    }
}
