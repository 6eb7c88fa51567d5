/*
 * Connects DayRentActivity's view fields to views found by id in a layout and routes six clickable
 * views to the activity's handler methods. Construction looks up every view, fails if any is
 * absent, and keeps its own references to the clickable views so their listeners can be removed
 * later. unbind nulls every field it set on the activity, clears the listeners and drops the
 * activity reference, and it can succeed only once.
 */
package com.velnono.dayrent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lihang.ShadowLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DayRentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private DayRentActivity target;

  /**
   * Clickable views are held here as well as in the activity because unbind nulls the activity's
   * fields before it detaches the listeners.
   */
  private View collectBtnView;

  private View backView;

  private View onlineBtnView;

  private View callBtnView;

  private View ivShareRedPacketView;

  private View ivShareView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set before this runs.
   */
  public DayRentActivity_ViewBinding(DayRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks both the id and the type and throws when a view is missing or of the wrong
   * class, so a layout lacking any of these ids fails here rather than later with a null field.
   */
  public DayRentActivity_ViewBinding(final DayRentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the activity field, saved
    // for unbind, then given a click listener.
    View view;
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.servicesRecyclerview = Utils.findRequiredViewAsType(source, R.id.services_recyclerview, "field 'servicesRecyclerview'", RecyclerView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ruzhuTimeTv = Utils.findRequiredViewAsType(source, R.id.ruzhu_time_tv, "field 'ruzhuTimeTv'", TextView.class);
    target.lidianTimeTv = Utils.findRequiredViewAsType(source, R.id.lidian_time_tv, "field 'lidianTimeTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.yudingxuzhiTv = Utils.findRequiredViewAsType(source, R.id.yudingxuzhi_tv, "field 'yudingxuzhiTv'", TextView.class);
    target.ruzhuXuzhiTv = Utils.findRequiredViewAsType(source, R.id.ruzhu_xuzhi_tv, "field 'ruzhuXuzhiTv'", TextView.class);
    // The description string names both the field and the handler, and it is the text shown in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnView = view;
    // Clicks on any debounced view are ignored until a reset posted to the main thread has run, so
    // a rapid double tap calls onCollectBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    // The back view calls onViewClicked; what that does is decided in DayRentActivity.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    onlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    callBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClicked();
      }
    });
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The red packet image and the share image both call onCallBtnClick, unlike callBtn, which
    // calls onCallBtnClicked. The handler takes no argument, so it cannot see which of the two
    // views was tapped.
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
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // This is the second view bound to onCallBtnClick, alongside the red packet image above.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the fields still be cleared after this.target is set
    // to null.
    DayRentActivity target = this.target;
    // A second call finds target null and throws, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the activity's references to the views.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.detailRecyclerview = null;
    target.servicesRecyclerview = null;
    target.descriptionTv = null;
    target.priceTv = null;
    target.titleTv = null;
    target.ruzhuTimeTv = null;
    target.lidianTimeTv = null;
    target.mMapView = null;
    target.addressTv = null;
    target.yudingxuzhiTv = null;
    target.ruzhuXuzhiTv = null;
    target.collectBtn = null;
    target.back = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.companyTv = null;
    target.tvAddress = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;
    target.clShareRedPacket = null;
    target.tvDis = null;
    target.shadowLayout = null;
    target.nestedScrollView = null;
    target.ivMore = null;
    target.ivShare = null;
    target.commonTitleBar = null;
    target.shadowLayout2 = null;

    // Listeners are detached through the saved views because the activity fields were nulled
    // above. Removing them also releases the anonymous listeners, which each hold the activity.
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
    ivShareRedPacketView.setOnClickListener(null);
    ivShareRedPacketView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
