/*
 * Connects AmusementDetailsActivity's view fields and click handling to its layout. The
 * constructor looks up each id under a root view and stores it on the target. It also attaches
 * debouncing listeners to five views, and all five call target.onViewClicked(View). Four of those
 * clickable views are kept only in this object's own fields, while tv_collect_status is also
 * stored on the target. unbind reverses every step and may run only once; a second call throws
 * IllegalStateException.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import per.wsj.library.AndRatingBar;

public class AmusementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to refuse a second call.
   */
  private AmusementDetailsActivity target;

  /**
   * This field and the four below hold the clickable views so unbind can remove their listeners
   * later.
   */
  private View tvCollectStatusView;

  private View tvCallView;

  private View tvCommentView;

  private View tvMoreRecommendationView;

  private View tvCommunicateOnlineView;

  /**
   * The single-argument form searches the whole window decor view.
   */
  public AmusementDetailsActivity_ViewBinding(AmusementDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stops at the first missing or wrongly typed view, so the layout must contain every id bound
   * here.
   */
  public AmusementDetailsActivity_ViewBinding(final AmusementDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    // The target's banner must be the app's own Banner view class; any other view class at this id
    // makes the lookup throw.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_recommendation, "field 'rvRecommendation'", RecyclerView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.rvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.rv_special_price, "field 'rvSpecialPrice'", RecyclerView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    // Looked up once and used twice: cast into the target field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
    target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
    tvCollectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so one onViewClicked(View) serves all five clickable ids.
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvViewsNum = Utils.findRequiredViewAsType(source, R.id.tv_views_num, "field 'tvViewsNum'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.ivShareRedPacket = Utils.findRequiredViewAsType(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    // No target field for this view; the activity sees it only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Comment entry view, bound for clicks only.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // More-recommendations view, bound for clicks only.
    view = Utils.findRequiredView(source, R.id.tv_more_recommendation, "method 'onViewClicked'");
    tvMoreRecommendationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Online-chat view, bound for clicks only, the last of the five sharing one handler.
    view = Utils.findRequiredView(source, R.id.tv_communicate_online, "method 'onViewClicked'");
    tvCommunicateOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AmusementDetailsActivity target = this.target;
    // Throws if the bindings were already cleared, so a double unbind is caught right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every target field set in the constructor, dropping the activity's references to its
    // views.
    target.clShareRedPacket = null;
    target.commonTitleBar = null;
    target.banner = null;
    target.ratingBar = null;
    target.tvArea = null;
    target.tvTime = null;
    target.rvRecommendation = null;
    target.mapview = null;
    target.rvSpecialPrice = null;
    target.rvComments = null;
    target.tvCommentsNum = null;
    target.tvCollectStatus = null;
    target.tvStatus = null;
    target.tvStoreName = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.tvAddress1 = null;
    target.tvScore = null;
    target.tvViewsNum = null;
    target.group = null;
    target.tvRedPacketMoney = null;
    target.ivShareRedPacket = null;

    // Removes each listener before dropping the reference, so none of the five views calls into
    // the target afterwards.
    tvCollectStatusView.setOnClickListener(null);
    tvCollectStatusView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvMoreRecommendationView.setOnClickListener(null);
    tvMoreRecommendationView = null;
    tvCommunicateOnlineView.setOnClickListener(null);
    tvCommunicateOnlineView = null;
  }
}
