/*
 * Binds the filter screen's title bar and recycler view to the activity's fields and routes clicks
 * on the cancel and search buttons to its onViewClicked method, which switches on the view id.
 * unbind clears the fields and detaches both listeners, and it may run only once.
 */
package com.evvanix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SelectConditionsActivity_ViewBinding implements Unbinder {
    private SelectConditionsActivity target;

    /**
     * The two buttons have no fields on the activity, so these references are the only way unbind
     * can remove their listeners.
     */
    private View viewBtnCancel;
    private View viewBtnSearch;

    public SelectConditionsActivity_ViewBinding(SelectConditionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectConditionsActivity_ViewBinding(final SelectConditionsActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        viewBtnCancel = view;
        // The debounced listener drops a rapid second tap until the main thread re-enables clicks,
        // so one gesture cannot set the result and call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        SelectConditionsActivity target = this.target;
        // A second unbind throws, because the first one nulls target before clearing the fields
        // and listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.recyclerView = null;

        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
