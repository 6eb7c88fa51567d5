/*
 * Binds CarMainActivity's tab container and bottom bar by id, throwing if either is missing or of
 * the wrong type. unbind clears both fields and throws if it is called a second time.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.valvator.circle.ui.view.BottomBar;

public class CarMainActivity_ViewBinding implements Unbinder {
  private CarMainActivity target;

  /**
   * Searches from the window's decor view, so both ids must be in the activity's content.
   */
  public CarMainActivity_ViewBinding(CarMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarMainActivity_ViewBinding(CarMainActivity target, View source) {
    this.target = target;

    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    CarMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTabContainer = null;
    target.bottomBar = null;
  }
}
