/*
 * Lays out tabs in a horizontal row and keeps exactly one selected. addItem gives each tab an
 * equal share of width and a click handler that captures its index. A click on another tab moves
 * the selection and notifies the listener; a click on the current tab only reports a reselect.
 * setCurrentItem reuses that same click path.
 */
package com.valvator.circle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：横向排列的 BottomBarTab，点击切换选中项并通知监听器。
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0, so the first tab added is shown as selected without any click or callback.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is fixed when the tab is added, so tabs must be added in display order and
        // never removed.
        final int position = mTabs.size();
        tab.setOnClickListener(v -> {
            // Clicking the current tab changes nothing and only fires onTabReselected.
            if (position == mCurrentPosition) {
                if (mListener != null) {
                    mListener.onTabReselected(position);
                }
                return;
            }
            // Deselect the old tab before selecting the new one. onTabSelected runs before
            // onTabUnselected, so listeners see the new position first.
            int prePosition = mCurrentPosition;
            mTabs.get(prePosition).setSelected(false);
            tab.setSelected(true);
            mCurrentPosition = position;
            if (mListener != null) {
                mListener.onTabSelected(position, prePosition);
                mListener.onTabUnselected(prePosition);
            }
        });
        // Only the tab at mCurrentPosition, index 0 by default, starts selected.
        tab.setSelected(position == mCurrentPosition);
        mTabs.add(tab);
        // Zero width with weight 1 splits the bar evenly, e.g. four tabs each get a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** 选中第 position 个标签，如同点击了它 */
    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored. Because this goes through performClick, passing the
        // current position fires onTabReselected instead of onTabSelected.
        if (position >= 0 && position < mTabs.size()) {
            mTabs.get(position).performClick();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
