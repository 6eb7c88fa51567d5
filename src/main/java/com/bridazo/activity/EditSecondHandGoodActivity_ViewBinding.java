/*
 * Wires the views of EditSecondHandGoodActivity for ButterKnife. The constructor looks up each
 * view by id in the given root, assigns it to the matching activity field and, for eight ids,
 * attaches a debounced listener that forwards to onViewClicked. The clickable views are also held
 * here so unbind can detach their listeners; unbind clears every field and may run only once.
 */
package com.bridazo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Created through ButterKnife.bind in the activity's onCreate.
 */
public class EditSecondHandGoodActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as used up.
   */
  private EditSecondHandGoodActivity target;

  /**
   * These view references exist only so unbind can remove the listeners attached here.
   */
  private View tvSelectAreaView;

  private View tvAreaView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  private View viewUploadPicView;

  private View viewSelectPostTypeView;

  private View tvReleaseView;

  /**
   * Uses the window's decor view as the root that all ids are searched in.
   */
  public EditSecondHandGoodActivity_ViewBinding(EditSecondHandGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSecondHandGoodActivity_ViewBinding(final EditSecondHandGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.tvPicsAlready = Utils.findRequiredViewAsType(source, R.id.tv_pics_already, "field 'tvPicsAlready'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvPostType'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // Views that are both a field and a click target are found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    tvSelectAreaView = view;
    // The debouncing listener ignores clicks that follow another too closely; all eight listeners
    // call the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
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
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    // These views only receive the click listener and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.view_upload_pic, "method 'onViewClicked'");
    viewUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_post_type, "method 'onViewClicked'");
    viewSelectPostTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSecondHandGoodActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodName = null;
    target.tvPicsAlready = null;
    target.etPrice = null;
    target.tvPostType = null;
    target.etInfo = null;
    target.etPhoneNum = null;
    target.tvSelectArea = null;
    target.tvArea = null;
    target.commonTitleBar = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // Removing listeners stops the views from keeping the activity reachable through the
    // forwarding callbacks.
    tvSelectAreaView.setOnClickListener(null);
    tvSelectAreaView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvMoney1View.setOnClickListener(null);
    tvMoney1View = null;
    tvMoney2View.setOnClickListener(null);
    tvMoney2View = null;
    tvMoney3View.setOnClickListener(null);
    tvMoney3View = null;
    viewUploadPicView.setOnClickListener(null);
    viewUploadPicView = null;
    viewSelectPostTypeView.setOnClickListener(null);
    viewSelectPostTypeView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
