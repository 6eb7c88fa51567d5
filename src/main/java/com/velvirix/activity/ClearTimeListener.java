/*
 * Click listener that empties the tvTime view of its ReleaseAmusementActivity by setting that
 * view's text to null.
 */
package com.velvirix.activity;

import android.view.View;

class ClearTimeListener implements View.OnClickListener {
    final ReleaseAmusementActivity activity;
    ClearTimeListener(ReleaseAmusementActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.tvTime.setText(null);
    }
}
