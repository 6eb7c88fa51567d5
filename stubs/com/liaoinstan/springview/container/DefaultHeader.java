/*
 * Stand-in for SpringView (com.liaoinstan.springview; library not served): DefaultHeader, the text
 * shown above the content while it is pulled down (SpringView sets its text as the pull goes).
 */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setText("下拉刷新");
    }
}
