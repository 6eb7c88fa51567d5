/*
 * Binds and clears MineSYZRFragment's two ButterKnife view fields: the constructor looks both
 * views up in the inflated layout, and unbind nulls them along with its own target reference.
 */
package com.talredor.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class MineSYZRFragment_ViewBinding implements Unbinder {
  private MineSYZRFragment target;

  @UiThread
  public MineSYZRFragment_ViewBinding(MineSYZRFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails at bind time if the id is absent or the view has
    // another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.resume_list_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineSYZRFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
