/*
 * Binds HouseMainFragment's ten @BindView fields to their views in the inflated layout by id, and
 * nulls them again on unbind so the fragment stops holding views from a released layout.
 */
package com.velnono;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

public class HouseMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks these bindings as cleared.
     */
    private HouseMainFragment target;

    @UiThread
    public HouseMainFragment_ViewBinding(HouseMainFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type; the quoted text names the field in that error.
        target.houseRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_recyclerview, "field 'houseRecyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        target.houseTopBanner = Utils.findRequiredViewAsType(source, R.id.house_top_banner, "field 'houseTopBanner'",  Banner.class);
        target.gridMenuListContianer = Utils.findRequiredViewAsType(source, R.id.grid_menu_list_contianer, "field 'gridMenuListContianer'", RecyclerView.class);
        target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", CoordinatorLayout.class);
        target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", LinearLayout.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException because target has already been cleared.
        // The reference is dropped before the fields are nulled, so a repeat call fails fast
        // instead of touching the fragment again.
        HouseMainFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseRecyclerview = null;
        target.smartRefreshLayout = null;
        target.back = null;
        target.searchInput = null;
        target.houseTopBanner = null;
        target.gridMenuListContianer = null;
        target.filterRecyclerview = null;
        target.appbarLayout = null;
        target.scroller = null;
        target.searchContainer = null;
    }
}
