/*
 * Shows filter types as labels and moves the selection to whichever inactive label is tapped.
 * Tapping clears every item's active flag, activates the tapped one, passes it to the callback and
 * redraws the list.
 */
package com.velnono.filters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * 单选
 */
public class HouseFilterSingleAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {

    private MainUtil.ResultCall resultCall;

    public HouseFilterSingleAdapter(List<HouseBaseTypes> data) {
        super(R.layout.house_filter_layout, data);
    }

    public HouseFilterSingleAdapter(int layoutResId, List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public void setResultCall(MainUtil.ResultCall resultCall) {
        this.resultCall = resultCall;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(view -> {
            // Tapping the label that is already active does nothing, so a selection cannot be
            // cleared by tapping it again.
            if (!item.isActive()) {
                for (HouseBaseTypes datum : getData()) {
                    datum.setActive(false);
                }
                item.setActive(true);
                // The callback is called without a null check, so setResultCall must run before
                // the first tap on an inactive label.
                resultCall.onResult(item);
                notifyDataSetChanged();
            }
        });
    }
}
