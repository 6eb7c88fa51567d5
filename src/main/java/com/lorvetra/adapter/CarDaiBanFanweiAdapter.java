/*
 * Shows each string of the list as the text of `tag_tv` in a `car_daiban_fanwei_item_layout` row.
 */
package com.lorvetra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class CarDaiBanFanweiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarDaiBanFanweiAdapter(List<String> data) {
        super(R.layout.car_daiban_fanwei_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_tv,item);
    }
}
