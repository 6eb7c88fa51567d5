/*
 * Connects WholeRentDetailActivity's view fields and click handlers to its layout through
 * ButterKnife's Unbinder contract. The constructor finds each required view under a root view and
 * writes it into the activity. For six clickable views it also installs debounced listeners that
 * forward to activity methods, keeping those views here. unbind nulls the activity's fields,
 * detaches those listeners and clears the activity reference, so it may run only once, after a
 * successful construction.
 */
package com.velnono.wholerent;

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

public class WholeRentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is non-null until unbind, and unbind uses its nullness to
   * reject a second call.
   */
  private WholeRentDetailActivity target;

  /**
   * Views with listeners are kept so unbind can remove those listeners. Each listener holds the
   * activity, so a view left with one would keep the activity reachable.
   */
  private View backClickView;

  private View collectClickView;

  private View onlineClickView;

  private View callClickView;

  private View ivShareRedPacketClickView;

  private View ivShareClickView;

  public WholeRentDetailActivity_ViewBinding(WholeRentDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WholeRentDetailActivity_ViewBinding(final WholeRentDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view between lookup and cast, so the field and the listener always
    // refer to the same instance.
    View view;
    // The typed lookups check against the app's Banner, RecyclerView, the 2D MapView,
    // CommonTitleBar and ShadowLayout classes. If the layout uses a different class for any of
    // these ids, construction fails with an exception that quotes the field text.
    target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
    target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.areaSizeTv = Utils.findRequiredViewAsType(source, R.id.area_size_tv, "field 'areaSizeTv'", TextView.class);
    target.forwardTv = Utils.findRequiredViewAsType(source, R.id.forward_tv, "field 'forwardTv'", TextView.class);
    target.roomTypeTv = Utils.findRequiredViewAsType(source, R.id.room_type_tv, "field 'roomTypeTv'", TextView.class);
    target.floorTv = Utils.findRequiredViewAsType(source, R.id.floor_tv, "field 'floorTv'", TextView.class);
    target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.requirementsRecyclerview = Utils.findRequiredViewAsType(source, R.id.requirements_recyclerview, "field 'requirementsRecyclerview'", RecyclerView.class);
    target.peitaoList = Utils.findRequiredViewAsType(source, R.id.peitao_list, "field 'peitaoList'", RecyclerView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackBtnClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    // Typed as MapView from com.amap.api.maps2d, so the layout's mapview element must be that
    // exact class or a subclass.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
    // collect_btn calls the no-argument onViewClicked, so the handler receives no information
    // about which view was tapped.
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
    onlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnlineBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
    target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The red-packet image and the share image bound below both forward to onCallBtnClick. This is
    // a separate method from the onCallBtnClicked used by call_btn, so the two icons trigger the
    // same action as each other.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    ivShareRedPacketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClick();
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Second route into onCallBtnClick. Its listener is removed in unbind together with the
    // red-packet one.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClick();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    WholeRentDetailActivity target = this.target;
    // A repeated unbind fails here, because the previous call already set target to null on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references lets the view tree, including the map and banner
    // views, be released with the layout. The activity must not use these fields after unbind.
    target.topImgBanner = null;
    target.bannerIndexTv = null;
    target.priceTv = null;
    target.titleTv = null;
    target.tagsRecyclerview = null;
    target.areaSizeTv = null;
    target.forwardTv = null;
    target.roomTypeTv = null;
    target.floorTv = null;
    target.detailRecyclerview = null;
    target.addressTv = null;
    target.requirementsRecyclerview = null;
    target.peitaoList = null;
    target.descriptionTv = null;
    target.back = null;
    target.mMapView = null;
    target.relUserNameTv = null;
    target.companyNameTv = null;
    target.hasCeriTag = null;
    target.collectBtn = null;
    target.companyTv = null;
    target.onlineBtn = null;
    target.callBtn = null;
    target.tvAddress = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;
    target.clShareRedPacket = null;
    target.tvDis = null;
    target.commonTitleBar = null;
    target.shadowLayout = null;
    target.ivMore = null;
    target.ivShare = null;
    target.nestedScrollView = null;
    target.shadowLayout2 = null;

    // Removes each debounced listener so the retained views no longer reference the activity
    // through the captured target, then drops this object's own references.
    backClickView.setOnClickListener(null);
    backClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    onlineClickView.setOnClickListener(null);
    onlineClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    ivShareRedPacketClickView.setOnClickListener(null);
    ivShareRedPacketClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
