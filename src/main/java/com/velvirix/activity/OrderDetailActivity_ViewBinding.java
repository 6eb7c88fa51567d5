/*
 * Binds OrderDetailActivity's views into its fields and routes clicks on four views to its
 * onViewClicked method, as a ButterKnife Unbinder. The constructor looks up every view under a
 * root view, casting each one to its field type, and keeps the four clickable views in fields of
 * its own. unbind later nulls the activity's view fields and removes those listeners. It must be
 * built after the activity's content view is set, and unbind may run only once.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are kept here as well as on the target so unbind can detach their
   * listeners; tv_make_order has no target field at all.
   */
  private View llMakeCallView;

  private View llCommunicateOnlineView;

  private View llCommentView;

  private View tvMakeOrderView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Fields typed as plain View use findRequiredView, which checks only that the view exists.
    target.viewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewCodeLine'");
    target.tvIsSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_is_subscribe, "field 'tvIsSubscribe'", TextView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPeriodOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_of_validity, "field 'tvPeriodOfValidity'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tvTotalMoney2'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    // Each clickable view is looked up once and used both for the target field and for the
    // listener; the message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ll_make_call, "field 'llMakeCall' and method 'onViewClicked'");
    target.llMakeCall = Utils.castView(view, R.id.ll_make_call, "field 'llMakeCall'", LinearLayout.class);
    llMakeCallView = view;
    // The debouncing listener drops a further click that arrives while one is still being handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClicked, which tells them apart by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communicate_online, "field 'llCommunicateOnline' and method 'onViewClicked'");
    target.llCommunicateOnline = Utils.castView(view, R.id.ll_communicate_online, "field 'llCommunicateOnline'", LinearLayout.class);
    llCommunicateOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // Bound only for its click, so the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_make_order, "method 'onViewClicked'");
    tvMakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are released.
    target.commonTitleBar = null;
    target.roundedImageView = null;
    target.tvTitle = null;
    target.tvExpireDate = null;
    target.tvPrice = null;
    target.tvTelNum = null;
    target.tvCode = null;
    target.viewCodeLine = null;
    target.tvIsSubscribe = null;
    target.textview3 = null;
    target.tvTotalMoney = null;
    target.tvPeriodOfValidity = null;
    target.tvUseTime = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvUsedTime = null;
    target.tvNum = null;
    target.tvTotalMoney2 = null;
    target.tvOrderStatus = null;
    target.tvStoreName = null;
    target.group = null;
    target.group2 = null;
    target.view8 = null;
    target.llMakeCall = null;
    target.llCommunicateOnline = null;
    target.llComment = null;
    target.tvComment = null;

    // Removing the listeners ends the views' references to the anonymous listeners, each of which
    // holds the target activity.
    llMakeCallView.setOnClickListener(null);
    llMakeCallView = null;
    llCommunicateOnlineView.setOnClickListener(null);
    llCommunicateOnlineView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvMakeOrderView.setOnClickListener(null);
    tvMakeOrderView = null;
  }
}
