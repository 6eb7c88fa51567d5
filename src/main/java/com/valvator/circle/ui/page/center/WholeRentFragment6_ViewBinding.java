/*
 * Fills and clears the two view fields of WholeRentFragment6. The constructor resolves each
 * required view by id and type, and unbind may run only once.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentFragment6_ViewBinding implements Unbinder {
  private WholeRentFragment6 target;

  public WholeRentFragment6_ViewBinding(WholeRentFragment6 target, View source) {
    this.target = target;

    // Fails fast if the layout lacks this id or holds another view type.
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentFragment6 target = this.target;
    // Guards against double unbinding, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
