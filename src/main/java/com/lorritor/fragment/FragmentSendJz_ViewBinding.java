/*
 * Binds FragmentSendJz's views by resource id and routes clicks from four of them (tvType,
 * tvmoney1, tvTime, send) to the one onViewClicked method, which switches on view id. Each lookup
 * throws IllegalStateException if its id is missing from the layout or has another type, so layout
 * mismatches surface when the fragment binds. The four click views are also stored here so unbind
 * can remove their listeners; unbind clears the fragment's fields first and throws if called a
 * second time.
 */
package com.lorritor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.utils.views.Header;
import com.valvator.circle.R;

public class FragmentSendJz_ViewBinding implements Unbinder {
  private FragmentSendJz target;

  /**
   * Holds the clicked view so unbind can detach its listener; the other ClickView fields follow
   * the same rule.
   */
  private View tvTypeClickView;

  private View tvmoney1ClickView;

  private View tvTimeClickView;

  private View sendClickView;

  public FragmentSendJz_ViewBinding(final FragmentSendJz target, View source) {
    this.target = target;

    View view;
    // header is bound as a field only and receives no click listener.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    // The debouncing listener drops repeat clicks until the first is handled, so a double tap on
    // send issues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvmoney1, "field 'tvmoney1' and method 'onViewClicked'");
    target.tvmoney1 = Utils.castView(view, R.id.tvmoney1, "field 'tvmoney1'", TextView.class);
    tvmoney1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound as fields only; their text is read when send is pressed.
    target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.etPersonNum, "field 'etPersonNum'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a repeated unbind throws rather than
    // running twice.
    FragmentSendJz target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later callback that uses them throws
    // NullPointerException.
    target.header = null;
    target.tvType = null;
    target.etName = null;
    target.tvmoney1 = null;
    target.tvTime = null;
    target.etPersonNum = null;
    target.etContent = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.send = null;

    // The listeners capture target, so detaching them lets the destroyed view tree stop
    // referencing the fragment.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvmoney1ClickView.setOnClickListener(null);
    tvmoney1ClickView = null;
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
