/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (library not served): BaseMultiItemQuickAdapter,
 * a BaseQuickAdapter whose rows take the layout registered with addItemType for the row item's
 * MultiItemEntity.getItemType(). Only the members the app calls.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /** viewType -> 布局 */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, layouts.get(viewType));
    }
}
