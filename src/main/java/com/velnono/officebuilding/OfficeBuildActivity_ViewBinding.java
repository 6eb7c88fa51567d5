/*
 * Connects an office-building detail screen to the views in its layout and routes their taps to
 * the screen's handler methods. The constructor looks up each required view by id, checks its
 * type, and stores it in a field of the target activity. For six of those views it also attaches a
 * click listener that forwards to a target method, and it keeps its own reference to each such
 * view. Calling unbind later reverses all of this: it nulls every field it filled and detaches
 * every listener it added. It may be called only once.
 */
package com.velnono.officebuilding;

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
 * Holds the activity it filled so that unbind can clear the same object later. The non-null state
 * of that reference is the only marker of whether binding is still live.
 */
public class OfficeBuildActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value here means the bindings
   * are already gone.
   */
  private OfficeBuildActivity target;

  /**
   * This field and the five like it keep the views that received click listeners. Unbind needs
   * them to detach those listeners even after the activity's own fields have been nulled.
   */
  private View view7f090393;

  private View view7f09014a;

  private View view7f090b03;

  private View view7f090256;

  private View view7f090869;

  private View view7f090864;

  /**
   * Binds against the window's decor view, so every id is searched in the whole content of the
   * activity's window. The layout must already be set when this runs, or the required lookups
   * fail.
   */
  public OfficeBuildActivity_ViewBinding(OfficeBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups follows the fields and has no dependency between steps. If any view is
   * absent, or is of the wrong type, the constructor throws. No later assignment then happens, and
   * some fields of the target may be left filled.
   */
  public OfficeBuildActivity_ViewBinding(final OfficeBuildActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message that the library raises when the id
    // is not found or the view is not a Banner.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'houseNameTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.payTypeName = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'payTypeName'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.areaSizeTv = Utils.findRequiredViewAsType(source, R.id.area_size_tv, "field 'areaSizeTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    // Views that also get a listener are looked up untyped first, then cast. This lets one lookup
    // serve both the field assignment and the listener setup, and the message names both the field
    // and the handler.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    view7f090393 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. A fast double tap on the collect button therefore calls onCollectBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    view7f090b03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClicked();
      }
    });
    target.peitaoList = Utils.findRequiredViewAsType(source, R.id.peitao_list, "field 'peitaoList'", RecyclerView.class);
    // This image and the share image further down both forward to onCallBtnClick. That handler
    // therefore runs for either tap and gets no argument to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    view7f090869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Same handler as the red-packet image above, bound through a separate listener instance held
    // in its own field.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f090864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before the field is cleared. This way the rest of the method can
    // still reach the activity while a second unbind call already sees null and throws.
    OfficeBuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.houseNameTv = null;
    target.tagsRecyclerview = null;
    target.payTypeName = null;
    target.priceTv = null;
    target.areaSizeTv = null;
    target.detailRecyclerview = null;
    target.mapView = null;
    target.addressTv = null;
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
    target.peitaoList = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;
    target.clShareRedPacket = null;
    target.nestedScrollView = null;
    target.ivMore = null;
    target.ivShare = null;
    target.commonTitleBar = null;
    target.tvDis = null;
    target.shadowLayout = null;
    target.shadowLayout2 = null;

    // Listeners are removed from the views this class kept, not through the activity's fields,
    // which were nulled just above. Each anonymous listener captures the activity, so leaving it
    // attached would keep the activity reachable from the view.
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090b03.setOnClickListener(null);
    view7f090b03 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090869.setOnClickListener(null);
    view7f090869 = null;
    view7f090864.setOnClickListener(null);
    view7f090864 = null;
  }
}
