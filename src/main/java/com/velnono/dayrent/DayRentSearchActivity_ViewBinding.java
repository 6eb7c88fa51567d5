/*
 * Connects DayRentSearchActivity's annotated fields to views found under a root view and routes
 * clicks on the back view to onViewClicked; unbind later clears those references and the listener.
 */
package com.velnono.dayrent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class DayRentSearchActivity_ViewBinding implements Unbinder {
  private DayRentSearchActivity target;

  private View view7f09014a;

  @UiThread
  public DayRentSearchActivity_ViewBinding(DayRentSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayRentSearchActivity_ViewBinding(final DayRentSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept so that unbind can detach its listener.
    view7f09014a = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayRentSearchActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerview = null;
    target.tagsRecyclerview = null;
    target.houseListRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.nameInput = null;

    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
