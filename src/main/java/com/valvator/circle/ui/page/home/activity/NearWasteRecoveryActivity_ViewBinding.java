/*
 * Connects NearWasteRecoveryActivity's three @BindView fields to the title bar, list and refresh
 * views found by id under the given root, which defaults to the window's decor view, and releases
 * them in unbind. A second unbind throws IllegalStateException because the stored target is
 * already null.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NearWasteRecoveryActivity_ViewBinding implements Unbinder {
  private NearWasteRecoveryActivity target;

  public NearWasteRecoveryActivity_ViewBinding(NearWasteRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearWasteRecoveryActivity_ViewBinding(NearWasteRecoveryActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the named class,
    // so the layout and the field types must match.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearWasteRecoveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
