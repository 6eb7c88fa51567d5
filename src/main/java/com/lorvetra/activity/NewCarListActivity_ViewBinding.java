/*
 * Binds NewCarListActivity's view fields and filter-button clicks through ButterKnife and clears
 * them again on unbind. The constructor looks up each view under the given root and stores it in
 * the activity's fields. For the four filter buttons it also keeps the view in its own field and
 * attaches a debouncing listener that calls the matching handler. unbind() may run only once; it
 * nulls the activity's fields and detaches those listeners.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewCarListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null marks the bindings as already cleared.
     */
    private NewCarListActivity target;

    /**
     * Kept so unbind() can remove the click listener; the three view fields below serve the same
     * purpose for the other buttons.
     */
    private View view2131296484;

    private View view2131299230;

    private View view2131299318;

    private View view2131298889;

    public NewCarListActivity_ViewBinding(NewCarListActivity target) {
        // With only an activity, lookups start from its window's decor view, which contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewCarListActivity_ViewBinding(final NewCarListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing or the view has the
        // wrong type, so a layout out of step with the fields fails at bind time rather than
        // later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.areaSelectTv = Utils.findRequiredViewAsType(source, R.id.area_select_tv, "field 'areaSelectTv'", TextView.class);
        // The view is fetched once, cast into the field, saved for unbind() and given the
        // listener; the other three buttons repeat this pattern.
        view = Utils.findRequiredView(source, R.id.area_select_btn, "field 'areaSelectBtn' and method 'onAreaSelectBtnClicked'");
        target.areaSelectBtn = Utils.castView(view, R.id.area_select_btn, "field 'areaSelectBtn'", LinearLayout.class);
        view2131296484 = view;
        // Clicks pass through ButterKnife's debouncing listener, which ignores a click arriving
        // too soon after one it has already passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAreaSelectBtnClicked();
            }
        });
        target.pinpaiSelectTv = Utils.findRequiredViewAsType(source, R.id.pinpai_select_tv, "field 'pinpaiSelectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pinpai_select_bt, "field 'pinpaiSelectBt' and method 'onPinpaiSelectBtClicked'");
        target.pinpaiSelectBt = Utils.castView(view, R.id.pinpai_select_bt, "field 'pinpaiSelectBt'", LinearLayout.class);
        view2131299230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPinpaiSelectBtClicked();
            }
        });
        target.priceSelectTv = Utils.findRequiredViewAsType(source, R.id.price_select_tv, "field 'priceSelectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.price_select_btn, "field 'priceSelectBtn' and method 'onPriceSelectBtnClicked'");
        target.priceSelectBtn = Utils.castView(view, R.id.price_select_btn, "field 'priceSelectBtn'", LinearLayout.class);
        view2131299318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPriceSelectBtnClicked();
            }
        });
        target.moreSelectTv = Utils.findRequiredViewAsType(source, R.id.more_select_tv, "field 'moreSelectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_select_btn, "field 'moreSelectBtn' and method 'onViewClicked'");
        target.moreSelectBtn = Utils.castView(view, R.id.more_select_btn, "field 'moreSelectBtn'", LinearLayout.class);
        view2131298889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Bound as a plain View because the activity uses it only as the popup anchor.
        target.achorView = Utils.findRequiredView(source, R.id.achor_view, "field 'achorView'");
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.carsRecyclerview = Utils.findRequiredViewAsType(source, R.id.cars_recyclerview, "field 'carsRecyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewCarListActivity target = this.target;
        // A second unbind() throws rather than running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any later call.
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

        // Listeners are removed before the saved views are dropped; each listener holds the
        // activity, so the views no longer reference it afterwards.
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131299230.setOnClickListener(null);
        view2131299230 = null;
        view2131299318.setOnClickListener(null);
        view2131299318 = null;
        view2131298889.setOnClickListener(null);
        view2131298889 = null;
    }
}
