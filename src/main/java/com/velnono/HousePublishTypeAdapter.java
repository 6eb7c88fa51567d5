package com.velnono;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;

import java.util.List;

public class HousePublishTypeAdapter extends BaseQuickAdapter<HouseBaseTypes, BaseViewHolder> {
    private OnTypeSelectedListener onTypeSelectedListener;

    public HousePublishTypeAdapter(int layoutResId, @Nullable List<HouseBaseTypes> data) {
        super(layoutResId, data);
    }

    public HousePublishTypeAdapter(@Nullable List<HouseBaseTypes> data) {
        super(R.layout.publish_type_selcet_item_layout, data);
    }

    /**
     * A single-select chip list: tapping an inactive label makes it the only active type and
     * reports it; tapping the already active label does nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, HouseBaseTypes item) {
        helper.setText(R.id.label_tv, item.getTypeName());
        helper.getView(R.id.label_tv).setSelected(item.isActive());
        helper.getView(R.id.label_tv).setOnClickListener(v -> {
            // Tapping the active item is ignored, so there is always at most one selection once a
            // choice is made and it cannot be cleared by tapping.
            if (!item.isActive()) {
                // Clears every other type first so only the tapped one ends up active, then
                // redraws on a posted message after the click returns.
                for (HouseBaseTypes type : getData()) {
                    type.setActive(false);
                }
                item.setActive(true);
                v.post(() -> {
                    this.notifyDataSetChanged();
                });
                if (onTypeSelectedListener != null) {
                    // Receives only the newly chosen type; the listener is never called with null.
                    onTypeSelectedListener.onChoose(item);
                }
            }
        });
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.onTypeSelectedListener = listener;
    }

    public interface OnTypeSelectedListener {
        void onChoose(HouseBaseTypes types);
    }
}
