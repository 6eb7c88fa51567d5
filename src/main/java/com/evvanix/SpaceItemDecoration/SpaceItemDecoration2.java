/*
 * Gives every grid cell the same half gap on all four sides, converted once from dp to pixels in
 * the constructor.
 */
package com.evvanix.SpaceItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.architecture.utils.DisplayUtils;

/**
 * 网格列表（GridLayoutManager）的格子间距：space 以 dp 计，每格四周各留一半，相邻两格之间正好 space。
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration2(int space) {
        this.space = DisplayUtils.dp2px(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving drops the remainder. If space converts to 15 px, each side gets 7, so
        // neighbours sit 14 px apart and the outer edges keep 7 px.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.top = space / 2;
        outRect.bottom = space / 2;
    }
}
