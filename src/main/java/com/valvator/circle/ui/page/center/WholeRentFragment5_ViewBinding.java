/*
 * Connects WholeRentFragment5 to its inflated layout. The constructor looks up the list and the
 * refresh layout by id and type, and unbind clears them again.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentFragment5_ViewBinding implements Unbinder {
  private WholeRentFragment5 target;

  public WholeRentFragment5_ViewBinding(WholeRentFragment5 target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is of another type, quoting the field name in the
    // message.
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentFragment5 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
