/*
 * Connects a SecHandActivity to the views of its layout. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's handler methods. The six clickable views are also kept
 * in fields of this binder so unbind can later detach their listeners. unbind works once per
 * binding: it clears the activity's view fields and the listeners, and a second call throws.
 */
package com.velnono.secondhand;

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

/**
 * Implements Unbinder so the owner can release every view and listener reference this binding
 * created with one unbind call.
 */
public class SecHandActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private SecHandActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener; the five fields below serve the same
   * purpose for their own views.
   */
  private View collectBtnBound;

  private View backBound;

  private View onlineBtnBound;

  private View callBtnBound;

  private View shareRedPacketBound;

  private View shareBound;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SecHandActivity_ViewBinding(SecHandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is searched for under source, and each lookup throws if its view is absent, so
   * a layout missing any one of these ids cannot be bound.
   */
  public SecHandActivity_ViewBinding(final SecHandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id and casts it to the given class; the quoted text only
    // names the field in the error raised on a missing or mistyped view.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.huxingTv = Utils.findRequiredViewAsType(source, R.id.huxing_tv, "field 'huxingTv'", TextView.class);
    target.mianjiTv = Utils.findRequiredViewAsType(source, R.id.mianji_tv, "field 'mianjiTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    // Clickable views are first found as a plain View and then cast for the field, so the same
    // object can receive a listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectBtnBound = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs onCollectBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    // The back image forwards to onViewClicked, the activity's handler for this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    onlineBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    callBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClicked();
      }
    });
    // The red packet image forwards to onCallBtnClick, the same handler the share image below
    // uses, so both views trigger one action.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    shareRedPacketBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // ivShare is bound the same way as the red packet image and reaches the same handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    SecHandActivity target = this.target;
    // A second unbind finds target already null and throws, rather than reaching the listener
    // removal below with view fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on this binder no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views; any later access
    // to these fields in the activity sees null.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.titleTv = null;
    target.areaNameTv = null;
    target.tagsRecyclerview = null;
    target.priceTv = null;
    target.huxingTv = null;
    target.mianjiTv = null;
    target.detailRecyclerview = null;
    target.mapView = null;
    target.addressTv = null;
    target.detailTv = null;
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
    target.commonTitleBar = null;
    target.tvDis = null;
    target.shadowLayout = null;
    target.ivMore = null;
    target.ivShare = null;
    target.nestedScrollView = null;
    target.shadowLayout2 = null;

    // The anonymous listeners capture target, so each one is removed before its view field is
    // nulled; otherwise a view could keep the activity reachable and still call its handlers.
    collectBtnBound.setOnClickListener(null);
    collectBtnBound = null;
    backBound.setOnClickListener(null);
    backBound = null;
    onlineBtnBound.setOnClickListener(null);
    onlineBtnBound = null;
    callBtnBound.setOnClickListener(null);
    callBtnBound = null;
    shareRedPacketBound.setOnClickListener(null);
    shareRedPacketBound = null;
    shareBound.setOnClickListener(null);
    shareBound = null;
  }
}
