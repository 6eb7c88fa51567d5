/*
 * Binds the bottom bar into RCZPMainActivity for ButterKnife. The constructor finds bottomBar in
 * the given view, defaulting to the decor view, and fails if it is absent or not a BottomBar;
 * unbind clears it and throws if called a second time.
 */
package com.lorritor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.valvator.circle.ui.view.BottomBar;

public class RCZPMainActivity_ViewBinding implements Unbinder {
  private RCZPMainActivity target;

  public RCZPMainActivity_ViewBinding(RCZPMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RCZPMainActivity_ViewBinding(RCZPMainActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    RCZPMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
