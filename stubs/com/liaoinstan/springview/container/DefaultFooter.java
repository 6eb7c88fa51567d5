/*
 * Stand-in for SpringView (com.liaoinstan.springview; library not served): DefaultFooter, the text
 * shown below the content while it is pulled up (SpringView sets its text as the pull goes).
 */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setText("上拉加载");
    }
}
