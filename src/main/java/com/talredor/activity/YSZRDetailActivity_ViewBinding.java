/*
 * Connects a detail screen's layout to the fields and click handlers of YSZRDetailActivity. The
 * constructor finds each view by resource id, casts it to the field's declared type and stores it
 * on the activity. It also attaches click listeners to eight views; these forward to the
 * activity's onClick, onCallBtnClick or onViewClicked. The binding's only state is the activity
 * and those eight clickable views, kept so that unbind can detach them. The binding must be built
 * after the layout exists and unbound at most once.
 */
package com.talredor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lihang.ShadowLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class YSZRDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null as its
   * "already cleared" marker.
   */
  private YSZRDetailActivity target;

  /**
   * Each of these eight fields holds a view that received a listener here. unbind nulls the
   * activity's own fields first and still needs these references afterwards to remove the
   * listeners.
   */
  private View tvTalkView;
  private View tvTelView;
  private View ivCollectView;
  private View tvCollectView;
  private View ivShareRedPacketView;
  private View backView;
  private View ivMoreView;
  private View ivShareView;

  /**
   * Uses the window's decor view as the search root. If this runs before the activity's content
   * view is set, the first required lookup finds nothing and throws.
   */
  public YSZRDetailActivity_ViewBinding(YSZRDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id throws IllegalStateException, and a view of the
   * wrong class fails the cast. The quoted string names the field, and sometimes the method, for
   * that error message. Because of this, one absent view in the layout aborts the whole binding.
   */
  public YSZRDetailActivity_ViewBinding(final YSZRDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is looked up once, then both cast into the
    // activity field and kept for listener setup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvZRF = Utils.findRequiredViewAsType(source, R.id.tvZRF, "field 'tvZRF'", TextView.class);
    target.tvZujin = Utils.findRequiredViewAsType(source, R.id.tvZujin, "field 'tvZujin'", TextView.class);
    target.tvMJ = Utils.findRequiredViewAsType(source, R.id.tvMJ, "field 'tvMJ'", TextView.class);
    target.tvYFFS = Utils.findRequiredViewAsType(source, R.id.tvYFFS, "field 'tvYFFS'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvMediaType = Utils.findRequiredViewAsType(source, R.id.tvMediaType, "field 'tvMediaType'", TextView.class);
    target.tvJYHY = Utils.findRequiredViewAsType(source, R.id.tvJYHY, "field 'tvJYHY'", TextView.class);
    target.tvBanzhao = Utils.findRequiredViewAsType(source, R.id.tvBanzhao, "field 'tvBanzhao'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvFenge = Utils.findRequiredViewAsType(source, R.id.tvFenge, "field 'tvFenge'", TextView.class);
    target.tvDPLX = Utils.findRequiredViewAsType(source, R.id.tvDPLX, "field 'tvDPLX'", TextView.class);
    target.tvSYZQ = Utils.findRequiredViewAsType(source, R.id.tvSYZQ, "field 'tvSYZQ'", TextView.class);
    target.tvLouceng = Utils.findRequiredViewAsType(source, R.id.tvLouceng, "field 'tvLouceng'", TextView.class);
    target.tvLinjie = Utils.findRequiredViewAsType(source, R.id.tvLinjie, "field 'tvLinjie'", TextView.class);
    target.tvMCJ = Utils.findRequiredViewAsType(source, R.id.tvMCJ, "field 'tvMCJ'", TextView.class);
    target.tvZhengzhao = Utils.findRequiredViewAsType(source, R.id.tvZhengzhao, "field 'tvZhengzhao'", TextView.class);
    target.tvKL = Utils.findRequiredViewAsType(source, R.id.tvKL, "field 'tvKL'", TextView.class);
    // The map view is only bound here. Nothing in this class forwards the activity's lifecycle
    // calls to it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.syzr_top_banner, "field 'banner'", Banner.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv9, "field 'iv9'", ImageView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv12, "field 'iv12'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv13, "field 'iv13'", ImageView.class);
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv14, "field 'iv14'", ImageView.class);
    target.iv15 = Utils.findRequiredViewAsType(source, R.id.iv15, "field 'iv15'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tvPertao = Utils.findRequiredViewAsType(source, R.id.tvPertao, "field 'tvPertao'", TextView.class);
    // For clickable views, the view is looked up untyped first so that the same object can be cast
    // for the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvTalk, "field 'tvTalk' and method 'onClick'");
    target.tvTalk = Utils.castView(view, R.id.tvTalk, "field 'tvTalk'", TextView.class);
    tvTalkView = view;
    // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled itself
    // on the next main-thread pass. A rapid double tap therefore reaches onClick once. The
    // anonymous class captures target, so the view holds the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTel, "field 'tvTel' and method 'onClick'");
    target.tvTel = Utils.castView(view, R.id.tvTel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTalk, tvTel, ivCollect and tvCollect all share the activity's onClick(View). The handler
    // must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.tvWan = Utils.findRequiredViewAsType(source, R.id.tv_wan, "field 'tvWan'", TextView.class);
    // This listener calls onCallBtnClick with no argument, so the handler cannot tell which view
    // was tapped. ivShare calls the same method.
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    ivShareRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallBtnClick();
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    // back and ivMore both route to onViewClicked(View), which receives the tapped view to branch
    // on.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // One view bound to two methods. Both run from a single listener rather than two separate
    // ones.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare', method 'onViewClicked', and method 'onCallBtnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Order is fixed: onViewClicked finishes before onCallBtnClick starts. If the first
        // throws, the second does not run.
        target.onViewClicked(v);
        target.onCallBtnClick();
      }
    });
    // The last required lookup. If it fails, the activity's fields assigned above stay set, and
    // listeners already attached remain on their views.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
  }

  /**
   * Releases the activity's references to its views and removes the click listeners that hold the
   * activity. A second call throws instead of running again.
   */
  @Override
  public void unbind() {
    YSZRDetailActivity target = this.target;
    // Reads the field into a local first, so the checks and clearing below work on one snapshot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call hits the exception above even
    // though this one completed.
    this.target = null;

    // The activity's view fields all become null. Code in the activity that touches them after
    // unbind will throw NullPointerException.
    target.tvTitle = null;
    target.tvZRF = null;
    target.tvZujin = null;
    target.tvMJ = null;
    target.tvYFFS = null;
    target.tvAddress = null;
    target.tvPerson = null;
    target.tvMediaType = null;
    target.tvJYHY = null;
    target.tvBanzhao = null;
    target.tvState = null;
    target.tvFenge = null;
    target.tvDPLX = null;
    target.tvSYZQ = null;
    target.tvLouceng = null;
    target.tvLinjie = null;
    target.tvMCJ = null;
    target.tvZhengzhao = null;
    target.tvKL = null;
    target.mMapView = null;
    target.addressTv = null;
    target.banner = null;
    target.tvContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.iv11 = null;
    target.iv12 = null;
    target.iv13 = null;
    target.iv14 = null;
    target.iv15 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tvPertao = null;
    target.tvTalk = null;
    target.tvTel = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.ivPicture = null;
    target.scroller = null;
    target.tvWan = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;
    target.clShareRedPacket = null;
    target.ll = null;
    target.tvDis = null;
    target.shadowLayout = null;
    target.back = null;
    target.ivMore = null;
    target.ivShare = null;
    target.commonTitleBar = null;

    // Each stored view loses its listener and then its reference. This breaks the chain from the
    // view tree back to the activity through the captured target.
    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    ivShareRedPacketView.setOnClickListener(null);
    ivShareRedPacketView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    // ivShare's single listener carried both handler calls, so this one removal detaches both.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
