/*
 * Connects the goods detail layout to SecondHandGoodDetailsActivity and undoes that connection
 * later. The constructor looks up each view by id under a root view and stores it in an activity
 * field. Four clickable views are also kept here, and all four forward clicks to the activity's
 * single onViewClicked. Every lookup fails at once if the id is absent or the view has another
 * type. unbind may run only once, because it clears target first.
 */
package com.bridazo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SecondHandGoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; also serves as the flag that rejects a second unbind.
   */
  private SecondHandGoodDetailsActivity target;

  /**
   * These four View fields exist only so that unbind can remove their click listeners.
   */
  private View tvCollectStatusView;

  private View ivShareRedPacketView;

  private View btnMakeCallView;

  private View btnConsultOnlineView;

  @UiThread
  public SecondHandGoodDetailsActivity_ViewBinding(SecondHandGoodDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHandGoodDetailsActivity_ViewBinding(final SecondHandGoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the id is missing or the view
    // is not a CommonTitleBar.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // The view is found untyped first because it serves both a field and a click handler; castView
    // then checks its type for the field alone.
    view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
    target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
    tvCollectStatusView = view;
    // Debounced, so a quick burst of taps reaches onViewClicked once. The clicked view is passed
    // on so that the activity can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onViewClicked'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    ivShareRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    // The two buttons below are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.btn_make_call, "method 'onViewClicked'");
    btnMakeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consult_online, "method 'onViewClicked'");
    btnConsultOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandGoodDetailsActivity target = this.target;
    // A second call finds target already null and throws, because the next line clears it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity no longer refers to views
    // from the layout that was dropped.
    target.commonTitleBar = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvArea = null;
    target.tvContent = null;
    target.circleImageView = null;
    target.group = null;
    target.tvCollectStatus = null;
    target.clShareRedPacket = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;

    // Each anonymous listener holds target. Removing the listeners cuts the path from these views
    // back to the activity, and the fields are then nulled.
    tvCollectStatusView.setOnClickListener(null);
    tvCollectStatusView = null;
    ivShareRedPacketView.setOnClickListener(null);
    ivShareRedPacketView = null;
    btnMakeCallView.setOnClickListener(null);
    btnMakeCallView = null;
    btnConsultOnlineView.setOnClickListener(null);
    btnConsultOnlineView = null;
  }
}
