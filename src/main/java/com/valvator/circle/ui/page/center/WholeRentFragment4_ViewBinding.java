/*
 * Binds the RecyclerView and SmartRefreshLayout fields of a WholeRentFragment4 to its layout, and
 * clears them on unbind.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentFragment4_ViewBinding implements Unbinder {
  private WholeRentFragment4 target;

  @UiThread
  public WholeRentFragment4_ViewBinding(WholeRentFragment4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the found view is not a RecyclerView,
    // stopping binding immediately.
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentFragment4 target = this.target;
    // The first unbind nulls target, so a second unbind always throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
