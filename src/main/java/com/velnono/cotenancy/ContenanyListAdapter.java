/*
 * Binds a list of strings to rows inflated from house_search_whole_rent_item_layout. convert sets
 * nothing, so each row keeps the views exactly as the layout inflates them.
 */
package com.velnono.cotenancy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class ContenanyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContenanyListAdapter(List<String> items) {
        super(R.layout.house_search_whole_rent_item_layout,items);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
