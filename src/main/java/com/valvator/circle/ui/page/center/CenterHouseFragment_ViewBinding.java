/*
 * Connects CenterHouseFragment's viewPager and tabLayout fields to the views with matching ids in
 * its inflated layout, and clears them again on unbind. This is Butter Knife's binding class for
 * that fragment.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;

public class CenterHouseFragment_ViewBinding implements Unbinder {
  private CenterHouseFragment target;

  public CenterHouseFragment_ViewBinding(CenterHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
  }

  @Override
  public void unbind() {
    CenterHouseFragment target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
