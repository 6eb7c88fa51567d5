/*
 * Binds MyNewsFragment2's RecyclerView and SmartRefreshLayout from the inflated view and releases
 * them in unbind. If either view is missing or has the wrong type, the constructor throws.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class MyNewsFragment2_ViewBinding implements Unbinder {
  private MyNewsFragment2 target;

  @UiThread
  public MyNewsFragment2_ViewBinding(MyNewsFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsFragment2 target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
