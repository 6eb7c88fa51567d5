/*
 * Looks up the views of MineFragment2's layout by resource id, stores most of them in the
 * fragment's fields, and attaches a debouncing click listener to 18 of them that forwards every
 * click to target.onViewClicked. The constructor does all lookups and wiring at once, and unbind
 * later undoes it: it clears the fragment's fields, removes each listener and drops the kept
 * views. The two must run in that order and unbind only once, because unbind reads the kept views
 * and throws if the target has already been cleared.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private MineFragment2 target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; for ids such
   * as tv_my_release the fragment has no field of its own, so this is the only reference to the
   * view.
   */
  private View viewCircleImage;

  private View viewOpenMembership;

  private View viewMyRelease;

  private View viewMyCollection;

  private View viewMyContribution;

  private View viewMyWallet;

  private View viewMyCv;

  private View viewMyDelivery;

  private View viewMyVisitors;

  private View viewMyPrivacySetting;

  private View viewMyInformation;

  private View viewMyMoments;

  private View viewMyVisitors2;

  private View viewMyActivityRecord;

  private View viewRealNameAuthentication;

  private View viewMyOrder;

  private View viewMyComments;

  private View viewPraiseMe;

  /**
   * Runs every lookup eagerly against the inflated root view; a missing id or a view of the wrong
   * class makes the ButterKnife helpers throw IllegalStateException, so a layout lacking any of
   * these ids cannot be bound at all.
   */
  public MineFragment2_ViewBinding(MineFragment2 target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the id is not found in the
    // layout.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.viewTitlebarBg = Utils.findRequiredView(source, R.id.view_titlebar_bg, "field 'viewTitlebarBg'");
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    // The view with id smartRefreshLayout is checked and cast as a ConstraintLayout, so the layout
    // must declare that class under that id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", ConstraintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // One local reused for every clickable view: it is looked up once, optionally cast into a
    // fragment field, saved in a member field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    // The same view object serves as the circleImageView field and as a click source, so it is
    // found once and then cast, rather than looked up twice.
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    viewCircleImage = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it by posting to the view, so a second click on any bound view before that post
    // runs is dropped and only the first reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvVipExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_expiration_date, "field 'tvVipExpirationDate'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Same dual role as the avatar: tv_open_membership is both a typed field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_open_membership, "field 'tvOpenMembership' and method 'onViewClicked'");
    target.tvOpenMembership = Utils.castView(view, R.id.tv_open_membership, "field 'tvOpenMembership'", TextView.class);
    viewOpenMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks; the fragment keeps no field for them and
    // tells them apart inside onViewClicked by view id.
    view = Utils.findRequiredView(source, R.id.tv_my_release, "method 'onViewClicked'");
    viewMyRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'onViewClicked'");
    viewMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_contribution, "method 'onViewClicked'");
    viewMyContribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_cv, "method 'onViewClicked'");
    viewMyCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_delivery, "method 'onViewClicked'");
    viewMyDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_visitors, "method 'onViewClicked'");
    viewMyVisitors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_privacy_setting, "method 'onViewClicked'");
    viewMyPrivacySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_information, "method 'onViewClicked'");
    viewMyInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_moments, "method 'onViewClicked'");
    viewMyMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_visitors2, "method 'onViewClicked'");
    viewMyVisitors2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_activity_record, "method 'onViewClicked'");
    viewMyActivityRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name_authentication, "method 'onViewClicked'");
    viewRealNameAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_comments, "method 'onViewClicked'");
    viewMyComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; its listener forwards to the same onViewClicked as all the others, so
    // adding a clickable id means adding a case there as well.
    view = Utils.findRequiredView(source, R.id.tv_praise_me, "method 'onViewClicked'");
    viewPraiseMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fragment's fields can still
    // be nulled below.
    MineFragment2 target = this.target;
    // A second unbind reaches this with target already null and fails instead of dereferencing the
    // member views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding views after the binding is
    // released.
    target.view1 = null;
    target.viewTitlebarBg = null;
    target.commonTitleBar = null;
    target.smartRefreshLayout = null;
    target.nestedScrollView = null;
    target.circleImageView = null;
    target.tvUserName = null;
    target.tvSign = null;
    target.tvVipExpirationDate = null;
    target.banner = null;
    target.banner2 = null;
    target.imageView1 = null;
    target.tvOpenMembership = null;

    // Each anonymous listener captured the fragment, so removing it stops the view from keeping
    // the fragment reachable; the member references are then dropped too.
    viewCircleImage.setOnClickListener(null);
    viewCircleImage = null;
    viewOpenMembership.setOnClickListener(null);
    viewOpenMembership = null;
    viewMyRelease.setOnClickListener(null);
    viewMyRelease = null;
    viewMyCollection.setOnClickListener(null);
    viewMyCollection = null;
    viewMyContribution.setOnClickListener(null);
    viewMyContribution = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewMyCv.setOnClickListener(null);
    viewMyCv = null;
    viewMyDelivery.setOnClickListener(null);
    viewMyDelivery = null;
    viewMyVisitors.setOnClickListener(null);
    viewMyVisitors = null;
    viewMyPrivacySetting.setOnClickListener(null);
    viewMyPrivacySetting = null;
    viewMyInformation.setOnClickListener(null);
    viewMyInformation = null;
    viewMyMoments.setOnClickListener(null);
    viewMyMoments = null;
    viewMyVisitors2.setOnClickListener(null);
    viewMyVisitors2 = null;
    viewMyActivityRecord.setOnClickListener(null);
    viewMyActivityRecord = null;
    viewRealNameAuthentication.setOnClickListener(null);
    viewRealNameAuthentication = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewMyComments.setOnClickListener(null);
    viewMyComments = null;
    viewPraiseMe.setOnClickListener(null);
    viewPraiseMe = null;
  }
}
