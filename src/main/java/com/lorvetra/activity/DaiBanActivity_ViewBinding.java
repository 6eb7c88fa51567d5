/*
 * Binds DaiBanActivity's annotated fields to views found under a given root and wires its click
 * handlers. The one-argument constructor uses the activity window's decor view as that root. Every
 * lookup is required, so a missing or wrongly typed view fails during construction. The five
 * clickable views are kept in fields so that unbind can detach their listeners; unbind then clears
 * every bound field on the activity and refuses a second call.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvetra.CarInputWidget;
import com.lorvetra.CarSelectWidget;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DaiBanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private DaiBanActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View addressChooseView;
    private View publishBtView;
    private View tvMoney1View;
    private View tvMoney2View;
    private View tvMoney3View;

    public DaiBanActivity_ViewBinding(DaiBanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DaiBanActivity_ViewBinding(final DaiBanActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", CarInputWidget.class);
        // The address view is both a field and a click source, so it is found as a plain View,
        // then cast separately and remembered.
        view = Utils.findRequiredView(source, R.id.address_choose, "field 'addressChoose' and method 'onViewClicked'");
        target.addressChoose = Utils.castView(view, R.id.address_choose, "field 'addressChoose'", CarSelectWidget.class);
        addressChooseView = view;
        // The debouncing listener routes the tap to the no-argument onViewClicked, which opens the
        // address search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lianxirenInput = Utils.findRequiredViewAsType(source, R.id.lianxiren_input, "field 'lianxirenInput'", CarInputWidget.class);
        target.lianxifangshiInput = Utils.findRequiredViewAsType(source, R.id.lianxifangshi_input, "field 'lianxifangshiInput'", CarInputWidget.class);
        target.yewufanweiRecyclerview = Utils.findRequiredViewAsType(source, R.id.yewufanwei_recyclerview, "field 'yewufanweiRecyclerview'", RecyclerView.class);
        target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'publish'");
        target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
        publishBtView = view;
        // A tap on the publish view calls publish, which then applies its own anti-shake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish();
            }
        });
        target.areaChoose = Utils.findRequiredViewAsType(source, R.id.area_choose, "field 'areaChoose'", CarSelectWidget.class);
        view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
        target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
        tvMoney1View = view;
        // All three tier views route to onViewClicked(View) with the tapped view, which switches
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
        target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
        tvMoney2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
        target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
        tvMoney3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        DaiBanActivity target = this.target;
        // A second unbind call fails here because target was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields are reset, so a repeated call hits the guard
        // above.
        this.target = null;

        target.titleBar = null;
        target.nameInput = null;
        target.companyNameTv = null;
        target.addressChoose = null;
        target.lianxirenInput = null;
        target.lianxifangshiInput = null;
        target.yewufanweiRecyclerview = null;
        target.descriptionInput = null;
        target.rvImage = null;
        target.publishBt = null;
        target.areaChoose = null;
        target.tvMoney1 = null;
        target.tvMoney2 = null;
        target.tvMoney3 = null;
        target.clShareRedPacket = null;

        // Listeners are detached so the views no longer call back into the activity after
        // unbinding.
        addressChooseView.setOnClickListener(null);
        addressChooseView = null;
        publishBtView.setOnClickListener(null);
        publishBtView = null;
        tvMoney1View.setOnClickListener(null);
        tvMoney1View = null;
        tvMoney2View.setOnClickListener(null);
        tvMoney2View = null;
        tvMoney3View.setOnClickListener(null);
        tvMoney3View = null;
    }
}
