/*
 * Adds space in raw pixels, not dp, to the right of and below every item. Left and top stay 0, so
 * the first row and column touch the list's top and left edges.
 */
package com.evvanix.SpaceItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式标签（FlowLayoutManager）之间的间距：每个标签右边和下边各留 space 像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
