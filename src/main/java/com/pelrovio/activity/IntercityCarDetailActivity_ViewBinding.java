/*
 * Binds six TextView fields of an IntercityCarDetailActivity to views found under a root view, and
 * sends clicks from three more views to the activity's onClikc through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as that root. unbind must run
 * exactly once afterwards: it clears the fields and detaches the listeners, and a second call
 * throws.
 */
package com.pelrovio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class IntercityCarDetailActivity_ViewBinding implements Unbinder {
  private IntercityCarDetailActivity target;

  private View view7f090805;

  private View view7f090ff0;

  private View view7f090ff1;

  public IntercityCarDetailActivity_ViewBinding(IntercityCarDetailActivity target) {
    // Delegates with the decor view so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public IntercityCarDetailActivity_ViewBinding(final IntercityCarDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view found
    // is not a TextView.
    target.tvCFD = Utils.findRequiredViewAsType(source, R.id.tvCFD, "field 'tvCFD'", TextView.class);
    target.tvMDD = Utils.findRequiredViewAsType(source, R.id.tvMDD, "field 'tvMDD'", TextView.class);
    target.tvCFSJ = Utils.findRequiredViewAsType(source, R.id.tvCFSJ, "field 'tvCFSJ'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tvCarInfo, "field 'tvCarInfo'", TextView.class);
    target.tvTJCS = Utils.findRequiredViewAsType(source, R.id.tvTJCS, "field 'tvTJCS'", TextView.class);
    target.tvXXXX = Utils.findRequiredViewAsType(source, R.id.tvXXXX, "field 'tvXXXX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClikc'");
    // The view is kept in a field so unbind can detach its listener later.
    view7f090805 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onClikc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTalk, "method 'onClikc'");
    view7f090ff0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTel, "method 'onClikc'");
    view7f090ff1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntercityCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work means a repeated unbind hits the exception above.
    this.target = null;

    target.tvCFD = null;
    target.tvMDD = null;
    target.tvCFSJ = null;
    target.tvCarInfo = null;
    target.tvTJCS = null;
    target.tvXXXX = null;

    // Removing the listeners stops the views from keeping references to the activity after unbind.
    view7f090805.setOnClickListener(null);
    view7f090805 = null;
    view7f090ff0.setOnClickListener(null);
    view7f090ff0 = null;
    view7f090ff1.setOnClickListener(null);
    view7f090ff1 = null;
  }
}
