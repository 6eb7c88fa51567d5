/*
 * Binds MineHouseFragment's two view fields. The constructor looks up each view in source by id
 * and casts it, and it fails if a view is missing or has another type. unbind sets both fields and
 * its own target reference to null.
 */
package com.velnono.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;

public class MineHouseFragment_ViewBinding implements Unbinder {
    private MineHouseFragment target;

    public MineHouseFragment_ViewBinding(MineHouseFragment target, View source) {
        this.target = target;

        target.houseListRecyclerview = Utils.findRequiredViewAsType(source, R.id.house_list_recyclerview, "field 'houseListRecyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineHouseFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseListRecyclerview = null;
        target.smartRefreshLayout = null;
    }
}
