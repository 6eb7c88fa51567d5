/*
 * Generated ButterKnife binder for PraiseMeActivity that fills its three view fields from the
 * layout and sets them to null on unbind. The single-argument constructor searches from the
 * activity window's decor view. findRequiredViewAsType stops with an error naming the field if a
 * view is missing or has another type.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PraiseMeActivity_ViewBinding implements Unbinder {
  private PraiseMeActivity target;

  public PraiseMeActivity_ViewBinding(PraiseMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PraiseMeActivity_ViewBinding(PraiseMeActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PraiseMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated unbind throws "Bindings
    // already cleared." instead of running again.
    this.target = null;

    target.commonTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
