/*
 * Base item animator that ends move and change animations at once and leaves add and remove
 * animations to subclasses, which must still supply the other abstract SimpleItemAnimator methods.
 */
package com.evvanix.animator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 只做增删动画的 ItemAnimator 基类（EvvaNixAnimator 继承它）：移动和内容变化不做动画，
 * 直接告诉 RecyclerView 已经结束。
 */
public abstract class ItemAnimatorAbstrc extends SimpleItemAnimator {

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // The new holder is dispatched separately only when it is a different object, so one
        // holder is not reported finished twice here.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }
}
