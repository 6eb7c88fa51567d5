/*
 * Fills NearExpressActivity's commonTitleBar, recyclerView and smartRefreshLayout fields with
 * views looked up by id under a root view, and nulls them again in unbind. The one-argument
 * constructor uses the window's decor view as that root, so the content view must already be set
 * when it runs.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NearExpressActivity_ViewBinding implements Unbinder {
  private NearExpressActivity target;

  public NearExpressActivity_ViewBinding(NearExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearExpressActivity_ViewBinding(NearExpressActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearExpressActivity target = this.target;
    // Clearing the stored target first means a second unbind call throws instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
