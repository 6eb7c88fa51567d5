/*
 * Binds a list of short strings into cells, where the cell at the last position is an add control
 * rather than text. The list reference is kept so that each bind can compare the cell's position
 * against the list's current size.
 */
package com.zentefen.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class LocalServicesAbilityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    private List<String> mList;

    public LocalServicesAbilityAdapter(Context context, List<String> list) {
        super(R.layout.item_local_services_ability, list);
        mContext =context;
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        // The position comes from the holder, not the item, so the last cell is found by index
        // alone. Once the list reaches five entries, that cell hides both the add icon and the
        // text.
        if (holder.getAdapterPosition() == mList.size() - 1) {
            // last cell is the "add" button, shown while fewer than 5 entries exist
            if (mList.size() < 5) {
                holder.setVisible(R.id.iv_add, true);
                holder.setGone(R.id.tv_ability, false);
                // addOnClickListener sends taps on the add icon to the adapter's child-click
                // listener, which the screen sets.
                holder.addOnClickListener(R.id.iv_add);
            } else {
                holder.setGone(R.id.iv_add, false);
                holder.setGone(R.id.tv_ability,false);
            }

        } else {
            holder.setGone(R.id.iv_add,false);
            holder.setVisible(R.id.tv_ability, true);
            holder.setText(R.id.tv_ability, mList.get(holder.getAdapterPosition()+1));
        }

    }
}
