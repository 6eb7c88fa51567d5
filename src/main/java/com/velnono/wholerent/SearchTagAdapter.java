/*
 * Adapts a list of strings for a RecyclerView: each string gets one row inflated from the
 * whole-rent tag item layout, with the string shown in its tag_name text view.
 */
package com.velnono.wholerent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchTagAdapter(List<String> data) {
        super(R.layout.house_search_tag_whole_rent_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_name, item);
    }
}
