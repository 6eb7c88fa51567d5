/*
 * Connects the office-building create form to its inputs, selectors, lists and buttons, and hooks
 * up the taps the form handles. The constructor finds each required view by id, checks its type,
 * and assigns it to a field of the target activity. For six views it also adds a click listener
 * and keeps the view in a field of its own. Five of those listeners pass the tapped view to one
 * shared handler, so the activity tells them apart by the view it receives. The sixth calls a
 * handler for choosing the detailed address. Unbind clears every field and listener exactly once.
 */
package com.velnono.officebuilding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.R;

/**
 * The target reference doubles as the bound-or-cleared flag that unbind checks before doing any
 * work.
 */
public class OfficeBuildingCreateActivity_ViewBinding implements Unbinder {
  private OfficeBuildingCreateActivity target;

  /**
   * These six fields hold only the views given listeners. Unbind uses them to detach the listeners
   * after the activity's own fields are nulled.
   */
  private View view7f090c0f;

  private View view7f09008d;

  private View view7f0912e6;

  private View view7f0910c7;

  private View view7f0910c8;

  private View view7f0910c9;

  /**
   * Uses the window's decor view as the search root. The activity must have set its content layout
   * before this binding is created.
   */
  public OfficeBuildingCreateActivity_ViewBinding(OfficeBuildingCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficeBuildingCreateActivity_ViewBinding(final OfficeBuildingCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // The title id is resolved through the imported R class, while every other id in this
    // constructor is named through com.valvator.circle.R. Both must resolve to the id used in the
    // layout, or this lookup throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The publish button is found untyped, then cast to TextView. The same view object is used for
    // the field, for the kept reference, and for the listener.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.publish_bt, "field 'publishBt' and method 'onViewClicked'");
    target.publishBt = Utils.castView(view, com.valvator.circle.R.id.publish_bt, "field 'publishBt'", TextView.class);
    view7f090c0f = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap submits through the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through. onViewClicked receives it from the publish button,
        // the nature selector and the three money views, and must branch on it.
        target.onViewClicked(p0);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.rentRadio = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rent_radio, "field 'rentRadio'", RadioButton.class);
    target.saleRadio = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.sale_radio, "field 'saleRadio'", RadioButton.class);
    target.radios = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.radios, "field 'radios'", RadioGroup.class);
    target.headInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.area_btn, "field 'areaBtn'", TextView.class);
    // The detailed-address view is typed as a TextView and opens a chooser on tap, rather than
    // taking free text like the EditText inputs around it.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.buildingNameInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.building_name_input, "field 'buildingNameInput'", EditText.class);
    target.floorsBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.floors_btn, "field 'floorsBtn'", TextView.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.rentInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rent_input, "field 'rentInput'", EditText.class);
    target.zhuangxiuSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.zhuangxiu_select_bt, "field 'zhuangxiuSelectBt'", TextView.class);
    // Although it sits among several selector views, only this one gets a listener here. The
    // others are bound as plain fields.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.xiezilouxingzhi_selelct_bt, "field 'xiezilouxingzhiSelelctBt' and method 'onViewClicked'");
    target.xiezilouxingzhiSelelctBt = Utils.castView(view, com.valvator.circle.R.id.xiezilouxingzhi_selelct_bt, "field 'xiezilouxingzhiSelelctBt'", TextView.class);
    view7f0912e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiezilouleixingSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.xiezilouleixing_select_bt, "field 'xiezilouleixingSelectBt'", TextView.class);
    target.fengeSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.fenge_select_btn, "field 'fengeSelectBtn'", TextView.class);
    target.qizhuqiSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.qizhuqi_select_btn, "field 'qizhuqiSelectBtn'", TextView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.payTypeSelector = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.pay_type_selector, "field 'payTypeSelector'", RecyclerView.class);
    target.peitaoSelec = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.peitao_selec, "field 'peitaoSelec'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.container, "field 'container'", FrameLayout.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.pay_type_title, "field 'payTypeTitle'", TextView.class);
    target.wuyefeeSelector = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.wuyefee_selector, "field 'wuyefeeSelector'", RecyclerView.class);
    target.qizhuqiContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.qizhuqi_container, "field 'qizhuqiContainer'", LinearLayout.class);
    target.wuyeTitle = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.wuye_title, "field 'wuyeTitle'", LinearLayout.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
    // The three money views share one handler with the publish button. Each gets its own listener
    // instance and its own kept-view field, so each can be detached on its own in unbind.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    view7f0910c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    view7f0910c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    view7f0910c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding with no listener. Any tap handling for this layout is set up outside
    // this class.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.ll_gongsi = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.ll_gongsi, "field 'll_gongsi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the reference before clearing it lets the method keep working on the activity while
    // a second call to unbind fails at once with IllegalStateException.
    OfficeBuildingCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.rentRadio = null;
    target.saleRadio = null;
    target.radios = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.buildingNameInput = null;
    target.floorsBtn = null;
    target.mianjiInput = null;
    target.rentInput = null;
    target.zhuangxiuSelectBt = null;
    target.xiezilouxingzhiSelelctBt = null;
    target.xiezilouleixingSelectBt = null;
    target.fengeSelectBtn = null;
    target.qizhuqiSelectBtn = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.payTypeSelector = null;
    target.peitaoSelec = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.payTypeTitle = null;
    target.wuyefeeSelector = null;
    target.qizhuqiContainer = null;
    target.wuyeTitle = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;
    target.ll_gongsi = null;

    // Detaching the listeners through the kept fields matters because each anonymous listener
    // captures the activity. A view that outlives the activity would otherwise keep it reachable.
    view7f090c0f.setOnClickListener(null);
    view7f090c0f = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f0912e6.setOnClickListener(null);
    view7f0912e6 = null;
    view7f0910c7.setOnClickListener(null);
    view7f0910c7 = null;
    view7f0910c8.setOnClickListener(null);
    view7f0910c8 = null;
    view7f0910c9.setOnClickListener(null);
    view7f0910c9 = null;
  }
}
