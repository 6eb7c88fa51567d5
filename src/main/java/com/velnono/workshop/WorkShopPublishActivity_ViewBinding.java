/*
 * Connects WorkShopPublishActivity's annotated fields and click methods to its views, and later
 * disconnects them. The constructor finds each view by id in the given source, which by default is
 * the window's decor view, and assigns it to the matching field. For the six clickable views it
 * also installs a DebouncingOnClickListener that calls the activity's handler, and keeps each view
 * so unbind can detach it. unbind works once: it drops the target, nulls every view field and
 * removes the six listeners, and a second call throws IllegalStateException.
 */
package com.velnono.workshop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.R;

public class WorkShopPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private WorkShopPublishActivity target;

    /**
     * Views that were given click listeners, kept only so that unbind can remove those listeners.
     */
    private View titleClickView;
    private View publishBtClickView;
    private View addressClickView;
    private View money1ClickView;
    private View money2ClickView;
    private View money3ClickView;

    public WorkShopPublishActivity_ViewBinding(WorkShopPublishActivity target) {
        // Binds against the activity's whole window, so setContentView must already have run, as
        // onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public WorkShopPublishActivity_ViewBinding(final WorkShopPublishActivity target, View source) {
        this.target = target;

        View view;
        // The title id comes from the imported com.lihang.R, matching the activity's annotation,
        // while every other id uses com.valvator.circle.R. If the id is missing from the layout,
        // findRequiredView fails with this description in its message.
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClick'");
        // castView checks that the found view really is a TextView before it is assigned.
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        titleClickView = view;
        // The title's click is sent through the debouncing listener to onTitleClick, which closes
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClick();
            }
        });
        view = Utils.findRequiredView(source, com.valvator.circle.R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
        target.publishBt = Utils.castView(view, com.valvator.circle.R.id.publish_bt, "field 'publishBt'", TextView.class);
        publishBtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishBtClicked();
            }
        });
        // Views with no click handler are found and type-checked in a single call.
        target.headerLayout = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
        target.headInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.head_input, "field 'headInput'", EditText.class);
        view = Utils.findRequiredView(source, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
        target.addressDetailInput = Utils.castView(view, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
        addressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseDetailAddress();
            }
        });
        target.mianjiInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.mianji_input, "field 'mianjiInput'", EditText.class);
        target.typeSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.type_select_bt, "field 'typeSelectBt'", TextView.class);
        target.rentInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rent_input, "field 'rentInput'", EditText.class);
        target.contactInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.contact_input, "field 'contactInput'", EditText.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.phone_input, "field 'phoneInput'", EditText.class);
        target.descriptionInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.description_input, "field 'descriptionInput'", EditText.class);
        target.numberPercentTv = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.container, "field 'container'", FrameLayout.class);
        target.areaBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.area_btn, "field 'areaBt'", TextView.class);
        target.payTypeSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.pay_type_select_bt, "field 'payTypeSelectBt'", TextView.class);
        target.comNameInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_input, "field 'comNameInput'", EditText.class);
        target.comNameContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
        // All three amount views share onViewClicked and pass it the clicked view, which it
        // switches on by id.
        view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
        target.tvMoney1 = Utils.castView(view, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
        money1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
        target.tvMoney2 = Utils.castView(view, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
        money2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
        target.tvMoney3 = Utils.castView(view, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
        money3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clShareRedPacket = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WorkShopPublishActivity target = this.target;
        // A second unbind finds target null and throws, instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.title = null;
        target.publishBt = null;
        target.headerLayout = null;
        target.headInput = null;
        target.addressDetailInput = null;
        target.mianjiInput = null;
        target.typeSelectBt = null;
        target.rentInput = null;
        target.contactInput = null;
        target.phoneInput = null;
        target.descriptionInput = null;
        target.numberPercentTv = null;
        target.rvImage = null;
        target.container = null;
        target.areaBt = null;
        target.payTypeSelectBt = null;
        target.comNameInput = null;
        target.comNameContainer = null;
        target.tvMoney1 = null;
        target.tvMoney2 = null;
        target.tvMoney3 = null;
        target.clShareRedPacket = null;

        // Clearing each listener also drops that anonymous listener's reference to the target
        // activity.
        titleClickView.setOnClickListener(null);
        titleClickView = null;
        publishBtClickView.setOnClickListener(null);
        publishBtClickView = null;
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        money1ClickView.setOnClickListener(null);
        money1ClickView = null;
        money2ClickView.setOnClickListener(null);
        money2ClickView = null;
        money3ClickView.setOnClickListener(null);
        money3ClickView = null;
    }
}
