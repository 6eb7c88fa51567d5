/*
 * Binds the views of a ShopSearchActivity layout to the activity's fields and sends debounced
 * clicks on the back view to onViewClicked. unbind undoes this. unbind may run only once after
 * construction, because a second call throws.
 */
package com.velnono.shop;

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

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Keeps the back view so that unbind can detach the click listener set on it.
   */
  private View view7f09014a;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // When no source view is given, every lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it. The quoted text names the field in the
    // error raised when the view is missing or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
    target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09014a = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards the click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of writing to fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.filterRecyclerview = null;
    target.tagsRecyclerview = null;
    target.houseListRecyclerview = null;
    target.smartRefreshLayout = null;
    target.container = null;
    target.nameInput = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
