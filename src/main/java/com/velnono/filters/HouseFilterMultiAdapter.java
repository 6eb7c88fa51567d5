/*
 * Shows filter types as toggleable labels whose selected state mirrors each item's active flag.
 * Tapping a label flips that item's flag and redraws the list. If a callback is set, it then
 * reports every item currently active.
 */
package com.velnono.filters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选
 */
public class HouseFilterMultiAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {

    private MainUtil.MultilResultCall resultCall;

    public HouseFilterMultiAdapter(List<HouseBaseTypes> data) {
        super(R.layout.house_filter_layout, data);
    }

    public void setResultCall(MainUtil.MultilResultCall resultCall) {
        this.resultCall = resultCall;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(view -> {
            item.setActive(!item.isActive());
            // The whole list is redrawn after the flag flips, not just the tapped row.
            notifyDataSetChanged();
            if (null != resultCall) {
                // The result list is rebuilt from all data on every tap, so it follows list order
                // rather than tap order. It is reported empty when nothing is active.
                List<HouseBaseTypes> list = new ArrayList<>();
                for (HouseBaseTypes houseType : getData()) {
                    if (houseType.isActive()) {
                        list.add(houseType);
                    }
                }
                resultCall.onResult(list);
            }
        });
    }
}
