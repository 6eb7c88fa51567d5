/*
 * Connects IntercityCarActivity to its layout by looking up each bound view by id and storing it
 * in the activity's field. It also gives all six clickable views a listener that forwards to
 * onClikc. The view references kept here let unbind remove those listeners and clear every field.
 */
package com.pelrovio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;

public class IntercityCarActivity_ViewBinding implements Unbinder {
  private IntercityCarActivity target;

  private View tvCFDView;

  private View tvMDDView;

  private View tvCFSJView;

  private View ivBackView;

  private View ivAddView;

  private View ivJiaoHuanView;

  /**
   * Uses the activity's window decor view as the root for all lookups.
   */
  public IntercityCarActivity_ViewBinding(IntercityCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntercityCarActivity_ViewBinding(final IntercityCarActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception that names the
    // field, rather than leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCFD, "field 'tvCFD' and method 'onClikc'");
    target.tvCFD = Utils.castView(view, R.id.tvCFD, "field 'tvCFD'", TextView.class);
    tvCFDView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, and passes accepted clicks on as doClick.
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
    view = Utils.findRequiredView(source, R.id.tvCFSJ, "field 'tvCFSJ' and method 'onClikc'");
    target.tvCFSJ = Utils.castView(view, R.id.tvCFSJ, "field 'tvCFSJ'", TextView.class);
    tvCFSJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    // ivBack, iv_add and ivJiaoHuan have no field in the activity, only the click handler, so only
    // a listener is attached to them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClikc'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClikc'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivJiaoHuan, "method 'onClikc'");
    ivJiaoHuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntercityCarActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvCFD = null;
    target.tvMDD = null;
    target.tvCFSJ = null;

    // Each listener is detached before its reference is dropped, so these views no longer call
    // back into the activity.
    tvCFDView.setOnClickListener(null);
    tvCFDView = null;
    tvMDDView.setOnClickListener(null);
    tvMDDView = null;
    tvCFSJView.setOnClickListener(null);
    tvCFSJView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivJiaoHuanView.setOnClickListener(null);
    ivJiaoHuanView = null;
  }
}
