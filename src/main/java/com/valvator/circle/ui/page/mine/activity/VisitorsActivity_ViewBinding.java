/*
 * Connects VisitorsActivity to its three views when ButterKnife.bind(this) runs. It assigns the
 * views only and attaches no click listeners. unbind nulls those fields and refuses a second call.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class VisitorsActivity_ViewBinding implements Unbinder {
  private VisitorsActivity target;

  @UiThread
  public VisitorsActivity_ViewBinding(VisitorsActivity target) {
    // The decor view as search root covers every view inflated by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorsActivity_ViewBinding(VisitorsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the type differs.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorsActivity target = this.target;
    // target is nulled below, so calling unbind twice ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
