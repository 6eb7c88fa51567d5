/*
 * Wires FragmentSendQz to its layout in ButterKnife style: the constructor looks up each view by
 * id and stores it in the fragment's fields. It also attaches a click listener to the six views
 * that onViewClicked handles. References to those clickable views are kept here so unbind can
 * detach their listeners after clearing the fragment's fields. ButterKnife.bind in onCreateView
 * creates this object, and onDestroyView calls unbind.
 */
package com.lorritor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.utils.views.Header;

public class FragmentSendQz_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null here marks the binding as already released.
   */
  private FragmentSendQz target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View tvTypeClick;
  private View tvmoney1Click;
  private View tvFLDYClick;
  private View tvXLYQClick;
  private View tvGZNXClick;
  private View sendClick;

  public FragmentSendQz_ViewBinding(FragmentSendQz target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or has the wrong type, with the description
    // string in the message, so a layout mismatch fails at bind time.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    View view;
    // Clickable views are found once as plain View, cast for the field, and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeClick = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before the first is
    // handled, so a double tap does not start two pickers or two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvmoney1, "field 'tvmoney1' and method 'onViewClicked'");
    target.tvmoney1 = Utils.castView(view, R.id.tvmoney1, "field 'tvmoney1'", TextView.class);
    tvmoney1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rbmoney2 gets no listener because onViewClicked does not list its id.
    target.rbmoney2 = Utils.findRequiredViewAsType(source, R.id.rbmoney2, "field 'rbmoney2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tvFLDY, "field 'tvFLDY' and method 'onViewClicked'");
    target.tvFLDY = Utils.castView(view, R.id.tvFLDY, "field 'tvFLDY'", TextView.class);
    tvFLDYClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvXLYQ, "field 'tvXLYQ' and method 'onViewClicked'");
    target.tvXLYQ = Utils.castView(view, R.id.tvXLYQ, "field 'tvXLYQ'", TextView.class);
    tvXLYQClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGZNX, "field 'tvGZNX' and method 'onViewClicked'");
    target.tvGZNX = Utils.castView(view, R.id.tvGZNX, "field 'tvGZNX'", TextView.class);
    tvGZNXClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.etPersonNum, "field 'etPersonNum'", EditText.class);
    target.tvinviteName = Utils.findRequiredViewAsType(source, R.id.tvinviteName, "field 'tvinviteName'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentSendQz target = this.target;
    // Calling unbind twice throws; target is cleared first so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvType = null;
    target.tvmoney1 = null;
    target.rbmoney2 = null;
    target.tvFLDY = null;
    target.etContent = null;
    target.tvXLYQ = null;
    target.tvGZNX = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.send = null;
    target.etPersonNum = null;
    target.tvinviteName = null;

    // Listeners are removed through the kept views, since the fragment's fields were just nulled.
    tvTypeClick.setOnClickListener(null);
    tvTypeClick = null;
    tvmoney1Click.setOnClickListener(null);
    tvmoney1Click = null;
    tvFLDYClick.setOnClickListener(null);
    tvFLDYClick = null;
    tvXLYQClick.setOnClickListener(null);
    tvXLYQClick = null;
    tvGZNXClick.setOnClickListener(null);
    tvGZNXClick = null;
    sendClick.setOnClickListener(null);
    sendClick = null;
  }
}
