/*
 * Binds SYZRActivity's bottom bar from the layout and clears it on unbind. The one-argument
 * constructor uses the window's decor view as the lookup root.
 */
package com.talredor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.valvator.circle.ui.view.BottomBar;

public class SYZRActivity_ViewBinding implements Unbinder {
  private SYZRActivity target;

  public SYZRActivity_ViewBinding(SYZRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SYZRActivity_ViewBinding(SYZRActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    SYZRActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
