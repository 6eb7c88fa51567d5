/*
 * Shows condition choices as a mixed list of group headers and selectable tags. Each item's type
 * picks one of two layouts, and convert branches on that same type. Tags reflect each item's
 * select flag, and taps on them go to the adapter's child click listener.
 */
package com.evvanix.adapter;

import android.content.Context;
import android.graphics.Color;

import com.evvanix.bean.ConditionsBean2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class SelectConditionsAdapter extends BaseMultiItemQuickAdapter<ConditionsBean2, BaseViewHolder> {

    private Context mContext;

    public SelectConditionsAdapter(Context mContext, List<ConditionsBean2> data) {
        super(data);
        // type 0: group header, type 1: selectable condition
        addItemType(0, R.layout.item_blind_date_conditions0);
        addItemType(1, R.layout.item_blind_date_conditions1);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionsBean2 item) {
        // The view type is the one the item reports, so the case taken always matches the layout
        // that was inflated for that row.
        switch (helper.getItemViewType()) {
            case 0:
                // Headers show only the parent type name and are not registered for clicks.
                helper.setText(R.id.tv_parent_type_name, item.getParentTypeName());
                break;
            case 1:
                helper.setText(R.id.tv_type_name, item.getTypeName());
                helper.addOnClickListener(R.id.tv_type_name);
                // Both branches set the background and the text color, so a recycled tag row does
                // not keep another item's selected look.
                if (item.isSelect()) {
                    helper.setBackgroundRes(R.id.tv_type_name, R.drawable.bg_ede2ff_radius10);
                    helper.setTextColor(R.id.tv_type_name, Color.parseColor("#7939E8"));
                } else {
                    helper.setBackgroundRes(R.id.tv_type_name, R.drawable.bg_eeeeee_radius10);
                    helper.setTextColor(R.id.tv_type_name, Color.parseColor("#666666"));
                }
                break;
        }
    }
}
