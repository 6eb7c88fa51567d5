/*
 * Connects the views of a second detail screen to fields of ZWQZDetailActivity and sends taps on
 * nine views to its single onViewClicked method. The constructor finds each view by id under the
 * given root, checks its type and assigns it to the activity. For clickable views it also
 * remembers the view and installs a debouncing listener. unbind undoes the assignments and the
 * listeners and may run once per binding.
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

public class ZWQZDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check on it is the only guard against a
   * second run.
   */
  private ZWQZDetailActivity target;

  /**
   * Nine views remembered only so unbind can detach their listeners; back, more and share are not
   * assigned to activity fields.
   */
  private View btnSQClickView;

  private View ivCollectClickView;

  private View tvCollectClickView;

  private View ivShareRedPacketClickView;

  private View llTelClickView;

  private View llSayClickView;

  private View ivBackClickView;

  private View ivMoreClickView;

  private View ivShareClickView;

  /**
   * Uses the decor view of the activity's window as the search root, so the layout must already be
   * inflated into the window.
   */
  public ZWQZDetailActivity_ViewBinding(ZWQZDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong type, makes the library throw while this constructor
   * runs. Fields assigned before that point keep their views, and no later listener is installed.
   */
  public ZWQZDetailActivity_ViewBinding(final ZWQZDetailActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    // This class makes no call on the map view beyond assigning it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tvStudy, "field 'tvStudy'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.tvCompAddress = Utils.findRequiredViewAsType(source, R.id.tvCompAddress, "field 'tvCompAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", CircleImageView.class);
    target.tvinviteName = Utils.findRequiredViewAsType(source, R.id.tvinviteName, "field 'tvinviteName'", TextView.class);
    // tvStudy1 and tvWorkTime1 are ids separate from tvStudy and tvWorkTime, and all four must
    // exist in the layout.
    target.tvStudy1 = Utils.findRequiredViewAsType(source, R.id.tvStudy1, "field 'tvStudy1'", TextView.class);
    target.tvWorkTime1 = Utils.findRequiredViewAsType(source, R.id.tvWorkTime1, "field 'tvWorkTime1'", TextView.class);
    // Three separate required LinearLayouts, with ids ll_fl1 to ll_fl3.
    target.llFL1 = Utils.findRequiredViewAsType(source, R.id.ll_fl1, "field 'llFL1'", LinearLayout.class);
    target.llFL2 = Utils.findRequiredViewAsType(source, R.id.ll_fl2, "field 'llFL2'", LinearLayout.class);
    target.llFL3 = Utils.findRequiredViewAsType(source, R.id.ll_fl3, "field 'llFL3'", LinearLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    // btnSQ is declared as TextView, so the tvSQ view may be any TextView subclass, such as a
    // Button.
    view = Utils.findRequiredView(source, R.id.tvSQ, "field 'btnSQ' and method 'onViewClicked'");
    target.btnSQ = Utils.castView(view, R.id.tvSQ, "field 'btnSQ'", TextView.class);
    btnSQClickView = view;
    // Like every listener here, this one calls the shared onViewClicked, which must branch on the
    // received view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The collect icon and the collect label are two separate click targets on the same handler,
    // which sees a different view id for each.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The red-packet container gets no listener; only iv_share_red_packet, bound next, is
    // clickable.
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
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the id ll_say under the field name llSay; the other detail binding binds the same id as
    // llTalk.
    view = Utils.findRequiredView(source, R.id.ll_say, "field 'llSay' and method 'onViewClicked'");
    target.llSay = Utils.castView(view, R.id.ll_say, "field 'llSay'", LinearLayout.class);
    llSayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids are needed only for their listeners. Their description strings name only the
    // method, so a missing id reports the method rather than a field.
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
   * Throws IllegalStateException if already unbound, because target is nulled before anything
   * else. Afterwards every activity field set in the constructor is null, and no bound view holds
   * a listener.
   */
  @Override
  public void unbind() {
    ZWQZDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list in step with the constructor's assignments; this class keeps no other record
    // of which fields it set.
    target.header = null;
    target.mMapView = null;
    target.tvSendTime = null;
    target.tvStudy = null;
    target.tvWorkTime = null;
    target.tvMoney = null;
    target.tvCompName = null;
    target.tvCompAddress = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvContent = null;
    target.addressTv = null;
    target.shadowLayout = null;
    target.ivPicture = null;
    target.tvinviteName = null;
    target.tvStudy1 = null;
    target.tvWorkTime1 = null;
    target.llFL1 = null;
    target.llFL2 = null;
    target.llFL3 = null;
    target.tvDis = null;
    target.btnSQ = null;
    target.view1 = null;
    target.ll = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.clShareRedPacket = null;
    target.ivShareRedPacket = null;
    target.tvRedPacketMoney = null;
    target.llTel = null;
    target.llSay = null;

    // Detaching each listener drops its captured target, so the views no longer reach the
    // activity; the remembered views are then released.
    btnSQClickView.setOnClickListener(null);
    btnSQClickView = null;
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    tvCollectClickView.setOnClickListener(null);
    tvCollectClickView = null;
    ivShareRedPacketClickView.setOnClickListener(null);
    ivShareRedPacketClickView = null;
    llTelClickView.setOnClickListener(null);
    llTelClickView = null;
    llSayClickView.setOnClickListener(null);
    llSayClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
