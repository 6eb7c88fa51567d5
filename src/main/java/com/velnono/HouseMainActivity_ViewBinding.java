/*
 * Binds HouseMainActivity's bottom bar from its view hierarchy and clears it on unbind.
 */
package com.velnono;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.valvator.circle.ui.view.BottomBar;

public class HouseMainActivity_ViewBinding implements Unbinder {
  private HouseMainActivity target;

  public HouseMainActivity_ViewBinding(HouseMainActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HouseMainActivity_ViewBinding(HouseMainActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or has the wrong type.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    HouseMainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
