/*
 * Wires the car detail screen's views into the fields of a NewCarDetailActivity and sends taps on
 * six clickable views to the activity's handler methods, using ButterKnife's generated-binding
 * pattern. The constructor looks up every view by id under a root view and stores it in the
 * activity. For each clickable view it also keeps the view in a field of this binder and attaches
 * a debouncing listener that calls back into the activity. unbind may run only once after
 * construction. It nulls every activity field and detaches the six listeners, undoing the
 * constructor's work.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lihang.ShadowLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private NewCarDetailActivity target;

  /**
   * The six view fields hold the clickable views whose listeners unbind must remove. unbind clears
   * the activity's fields first, so it reaches these views only through these separate references.
   */
  private View viewShareRedPacket;

  private View viewBack;

  private View viewCallBtn;

  private View viewShare;

  private View viewOnlineBtn;

  private View viewCollectBtn;

  @UiThread
  public NewCarDetailActivity_ViewBinding(NewCarDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarDetailActivity_ViewBinding(final NewCarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.carTypeImg = Utils.findRequiredViewAsType(source, R.id.car_type_img, "field 'carTypeImg'", ImageView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    // Clickable views are fetched untyped first and then cast for the activity field. This lets
    // the same instance be kept in viewCollectBtn for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    viewCollectBtn = view;
    // The listener captures target, which is why the parameter is final. DebouncingOnClickListener
    // ignores clicks that arrive before the previous click's re-enable has run, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.cheTypeTv = Utils.findRequiredViewAsType(source, R.id.che_type_tv, "field 'cheTypeTv'", TextView.class);
    target.pailiangTv = Utils.findRequiredViewAsType(source, R.id.pailiang_tv, "field 'pailiangTv'", TextView.class);
    target.baseInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_info_recyclerview, "field 'baseInfoRecyclerview'", RecyclerView.class);
    target.peizhiViewpager = Utils.findRequiredViewAsType(source, R.id.peizhi_viewpager, "field 'peizhiViewpager'", ViewPager.class);
    target.youhuaBtn = Utils.findRequiredViewAsType(source, R.id.youhua_btn, "field 'youhuaBtn'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressTv2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'addressTv2'", TextView.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.user_type_tv, "field 'userTypeTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    viewOnlineBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    viewCallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClicked();
      }
    });
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    // iv_share_red_packet and iv_share, bound further down, both dispatch to the argument-less
    // onCallBtnClick, so this wiring gives that method no way to tell which view was tapped.
    // call_btn instead goes to onCallBtnClicked.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    viewShareRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClick();
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    // The back view calls onViewClicked2, which is separate from the onViewClicked used by
    // collect_btn.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked2'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2();
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClick();
      }
    });
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetailActivity target = this.target;
    // target is cleared before anything else. A repeated unbind therefore throws here rather than
    // reaching the listener fields, which are already null and would fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field makes the activity drop its view references. Any activity code
    // that reads these fields after unbind gets null.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.carTypeImg = null;
    target.carTypeTv = null;
    target.collectBtn = null;
    target.titleTv = null;
    target.payTypeTv = null;
    target.priceTv = null;
    target.cheTypeTv = null;
    target.pailiangTv = null;
    target.baseInfoRecyclerview = null;
    target.peizhiViewpager = null;
    target.youhuaBtn = null;
    target.mapView = null;
    target.addressTv = null;
    target.addressTv2 = null;
    target.userHeadImg = null;
    target.relUserNameTv = null;
    target.userTypeTv = null;
    target.companyNameTv = null;
    target.descriptionTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.scroller = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;
    target.clShareRedPacket = null;
    target.tvDis = null;
    target.shadowLayout = null;
    target.back = null;
    target.ivMore = null;
    target.ivShare = null;
    target.commonTitleBar = null;
    target.shadowLayout2 = null;

    // Listeners are removed through the binder's own view references because the activity fields
    // were just cleared. The anonymous listeners hold target, so removing them stops these views
    // from keeping the activity reachable.
    viewCollectBtn.setOnClickListener(null);
    viewCollectBtn = null;
    viewOnlineBtn.setOnClickListener(null);
    viewOnlineBtn = null;
    viewCallBtn.setOnClickListener(null);
    viewCallBtn = null;
    viewShareRedPacket.setOnClickListener(null);
    viewShareRedPacket = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
