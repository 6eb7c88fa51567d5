/*
 * Connects the views of the amusement list layout to the activity's fields, and routes clicks on
 * the condition label and the back icon to onViewClicked. The constructor looks up each view by id
 * under the given root, which defaults to the window's decor view. unbind reverses this once: it
 * nulls the fields and detaches both listeners.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class AmusementListActivity_ViewBinding implements Unbinder {
    private AmusementListActivity target;

    /**
     * Kept so that unbind can remove the click listeners set on these views.
     */
    private View tvConditionView;
    private View ivBackView;

    public AmusementListActivity_ViewBinding(AmusementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AmusementListActivity_ViewBinding(AmusementListActivity target, View source) {
        this.target = target;

        // The required lookups throw if a view is absent or has another type, and the message
        // names the field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        View view;
        // tv_condition is both the tvType field and a click target, so it is looked up once and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_condition, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_condition, "field 'tvType'", TextView.class);
        tvConditionView = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AmusementListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.smartRefreshLayout = null;
        target.tvTypeName = null;
        target.tvType = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        tvConditionView.setOnClickListener(null);
        tvConditionView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
