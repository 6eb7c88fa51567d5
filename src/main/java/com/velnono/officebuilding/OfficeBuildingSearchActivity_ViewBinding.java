/*
 * Assigns OfficeBuildingSearchActivity's bound view fields from views found under a root view, and
 * sends clicks on the back view to onViewClicked; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.velnono.officebuilding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class OfficeBuildingSearchActivity_ViewBinding implements Unbinder {
  private OfficeBuildingSearchActivity target;

  private View view7f09014a;

  public OfficeBuildingSearchActivity_ViewBinding(OfficeBuildingSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficeBuildingSearchActivity_ViewBinding(final OfficeBuildingSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is of the wrong type, and the
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    view7f09014a = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfficeBuildingSearchActivity target = this.target;
    // Bindings may be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.filterRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.houseListRecyclerview = null;
    target.nameInput = null;

    // Removing the listener drops the anonymous class, which still holds a reference to the
    // activity.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
