/*
 * Lays out only the last MAX_SHOW_COUNT adapter items, centered on top of one another. Each lower
 * card is scaled down and shifted down by fixed steps. SwipeCardCallback reads the same public
 * constants to animate the stack while the top card is dragged, so changing one changes both. The
 * manager does not scroll, and every layout pass rebuilds the stack from scratch.
 */
package com.prilevo.swipecard.swipe2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.architecture.utils.DisplayUtils;

/**
 * 卡片叠放的布局：数据的最后一项是最上面的卡片，最多叠 MAX_SHOW_COUNT 张，
 * 下面每一层缩小 SCALE_GAP、下移 TRANS_Y_GAP。
 */
public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {
    /** 最多同时显示的卡片数 */
    public static final int MAX_SHOW_COUNT = 4;
    /** 每一层的缩放差 */
    public static final float SCALE_GAP = 0.05f;
    /** 每一层的下移距离（像素） */
    public static final int TRANS_Y_GAP = DisplayUtils.dp2px(15);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Cards default to filling the RecyclerView, so the centering arithmetic below usually
        // produces zero offsets.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current views are scrapped first, so an empty adapter ends with no children.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }
        // With 10 items only positions 6 to 9 are added; with 2 items, positions 0 and 1. Items
        // below the stack have no view at all.
        int bottomPosition = Math.max(itemCount - MAX_SHOW_COUNT, 0);
        // 从最下面一张往上加，后加的画在上面
        for (int position = bottomPosition; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // The leftover space is split evenly, e.g. 1080 px of width around a 1000 px card puts
            // its left edge at 40.
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));

            // 层级：最上面一张为 0
            int level = itemCount - position - 1;
            if (level > 0) {
                // 最底下一层与倒数第二层重合，拖动上面的卡片时它才露出来
                int shown = Math.min(level, MAX_SHOW_COUNT - 2);
                view.setScaleX(1 - SCALE_GAP * shown);
                view.setScaleY(1 - SCALE_GAP * shown);
                view.setTranslationY(TRANS_Y_GAP * shown);
            } else {
                // The top card is reset explicitly because a reused view can still carry the scale
                // or translation of a lower layer or of an earlier drag.
                view.setScaleX(1);
                view.setScaleY(1);
                view.setTranslationY(0);
            }
        }
    }
}
