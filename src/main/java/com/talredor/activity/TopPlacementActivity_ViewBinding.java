/*
 * Wires TopPlacementActivity's views and clicks: the constructor finds each id under a root view,
 * casts and stores nine views into the activity's fields, and gives five views debounced listeners
 * that all forward to target.onClick. unbind reverses this by nulling those fields and detaching
 * the listeners, and may run only once per binding. The single-argument constructor uses the
 * window's decor view as the root, so the layout must already be set or the lookups throw.
 */
package com.talredor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class TopPlacementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding is already released.
   */
  private TopPlacementActivity target;

  /**
   * The five click views are kept only so unbind can remove their listeners.
   */
  private View ll1ClickView;
  private View ll2ClickView;
  private View ll3ClickView;
  private View backClickView;
  private View btnClickView;

  public TopPlacementActivity_ViewBinding(TopPlacementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopPlacementActivity_ViewBinding(final TopPlacementActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception Butter Knife throws when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
    // Throws if the view found is not a LinearLayout.
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    // Every listener calls the same onClick, which tells the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvH1 = Utils.findRequiredViewAsType(source, R.id.tv_h1, "field 'tvH1'", TextView.class);
    target.tvH2 = Utils.findRequiredViewAsType(source, R.id.tv_h2, "field 'tvH2'", TextView.class);
    target.tvH3 = Utils.findRequiredViewAsType(source, R.id.tv_h3, "field 'tvH3'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    // ivBack and ivBtn get a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBtn, "method 'onClick'");
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopPlacementActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.tvH1 = null;
    target.tvH2 = null;
    target.tvH3 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through
    // target.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
