/*
 * Wires CarListActivity's annotated fields and click handlers to views looked up by id, and undoes
 * that wiring on unbind. The constructor fills each target field and fails if a required view is
 * missing or of the wrong type. It also keeps its own references to the four filter buttons so
 * unbind can later detach their listeners. Each button forwards clicks to its handler through a
 * debouncing listener, and unbind nulls every field and may run only once.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CarListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CarListActivity target;

  /**
   * Kept only so unbind can remove the click listeners installed here.
   */
  private View areaSelectBtnView;
  private View pinpaiSelectBtView;
  private View priceSelectBtnView;
  private View moreSelectBtnView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public CarListActivity_ViewBinding(CarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the expected class. A layout
    // change that drops or retypes one of these views therefore fails at bind time, not later with
    // a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.areaSelectTv = Utils.findRequiredViewAsType(source, R.id.area_select_tv, "field 'areaSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_select_btn, "field 'areaSelectBtn' and method 'onAreaSelectBtnClicked'");
    target.areaSelectBtn = Utils.castView(view, R.id.area_select_btn, "field 'areaSelectBtn'", LinearLayout.class);
    areaSelectBtnView = view;
    // The debouncing listener ignores further clicks on debounced views until a posted re-enable
    // runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAreaSelectBtnClicked();
      }
    });
    target.pinpaiSelectTv = Utils.findRequiredViewAsType(source, R.id.pinpai_select_tv, "field 'pinpaiSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinpai_select_bt, "field 'pinpaiSelectBt' and method 'onPinpaiSelectBtClicked'");
    target.pinpaiSelectBt = Utils.castView(view, R.id.pinpai_select_bt, "field 'pinpaiSelectBt'", LinearLayout.class);
    pinpaiSelectBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPinpaiSelectBtClicked();
      }
    });
    target.priceSelectTv = Utils.findRequiredViewAsType(source, R.id.price_select_tv, "field 'priceSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_select_btn, "field 'priceSelectBtn' and method 'onPriceSelectBtnClicked'");
    target.priceSelectBtn = Utils.castView(view, R.id.price_select_btn, "field 'priceSelectBtn'", LinearLayout.class);
    priceSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPriceSelectBtnClicked();
      }
    });
    target.moreSelectTv = Utils.findRequiredViewAsType(source, R.id.more_select_tv, "field 'moreSelectTv'", TextView.class);
    // The more-filter button is routed to onViewClicked, which opens the full filter screen.
    view = Utils.findRequiredView(source, R.id.more_select_btn, "field 'moreSelectBtn' and method 'onViewClicked'");
    target.moreSelectBtn = Utils.castView(view, R.id.more_select_btn, "field 'moreSelectBtn'", LinearLayout.class);
    moreSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound as a plain View because it is used only as the anchor for the filter popups.
    target.achorView = Utils.findRequiredView(source, R.id.achor_view, "field 'achorView'");
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.carsRecyclerview = Utils.findRequiredViewAsType(source, R.id.cars_recyclerview, "field 'carsRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.areaSelectTv = null;
    target.areaSelectBtn = null;
    target.pinpaiSelectTv = null;
    target.pinpaiSelectBt = null;
    target.priceSelectTv = null;
    target.priceSelectBtn = null;
    target.moreSelectTv = null;
    target.moreSelectBtn = null;
    target.achorView = null;
    target.appbarLayout = null;
    target.carsRecyclerview = null;
    target.smartRefreshLayout = null;
    target.scroller = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the released activity.
    areaSelectBtnView.setOnClickListener(null);
    areaSelectBtnView = null;
    pinpaiSelectBtView.setOnClickListener(null);
    pinpaiSelectBtView = null;
    priceSelectBtnView.setOnClickListener(null);
    priceSelectBtnView = null;
    moreSelectBtnView.setOnClickListener(null);
    moreSelectBtnView = null;
  }
}
