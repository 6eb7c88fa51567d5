/*
 * Connects the views of a ReleaseLocalServicesActivity layout to the activity's fields and sends
 * every bound click to its onViewClicked handler with the clicked view. The constructor finds each
 * view by id and fails if any is missing. Views with listeners are also kept in private fields so
 * unbind can remove those listeners after clearing the activity's fields. unbind may run once; a
 * second call throws.
 */
package com.zentefen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReleaseLocalServicesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is the value the double-unbind check tests.
   */
  private ReleaseLocalServicesActivity target;

  /**
   * Each View field below holds a view with a listener so that unbind can detach it.
   */
  private View tvAreaView;

  private View tvAddressView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  private View tv_releaseView;

  /**
   * viewUploadPic and tvSelectArea have no activity field, so these two fields are the only
   * references kept to them.
   */
  private View viewUploadPicView;

  private View tvSelectAreaView;

  @UiThread
  public ReleaseLocalServicesActivity_ViewBinding(ReleaseLocalServicesActivity target) {
    // Resolves views under the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseLocalServicesActivity_ViewBinding(final ReleaseLocalServicesActivity target, View source) {
    this.target = target;

    // A temporary holder reused for each view that needs both a field and a listener.
    View view;
    // Plain fields come first: they are located and cast, with no listener attached.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // tvArea and tvAddress both reach onViewClicked, so the handler has to use the view id to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three money options share one handler, so which option was chosen depends on the id the
    // handler receives.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The release button also goes to onViewClicked rather than to a handler of its own.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'onViewClicked'");
    target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", TextView.class);
    tv_releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so taps on it are not routed anywhere by this class.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    // Only a listener is attached; the description mentions just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.view_upload_pic, "method 'onViewClicked'");
    viewUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSelectArea is clickable separately from tvArea, but both route to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "method 'onViewClicked'");
    tvSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseLocalServicesActivity target = this.target;
    // A second call fails here, before any change is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's hold on the views.
    target.commonTitleBar = null;
    target.etTitle = null;
    target.recyclerView = null;
    target.etInfo = null;
    target.tvAlready = null;
    target.etContact = null;
    target.etTel = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.tv_release = null;
    target.clShareRedPacket = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvMoney1View.setOnClickListener(null);
    tvMoney1View = null;
    tvMoney2View.setOnClickListener(null);
    tvMoney2View = null;
    tvMoney3View.setOnClickListener(null);
    tvMoney3View = null;
    tv_releaseView.setOnClickListener(null);
    tv_releaseView = null;
    viewUploadPicView.setOnClickListener(null);
    viewUploadPicView = null;
    tvSelectAreaView.setOnClickListener(null);
    tvSelectAreaView = null;
  }
}
