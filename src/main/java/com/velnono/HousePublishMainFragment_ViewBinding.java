/*
 * Binds HousePublishMainFragment's title view and wires its two buttons to the fragment's click
 * methods, keeping the button views so unbind can detach their listeners.
 */
package com.velnono;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class HousePublishMainFragment_ViewBinding implements Unbinder {
    private HousePublishMainFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment itself has no field for this
     * button.
     */
    private View jingjirenTypeBt;

    private View gerenTypeBtn;

    /**
     * Lookups throw if a required id is missing from the layout; the quoted text names the field
     * or method in that error.
     */
    @UiThread
    public HousePublishMainFragment_ViewBinding(final HousePublishMainFragment target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jingjiren_type_bt, "method 'onJingjirenTypeBtClicked'");
        jingjirenTypeBt = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another click is
        // still being handled, so a fast double tap starts the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJingjirenTypeBtClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_type_btn, "method 'onGerenTypeBtnClicked'");
        gerenTypeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGerenTypeBtnClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HousePublishMainFragment target = this.target;
        // A second unbind throws IllegalStateException, because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        // Listeners are detached so the button views no longer reference the fragment after
        // unbind.
        jingjirenTypeBt.setOnClickListener(null);
        jingjirenTypeBt = null;
        gerenTypeBtn.setOnClickListener(null);
        gerenTypeBtn = null;
    }
}
