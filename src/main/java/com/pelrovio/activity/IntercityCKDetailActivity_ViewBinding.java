/*
 * Connects IntercityCKDetailActivity's view fields and click handler to views in the layout, and
 * disconnects them again. The constructor looks up five text views and three clickable views under
 * the given root and routes each click to onClikc. A lookup fails if a view is missing or of the
 * wrong type. unbind clears the fields and listeners and may be called only once.
 */
package com.pelrovio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class IntercityCKDetailActivity_ViewBinding implements Unbinder {
  private IntercityCKDetailActivity target;

  private View ivBackView;

  private View tvTalkView;

  private View tvTelView;

  public IntercityCKDetailActivity_ViewBinding(IntercityCKDetailActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public IntercityCKDetailActivity_ViewBinding(final IntercityCKDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is absent or the view is not a TextView.
    target.tvCFD = Utils.findRequiredViewAsType(source, R.id.tvCFD, "field 'tvCFD'", TextView.class);
    target.tvMDD = Utils.findRequiredViewAsType(source, R.id.tvMDD, "field 'tvMDD'", TextView.class);
    target.tvCFSJ = Utils.findRequiredViewAsType(source, R.id.tvCFSJ, "field 'tvCFSJ'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tvCarInfo, "field 'tvCarInfo'", TextView.class);
    target.tvXXXX = Utils.findRequiredViewAsType(source, R.id.tvXXXX, "field 'tvXXXX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClikc'");
    // Each clickable view is kept so that unbind can remove its listener.
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap triggers onClikc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikc(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTalk, "method 'onClikc'");
    tvTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikc(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTel, "method 'onClikc'");
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikc(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntercityCKDetailActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCFD = null;
    target.tvMDD = null;
    target.tvCFSJ = null;
    target.tvCarInfo = null;
    target.tvXXXX = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer hold it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
  }
}
