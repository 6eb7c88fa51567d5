/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (library not served): MultiItemEntity, the item
 * of a BaseMultiItemQuickAdapter, which names the view type of its row.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** 行的类型，BaseMultiItemQuickAdapter 用它选 addItemType 登记的布局 */
    int getItemType();
}
