/*
 * Binds the 18 view fields of ReleaseJZActivity and routes clicks from 11 views to its single
 * onClick(View), which receives the clicked view. Nine fields are plain lookups, nine are fields
 * that also take clicks, and the back and send views take clicks without a field.
 * ButterKnife.bind(activity) builds this from the decor view. unbind, which is allowed once,
 * clears every field and every listener.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

/**
 * Holds the target until unbind. It also keeps one reference per clicked view, used only so unbind
 * can remove that view's listener.
 */
public class ReleaseJZActivity_ViewBinding implements Unbinder {
  private ReleaseJZActivity target;

  private View tvTypeClickView;

  private View tvAreaClickView;

  private View tvResumeClickView;

  private View tvAddressClickView;

  private View tvJZSDClickView;

  private View tvMoney1ClickView;

  private View tvMoney2ClickView;

  private View tvMoney3ClickView;

  private View tvXZTypeClickView;

  private View ivBackClickView;

  private View sendClickView;

  /**
   * The activity's decor view is the root for every lookup below.
   */
  public ReleaseJZActivity_ViewBinding(ReleaseJZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseJZActivity_ViewBinding(final ReleaseJZActivity target, View source) {
    this.target = target;

    View view;
    // The id and field name differ here: tv_release_type fills tvType and is clickable, so onClick
    // receives a view with id tv_release_type.
    view = Utils.findRequiredView(source, R.id.tv_release_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_release_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    // Every listener is a DebouncingOnClickListener, which ignores further clicks on any bound
    // view until the main thread runs the re-enable step it posts. A quick double tap therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These inputs are only looked up and type-checked as EditText; they take no click.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.etPersonNum, "field 'etPersonNum'", EditText.class);
    // tvArea and tvResume keep their ids as names and both lead to the same onClick.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResume, "field 'tvResume' and method 'onClick'");
    target.tvResume = Utils.castView(view, R.id.tvResume, "field 'tvResume'", TextView.class);
    tvResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact name and phone inputs are lookups only.
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_sd fills the field tvJZSD, which is also clickable.
    view = Utils.findRequiredView(source, R.id.tv_sd, "field 'tvJZSD' and method 'onClick'");
    target.tvJZSD = Utils.castView(view, R.id.tv_sd, "field 'tvJZSD'", TextView.class);
    tvJZSDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both radio buttons, the red-packet layout and etMoney are bound with no click listener here.
    target.rbtime1 = Utils.findRequiredViewAsType(source, R.id.rbtime1, "field 'rbtime1'", RadioButton.class);
    target.rbtime2 = Utils.findRequiredViewAsType(source, R.id.rbtime2, "field 'rbtime2'", RadioButton.class);
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    // The three views with ids tv_money_1 to tv_money_3 fill tvMoney1 to tvMoney3 and all call the
    // same onClick, so only the id tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onClick'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onClick'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onClick'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_xz_type fills tvXZType, which is clickable.
    view = Utils.findRequiredView(source, R.id.tv_xz_type, "field 'tvXZType' and method 'onClick'");
    target.tvXZType = Utils.castView(view, R.id.tv_xz_type, "field 'tvXZType'", TextView.class);
    tvXZTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etContent is the last plain lookup.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // ivBack and send have no field; only their clicks are bound, and each view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseJZActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity stops holding views. The listeners are removed after
    // that so the views stop holding the activity.
    target.tvType = null;
    target.etName = null;
    target.etPersonNum = null;
    target.tvArea = null;
    target.tvResume = null;
    target.etPersonName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tvJZSD = null;
    target.rbtime1 = null;
    target.rbtime2 = null;
    target.clShareRedPacket = null;
    target.etMoney = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.tvXZType = null;
    target.etContent = null;

    // Each of the 11 stored click views is released here. A click binding added to the constructor
    // needs its matching pair of lines in this block.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    tvResumeClickView.setOnClickListener(null);
    tvResumeClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvJZSDClickView.setOnClickListener(null);
    tvJZSDClickView = null;
    tvMoney1ClickView.setOnClickListener(null);
    tvMoney1ClickView = null;
    tvMoney2ClickView.setOnClickListener(null);
    tvMoney2ClickView = null;
    tvMoney3ClickView.setOnClickListener(null);
    tvMoney3ClickView = null;
    tvXZTypeClickView.setOnClickListener(null);
    tvXZTypeClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
