/*
 * Binds the views of EditUserInfoActivity2's layout to that activity's fields and wires ten
 * clickable views to its single onViewClicked handler; unbind undoes all of it. The constructor
 * looks up fourteen views that the activity reads or edits and stores them straight into the
 * target's fields. It also registers a debounced click listener on ten more views and keeps
 * references to those views in its own fields. unbind must run at most once, after binding, and it
 * clears both the target's fields and the listeners so neither side keeps the other alive.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EditUserInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and unbind uses null as its
   * already-unbound marker.
   */
  private EditUserInfoActivity2 target;

  /**
   * Click-only views are kept here, not on the activity, only so unbind can detach their listeners
   * later.
   */
  private View selectSexView;

  private View selectBornDateView;

  private View selectEducationView;

  private View selectWorkAreaView;

  private View selectMaritalStatusView;

  private View selectHouseStatusView;

  private View selectCarStatusView;

  private View selectSmokeView;

  private View selectWineView;

  private View saveView;

  /**
   * Convenience form for an activity: the window's decor view is the root of all content, so every
   * id is searched from there. It must be called after the content view is set, or the required
   * lookups fail.
   */
  public EditUserInfoActivity2_ViewBinding(EditUserInfoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity2_ViewBinding(final EditUserInfoActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another type. A layout change therefore fails here
    // rather than as a later NullPointerException.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBornDate = Utils.findRequiredViewAsType(source, R.id.tv_born_date, "field 'tvBornDate'", TextView.class);
    // Height, weight, profession and income are bound as EditText so the activity can read typed
    // input; the other fields are plain TextView.
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.etProfession = Utils.findRequiredViewAsType(source, R.id.et_profession, "field 'etProfession'", EditText.class);
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    target.etIncome = Utils.findRequiredViewAsType(source, R.id.et_income, "field 'etIncome'", EditText.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    target.tvSmoke = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
    target.tvWine = Utils.findRequiredViewAsType(source, R.id.tv_wine, "field 'tvWine'", TextView.class);
    // All ten click targets forward to the same target.onViewClicked with the clicked view, so the
    // activity must tell them apart by view id. The local variable view is reused for each lookup.
    view = Utils.findRequiredView(source, R.id.tv_select_sex, "method 'onViewClicked'");
    selectSexView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_born_date, "method 'onViewClicked'");
    selectBornDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_education, "method 'onViewClicked'");
    selectEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_work_area, "method 'onViewClicked'");
    selectWorkAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_marital_status, "method 'onViewClicked'");
    selectMaritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_house_status, "method 'onViewClicked'");
    selectHouseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_car_status, "method 'onViewClicked'");
    selectCarStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_smoke, "method 'onViewClicked'");
    selectSmokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_wine, "method 'onViewClicked'");
    selectWineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button shares the handler with the selectors; only its id distinguishes it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity2 target = this.target;
    // A second unbind call fails loudly here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any repeat call, even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so activity code
    // that runs after unbind sees null.
    target.commonTitleBar = null;
    target.tvSex = null;
    target.tvBornDate = null;
    target.etHeight = null;
    target.etWeight = null;
    target.tvEducation = null;
    target.etProfession = null;
    target.tvWorkArea = null;
    target.etIncome = null;
    target.tvMaritalStatus = null;
    target.tvHouseStatus = null;
    target.tvCarStatus = null;
    target.tvSmoke = null;
    target.tvWine = null;

    // Removing each listener breaks the chain from view to listener to activity; the stored
    // reference is then dropped too.
    selectSexView.setOnClickListener(null);
    selectSexView = null;
    selectBornDateView.setOnClickListener(null);
    selectBornDateView = null;
    selectEducationView.setOnClickListener(null);
    selectEducationView = null;
    selectWorkAreaView.setOnClickListener(null);
    selectWorkAreaView = null;
    selectMaritalStatusView.setOnClickListener(null);
    selectMaritalStatusView = null;
    selectHouseStatusView.setOnClickListener(null);
    selectHouseStatusView = null;
    selectCarStatusView.setOnClickListener(null);
    selectCarStatusView = null;
    selectSmokeView.setOnClickListener(null);
    selectSmokeView = null;
    selectWineView.setOnClickListener(null);
    selectWineView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
