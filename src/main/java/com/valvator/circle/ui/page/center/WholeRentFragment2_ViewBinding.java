/*
 * Binds the house list RecyclerView and the SmartRefreshLayout of a WholeRentFragment2, and nulls
 * both on unbind.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentFragment2_ViewBinding implements Unbinder {
  private WholeRentFragment2 target;

  @UiThread
  public WholeRentFragment2_ViewBinding(WholeRentFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so binding fails fast on an unexpected layout.
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentFragment2 target = this.target;
    // target was nulled on the first unbind, so calling unbind again lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
