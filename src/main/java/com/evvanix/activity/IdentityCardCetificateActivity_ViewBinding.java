/*
 * Connects an identity-card activity's views to its fields and its click handler. It looks up the
 * name and ID-number inputs, the front and back card images, the title bar and the confirm button
 * inside the given root, and stores them on the target. Clicks on both images and on the confirm
 * button all go to the single onViewClicked method, which must tell them apart by view id. unbind
 * reverses all of this and may run only once.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IdentityCardCetificateActivity_ViewBinding implements Unbinder {
    private IdentityCardCetificateActivity target;

    /**
     * These clickable views are kept here because unbind must detach their listeners, and the
     * confirm button has no field on the target to reach it through.
     */
    private View viewIdCardFront;
    private View viewIdCardBack;
    private View viewBtnConfirm;

    /**
     * The window's decor view is the search root, so the activity's content view must already be
     * set before this binding is created.
     */
    public IdentityCardCetificateActivity_ViewBinding(IdentityCardCetificateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdentityCardCetificateActivity_ViewBinding(final IdentityCardCetificateActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);

        View view;
        // The lookup throws if the id is absent from the layout, so a missing view fails at bind
        // time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onViewClicked'");
        target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
        viewIdCardFront = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a fast double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onViewClicked'");
        target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
        viewIdCardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);

        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        IdentityCardCetificateActivity target = this.target;
        // A second call throws, because the first call nulls target before clearing anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdCardNum = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;
        target.commonTitleBar = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity, so views that
        // outlive it don't keep it reachable.
        viewIdCardFront.setOnClickListener(null);
        viewIdCardFront = null;
        viewIdCardBack.setOnClickListener(null);
        viewIdCardBack = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
