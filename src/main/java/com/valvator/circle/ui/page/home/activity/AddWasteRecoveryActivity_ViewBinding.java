/*
 * Wires AddWasteRecoveryActivity's annotated fields and its click handler. The constructor finds
 * each required view by id under a root view, assigns it to the matching activity field, and
 * attaches debouncing click listeners to five views that all call onViewClicked. unbind reverses
 * this by nulling the activity's fields and removing those listeners, and it may run only once.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Keeps the clickable views so unbind can detach their listeners later.
 */
public class AddWasteRecoveryActivity_ViewBinding implements Unbinder {
  private AddWasteRecoveryActivity target;

  private View viewUploadStorePics;

  private View viewSelectWeek;

  private View viewSelectTime;

  private View viewSelectAre;

  private View viewRelease;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public AddWasteRecoveryActivity_ViewBinding(AddWasteRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWasteRecoveryActivity_ViewBinding(final AddWasteRecoveryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvStorePicsAlready = Utils.findRequiredViewAsType(source, R.id.tv_store_pics_already, "field 'tvStorePicsAlready'", TextView.class);
    target.tvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'tvSelectWeek'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'etTelNum'", EditText.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etWasteRecoveryName = Utils.findRequiredViewAsType(source, R.id.et_waste_recovery_name, "field 'etWasteRecoveryName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_upload_store_pics, "method 'onViewClicked'");
    viewUploadStorePics = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap on release does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_week, "method 'onViewClicked'");
    viewSelectWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_time, "method 'onViewClicked'");
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_are, "method 'onViewClicked'");
    viewSelectAre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWasteRecoveryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tvStorePicsAlready = null;
    target.tvSelectWeek = null;
    target.tvSelectTime = null;
    target.etContact = null;
    target.etTelNum = null;
    target.tvSelectAddress = null;
    target.etAddress = null;
    target.etWasteRecoveryName = null;

    // Removing each listener stops these views from holding a reference back to the activity after
    // unbind.
    viewUploadStorePics.setOnClickListener(null);
    viewUploadStorePics = null;
    viewSelectWeek.setOnClickListener(null);
    viewSelectWeek = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSelectAre.setOnClickListener(null);
    viewSelectAre = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
  }
}
