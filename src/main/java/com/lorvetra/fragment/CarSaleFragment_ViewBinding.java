/*
 * Binds the title text view of a CarSaleFragment and sends clicks on two buttons to its single
 * onViewClicked method. The two button views are kept in fields so that unbind can detach their
 * listeners and then clear every reference this binding set.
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

public class CarSaleFragment_ViewBinding implements Unbinder {
    private CarSaleFragment target;

    private View view7f090883;
    private View view7f0906a0;

    @UiThread
    public CarSaleFragment_ViewBinding(final CarSaleFragment target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jingjiren_type_bt, "method 'onViewClicked'");
        view7f090883 = view;
        // The debouncing listener filters out rapid repeat taps, so one quick double tap calls
        // onViewClicked only once; both buttons share that handler, which has to tell them apart
        // by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_type_btn, "method 'onViewClicked'");
        view7f0906a0 = view;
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
        CarSaleFragment target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        view7f090883.setOnClickListener(null);
        view7f090883 = null;
        view7f0906a0.setOnClickListener(null);
        view7f0906a0 = null;
    }
}
