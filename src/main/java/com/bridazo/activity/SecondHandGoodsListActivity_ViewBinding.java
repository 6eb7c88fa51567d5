/*
 * Finds SecondHandGoodsListActivity's annotated views by id, stores them in its fields, and routes
 * clicks on the area, price and back views to onViewClicked. Every lookup is required, so
 * construction needs the activity's layout already set. unbind reverses this once, clearing the
 * fields and removing the click listeners.
 */
package com.bridazo.activity;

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

public class SecondHandGoodsListActivity_ViewBinding implements Unbinder {
  private SecondHandGoodsListActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View tvAreaView;

  private View tvConditionView;

  private View ivBackView;

  @UiThread
  public SecondHandGoodsListActivity_ViewBinding(SecondHandGoodsListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHandGoodsListActivity_ViewBinding(final SecondHandGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    // One lookup serves both the tvArea field and the click handler. The description string names
    // both and is used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession before passing
    // the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_condition, "field 'tvPrice'", TextView.class);
    tvConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The back view only gets a click handler and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    SecondHandGoodsListActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTypeName = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.view2 = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvConditionView.setOnClickListener(null);
    tvConditionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
