/*
 * Popup window whose content view is inflated from a single layout resource. It adds no behaviour
 * beyond supplying that view.
 */
package com.velnono.filters;

import android.content.Context;
import android.view.View;

import com.valvator.circle.R;

import razerdp.basepopup.BasePopupWindow;

public class SingleChoosePops extends BasePopupWindow {
    public SingleChoosePops(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.house_single_pop_layout);
    }
}
