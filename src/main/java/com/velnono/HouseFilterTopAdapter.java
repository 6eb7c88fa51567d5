/*
 * Adapter for a row of filter labels where at most one is marked active when activeShow is true. A
 * click first reports the item and its adapter position to the optional ActiveCall, then marks
 * that item active and clears every other item. Both the highlight and the click behaviour depend
 * on activeShow, which defaults to true.
 */
package com.velnono;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class HouseFilterTopAdapter extends BaseQuickAdapter<HouseFilterTopBean, BaseViewHolder> {
    private ActiveCall activeCall;
    private boolean activeShow = true;

    public HouseFilterTopAdapter(List<HouseFilterTopBean> data) {
        super(R.layout.house_filter_top_arrow_layout, data);
    }

    public void setActiveShow(boolean activeShow) {
        this.activeShow = activeShow;
    }

    public void setActiveCall(ActiveCall activeCall) {
        this.activeCall = activeCall;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseFilterTopBean item) {
        // For these two titles the row shows the item's label instead of its title.
        if (item.getTitle().equals("全太原") || item.getTitle().equals("不限")) {
            helper.setText(R.id.label_tv, item.getLabel());
        } else {
            helper.setText(R.id.label_tv, item.getTitle());
        }
        // The label is highlighted only when activeShow is on and the item is active, so turning
        // activeShow off clears every highlight on the next bind.
        helper.getView(R.id.label_tv).setSelected(activeShow && item.isActive());
        // The callback runs before the active flags change, so a listener that reads isActive()
        // sees the state from before the click.
        helper.getView(R.id.item_view).setOnClickListener(v -> {
            if (activeCall != null) {
                activeCall.call(item, helper.getAdapterPosition());
            }
            if (activeShow) {
                helper.getView(R.id.label_tv).setSelected(item.isActive());
                // Clicking an item that is already active changes no flags and causes no refresh.
                // Otherwise every item is cleared, this one is set, and notifyDataSetChanged
                // rebinds all rows so their highlights match the new flags.
                if (!item.isActive()) {
                    for (HouseFilterTopBean houseFilterTopBean : getData()) {
                        houseFilterTopBean.setActive(false);
                    }
                    item.setActive(true);
                    notifyDataSetChanged();
                }
            }

        });
    }

    public interface ActiveCall {
        void call(HouseFilterTopBean bean, int position);
    }
}
