/*
 * Binds ForgetPwdFragment's fields to views found under the given root and wires debounced click
 * handlers: the send text calls sendCode, the submit button calls register and then cilck, and the
 * back icon calls cilck. Each view is required, so a missing id fails while this constructor runs.
 * unbind reverses the field and listener setup, and may be called only once.
 */
package com.valvator.circle.ui.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ForgetPwdFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ForgetPwdFragment target;

    /**
     * These three views are kept so unbind can detach the listeners set on them.
     */
    private View tvSendView;
    private View btSubmitView;
    private View ivBackView;

    @UiThread
    public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
        this.target = target;

        View view;
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'sendCode'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // Each submit tap runs register first and then cilck, both from the same debounced click.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit', method 'register', and method 'cilck'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        btSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
                target.cilck(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'cilck'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cilck(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetPwdFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMobile = null;
        target.etCode = null;
        target.tvSend = null;
        target.etPwd = null;
        target.btSubmit = null;

        // Clearing the listeners drops the handlers that reference target, so these views no
        // longer hold the fragment.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
