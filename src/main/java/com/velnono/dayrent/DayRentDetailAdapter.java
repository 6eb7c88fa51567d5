/*
 * Shows DetailItemBean items as rows of day_rent_detail_item_layout, writing each item's label and
 * detail into two text views.
 */
package com.velnono.dayrent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnono.detail.DetailItemBean;
import com.valvator.circle.R;

import java.util.List;

public class DayRentDetailAdapter extends BaseQuickAdapter<DetailItemBean, BaseViewHolder> {
    public DayRentDetailAdapter(@Nullable List<DetailItemBean> data) {
        super(R.layout.day_rent_detail_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailItemBean item) {
        // Sets both texts on every bind, so a recycled row never keeps the values of a previous
        // item.
        helper.setText(R.id.label_tv,item.getLabel());
        helper.setText(R.id.detail_tv,item.getDetail());
    }
}
