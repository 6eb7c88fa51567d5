/*
 * Binds a WholeRentFragment3's house list and refresh layout from its inflated view, and releases
 * them on unbind.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentFragment3_ViewBinding implements Unbinder {
  private WholeRentFragment3 target;

  @UiThread
  public WholeRentFragment3_ViewBinding(WholeRentFragment3 target, View source) {
    this.target = target;

    // Missing ids or a view of the wrong class make findRequiredViewAsType throw, so the layout
    // must contain both views.
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentFragment3 target = this.target;
    // After the first unbind target is null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
