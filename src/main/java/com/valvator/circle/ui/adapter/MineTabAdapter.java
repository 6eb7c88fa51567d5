/*
 * Renders a row of tabs from MineTabBean entries. A click on an inactive tab clears the active
 * flag on every entry, marks the clicked one, passes its adapter position to the listener if one
 * is set, then redraws the whole list.
 */
package com.valvator.circle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MineTabBean;

import java.util.List;

public class MineTabAdapter extends BaseQuickAdapter<MineTabBean, BaseViewHolder> {
    private OnTabSelectedListener onTabSelectedListener;

    public MineTabAdapter(List<MineTabBean> list) {
        super(R.layout.mine_tab_layout, list);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineTabBean bean) {
        holder.getView(R.id.tab_item).setSelected(bean.isActive());
        holder.setText(R.id.tab_item, bean.getTitle());
        holder.getView(R.id.tab_item).setOnClickListener(view -> {
            // A click on the tab that is already active returns at once, so the listener is not
            // called for it again.
            if (bean.isActive())
                return;
            for (MineTabBean tabBean : getData()) {
                tabBean.setActive(false);
            }
            bean.setActive(true);
            if (onTabSelectedListener != null)
                onTabSelectedListener.onTabClick(holder.getAdapterPosition());

            // The full redraw is posted to run after the click handler returns instead of
            // rebinding during it.
            view.post(() -> notifyDataSetChanged());
        });
    }

    public interface OnTabSelectedListener {
        void onTabClick(int position);
    }
}
