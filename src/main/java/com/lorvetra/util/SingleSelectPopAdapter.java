/*
 * List adapter for the single-choice pops and bottom sheets, binding each HouseBaseTypes' type
 * name into one text row; click handling is attached by the callers.
 */
package com.lorvetra.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;

import java.util.List;

public class SingleSelectPopAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {
    public SingleSelectPopAdapter(List<HouseBaseTypes> data) {
        super(R.layout.car_select_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.select_tag_tv,item.getTypeName());
    }
}
