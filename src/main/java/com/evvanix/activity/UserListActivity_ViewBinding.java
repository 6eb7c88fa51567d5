/*
 * Binds UserListActivity's annotated fields and click handler to the views under a given root. The
 * constructor finds each required view by id, stores it in the activity and attaches a
 * DebouncingOnClickListener that forwards clicks to onViewClicked; unbind undoes this. The
 * one-argument constructor uses the window's decor view as the root, so it works only after
 * setContentView. The five View fields keep the clickable views so unbind can detach their
 * listeners.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  private View view7f09102e;

  private View view7f09109f;

  private View view7f091092;

  private View view7f090818;

  private View view7f091128;

  @UiThread
  public UserListActivity_ViewBinding(UserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string only appears in that error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // tv_age is both a field and a click target, so it is found once with findRequiredView and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    view7f09102e = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after another one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onViewClicked'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view7f09109f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
    target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view7f091092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_select have no field in the activity; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view7f091128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each binding can be undone only once. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, then every listener is removed, so neither side keeps
    // holding the other.
    target.etSearch = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvAge = null;
    target.tvIncome = null;
    target.tvHeight = null;

    view7f09102e.setOnClickListener(null);
    view7f09102e = null;
    view7f09109f.setOnClickListener(null);
    view7f09109f = null;
    view7f091092.setOnClickListener(null);
    view7f091092 = null;
    view7f090818.setOnClickListener(null);
    view7f090818 = null;
    view7f091128.setOnClickListener(null);
    view7f091128 = null;
  }
}
