/*
 * Binds the views of OrderDetailActivity2 by id, routes taps on three rows to its onViewClicked,
 * and undoes all of it in unbind. The constructor fills each annotated field from a source view
 * and keeps the three clickable views in its own fields so their listeners can be removed later.
 * unbind may be called only once; a second call throws because the target has already been
 * cleared.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity2_ViewBinding implements Unbinder {
  private OrderDetailActivity2 target;

  private View llMakeCallView;
  private View llCommunicateOnlineView;
  private View llCommentView;

  /**
   * The window's decor view is the source, so this works only after setContentView has put the
   * layout in the window.
   */
  public OrderDetailActivity2_ViewBinding(OrderDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity2_ViewBinding(final OrderDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent from the source
    // or the view has the wrong type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    // Clickable rows are found as plain views first, so the same object can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_make_call, "field 'llMakeCall' and method 'onViewClicked'");
    target.llMakeCall = Utils.castView(view, R.id.ll_make_call, "field 'llMakeCall'", LinearLayout.class);
    llMakeCallView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // click, so a quick double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMoneyStatus = Utils.findRequiredViewAsType(source, R.id.tv_money_status, "field 'tvMoneyStatus'", TextView.class);
    target.tvMoneyStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_money_status2, "field 'tvMoneyStatus2'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity2 target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail fast
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree.
    target.commonTitleBar = null;
    target.roundedImageView = null;
    target.tvTitle = null;
    target.tvExpireDate = null;
    target.tvPrice = null;
    target.tvTelNum = null;
    target.tvTotalMoney = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvUsedTime = null;
    target.tvNum = null;
    target.tvOrderStatus = null;
    target.view8 = null;
    target.llMakeCall = null;
    target.llCommunicateOnline = null;
    target.llComment = null;
    target.tvComment = null;
    target.tvUserName = null;
    target.tvMoneyStatus = null;
    target.tvMoneyStatus2 = null;

    // Each anonymous listener captured target, so removing the listeners breaks the link from the
    // views back to the activity.
    llMakeCallView.setOnClickListener(null);
    llMakeCallView = null;
    llCommunicateOnlineView.setOnClickListener(null);
    llCommunicateOnlineView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
