/*
 * Binds ChooseStatusActivity's title bar and fragment container by id, throwing at bind time if
 * either is missing or has another type, and nulls both on unbind.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseStatusActivity_ViewBinding implements Unbinder {
  private ChooseStatusActivity target;

  public ChooseStatusActivity_ViewBinding(ChooseStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseStatusActivity_ViewBinding(ChooseStatusActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChooseStatusActivity target = this.target;
    // Rejects a second unbind. target is cleared before the fields so that this binding no longer
    // keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.containerLayout = null;
  }
}
