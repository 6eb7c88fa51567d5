/*
 * Binds CollectActivity's seven annotated views by resource id and clears them on unbind. Each
 * lookup uses Butterknife's required-view helper, which fails at bind time if a view is missing or
 * of the wrong type, so the activity can use these fields without null checks between bind and
 * unbind.
 */
package com.valvator.circle.ui.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.collectRecyclerview = Utils.findRequiredViewAsType(source, R.id.collect_recyclerview, "field 'collectRecyclerview'", RecyclerView.class);
    target.collectTag = Utils.findRequiredViewAsType(source, R.id.collect_tag, "field 'collectTag'", ImageView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", TextView.class);
    target.collectBtn = Utils.findRequiredViewAsType(source, R.id.collect_btn, "field 'collectBtn'", LinearLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // Nulling target first makes a second unbind throw; the field nulls below drop the activity's
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.collectRecyclerview = null;
    target.collectTag = null;
    target.collectTv = null;
    target.collectBtn = null;
    target.deleteBtn = null;
    target.bottomLayout = null;
  }
}
