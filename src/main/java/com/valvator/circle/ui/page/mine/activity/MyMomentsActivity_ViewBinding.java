/*
 * Connects MyMomentsActivity's title bar, list and refresh layout fields to the views with the
 * matching ids, and clears them on unbind. Construction fails if any of the three views is missing
 * or has the wrong type, and a repeated unbind throws.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyMomentsActivity_ViewBinding implements Unbinder {
    private MyMomentsActivity target;

    public MyMomentsActivity_ViewBinding(MyMomentsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyMomentsActivity_ViewBinding(MyMomentsActivity target, View source) {
        this.target = target;

        // Each field is found by its own id, so the order of these lookups does not matter.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyMomentsActivity target = this.target;
        // A null target means the bindings were already cleared, so the call fails instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
