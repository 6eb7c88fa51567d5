/*
 * Wires MyBillsActivity's fields to its layout views and sends clicks on the time, account-type
 * and order-type labels to onViewClicked. Each clickable view is also kept in a field of its own
 * so unbind can remove its listener; the other views are only assigned. The one-argument
 * constructor looks views up in the activity window's decor view, which needs setContentView to
 * have run.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyBillsActivity_ViewBinding implements Unbinder {
    private MyBillsActivity target;

    /**
     * These fields are kept only so unbind can detach listeners: view2131300711 holds tv_time,
     * view2131300391 holds tv_account_type and view2131300607 holds tv_order_type.
     */
    private View view2131300711;
    private View view2131300391;
    private View view2131300607;

    public MyBillsActivity_ViewBinding(MyBillsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBillsActivity_ViewBinding(final MyBillsActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        // The view is looked up once, cast for the field and then given a listener. A missing id
        // or a view that is not a TextView fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131300711 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // finished with the first one, so a quick double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
        target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        view2131300391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
        target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        view2131300607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyBillsActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.tvTime = null;
        target.tvAccountType = null;
        target.tvOrderType = null;
        target.tvExpend = null;
        target.tvIncome = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops these views from reaching back into the activity after
        // unbind.
        view2131300711.setOnClickListener(null);
        view2131300711 = null;
        view2131300391.setOnClickListener(null);
        view2131300391 = null;
        view2131300607.setOnClickListener(null);
        view2131300607 = null;
    }
}
