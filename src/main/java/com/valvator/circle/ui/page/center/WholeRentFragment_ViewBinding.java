/*
 * Fills and clears the list and refresh-layout fields of WholeRentFragment. Both views are
 * required, and unbind nulls them and then refuses to run again.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentFragment_ViewBinding implements Unbinder {
  private WholeRentFragment target;

  public WholeRentFragment_ViewBinding(WholeRentFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the type differs, naming the field in the message.
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentFragment target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
