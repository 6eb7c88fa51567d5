/*
 * Grid layout manager whose vertical scrolling can be switched off at run time. This lets an outer
 * scrolling container handle the gesture instead.
 */
package com.valvator.circle.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在列表项里的宫格：高度随内容撑开，可关掉自身的竖向滚动，让外层列表去滚。
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    private boolean isScroll = true;

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setCanScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Returns false whenever scrolling has been disabled; otherwise it defers to the normal
        // grid rule, which depends on orientation.
        return isScroll && super.canScrollVertically();
    }
}
