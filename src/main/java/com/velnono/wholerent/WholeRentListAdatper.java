/*
 * List adapter built on BaseQuickAdapter that shows each string item in a
 * house_search_whole_rent_item_layout row, using the given list as its data.
 */
package com.velnono.wholerent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class WholeRentListAdatper extends BaseQuickAdapter<String, BaseViewHolder> {

    public WholeRentListAdatper(List<String> data) {
        super(R.layout.house_search_whole_rent_item_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
