/*
 * Connects DaiBanListActivity's fields to views in its layout and wires the area and business-type
 * filter buttons to their click handlers. The constructor looks up each view under the given root
 * and casts it to the field's type. For the two buttons it also keeps the view and attaches a
 * debouncing listener. unbind reverses this once: it clears the activity's fields, removes both
 * listeners, and throws if called again.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DaiBanListActivity_ViewBinding implements Unbinder {
  private DaiBanListActivity target;

  /**
   * Kept only so unbind can remove the listeners attached to the two filter buttons.
   */
  private View areaSelectClickView;

  private View yewuSelectClickView;

  public DaiBanListActivity_ViewBinding(DaiBanListActivity target) {
    // Searches the window's decor view, so the content view must be set first, as the activity's
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DaiBanListActivity_ViewBinding(final DaiBanListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.areaSelectTv = Utils.findRequiredViewAsType(source, R.id.area_select_tv, "field 'areaSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_select_btn, "field 'areaSelectBtn' and method 'onAreaSelectBtnClicked'");
    target.areaSelectBtn = Utils.castView(view, R.id.area_select_btn, "field 'areaSelectBtn'", LinearLayout.class);
    areaSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaSelectBtnClicked();
      }
    });
    target.yewuSelectTv = Utils.findRequiredViewAsType(source, R.id.yewu_select_tv, "field 'yewuSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewu_select_bt, "field 'yewuSelectBt' and method 'onYewuSelectBtClicked'");
    target.yewuSelectBt = Utils.castView(view, R.id.yewu_select_bt, "field 'yewuSelectBt'", LinearLayout.class);
    yewuSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYewuSelectBtClicked();
      }
    });
    // The anchor is bound as a plain View, so the lookup checks only that it exists and does not
    // check its type.
    target.achorView = Utils.findRequiredView(source, R.id.achor_view, "field 'achorView'");
    target.daibanRecyclerview = Utils.findRequiredViewAsType(source, R.id.daiban_recyclerview, "field 'daibanRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaiBanListActivity target = this.target;
    // A second call throws because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.areaSelectTv = null;
    target.areaSelectBtn = null;
    target.yewuSelectTv = null;
    target.yewuSelectBt = null;
    target.achorView = null;
    target.daibanRecyclerview = null;
    target.smartRefreshLayout = null;

    // Removing each listener drops its captured reference to the activity.
    areaSelectClickView.setOnClickListener(null);
    areaSelectClickView = null;
    yewuSelectClickView.setOnClickListener(null);
    yewuSelectClickView = null;
  }
}
