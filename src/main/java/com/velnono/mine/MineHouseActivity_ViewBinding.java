/*
 * Finds the title bar by id for the activity and sets it back to null on unbind. The
 * single-argument constructor searches from the window's decor view.
 */
package com.velnono.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineHouseActivity_ViewBinding implements Unbinder {
  private MineHouseActivity target;

  public MineHouseActivity_ViewBinding(MineHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineHouseActivity_ViewBinding(MineHouseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    MineHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call hits the exception above instead
    // of running again.
    this.target = null;

    target.titleBar = null;
  }
}
