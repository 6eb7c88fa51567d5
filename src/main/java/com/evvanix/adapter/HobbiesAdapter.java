/*
 * Shows hobby types as tappable tags whose look follows each item's select flag. A tag's style
 * changes only when its row is rebound after the flag changes.
 */
package com.evvanix.adapter;

import android.content.Context;
import android.graphics.Color;

import com.evvanix.bean.TypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class HobbiesAdapter extends BaseQuickAdapter<TypeBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public HobbiesAdapter(Context mContext, List<TypeBean.CurrentPageDataBean> data) {
        super(R.layout.item_blind_date_hobbies, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean.CurrentPageDataBean item) {
        helper.setText(R.id.tv_hobby_name, item.getTypeName());
        // Registers the tag for child click callbacks, so taps reach the adapter's child click
        // listener and not its item click listener.
        helper.addOnClickListener(R.id.tv_hobby_name);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's style.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_hobby_name, R.drawable.bg_ede2ff_radius10);
            helper.setTextColor(R.id.tv_hobby_name, Color.parseColor("#7939E8"));
        } else {
            helper.setBackgroundRes(R.id.tv_hobby_name, R.drawable.bg_solid_f7f7f7_radius10);
            helper.setTextColor(R.id.tv_hobby_name, Color.parseColor("#666666"));
        }
    }
}
