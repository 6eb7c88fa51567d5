/*
 * Connects a shop-publishing activity to its layout: it looks up each view by id, casts it to the
 * expected widget type and stores it in a field of the activity. Six of those views also get click
 * listeners that call methods on the activity. The constructor does all of this in one pass and
 * must run after the activity's content view has been set, because every lookup is required and
 * throws if the id is missing. unbind() reverses the work exactly once, clearing every field and
 * detaching every listener; a second call throws.
 */
package com.velnono.shop;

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
 * One instance belongs to one bound activity and keeps it in target until unbind() is called.
 */
public class ShopPublishCreateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null, which also marks the bindings as cleared.
   */
  private ShopPublishCreateActivity target;

  /**
   * Each of these six listener-view fields keeps a view that received a click listener, so
   * unbind() can detach the listener later.
   */
  private View titleListenerView;

  private View publishBtListenerView;

  private View addressDetailListenerView;

  private View tvMoney1ListenerView;

  private View tvMoney2ListenerView;

  private View tvMoney3ListenerView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched
   * for the ids below.
   */
  public ShopPublishCreateActivity_ViewBinding(ShopPublishCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws
   * IllegalStateException with the description string. Because the steps run in order, a failure
   * part-way leaves the earlier fields set and the later ones null.
   */
  public ShopPublishCreateActivity_ViewBinding(ShopPublishCreateActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; views that only need a field
    // skip this local.
    View view;
    // The description names both the field and the click method, so an error message for a missing
    // view identifies both.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleListenerView = view;
    // Clicks go through ButterKnife's debouncing listener, so rapid repeated taps do not each
    // reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument; only this one view routes clicks to onTitleClicked.
        target.onTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, com.valvator.circle.R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    // Views without listeners use findRequiredViewAsType, which combines the required lookup and
    // the cast in one call.
    target.headerLayout = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.rentRadio = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rent_radio, "field 'rentRadio'", RadioButton.class);
    target.saleRadio = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.sale_radio, "field 'saleRadio'", RadioButton.class);
    target.radios = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.radios, "field 'radios'", RadioGroup.class);
    target.headInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.area_btn, "field 'areaBtn'", TextView.class);
    // The address detail field is bound as a TextView and reacts to clicks, not to typing.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.shangpuleixingSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.shangpuleixing_select_btn, "field 'shangpuleixingSelectBtn'", TextView.class);
    target.shangpuxingzhiSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.shangpuxingzhi_select_btn, "field 'shangpuxingzhiSelectBtn'", TextView.class);
    target.rentInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rent_input, "field 'rentInput'", EditText.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.linjieSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.linjie_select_bt, "field 'linjieSelectBt'", TextView.class);
    target.jingyingzhuangtaiSelelctBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.jingyingzhuangtai_selelct_bt, "field 'jingyingzhuangtaiSelelctBt'", TextView.class);
    target.jingyinghangyeSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.jingyinghangye_select_bt, "field 'jingyinghangyeSelectBt'", TextView.class);
    target.yuqishouyiSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.yuqishouyi_select_btn, "field 'yuqishouyiSelectBtn'", TextView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.pay_type_title, "field 'payTypeTitle'", TextView.class);
    target.peitaoRecyclerview = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.peitao_recyclerview, "field 'peitaoRecyclerview'", RecyclerView.class);
    target.keliuRecyclerview = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.keliu_recyclerview, "field 'keliuRecyclerview'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.container, "field 'container'", FrameLayout.class);
    target.miankuanInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.miankuan_input, "field 'miankuanInput'", EditText.class);
    target.cenggaoInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.cenggao_input, "field 'cenggaoInput'", EditText.class);
    target.jinshenInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.jinshen_input, "field 'jinshenInput'", EditText.class);
    target.payTypeSelector = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.pay_type_selector, "field 'payTypeSelector'", RecyclerView.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
    target.priceUnitTv = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.price_unit_tv, "field 'priceUnitTv'", TextView.class);
    target.jingyingzhuangtaiContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.jingyingzhuangtai_container, "field 'jingyingzhuangtaiContainer'", LinearLayout.class);
    target.jingyinghangyeContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.jingyinghangye_container, "field 'jingyinghangyeContainer'", LinearLayout.class);
    // The three money views share one handler, onViewClicked, and pass the clicked view p0 so the
    // handler can tell which of the three was tapped.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding, so if this id is missing, every field above is already assigned
    // when the exception is thrown.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local variable and nulls the field before any clearing. A second call
    // therefore fails fast with IllegalStateException instead of running again.
    ShopPublishCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to the views.
    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.rentRadio = null;
    target.saleRadio = null;
    target.radios = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.shangpuleixingSelectBtn = null;
    target.shangpuxingzhiSelectBtn = null;
    target.rentInput = null;
    target.mianjiInput = null;
    target.linjieSelectBt = null;
    target.jingyingzhuangtaiSelelctBt = null;
    target.jingyinghangyeSelectBt = null;
    target.yuqishouyiSelectBtn = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.payTypeTitle = null;
    target.peitaoRecyclerview = null;
    target.keliuRecyclerview = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.miankuanInput = null;
    target.cenggaoInput = null;
    target.jinshenInput = null;
    target.payTypeSelector = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.priceUnitTv = null;
    target.jingyingzhuangtaiContainer = null;
    target.jingyinghangyeContainer = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // The anonymous listeners capture the activity, so removing them breaks the chain from the
    // views back to the activity. Each view field is then nulled as well.
    titleListenerView.setOnClickListener(null);
    titleListenerView = null;
    publishBtListenerView.setOnClickListener(null);
    publishBtListenerView = null;
    addressDetailListenerView.setOnClickListener(null);
    addressDetailListenerView = null;
    tvMoney1ListenerView.setOnClickListener(null);
    tvMoney1ListenerView = null;
    tvMoney2ListenerView.setOnClickListener(null);
    tvMoney2ListenerView = null;
    tvMoney3ListenerView.setOnClickListener(null);
    tvMoney3ListenerView = null;
  }
}
