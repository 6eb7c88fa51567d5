/*
 * Wires a HomeFragment to the views of its inflated layout using ButterKnife. The constructor
 * looks up each view by resource ID inside source, stores typed references in the fragment's
 * fields, and attaches a debounced click listener to fourteen views. Every one of those listeners
 * forwards to the fragment's single onViewClicked(View). Each clickable view is also kept in a
 * private field here so unbind() can detach its listener later. unbind() is meant to run once:
 * afterwards the fragment's view fields are null, and a second call throws.
 */
package com.valvator.circle.ui.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind() sets it to null, which is how a repeated
   * unbind() is detected.
   */
  private HomeFragment target;

  /**
   * Each of these View fields holds a view that was given a click listener, kept only so unbind()
   * can remove that listener; they are never handed to the fragment.
   */
  private View createFabuView;

  private View icHomeAdv01View;

  private View icHomeAdv02View;

  private View icHomeAdv03View;

  private View llExpressView;

  private View llFreeRideView;

  private View llWasteRecoveryView;

  private View llMobileView;

  private View llThirdView;

  private View tvCreateNewsView;

  private View ivCreateNewsView;

  private View icHomeAdv04View;

  private View llSerbiceView;

  private View ivSerbice2View;

  /**
   * source must contain every ID used below. A missing ID makes the lookup throw
   * IllegalStateException with the description string in its message, so a layout change that
   * drops or renames one of these IDs fails here at bind time rather than later with a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. A view of the wrong class, such as a
    // plain layout where SmartRefreshLayout is expected, throws instead of leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.rvMoudle = Utils.findRequiredViewAsType(source, R.id.rv_moudle, "field 'rvMoudle'", RecyclerView.class);
    // view is reused as scratch for each lookup, so each block must copy it into its own private
    // field before the next lookup overwrites it.
    View view;
    // The view is found once and then cast with castView, so the same instance serves both the
    // fragment field and the listener. The description names both uses, so an error points at
    // whichever binding failed.
    view = Utils.findRequiredView(source, R.id.tv_create_fabu, "field 'create_fabu' and method 'onViewClicked'");
    target.create_fabu = Utils.castView(view, R.id.tv_create_fabu, "field 'create_fabu'", TextView.class);
    createFabuView = view;
    // Every listener here calls the same target.onViewClicked(v), so the View passed in is the
    // only thing that tells the sources apart. DebouncingOnClickListener drops a click that
    // arrives while an earlier one is still being handled, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_home_adv_01, "field 'ic_home_adv_01' and method 'onViewClicked'");
    target.ic_home_adv_01 = Utils.castView(view, R.id.ic_home_adv_01, "field 'ic_home_adv_01'", ImageView.class);
    icHomeAdv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_home_adv_02, "field 'ic_home_adv_02' and method 'onViewClicked'");
    target.ic_home_adv_02 = Utils.castView(view, R.id.ic_home_adv_02, "field 'ic_home_adv_02'", ImageView.class);
    icHomeAdv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_home_adv_03, "field 'ic_home_adv_03' and method 'onViewClicked'");
    target.ic_home_adv_03 = Utils.castView(view, R.id.ic_home_adv_03, "field 'ic_home_adv_03'", ImageView.class);
    icHomeAdv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_home_adv_04, "field 'ic_home_adv_04' and method 'onViewClicked'");
    target.ic_home_adv_04 = Utils.castView(view, R.id.ic_home_adv_04, "field 'ic_home_adv_04'", ImageView.class);
    icHomeAdv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_serbice_1 gets a fragment field but no listener, unlike iv_serbice_2 below. That is why
    // it has no private field here, and unbind() only nulls its fragment field.
    target.iv_serbice_1 = Utils.findRequiredViewAsType(source, R.id.iv_serbice_1, "field 'iv_serbice_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_serbice_2, "field 'iv_serbice_2' and method 'onViewClicked'");
    target.iv_serbice_2 = Utils.castView(view, R.id.iv_serbice_2, "field 'iv_serbice_2'", ImageView.class);
    ivSerbice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click targets only. No fragment field is assigned and the
    // description mentions just the method, but each view is still kept so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.ll_serbice, "method 'onViewClicked'");
    llSerbiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express, "method 'onViewClicked'");
    llExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_ride, "method 'onViewClicked'");
    llFreeRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waste_recovery, "method 'onViewClicked'");
    llWasteRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'onViewClicked'");
    llMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third, "method 'onViewClicked'");
    llThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_news, "method 'onViewClicked'");
    tvCreateNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_news, "method 'onViewClicked'");
    ivCreateNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops the fragment's view references and detaches every listener set in the constructor, so
   * neither the fragment nor this binding keeps the old view hierarchy reachable.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining steps, so even if a later step throws, any further
    // call reports that the bindings are already cleared.
    this.target = null;

    // After this, fragment code that reads these fields gets null, not a stale detached view.
    target.refreshLayout = null;
    target.banner = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.rvMoudle = null;
    target.create_fabu = null;
    target.ic_home_adv_01 = null;
    target.ic_home_adv_02 = null;
    target.ic_home_adv_03 = null;
    target.ic_home_adv_04 = null;
    target.iv_serbice_1 = null;
    target.iv_serbice_2 = null;

    // Each listener is an anonymous class that captures target, so clearing it removes the view's
    // path back to the fragment. The View field is then nulled too. The order differs from the
    // constructor's, but it covers the same fourteen views.
    createFabuView.setOnClickListener(null);
    createFabuView = null;
    icHomeAdv01View.setOnClickListener(null);
    icHomeAdv01View = null;
    icHomeAdv02View.setOnClickListener(null);
    icHomeAdv02View = null;
    icHomeAdv03View.setOnClickListener(null);
    icHomeAdv03View = null;
    llExpressView.setOnClickListener(null);
    llExpressView = null;
    llFreeRideView.setOnClickListener(null);
    llFreeRideView = null;
    llWasteRecoveryView.setOnClickListener(null);
    llWasteRecoveryView = null;
    llMobileView.setOnClickListener(null);
    llMobileView = null;
    llThirdView.setOnClickListener(null);
    llThirdView = null;
    tvCreateNewsView.setOnClickListener(null);
    tvCreateNewsView = null;
    ivCreateNewsView.setOnClickListener(null);
    ivCreateNewsView = null;
    icHomeAdv04View.setOnClickListener(null);
    icHomeAdv04View = null;
    ivSerbice2View.setOnClickListener(null);
    ivSerbice2View = null;
    llSerbiceView.setOnClickListener(null);
    llSerbiceView = null;
  }
}
