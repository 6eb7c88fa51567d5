/*
 * Wires the views of an AmusmentSelectTypeActivity layout into the activity's fields and attaches
 * click handling, then undoes all of it on unbind. The one-argument constructor delegates to the
 * two-argument one, using the window's decor view as the search root. The back and edit views both
 * forward clicks to the same target.onViewClicked through debouncing listeners. unbind may run
 * only once, after construction.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class AmusmentSelectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null here means the bindings have already been released.
   */
  private AmusmentSelectTypeActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvEditView;

  @UiThread
  public AmusmentSelectTypeActivity_ViewBinding(AmusmentSelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmusmentSelectTypeActivity_ViewBinding(final AmusmentSelectTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type makes the binding fail
    // here rather than leaving a null field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group_2, "field 'group2'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops taps that arrive before the pending click has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmusmentSelectTypeActivity target = this.target;
    // A second unbind throws instead of quietly clearing an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.group1 = null;
    target.group2 = null;

    // Listeners are detached so that the anonymous classes stop holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
