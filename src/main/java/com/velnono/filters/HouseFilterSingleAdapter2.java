/*
 * Multi-select filter where position 0 acts as the "all" item, and the chosen ids live in a list
 * supplied through setIds. Tapping the first label activates it, deactivates the others and
 * reports an empty string. Tapping any other label deactivates the first item, toggles the tapped
 * item and its id, and reports the ids joined by commas. Neither ids nor the callback is
 * null-checked, so setIds and setResultCall must both run before taps.
 */
package com.velnono.filters;

import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * 多选,首项为全部,并返回ID
 */
public class HouseFilterSingleAdapter2 extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {

    /**
     * The list passed to setIds is stored as given and changed in place by taps, so the caller
     * sees the same additions and removals.
     */
    private List<String> ids;
    private MainUtil.ResultCall2 resultCall;

    public HouseFilterSingleAdapter2(List<HouseBaseTypes> data) {
        super(R.layout.house_filter_layout, data);
    }

    public HouseFilterSingleAdapter2(int layoutResId, List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setResultCall(MainUtil.ResultCall2 resultCall) {
        this.resultCall = resultCall;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(view -> {
            if (helper.getAdapterPosition() == 0) {
                if (!item.isActive()) {
                    item.setActive(true);
                    // The ids are cleared only when "all" was not already active. Tapping it again
                    // still resets the other items and re-sends the empty result.
                    ids.clear();
                }
                // The loop skips index 0 so the "all" item stays active while every other item is
                // switched off.
                for (int i = 0; i < getData().size(); i++) {
                    if (i != 0) {
                        getData().get(i).setActive(false);
                    }
                }
                notifyDataSetChanged();
                resultCall.onResult2("");
            } else {
                // Any specific choice ends the "all" state, and only that row is redrawn.
                if (getData().get(0).isActive()) {
                    getData().get(0).setActive(false);
                    notifyItemChanged(0);
                }
                if (item.isActive()) {
                    // Deselection is refused while one id remains, so the join below never starts
                    // from an empty list unless ids was empty and a tap was made on an item that
                    // was active.
                    if (ids.size() == 1) {
                        Toast.makeText(mContext, "请至少选择一项", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    item.setActive(false);
                    // The id is removed by object equality, so a duplicate id in the list loses
                    // only its first occurrence.
                    ids.remove(item.getId());
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    item.setActive(true);
                    ids.add(item.getId());
                    notifyItemChanged(helper.getAdapterPosition());
                }

                // Each id gets a leading comma, and substring(1) drops the first one. For example,
                // ids [3, 7] build ",3,7" and report "3,7".
                StringBuilder builder = new StringBuilder();
                for (String id : ids) {
                    builder.append("," + id);
                }
                resultCall.onResult2(builder.toString().substring(1));
            }

        });
    }
}
