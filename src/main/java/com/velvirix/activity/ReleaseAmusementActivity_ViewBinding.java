/*
 * Binds ReleaseAmusementActivity's view fields to views in its layout, attaches click handlers,
 * and detaches everything in unbind. The constructor looks up each required view and stores it on
 * the activity; for clickable views it also keeps the view here so unbind can remove the listener
 * after the activity's fields are nulled. All nine click listeners forward to the single
 * onViewClicked, which therefore has to tell the views apart by the clicked view. The tvTime field
 * set here is the view ClearTimeListener empties.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReleaseAmusementActivity_ViewBinding implements Unbinder {
  private ReleaseAmusementActivity target;

  /**
   * Views that carry a click listener, held so unbind can detach listeners even after the
   * activity's own fields are cleared; the last four have no field on the activity.
   */
  private View tvAreaView;

  private View tvAddressView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  private View viewUploadPic;

  private View viewSelectTime;

  private View tvSelectArea;

  private View tvRelease;

  @UiThread
  public ReleaseAmusementActivity_ViewBinding(ReleaseAmusementActivity target) {
    // Roots the lookup at the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAmusementActivity_ViewBinding(final ReleaseAmusementActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.tvEnvironmentPicsAlready = Utils.findRequiredViewAsType(source, R.id.tv_environment_pics_already, "field 'tvEnvironmentPicsAlready'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // For a view that is both a field and a click target, the view is found once, cast separately
    // for the field, then reused for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener drops taps that arrive before the re-enable posted after the
    // previous tap, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTime and clShareRedPacket are bound as fields only and get no click listener.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining four views are bound for clicks only: they set no field on the activity and
    // are referenced solely from this object.
    view = Utils.findRequiredView(source, R.id.view_upload_pic, "method 'onViewClicked'");
    viewUploadPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_time, "method 'onViewClicked'");
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_area, "method 'onViewClicked'");
    tvSelectArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    tvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseAmusementActivity target = this.target;
    // A second call fails here; this.target is cleared first so the check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so code touching them
    // after unbind sees null.
    target.commonTitleBar = null;
    target.etStoreName = null;
    target.tvEnvironmentPicsAlready = null;
    target.recyclerView = null;
    target.etInfo = null;
    target.etContact = null;
    target.etTel = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.clShareRedPacket = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;

    // Listeners are removed through the references kept here, since the activity's fields are
    // already null and four of these views never had a field.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvMoney1View.setOnClickListener(null);
    tvMoney1View = null;
    tvMoney2View.setOnClickListener(null);
    tvMoney2View = null;
    tvMoney3View.setOnClickListener(null);
    tvMoney3View = null;
    viewUploadPic.setOnClickListener(null);
    viewUploadPic = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    tvSelectArea.setOnClickListener(null);
    tvSelectArea = null;
    tvRelease.setOnClickListener(null);
    tvRelease = null;
  }
}
