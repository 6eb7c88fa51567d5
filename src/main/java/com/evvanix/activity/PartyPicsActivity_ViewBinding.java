/*
 * Binds the photo list screen's title bar and recycler view from the given root, throwing if
 * either id is missing. On unbind it clears both fields, and unbind may be called only once. No
 * click listeners are set here, so unbind has nothing to detach.
 */
package com.evvanix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PartyPicsActivity_ViewBinding implements Unbinder {
    private PartyPicsActivity target;


    public PartyPicsActivity_ViewBinding(PartyPicsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PartyPicsActivity_ViewBinding(PartyPicsActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartyPicsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.recyclerView = null;

    }
}
