/*
 * Wires the views of a WorkShopDetailActivity layout into the activity's fields, routes six
 * clickable views to its handler methods, and undoes all of it in unbind. The constructor looks up
 * each view by id under a source view and casts it to the field's type. For each clickable view it
 * also keeps the view in a private field so unbind can detach the listener later. Every listener
 * calls into the captured activity, so the binding keeps the activity reachable until unbind runs,
 * and a second unbind call fails.
 */
package com.velnono.workshop;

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

public class WorkShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private WorkShopDetailActivity target;

  /**
   * Each of these clicked-view fields exists only so unbind can reach the view and remove the
   * listener set on it in the constructor.
   */
  private View collectBtnClickedView;

  private View backClickedView;

  private View onlineBtnClickedView;

  private View callBtnClickedView;

  private View shareRedPacketClickedView;

  private View shareClickedView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's whole view tree.
   */
  public WorkShopDetailActivity_ViewBinding(WorkShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in declaration order. If any required id is missing, construction stops with an
   * exception and the remaining fields stay unassigned.
   */
  public WorkShopDetailActivity_ViewBinding(final WorkShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted field name only feeds that error message.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.areaSizeTv = Utils.findRequiredViewAsType(source, R.id.area_size_tv, "field 'areaSizeTv'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    // Clickable views are found once as a plain View so the same instance can be cast for the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnClickedView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being dispatched, so onCollectBtn is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    onlineBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    callBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClicked();
      }
    });
    // The red-packet share icon and the share icon further down both invoke onCallBtnClick, which
    // is a different handler from the call button's onCallBtnClicked.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    shareRedPacketClickedView = view;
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
    // ivMore is only assigned a reference here; this binding attaches no click handler to it.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickedView = view;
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
    WorkShopDetailActivity target = this.target;
    // Guards against a second call; because target is cleared just below, any later call ends here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.titleTv = null;
    target.addressTv = null;
    target.tagsRecyclerview = null;
    target.payTypeTv = null;
    target.priceTv = null;
    target.areaSizeTv = null;
    target.mapView = null;
    target.detailRecyclerview = null;
    target.descriptionTv = null;
    target.areaNameTv = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.collectBtn = null;
    target.back = null;
    target.companyTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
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

    // The clicked-view fields are dereferenced without null checks. The constructor either sets
    // all of them or fails, so they are non-null whenever target was.
    collectBtnClickedView.setOnClickListener(null);
    collectBtnClickedView = null;
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    onlineBtnClickedView.setOnClickListener(null);
    onlineBtnClickedView = null;
    callBtnClickedView.setOnClickListener(null);
    callBtnClickedView = null;
    shareRedPacketClickedView.setOnClickListener(null);
    shareRedPacketClickedView = null;
    shareClickedView.setOnClickListener(null);
    shareClickedView = null;
  }
}
