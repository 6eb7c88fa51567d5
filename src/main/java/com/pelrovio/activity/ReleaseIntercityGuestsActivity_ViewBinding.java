/*
 * Looks up the activity's views by id, stores them in its fields, and sends clicks on six of them
 * to the activity's single onClikc handler. The constructor must run before the activity reads
 * those fields. unbind reverses the work once, nulling the fields and detaching every listener it
 * attached.
 */
package com.pelrovio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ReleaseIntercityGuestsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private ReleaseIntercityGuestsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the EditText fields get no listener and so
   * have no matching view field here.
   */
  private View tvCFDView;
  private View tvMDDView;
  private View tvStartTimeView;
  private View tvTXRSView;
  private View ivBackView;
  private View btnUpView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public ReleaseIntercityGuestsActivity_ViewBinding(ReleaseIntercityGuestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseIntercityGuestsActivity_ViewBinding(final ReleaseIntercityGuestsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCFD, "field 'tvCFD' and method 'onClikc'");
    target.tvCFD = Utils.castView(view, R.id.tvCFD, "field 'tvCFD'", TextView.class);
    tvCFDView = view;
    // The handler receives the clicked view as its argument; since all six views share one
    // handler, that argument is what tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMDD, "field 'tvMDD' and method 'onClikc'");
    target.tvMDD = Utils.castView(view, R.id.tvMDD, "field 'tvMDD'", TextView.class);
    tvMDDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClikc'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTXRS, "field 'tvTXRS' and method 'onClikc'");
    target.tvTXRS = Utils.castView(view, R.id.tvTXRS, "field 'tvTXRS'", TextView.class);
    tvTXRSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    // Plain typed lookups with no listener, so nothing needs undoing for them beyond clearing the
    // fields.
    target.etXXXX = Utils.findRequiredViewAsType(source, R.id.etXXXX, "field 'etXXXX'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.etPerson, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    // ivBack and btnUp are wired only for clicks; the activity gets no field for either of them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClikc'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUp, "method 'onClikc'");
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseIntercityGuestsActivity target = this.target;
    // A second unbind on the same instance fails here instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCFD = null;
    target.tvMDD = null;
    target.tvStartTime = null;
    target.tvTXRS = null;
    target.etXXXX = null;
    target.etPerson = null;
    target.etTel = null;

    // Removing the listeners drops the views' hold on the anonymous classes, which capture the
    // activity.
    tvCFDView.setOnClickListener(null);
    tvCFDView = null;
    tvMDDView.setOnClickListener(null);
    tvMDDView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvTXRSView.setOnClickListener(null);
    tvTXRSView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
