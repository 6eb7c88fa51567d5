/*
 * Wires the views of a detail screen to fields of ZWJZDetailActivity and sends taps on eight views
 * to its single onViewClicked method. The constructor looks up each view by resource id under the
 * given root, casts it to the field's declared type and assigns it to the activity. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind reverses all of this and may run only once per binding, after which the activity's bound
 * fields are null.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lihang.ShadowLayout;
import com.utils.views.Header;
import com.valvator.circle.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ZWJZDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ZWJZDetailActivity target;

  /**
   * Views kept only so unbind can detach their click listeners. Three of them (back, more and
   * share) have no activity field at all.
   */
  private View llCollectClickView;

  private View llTalkClickView;

  private View llTelClickView;

  private View btnSQClickView;

  private View ivShareRedPacketClickView;

  private View ivBackClickView;

  private View ivMoreClickView;

  private View ivShareClickView;

  /**
   * Searches the window's decor view, so the content view must already be set; otherwise the first
   * required lookup throws, naming the missing field.
   */
  public ZWJZDetailActivity_ViewBinding(ZWJZDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. findRequiredView throws when an id
   * is absent from source, and castView throws when the view found is not of the field's type. A
   * layout change that drops or retypes any of these ids therefore fails at bind time.
   */
  public ZWJZDetailActivity_ViewBinding(final ZWJZDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each block reassigns it
    // before use.
    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectClickView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the eight views
    // apart by the id of the view it receives. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is ll_say but the field is llTalk; error messages use the field name, so they will
    // say llTalk.
    view = Utils.findRequiredView(source, R.id.ll_say, "field 'llTalk' and method 'onViewClicked'");
    target.llTalk = Utils.castView(view, R.id.ll_say, "field 'llTalk'", LinearLayout.class);
    llTalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tvSQ is bound to btnSQ, declared as TextView, so the layout view must be a TextView
    // or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tvSQ, "field 'btnSQ' and method 'onViewClicked'");
    target.btnSQ = Utils.castView(view, R.id.tvSQ, "field 'btnSQ'", TextView.class);
    btnSQClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: found and cast, with no listener attached.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvGWMS = Utils.findRequiredViewAsType(source, R.id.tv_gwms, "field 'tvGWMS'", TextView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCompAddress = Utils.findRequiredViewAsType(source, R.id.tvCompAddress, "field 'tvCompAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", CircleImageView.class);
    target.tvinviteName = Utils.findRequiredViewAsType(source, R.id.tvinviteName, "field 'tvinviteName'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onViewClicked'");
    target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
    ivShareRedPacketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
    // Back, more and share get no activity field; the description names only the method, and only
    // the private view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException instead of
   * clearing again. It then nulls every bound activity field and detaches all eight listeners.
   */
  @Override
  public void unbind() {
    ZWJZDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the fields assigned in the constructor; a field assigned there but
    // missing here stays referenced after unbind.
    target.header = null;
    target.view1 = null;
    target.llCollect = null;
    target.llTalk = null;
    target.llTel = null;
    target.btnSQ = null;
    target.tvCollect = null;
    target.ivCollect = null;
    target.tvGWMS = null;
    target.tvCompName = null;
    target.tvArea = null;
    target.tvCompAddress = null;
    target.tvMoney = null;
    target.tvMoneyType = null;
    target.tvSendTime = null;
    target.tvType2 = null;
    target.tvTime = null;
    target.tvNum = null;
    target.addressTv = null;
    target.tvDis = null;
    target.mMapView = null;
    target.ivPicture = null;
    target.tvinviteName = null;
    target.shadowLayout = null;
    target.ll = null;
    target.clShareRedPacket = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;

    // Each anonymous listener captures target, so removing it ends that view's hold on the
    // activity; the remembered view is then released.
    llCollectClickView.setOnClickListener(null);
    llCollectClickView = null;
    llTalkClickView.setOnClickListener(null);
    llTalkClickView = null;
    llTelClickView.setOnClickListener(null);
    llTelClickView = null;
    btnSQClickView.setOnClickListener(null);
    btnSQClickView = null;
    ivShareRedPacketClickView.setOnClickListener(null);
    ivShareRedPacketClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
