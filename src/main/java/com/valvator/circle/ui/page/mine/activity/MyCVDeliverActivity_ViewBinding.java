/*
 * Connects MyCVDeliverActivity's three view fields to the views with the matching ids, and later
 * clears them. The constructor looks up each view under the source view and fails if a view is
 * missing or has the wrong type. unbind releases the fields and may be called only once.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyCVDeliverActivity_ViewBinding implements Unbinder {
    private MyCVDeliverActivity target;

    public MyCVDeliverActivity_ViewBinding(MyCVDeliverActivity target) {
        // With no source given, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyCVDeliverActivity_ViewBinding(MyCVDeliverActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCVDeliverActivity target = this.target;
        // Because target is nulled on the first unbind, a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
