/*
 * Connects the condition-choosing layout to ChooseAnoterConditionsActivity. The title bar and
 * eight value TextViews become activity fields. Eight selector views and the save button all send
 * clicks to the activity's single onViewClicked. The clickable views are not stored on the
 * activity; they are kept here only so that unbind can detach their listeners. Binding happens in
 * the two-argument constructor, and unbind reverses it once.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseAnoterConditionsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; also the guard against a second call.
   */
  private ChooseAnoterConditionsActivity target;

  /**
   * Each View field below mirrors one click binding so its listener can be removed; nothing else
   * in this class reads them.
   */
  private View tvSelectAgeView;

  private View tvSelectHeightView;

  private View tvSelectIncomeView;

  private View tvSelectEducationView;

  private View tvSelectWorkAreaView;

  private View tvSelectMaritalStatusView;

  private View tvSelectHouseStatusView;

  private View tvSelectCarStatusView;

  private View btnSaveView;

  public ChooseAnoterConditionsActivity_ViewBinding(ChooseAnoterConditionsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is absent or the view has another type, so the layout must
   * contain all the ids used here.
   */
  public ChooseAnoterConditionsActivity_ViewBinding(final ChooseAnoterConditionsActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    // The value labels get no listener here; only the tv_select_* views and btn_save are made
    // clickable by this binding.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    // Found only for its click. The description names a method and no field, and nothing is
    // assigned on the activity.
    view = Utils.findRequiredView(source, R.id.tv_select_age, "method 'onViewClicked'");
    tvSelectAgeView = view;
    // All nine listeners forward the tapped view to the same onViewClicked, so the activity tells
    // them apart by that view. The debounce keeps a quick burst of taps from calling it
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_height, "method 'onViewClicked'");
    tvSelectHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_income, "method 'onViewClicked'");
    tvSelectIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_education, "method 'onViewClicked'");
    tvSelectEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_area, "method 'onViewClicked'");
    tvSelectWorkAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_marital_status, "method 'onViewClicked'");
    tvSelectMaritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_house_status, "method 'onViewClicked'");
    tvSelectHouseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_car_status, "method 'onViewClicked'");
    tvSelectCarStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save button goes through the same onViewClicked as the selectors.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAnoterConditionsActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity stops referring to views
    // from the dropped layout.
    target.commonTitleBar = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvIncome = null;
    target.tvEducation = null;
    target.tvWorkArea = null;
    target.tvMaritalStatus = null;
    target.tvHouseStatus = null;
    target.tvCarStatus = null;

    // Each anonymous listener holds the activity. Removing them stops these views from keeping it
    // reachable, and the fields are then nulled so this binding releases the views too.
    tvSelectAgeView.setOnClickListener(null);
    tvSelectAgeView = null;
    tvSelectHeightView.setOnClickListener(null);
    tvSelectHeightView = null;
    tvSelectIncomeView.setOnClickListener(null);
    tvSelectIncomeView = null;
    tvSelectEducationView.setOnClickListener(null);
    tvSelectEducationView = null;
    tvSelectWorkAreaView.setOnClickListener(null);
    tvSelectWorkAreaView = null;
    tvSelectMaritalStatusView.setOnClickListener(null);
    tvSelectMaritalStatusView = null;
    tvSelectHouseStatusView.setOnClickListener(null);
    tvSelectHouseStatusView = null;
    tvSelectCarStatusView.setOnClickListener(null);
    tvSelectCarStatusView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
