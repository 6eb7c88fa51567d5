/*
 * Connects DaShangActivity's annotated fields to their views. The one-argument constructor uses
 * the window's decor view as the root, the two-argument constructor looks up each id and casts it
 * to the field's type, and unbind sets the fields back to null.
 */
package com.common.dashang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DaShangActivity_ViewBinding implements Unbinder {
  private DaShangActivity target;

  public DaShangActivity_ViewBinding(DaShangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaShangActivity_ViewBinding(DaShangActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found or the view has
    // another type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaShangActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tvRecord = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
