/*
 * Attaches WasteRecoveryDetailActivity's annotated fields to views found under a root view, and
 * routes clicks on five views to its onViewClicked. The constructor does all the lookups in order.
 * A missing view, or one of the wrong type, throws an exception that names the field or method in
 * its message. unbind clears every field and listener, and it may be called only once.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class WasteRecoveryDetailActivity_ViewBinding implements Unbinder {
  private WasteRecoveryDetailActivity target;

  /**
   * These fields keep the five views that have click listeners, so unbind can detach each one.
   */
  private View view2131297113;

  private View view2131301625;

  private View view2131300913;

  private View view2131301021;

  private View view2131301542;

  public WasteRecoveryDetailActivity_ViewBinding(WasteRecoveryDetailActivity target) {
    // With no root given, the search starts at the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WasteRecoveryDetailActivity_ViewBinding(final WasteRecoveryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    // This view both fills a field and gets a click listener, so it is looked up untyped first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
    target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
    view2131301625 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_address1, "field 'tvAddress1' and method 'onViewClicked'");
    target.tvAddress1 = Utils.castView(view, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    view2131300913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_communicate_online, "field 'tvCommunicateOnline' and method 'onViewClicked'");
    target.tvCommunicateOnline = Utils.castView(view, R.id.tv_communicate_online, "field 'tvCommunicateOnline'", TextView.class);
    view2131301542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_call, "field 'tvMakeCall' and method 'onViewClicked'");
    target.tvMakeCall = Utils.castView(view, R.id.tv_make_call, "field 'tvMakeCall'", TextView.class);
    view2131301021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity, so it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WasteRecoveryDetailActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvExpressName = null;
    target.tvCollectStatus = null;
    target.tvTime = null;
    target.tvDis = null;
    target.mapView = null;
    target.tvAddress1 = null;
    target.textView2 = null;
    target.tvAddress = null;
    target.circleImageView = null;
    target.tvContact = null;
    target.tvCommunicateOnline = null;
    target.tvMakeCall = null;

    // Removing the listeners drops the views' references to the activity through the listener
    // closures.
    view2131301625.setOnClickListener(null);
    view2131301625 = null;
    view2131300913.setOnClickListener(null);
    view2131300913 = null;
    view2131301542.setOnClickListener(null);
    view2131301542 = null;
    view2131301021.setOnClickListener(null);
    view2131301021 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
