/*
 * A bottom-sheet dialog that adds no behaviour: its constructor and layout-resource setContentView
 * only pass through to the parent.
 */
package com.velnono.view;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectAreaDialog extends BottomSheetDialog {

    public SelectAreaDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }
}
