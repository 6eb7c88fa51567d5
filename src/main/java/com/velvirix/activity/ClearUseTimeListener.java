/*
 * Click listener that blanks the tvUseTime view of its ReleaseDaliySpecialActivity by setting that
 * view's text to null.
 */
package com.velvirix.activity;

import android.view.View;

class ClearUseTimeListener implements View.OnClickListener {
    final ReleaseDaliySpecialActivity activity;
    ClearUseTimeListener(ReleaseDaliySpecialActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.tvUseTime.setText(null);
    }
}
