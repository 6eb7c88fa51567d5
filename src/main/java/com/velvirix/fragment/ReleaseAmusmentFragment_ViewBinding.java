/*
 * Connects ReleaseAmusmentFragment to its inflated view. The constructor looks up five views into
 * the fragment's fields and routes taps on iv_back and tv_edit to onViewClicked through debounced
 * listeners. unbind undoes both steps, so the fragment stops holding the views.
 */
package com.velvirix.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ReleaseAmusmentFragment_ViewBinding implements Unbinder {
  private ReleaseAmusmentFragment target;

  /**
   * Keeps the iv_back view so that unbind can remove its listener; view2131300474 does the same
   * for tv_edit.
   */
  private View view2131298328;

  private View view2131300474;

  public ReleaseAmusmentFragment_ViewBinding(final ReleaseAmusmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has another type, so a layout mismatch
    // fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group_2, "field 'group2'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131298328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131300474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseAmusmentFragment target = this.target;
    // A second call throws instead of clearing twice. target is nulled first so that this guard
    // keeps working.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.group1 = null;
    target.group2 = null;

    view2131298328.setOnClickListener(null);
    view2131298328 = null;
    view2131300474.setOnClickListener(null);
    view2131300474 = null;
  }
}
