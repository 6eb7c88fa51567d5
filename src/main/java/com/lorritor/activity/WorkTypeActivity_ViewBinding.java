/*
 * Connects a WorkTypeActivity to its header and its list. It attaches no listeners, so unbind only
 * nulls the two fields and may run only once.
 */
package com.lorritor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.utils.views.Header;

public class WorkTypeActivity_ViewBinding implements Unbinder {
    private WorkTypeActivity target;

    public WorkTypeActivity_ViewBinding(WorkTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both ids must exist in source with the expected types, or the required lookup throws.
     */
    public WorkTypeActivity_ViewBinding(WorkTypeActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkTypeActivity target = this.target;
        // The target is cleared before its fields, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.recyclerView = null;
    }
}
