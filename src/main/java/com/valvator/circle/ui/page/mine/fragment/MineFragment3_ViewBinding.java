/*
 * Connects MineFragment3's fields and click handling to the views of an inflated layout, through
 * ButterKnife's Unbinder contract. The constructor looks up each required view in source, assigns
 * ten fields on the target, and attaches a DebouncingOnClickListener to twelve views. Every
 * listener forwards to target.onViewClicked, so that single method gets the clicked view as its
 * only way to tell which was tapped. The view references are kept here so unbind can detach those
 * listeners; unbind then clears the target's fields and can succeed only once.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment3_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value afterwards marks the binding as
   * already released.
   */
  private MineFragment3 target;

  /**
   * Each view* field keeps a view that received a click listener, only so unbind can remove that
   * listener. Several of these views, such as the order and wallet entries, have no field on the
   * target, so these references are the only handle on them.
   */
  private View viewCircleImageView;

  private View viewTvMyOrder;

  private View viewTvCheckCode;

  private View viewTvToudiGuanli;

  private View viewTvMyWallet;

  private View viewTvMyRelease;

  private View viewTvOpenMembership;

  private View viewTvMyShop;

  private View viewTvMyRenzheng;

  private View viewTvReceiveComments;

  private View viewViewUserAgreement;

  private View viewViewAboutUs;

  /**
   * Must run on the main thread. Each findRequired* or castView call throws IllegalStateException
   * when the id is missing from source or names a view of another type, so a layout lacking any of
   * these ids fails here rather than on first use.
   */
  @UiThread
  public MineFragment3_ViewBinding(final MineFragment3 target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a listener, whether or not it also gets a
    // target field.
    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.viewTitlebarBg = Utils.findRequiredView(source, R.id.view_titlebar_bg, "field 'viewTitlebarBg'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // Found first as a plain View and then cast, because the same reference also receives a
    // listener and is stored in viewCircleImageView.
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    viewCircleImageView = view;
    // DebouncingOnClickListener blocks further clicks until a reset it posts to the main thread
    // has run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvVipExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_expiration_date, "field 'tvVipExpirationDate'", TextView.class);
    // imageView1 gets a field but no listener, so unbind only nulls it and there is no view*
    // reference for it.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_membership, "field 'tvOpenMembership' and method 'onViewClicked'");
    target.tvOpenMembership = Utils.castView(view, R.id.tv_open_membership, "field 'tvOpenMembership'", TextView.class);
    viewTvOpenMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for their click. No target field is set, so each
    // reference lives only in its matching view* field.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_code, "method 'onViewClicked'");
    viewTvCheckCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toudi_guanli, "method 'onViewClicked'");
    viewTvToudiGuanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
    viewTvMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_release, "method 'onViewClicked'");
    viewTvMyRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_shop, "method 'onViewClicked'");
    viewTvMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_renzheng, "method 'onViewClicked'");
    viewTvMyRenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_comments, "method 'onViewClicked'");
    viewTvReceiveComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_agreement, "method 'onViewClicked'");
    viewViewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_about_us, "method 'onViewClicked'");
    viewViewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper so that a subclass overriding unbind still runs this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment3 target = this.target;
    // A second call throws, because target was nulled on the first, so callers must unbind only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment even while the field cleanup below
    // runs.
    this.target = null;

    // Nulling the target's fields stops the fragment from holding views of a layout it no longer
    // shows. Any later read of them sees null.
    target.commonTitleBar = null;
    target.viewTitlebarBg = null;
    target.nestedScrollView = null;
    target.view1 = null;
    target.circleImageView = null;
    target.tvUserName = null;
    target.tvSign = null;
    target.tvVipExpirationDate = null;
    target.imageView1 = null;
    target.tvOpenMembership = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the fragment reachable from the view.
    viewCircleImageView.setOnClickListener(null);
    viewCircleImageView = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    viewTvCheckCode.setOnClickListener(null);
    viewTvCheckCode = null;
    viewTvToudiGuanli.setOnClickListener(null);
    viewTvToudiGuanli = null;
    viewTvMyWallet.setOnClickListener(null);
    viewTvMyWallet = null;
    viewTvMyRelease.setOnClickListener(null);
    viewTvMyRelease = null;
    viewTvOpenMembership.setOnClickListener(null);
    viewTvOpenMembership = null;
    viewTvMyShop.setOnClickListener(null);
    viewTvMyShop = null;
    viewTvMyRenzheng.setOnClickListener(null);
    viewTvMyRenzheng = null;
    viewTvReceiveComments.setOnClickListener(null);
    viewTvReceiveComments = null;
    viewViewUserAgreement.setOnClickListener(null);
    viewViewUserAgreement = null;
    viewViewAboutUs.setOnClickListener(null);
    viewViewAboutUs = null;
  }
}
