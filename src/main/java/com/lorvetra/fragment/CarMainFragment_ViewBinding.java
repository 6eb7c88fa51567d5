/*
 * Connects a CarMainFragment to its inflated layout: the constructor finds the title view and the
 * three buttons in source, stores the buttons and routes each button's click to
 * target.onViewClicked through DebouncingOnClickListener. unbind reverses this by clearing the
 * fragment's field, removing the listeners and dropping every stored reference, and may run only
 * once per binding.
 */
package com.lorvetra.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class CarMainFragment_ViewBinding implements Unbinder {
    private CarMainFragment target;

    /**
     * Kept only so unbind can remove each click listener and then drop the reference.
     */
    private View secCarBtn;
    private View newCarBtn;
    private View daiBanBtn;

    @UiThread
    public CarMainFragment_ViewBinding(final CarMainFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from source, so the layout must contain
        // all four ids.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sec_car_btn, "method 'onViewClicked'");
        secCarBtn = view;
        // Debouncing filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_car_btn, "method 'onViewClicked'");
        newCarBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dai_ban_btn, "method 'onViewClicked'");
        daiBanBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarMainFragment target = this.target;
        // A second unbind call throws, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // back into the fragment.
        secCarBtn.setOnClickListener(null);
        secCarBtn = null;
        newCarBtn.setOnClickListener(null);
        newCarBtn = null;
        daiBanBtn.setOnClickListener(null);
        daiBanBtn = null;
    }
}
