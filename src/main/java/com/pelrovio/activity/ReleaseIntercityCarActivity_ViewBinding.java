/*
 * Finds views by resource id under a given root, stores them into fields of a
 * ReleaseIntercityCarActivity, and sends clicks on seven of those views to its onClikc method. The
 * constructor looks up each view and casts the ones the activity keeps as fields. It also keeps
 * every clicked view in a private field of this object. unbind later uses those fields to detach
 * the listeners and clear the activity's fields. Call unbind only once, because it clears target
 * first and throws on a second call.
 */
package com.pelrovio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ReleaseIntercityCarActivity_ViewBinding implements Unbinder {
  private ReleaseIntercityCarActivity target;

  /**
   * These hold the clicked views apart from target's fields, because ivBack and btnUp have no
   * field on target and unbind still needs every view to remove its listener.
   */
  private View tvCFDView;

  private View tvMDDView;

  private View tvStartTimeView;

  private View tvKYZWView;

  private View tvCXView;

  private View ivBackView;

  private View btnUpView;

  public ReleaseIntercityCarActivity_ViewBinding(ReleaseIntercityCarActivity target) {
    // Searches the window's decor view, so every bound id must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseIntercityCarActivity_ViewBinding(final ReleaseIntercityCarActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is missing or the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvCFD, "field 'tvCFD' and method 'onClikc'");
    target.tvCFD = Utils.castView(view, R.id.tvCFD, "field 'tvCFD'", TextView.class);
    tvCFDView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onClikc
    // once; every listener here shares that single handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMDD, "field 'tvMDD' and method 'onClikc'");
    target.tvMDD = Utils.castView(view, R.id.tvMDD, "field 'tvMDD'", TextView.class);
    tvMDDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClikc'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    // The EditText fields get no listener, so they are looked up and cast in one step and are not
    // remembered on this object.
    target.etTJ1 = Utils.findRequiredViewAsType(source, R.id.etTJ1, "field 'etTJ1'", EditText.class);
    target.etTJ2 = Utils.findRequiredViewAsType(source, R.id.etTJ2, "field 'etTJ2'", EditText.class);
    target.etTJ3 = Utils.findRequiredViewAsType(source, R.id.etTJ3, "field 'etTJ3'", EditText.class);
    target.etXXXX = Utils.findRequiredViewAsType(source, R.id.etXXXX, "field 'etXXXX'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.etPerson, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvKYZW, "field 'tvKYZW' and method 'onClikc'");
    target.tvKYZW = Utils.castView(view, R.id.tvKYZW, "field 'tvKYZW'", TextView.class);
    tvKYZWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCX, "field 'tvCX' and method 'onClikc'");
    target.tvCX = Utils.castView(view, R.id.tvCX, "field 'tvCX'", TextView.class);
    tvCXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    // Only the click is bound here, so the description names just the method and the view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClikc'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUp, "method 'onClikc'");
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before doing anything else, which makes a
    // repeated call fail at the check instead of clearing twice.
    ReleaseIntercityCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCFD = null;
    target.tvMDD = null;
    target.tvStartTime = null;
    target.etTJ1 = null;
    target.etTJ2 = null;
    target.etTJ3 = null;
    target.etXXXX = null;
    target.etPerson = null;
    target.etTel = null;
    target.tvKYZW = null;
    target.tvCX = null;

    // Removing each listener drops the anonymous listener's reference to target before the view
    // reference itself is released.
    tvCFDView.setOnClickListener(null);
    tvCFDView = null;
    tvMDDView.setOnClickListener(null);
    tvMDDView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvKYZWView.setOnClickListener(null);
    tvKYZWView = null;
    tvCXView.setOnClickListener(null);
    tvCXView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
