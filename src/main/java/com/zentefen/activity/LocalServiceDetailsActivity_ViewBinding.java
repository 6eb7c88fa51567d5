/*
 * Wires the views of a LocalServiceDetailsActivity layout into the activity's fields and routes
 * their clicks to its handlers, and unbind undoes all of it. The constructor looks up each view by
 * id and fails if one is missing. Most clickable views forward to onViewClicked with the clicked
 * view, while the share icon and the red-packet share icon call onCallBtnClick with no argument.
 * Each clickable view is also kept in a private field so unbind can detach its listener after the
 * activity's view fields are nulled. unbind may be called only once.
 */
package com.zentefen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LocalServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private LocalServiceDetailsActivity target;

  /**
   * Each View field below holds a clickable view so that unbind can remove its listener later.
   */
  private View ivBackView;

  private View ivShareView;

  private View tvAddress1View;

  private View ivCollectStatusView;

  private View tvCollectStatusView;

  private View ivShareRedPacketView;

  /**
   * The call and online-consult buttons have no activity field, so these two references are the
   * only way unbind can reach them.
   */
  private View btnMakeCallView;

  private View btnConsultOnlineView;

  @UiThread
  public LocalServiceDetailsActivity_ViewBinding(LocalServiceDetailsActivity target) {
    // This form looks views up under the window's decor view, so it must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalServiceDetailsActivity_ViewBinding(final LocalServiceDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into the field, then stored for unbind.
    View view;
    // The description names both the field and the method, so a missing id raises an error that
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share icon is routed to onCallBtnClick rather than onViewClicked, and that handler
    // receives no view argument.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    // tvAddress1 gets a click listener, while tvAddress below is bound as a plain field with none.
    view = Utils.findRequiredView(source, R.id.tv_address1, "field 'tvAddress1' and method 'onViewClicked'");
    target.tvAddress1 = Utils.castView(view, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    tvAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvAbility1 = Utils.findRequiredViewAsType(source, R.id.tv_ability1, "field 'tvAbility1'", TextView.class);
    target.tvAbility2 = Utils.findRequiredViewAsType(source, R.id.tv_ability2, "field 'tvAbility2'", TextView.class);
    target.tvAbility3 = Utils.findRequiredViewAsType(source, R.id.tv_ability3, "field 'tvAbility3'", TextView.class);
    target.tvAbility4 = Utils.findRequiredViewAsType(source, R.id.tv_ability4, "field 'tvAbility4'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // A ConstraintLayout Group lets the activity change the visibility of several referenced views
    // through one field.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The collect icon and its label both reach onViewClicked, so the handler must tell them apart
    // by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_collect_status, "field 'ivCollectStatus' and method 'onViewClicked'");
    target.ivCollectStatus = Utils.castView(view, R.id.iv_collect_status, "field 'ivCollectStatus'", ImageView.class);
    ivCollectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
    target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
    tvCollectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    // Like the top-bar share icon, the red-packet share icon calls onCallBtnClick and not
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    ivShareRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    // Bound for its method only: the button gets a listener but no activity field, so the activity
    // cannot reach it through a field.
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
    LocalServiceDetailsActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views once unbound.
    target.ivBack = null;
    target.ivMore = null;
    target.commonTitleBar = null;
    target.banner = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tvAddress1 = null;
    target.circleImageView = null;
    target.tvName = null;
    target.tvDetails = null;
    target.tvAbility1 = null;
    target.tvAbility2 = null;
    target.tvAbility3 = null;
    target.tvAbility4 = null;
    target.tvAddress = null;
    target.group = null;
    target.mapview = null;
    target.nestedScrollView = null;
    target.ivCollectStatus = null;
    target.tvCollectStatus = null;
    target.clShareRedPacket = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the view
    // reference is then released too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvAddress1View.setOnClickListener(null);
    tvAddress1View = null;
    ivCollectStatusView.setOnClickListener(null);
    ivCollectStatusView = null;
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
