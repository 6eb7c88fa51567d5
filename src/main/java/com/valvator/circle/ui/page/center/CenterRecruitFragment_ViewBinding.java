/*
 * Butter Knife binding for CenterRecruitFragment. The constructor finds the pager and the tab
 * strip in the inflated view and assigns them to the fragment's fields, and unbind clears them
 * again.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;

public class CenterRecruitFragment_ViewBinding implements Unbinder {
  private CenterRecruitFragment target;

  public CenterRecruitFragment_ViewBinding(CenterRecruitFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
  }

  @Override
  public void unbind() {
    CenterRecruitFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
