package com.prilevo.swipecard.swipe1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片滑动的监听
 *
 * @param <T> 卡片数据的类型
 */
public interface OnSwipeListener<T> {

    /**
     * 卡片正在被拖动
     *
     * @param viewHolder 被拖动的卡片
     * @param ratio      拖动的程度：-1（向左到位）到 1（向右到位）
     * @param direction  ItemTouchHelper.LEFT / RIGHT；没有横向位移时为 0
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * 卡片被滑出
     *
     * @param direction ItemTouchHelper.LEFT / RIGHT
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
}
