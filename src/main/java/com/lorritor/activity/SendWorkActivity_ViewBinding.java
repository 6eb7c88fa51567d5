/*
 * Connects a SendWorkActivity to its frame layout, its two radio buttons and its radio group. It
 * attaches no listeners, so unbind only nulls the four fields and may run only once.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class SendWorkActivity_ViewBinding implements Unbinder {
    private SendWorkActivity target;

    public SendWorkActivity_ViewBinding(SendWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must be present in source with the expected type, or the required lookup throws.
     */
    public SendWorkActivity_ViewBinding(SendWorkActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        SendWorkActivity target = this.target;
        // The target is cleared before its fields, so a second call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.rb1 = null;
        target.rb2 = null;
        target.radioGroup = null;
    }
}
