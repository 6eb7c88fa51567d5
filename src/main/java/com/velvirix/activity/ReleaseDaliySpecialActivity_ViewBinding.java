/*
 * Binds ReleaseDaliySpecialActivity's view fields to views in its layout, attaches click handlers,
 * and removes them in unbind. Eighteen views are stored on the activity; eleven receive a
 * debounced click listener, and all eleven forward to the one onViewClicked, which must
 * distinguish them by the clicked view. Clickable views are also kept in this object's fields so
 * unbind can detach their listeners after the activity's fields are nulled. tvUseTime, set here
 * and made clickable, is also the view ClearUseTimeListener empties.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReleaseDaliySpecialActivity_ViewBinding implements Unbinder {
  private ReleaseDaliySpecialActivity target;

  /**
   * References to each clicked view, kept only so unbind can clear their listeners; viewSelectTime
   * and viewCover have no matching field on the activity.
   */
  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  private View tvReleaseView;

  private View tvLimitNumView;

  private View tvPerNumView;

  private View tvIsOrderView;

  private View tvExpireDateView;

  private View tvUseTimeView;

  private View viewSelectTime;

  private View viewCover;

  @UiThread
  public ReleaseDaliySpecialActivity_ViewBinding(ReleaseDaliySpecialActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDaliySpecialActivity_ViewBinding(final ReleaseDaliySpecialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both locates and type-checks the view; a missing id or a view of
    // another class fails here with the quoted field name in the message.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etActivePrice = Utils.findRequiredViewAsType(source, R.id.et_active_price, "field 'etActivePrice'", EditText.class);
    target.etOriPrice = Utils.findRequiredViewAsType(source, R.id.et_ori_price, "field 'etOriPrice'", EditText.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundedImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, and that
    // same instance is stored here and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    // The debounced listener ignores a tap that arrives before the re-enable posted after the
    // previous tap, so a quick double tap runs onViewClicked only once.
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
    // clShareRedPacket and tvTime are bound as fields only and get no click listener here.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit_num, "field 'tvLimitNum' and method 'onViewClicked'");
    target.tvLimitNum = Utils.castView(view, R.id.tv_limit_num, "field 'tvLimitNum'", TextView.class);
    tvLimitNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_per_num, "field 'tvPerNum' and method 'onViewClicked'");
    target.tvPerNum = Utils.castView(view, R.id.tv_per_num, "field 'tvPerNum'", TextView.class);
    tvPerNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_order, "field 'tvIsOrder' and method 'onViewClicked'");
    target.tvIsOrder = Utils.castView(view, R.id.tv_is_order, "field 'tvIsOrder'", TextView.class);
    tvIsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date, "field 'tvExpireDate' and method 'onViewClicked'");
    target.tvExpireDate = Utils.castView(view, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    tvExpireDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUseTime gets this click handler, and ClearUseTimeListener separately offers a way to set
    // its text to null.
    view = Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime' and method 'onViewClicked'");
    target.tvUseTime = Utils.castView(view, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    tvUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two views are click targets only; they set nothing on the activity and are
    // reachable only through this object's fields.
    view = Utils.findRequiredView(source, R.id.view_select_time, "method 'onViewClicked'");
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cover, "method 'onViewClicked'");
    viewCover = view;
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
    ReleaseDaliySpecialActivity target = this.target;
    // Throws on a second unbind; target is nulled before the cleanup so every later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eighteen activity fields means any code touching these views after unbind sees
    // null.
    target.commonTitleBar = null;
    target.etTitle = null;
    target.etActivePrice = null;
    target.etOriPrice = null;
    target.roundImageView = null;
    target.etContent = null;
    target.tvContentLength = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;
    target.tvTime = null;
    target.tvRelease = null;
    target.tvLimitNum = null;
    target.tvPerNum = null;
    target.tvIsOrder = null;
    target.tvExpireDate = null;
    target.tvUseTime = null;

    // Listeners are detached through the references kept here, since the activity's fields are
    // null by now and two of these views never had one.
    tvMoney1View.setOnClickListener(null);
    tvMoney1View = null;
    tvMoney2View.setOnClickListener(null);
    tvMoney2View = null;
    tvMoney3View.setOnClickListener(null);
    tvMoney3View = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvLimitNumView.setOnClickListener(null);
    tvLimitNumView = null;
    tvPerNumView.setOnClickListener(null);
    tvPerNumView = null;
    tvIsOrderView.setOnClickListener(null);
    tvIsOrderView = null;
    tvExpireDateView.setOnClickListener(null);
    tvExpireDateView = null;
    tvUseTimeView.setOnClickListener(null);
    tvUseTimeView = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewCover.setOnClickListener(null);
    viewCover = null;
  }
}
