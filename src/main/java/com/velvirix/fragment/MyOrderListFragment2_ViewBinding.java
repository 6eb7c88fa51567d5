/*
 * Binds two fragment fields, the list and its pull-to-refresh container, from the given root view,
 * and clears both on unbind. The binding must be built before the fragment reads either field.
 */
package com.velvirix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class MyOrderListFragment2_ViewBinding implements Unbinder {
  private MyOrderListFragment2 target;

  public MyOrderListFragment2_ViewBinding(MyOrderListFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both lookups are required. If either id is missing or has the wrong type, the constructor
    // throws, and the recyclerView already assigned stays set.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderListFragment2 target = this.target;
    // A second unbind throws here because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
