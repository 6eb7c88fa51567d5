/*
 * Adapts ItemTouchHelper to a card stack laid out by SwipeCardLayoutManager. Only the adapter
 * position equal to mList's last index may be swiped, left or right, and dragging to reorder is
 * refused. While the top card moves, onChildDraw rescales the cards beneath it using the layout
 * manager's constants and reports a clamped ratio and direction to the listener. This class never
 * changes mList or notifies the adapter; handling a completed swipe is left entirely to the
 * listener.
 */
package com.prilevo.swipecard.swipe2;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.swipecard.swipe1.OnSwipeListener;

import java.util.List;

/**
 * 卡片的左右滑动：只有最上面一张（数据的最后一项）能被滑走；拖动时下面的卡片逐层放大补位，
 * 并通过 OnSwipeListener 报告拖动程度与方向；滑出后交给监听者处理数据（移除、打开会话等）。
 */
public class SwipeCardCallback<T> extends ItemTouchHelper.SimpleCallback {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mAdapter;
    private final List<T> mList;
    private OnSwipeListener<T> mListener;

    public SwipeCardCallback(RecyclerView recyclerView, RecyclerView.Adapter adapter, List<T> list) {
        // Drag flags are 0, so reordering is off; the swipe flags allow both horizontal
        // directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.mRecyclerView = recyclerView;
        this.mAdapter = adapter;
        this.mList = list;
    }

    public void setListener(OnSwipeListener<T> listener) {
        this.mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 只有最上面的卡片可以滑
        if (viewHolder.getAdapterPosition() != mList.size() - 1) {
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false rejects any move. With the drag flags at 0, it is never asked for one
        // anyway.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Without a listener a swipe completes visually but the data is never removed.
        if (mListener != null) {
            mListener.onSwiped(viewHolder, direction);
        }
    }

    /** 拖动超过控件宽度的这个比例就算滑出 */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The item must travel more than 30% of its width to count as swiped; the same fraction
        // scales the ratio in onChildDraw.
        return 0.3f;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Worked example: a 1000 px wide RecyclerView gives a threshold of 300. dX=-150 gives
        // ratio -0.5, and dX=600 gives 2, clamped to 1. A zero width yields ratio 0 instead of
        // dividing by zero.
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold > 0 ? dX / threshold : 0;
        if (ratio > 1) {
            ratio = 1;
        } else if (ratio < -1) {
            ratio = -1;
        }
        // 下面的卡片随拖动程度放大、上移一层
        int childCount = recyclerView.getChildCount();
        // The layout manager adds the top card last, so the last child is skipped here and the
        // level counts down from the top. With 4 children, i=0,1,2 have levels 3,2,1.
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - i - 1;
            int shown = Math.min(level, SwipeCardLayoutManager.MAX_SHOW_COUNT - 2);
            // With MAX_SHOW_COUNT 4, levels above 2 keep their pose. Since those are skipped,
            // shown always equals level for the cards that are moved.
            if (level > SwipeCardLayoutManager.MAX_SHOW_COUNT - 2) {
                // 最底下一层不动
                continue;
            }
            // Each moved card eases one step toward the layer above: level 1 goes from scale 0.95
            // to 1 and from translation TRANS_Y_GAP to 0 as |ratio| goes from 0 to 1. Level 2 goes
            // from 0.90 to 0.95.
            float scale = 1 - SwipeCardLayoutManager.SCALE_GAP * shown + Math.abs(ratio) * SwipeCardLayoutManager.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(SwipeCardLayoutManager.TRANS_Y_GAP * shown - Math.abs(ratio) * SwipeCardLayoutManager.TRANS_Y_GAP);
        }
        if (mListener != null) {
            // Direction is 0 only when dX is exactly 0; the sign of dX picks LEFT or RIGHT.
            int direction = dX < 0 ? ItemTouchHelper.LEFT : dX > 0 ? ItemTouchHelper.RIGHT : 0;
            mListener.onSwiping(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rotation is never set in this class. Zeroing it when the interaction ends clears any
        // rotation a listener applied during onSwiping, so a reused view does not stay tilted.
        viewHolder.itemView.setRotation(0);
    }
}
