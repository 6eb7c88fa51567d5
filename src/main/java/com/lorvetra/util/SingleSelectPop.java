/*
 * Pop-up window whose content is inflated from car_single_select_pop_layout; CarFilterUtil finds
 * its select_recyclerview and fills it after showing.
 */
package com.lorvetra.util;

import android.content.Context;
import android.view.View;

import com.valvator.circle.R;

import razerdp.basepopup.BasePopupWindow;

public class SingleSelectPop extends BasePopupWindow {


    public SingleSelectPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.car_single_select_pop_layout);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
    }
}
