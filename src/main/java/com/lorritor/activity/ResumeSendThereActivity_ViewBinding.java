/*
 * Wires the form activity to its layout in the ButterKnife style. The constructor finds each view
 * by id in the given root, assigns it to the activity's field, and attaches click listeners to the
 * two date views and the send button that forward to onViewClicked. unbind reverses this: it
 * clears the fields, removes the listeners, and can run only once.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.utils.views.Header;

public class ResumeSendThereActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ResumeSendThereActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewBtnSend;

  private View viewTvEnd1;

  private View viewTvStart1;

  public ResumeSendThereActivity_ViewBinding(ResumeSendThereActivity target) {
    // With no source given, views are searched from the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeSendThereActivity_ViewBinding(final ResumeSendThereActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception whose text names the field when the id is missing or
    // the view is of the wrong type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.etSchool, "field 'etSchool'", EditText.class);
    target.etDepName1 = Utils.findRequiredViewAsType(source, R.id.etDepName1, "field 'etDepName1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStart1, "field 'tvStart1' and method 'onViewClicked'");
    target.tvStart1 = Utils.castView(view, R.id.tvStart1, "field 'tvStart1'", TextView.class);
    viewTvStart1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which stops a double
    // tap from opening two pickers or sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnd1, "field 'tvEnd1' and method 'onViewClicked'");
    target.tvEnd1 = Utils.castView(view, R.id.tvEnd1, "field 'tvEnd1'", TextView.class);
    viewTvEnd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeSendThereActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.etSchool = null;
    target.etDepName1 = null;
    target.tvStart1 = null;
    target.tvEnd1 = null;
    target.etContent1 = null;
    target.ll1 = null;
    target.btnSend = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, and the view
    // references are then released.
    viewTvStart1.setOnClickListener(null);
    viewTvStart1 = null;
    viewTvEnd1.setOnClickListener(null);
    viewTvEnd1 = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
