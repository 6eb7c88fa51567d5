/*
 * Generated ButterKnife binder that copies the three layout views into OpenMembershipActivity's
 * fields and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view. findRequiredViewAsType fails at once if an id is missing or the view has another
 * type, so a field is never left null.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OpenMembershipActivity_ViewBinding implements Unbinder {
  private OpenMembershipActivity target;

  public OpenMembershipActivity_ViewBinding(OpenMembershipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenMembershipActivity_ViewBinding(OpenMembershipActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OpenMembershipActivity target = this.target;
    // unbind works only once: the target reference is dropped before the fields are cleared, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
