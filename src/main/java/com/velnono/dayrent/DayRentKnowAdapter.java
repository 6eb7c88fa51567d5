/*
 * Shows DayRentKnowBean items as rows of day_rent_konw_item_layout.
 */
package com.velnono.dayrent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class DayRentKnowAdapter extends BaseQuickAdapter<DayRentKnowBean, BaseViewHolder> {
    public DayRentKnowAdapter(@Nullable List<DayRentKnowBean> data) {
        super(R.layout.day_rent_konw_item_layout, data);
    }

    /**
     * Binds nothing, so every row shows the layout exactly as inflated, whatever the item holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, DayRentKnowBean item) {
    }
}
