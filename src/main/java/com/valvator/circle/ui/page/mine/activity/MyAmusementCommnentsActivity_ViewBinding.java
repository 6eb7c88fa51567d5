/*
 * Connects MyAmusementCommnentsActivity's bound fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * needs setContentView to have run first. Each required lookup fails with the quoted field
 * description if the id is missing or has the wrong type.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyAmusementCommnentsActivity_ViewBinding implements Unbinder {
    private MyAmusementCommnentsActivity target;

    public MyAmusementCommnentsActivity_ViewBinding(MyAmusementCommnentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAmusementCommnentsActivity_ViewBinding(MyAmusementCommnentsActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyAmusementCommnentsActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.view1 = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
