/*
 * A multi-select chip list: tapping a label flips that type's active flag, redraws the list, and
 * reports every currently active type to an optional listener.
 */
package com.velnono;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state lives on the HouseBaseTypes beans themselves, so the caller's list keeps the
 * choices after the adapter is gone.
 */
public class HousePublishMultiTypeAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {
    private OnTypeSelectedListener onTypeSelectedListener;

    public HousePublishMultiTypeAdapter(int layoutResId, @Nullable List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public HousePublishMultiTypeAdapter(@Nullable List<HouseBaseTypes> data) {
        super(R.layout.publish_type_selcet_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        // Selected state drives the label's look from the bean's active flag on every bind.
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(v -> {
            // Toggles instead of forcing true, so a second tap deselects; the redraw is posted so
            // it runs after this click handler returns.
            item.setActive(!item.isActive());
            v.post(() -> this.notifyDataSetChanged());
            if (onTypeSelectedListener != null) {
                // Collects active types in list order. For example, with A active, tapping C
                // reports [A, C]; tapping A again then reports [C]. Deselecting the last one
                // reports an empty list.
                List<HouseBaseTypes> selectedTypes = new ArrayList<HouseBaseTypes>();
                for (HouseBaseTypes type : getData()) {
                    if (type.isActive()) {
                        selectedTypes.add(type);
                    }
                }
                onTypeSelectedListener.onChoose(selectedTypes);
            }

        });
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.onTypeSelectedListener = listener;
    }

    public interface OnTypeSelectedListener {
        void onChoose(List<HouseBaseTypes> types);
    }
}
