/*
 * Connects a ResumeTwoActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up three repeated groups of views and stores each one in a field of the
 * target. Each group has company and department inputs, start and end labels, a content input, an
 * add image and a container. The start, end and add views of every group get a debounced click
 * listener that forwards to target.onViewClicked. unbind later undoes all of this and may run only
 * once.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.utils.views.Header;

/**
 * Each instance serves one target, from the constructor until unbind; after unbind it cannot be
 * reused.
 */
public class ResumeTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the binding as cleared. A second unbind call
     * checks it and throws.
     */
    private ResumeTwoActivity target;

    /**
     * These nine fields hold the clickable views themselves, apart from the target's fields, so
     * unbind can still remove their listeners after the target's fields are nulled.
     */
    private View view7f090fe4;
    private View view7f090f91;
    private View view7f090800;
    private View view7f090fe5;
    private View view7f090f92;
    private View view7f090801;
    private View view7f090fe6;
    private View view7f090f93;
    private View view7f090802;

    /**
     * Uses the window's decor view as the search root, so the whole window is searched. It must
     * run after the activity's content view is set, or the required lookups will not find the ids.
     */
    public ResumeTwoActivity_ViewBinding(ResumeTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id looked up here must exist in source with a compatible type, or the required lookup
     * throws. The quoted description names the field, and also the method where one is bound, and
     * is used in that error.
     */
    public ResumeTwoActivity_ViewBinding(final ResumeTwoActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
        target.etCompName1 = Utils.findRequiredViewAsType(source, R.id.etCompName1, "field 'etCompName1'", EditText.class);
        target.etDepName1 = Utils.findRequiredViewAsType(source, R.id.etDepName1, "field 'etDepName1'", EditText.class);
        // Uses findRequiredView and then castView instead of the one-step typed lookup, because
        // the untyped View is needed twice: once for the target field and once for the listener
        // field below.
        view = Utils.findRequiredView(source, R.id.tvStart1, "field 'tvStart1' and method 'onViewClicked'");
        target.tvStart1 = Utils.castView(view, R.id.tvStart1, "field 'tvStart1'", TextView.class);
        view7f090fe4 = view;
        // A DebouncingOnClickListener ignores a click that arrives before it re-enables itself on
        // the main thread, so a fast double tap is dispatched once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same onViewClicked with the clicked view, so the
                // activity must tell the start, end and add views apart by their id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEnd1, "field 'tvEnd1' and method 'onViewClicked'");
        target.tvEnd1 = Utils.castView(view, R.id.tvEnd1, "field 'tvEnd1'", TextView.class);
        view7f090f91 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivAdd1, "field 'ivAdd1' and method 'onViewClicked'");
        target.ivAdd1 = Utils.castView(view, R.id.ivAdd1, "field 'ivAdd1'", ImageView.class);
        view7f090800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The containers only get a field; no listener is attached to them.
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.etCompName2 = Utils.findRequiredViewAsType(source, R.id.etCompName2, "field 'etCompName2'", EditText.class);
        target.etDepName2 = Utils.findRequiredViewAsType(source, R.id.etDepName2, "field 'etDepName2'", EditText.class);
        // The second group follows the same steps as the first, with its own ids and its own
        // listener field.
        view = Utils.findRequiredView(source, R.id.tvStart2, "field 'tvStart2' and method 'onViewClicked'");
        target.tvStart2 = Utils.castView(view, R.id.tvStart2, "field 'tvStart2'", TextView.class);
        view7f090fe5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEnd2, "field 'tvEnd2' and method 'onViewClicked'");
        target.tvEnd2 = Utils.castView(view, R.id.tvEnd2, "field 'tvEnd2'", TextView.class);
        view7f090f92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContent2 = Utils.findRequiredViewAsType(source, R.id.etContent2, "field 'etContent2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivAdd2, "field 'ivAdd2' and method 'onViewClicked'");
        target.ivAdd2 = Utils.castView(view, R.id.ivAdd2, "field 'ivAdd2'", ImageView.class);
        view7f090801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.etCompName3 = Utils.findRequiredViewAsType(source, R.id.etCompName3, "field 'etCompName3'", EditText.class);
        target.etDepName3 = Utils.findRequiredViewAsType(source, R.id.etDepName3, "field 'etDepName3'", EditText.class);
        // The third group follows the same pattern again, so the listener fields come in sets of
        // three per group: start, end and add.
        view = Utils.findRequiredView(source, R.id.tvStart3, "field 'tvStart3' and method 'onViewClicked'");
        target.tvStart3 = Utils.castView(view, R.id.tvStart3, "field 'tvStart3'", TextView.class);
        view7f090fe6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEnd3, "field 'tvEnd3' and method 'onViewClicked'");
        target.tvEnd3 = Utils.castView(view, R.id.tvEnd3, "field 'tvEnd3'", TextView.class);
        view7f090f93 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContent3 = Utils.findRequiredViewAsType(source, R.id.etContent3, "field 'etContent3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivAdd3, "field 'ivAdd3' and method 'onViewClicked'");
        target.ivAdd3 = Utils.castView(view, R.id.ivAdd3, "field 'ivAdd3'", ImageView.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before nulling the field, so the views can still be cleared
        // through the local.
        ResumeTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind call fails at the check above instead of
        // nulling the fields twice.
        this.target = null;

        // Nulls every view field on the activity, so the activity no longer holds references to
        // the views after unbinding.
        target.header = null;
        target.etCompName1 = null;
        target.etDepName1 = null;
        target.tvStart1 = null;
        target.tvEnd1 = null;
        target.etContent1 = null;
        target.ivAdd1 = null;
        target.ll1 = null;
        target.etCompName2 = null;
        target.etDepName2 = null;
        target.tvStart2 = null;
        target.tvEnd2 = null;
        target.etContent2 = null;
        target.ivAdd2 = null;
        target.ll2 = null;
        target.etCompName3 = null;
        target.etDepName3 = null;
        target.tvStart3 = null;
        target.tvEnd3 = null;
        target.etContent3 = null;
        target.ivAdd3 = null;
        target.ll3 = null;

        // Removing each listener drops the anonymous class that captured the target, so the views
        // no longer reach the activity. The local reference is then cleared too.
        view7f090fe4.setOnClickListener(null);
        view7f090fe4 = null;
        view7f090f91.setOnClickListener(null);
        view7f090f91 = null;
        view7f090800.setOnClickListener(null);
        view7f090800 = null;
        view7f090fe5.setOnClickListener(null);
        view7f090fe5 = null;
        view7f090f92.setOnClickListener(null);
        view7f090f92 = null;
        view7f090801.setOnClickListener(null);
        view7f090801 = null;
        view7f090fe6.setOnClickListener(null);
        view7f090fe6 = null;
        view7f090f93.setOnClickListener(null);
        view7f090f93 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
    }
}
