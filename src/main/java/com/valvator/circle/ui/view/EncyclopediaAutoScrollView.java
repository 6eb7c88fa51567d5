/*
 * Cycles through its child views every three seconds. Flipping starts by itself once the view is
 * attached to a window.
 */
package com.valvator.circle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 自动滚动的条目栏（推荐列表里的“百科”条目）：子控件按固定间隔自动轮换显示。
 */
public class EncyclopediaAutoScrollView extends ViewFlipper {

    public EncyclopediaAutoScrollView(Context context) {
        this(context, null);
    }

    public EncyclopediaAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval in milliseconds between switching to the next child.
        setFlipInterval(3000);
        setAutoStart(true);
    }
}
