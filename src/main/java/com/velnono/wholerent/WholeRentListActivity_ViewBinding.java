/*
 * Binds the activity's annotated fields to views. The constructor looks up each required id in the
 * source view, casts it, assigns it to the target's field and wires the back button's click to
 * setBackOn. unbind reverses this: it nulls every field and the target, and detaches the click
 * listener, so later use of those fields gets null.
 */
package com.velnono.wholerent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class WholeRentListActivity_ViewBinding implements Unbinder {
  private WholeRentListActivity target;

  /**
   * The back view is kept here so unbind can remove its click listener.
   */
  private View view7f09014a;

  public WholeRentListActivity_ViewBinding(WholeRentListActivity target) {
    // The one-argument form searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public WholeRentListActivity_ViewBinding(final WholeRentListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBackOn'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09014a = view;
    // The debouncing listener drops rapid repeated taps before forwarding to setBackOn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackOn();
      }
    });
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
  }

  @Override
  public void unbind() {
    WholeRentListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.filterRecyclerview = null;
    target.tagsRecyclerview = null;
    target.houseListRecyclerView = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.nameInput = null;

    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
