/*
 * A LinearSmoothScroller that always brings the target view's start edge to the container's start
 * edge, whatever snap preference is passed; scrolling speed is the base class's.
 */
package com.lorvetra.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class AdvertiseLinearSmoothScroller extends LinearSmoothScroller {
    public AdvertiseLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Returns the distance to move the view so that its start meets the box start: a view
        // starting at 150 in a box starting at 0 gives -150.
        return boxStart - viewStart;
    }
}
