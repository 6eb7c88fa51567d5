/*
 * Binds the views of SecHandCreateActivity's layout into the activity's fields and sends clicks on
 * six of them to the activity's handler methods. The constructor looks up each required view in
 * the source hierarchy and casts it to the field's type. For each clickable view it also keeps the
 * view and attaches a debouncing listener that calls back into the activity. unbind undoes this at
 * most once: it nulls every bound field, removes the six listeners, and throws if called again.
 */
package com.velnono.secondhand;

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

/**
 * Implements Butter Knife's Unbinder. Holding target and the six clickable views is what lets
 * unbind undo exactly what the constructor set up.
 */
public class SecHandCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private SecHandCreateActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the five other view fields
   * below serve the same role for their views.
   */
  private View titleView;

  private View publishBtView;

  private View addressDetailInputView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  /**
   * Binds against the activity's window decor view, so every id below must already be in the
   * activity's content; call only after setContentView.
   */
  public SecHandCreateActivity_ViewBinding(SecHandCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, the lookup throws, and the quoted description, naming the
   * field and handler, goes into the message. Fields assigned before the failing lookup stay set
   * on the target, because the assignments run in order.
   */
  public SecHandCreateActivity_ViewBinding(final SecHandCreateActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once as a plain View and then cast for the field. The same
    // reference is stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    // Butter Knife's debouncing listener ignores a repeat tap that comes before it re-enables
    // clicks, so one quick double tap does not run onTitleClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.publish_bt, "field 'publishBt' and method 'onPublishBt'");
    target.publishBt = Utils.castView(view, com.valvator.circle.R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBt();
      }
    });
    // Views without handlers need only the typed lookup. findRequiredViewAsType finds and casts in
    // one step and throws if the id is absent or the view has a different type.
    target.headerLayout = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.area_btn, "field 'areaBtn'", TextView.class);
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, com.valvator.circle.R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.huxingSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
    target.gongNuanSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.gong_nuan_select_bt, "field 'gongNuanSelectBt'", TextView.class);
    target.soldPriceInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.sold_price_input, "field 'soldPriceInput'", EditText.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.chaoxiangSelectBt = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.chaoxiang_select_bt, "field 'chaoxiangSelectBt'", TextView.class);
    target.diantiSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.dianti_select_btn, "field 'diantiSelectBtn'", TextView.class);
    target.floorSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.floor_select_btn, "field 'floorSelectBtn'", TextView.class);
    target.fangwuleixingSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.fangwuleixing_select_btn, "field 'fangwuleixingSelectBtn'", TextView.class);
    target.chanquanleixingSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.chanquanleixing_select_btn, "field 'chanquanleixingSelectBtn'", TextView.class);
    target.changquannianxianSelectBtn = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.changquannianxian_select_btn, "field 'changquannianxianSelectBtn'", TextView.class);
    target.hexinmaidianInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.hexinmaidian_input, "field 'hexinmaidianInput'", EditText.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    target.fangwuteseRecyclerview = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.fangwutese_recyclerview, "field 'fangwuteseRecyclerview'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.container, "field 'container'", FrameLayout.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
    // The three money views share one handler that receives the clicked view. The activity
    // therefore has to tell them apart from the view argument, not from which method is called.
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, com.valvator.circle.R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, com.valvator.circle.R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, com.valvator.circle.R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup, so a failure here still leaves every earlier field and listener in place on the
    // activity.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, com.valvator.circle.R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing the field. The rest of the method can still reach the
    // activity, while a second unbind sees null and throws.
    SecHandCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even if the activity object outlives
    // its layout. Activity code that reads these fields after unbind gets null.
    target.title = null;
    target.publishBt = null;
    target.headerLayout = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.huxingSelectBt = null;
    target.gongNuanSelectBt = null;
    target.soldPriceInput = null;
    target.mianjiInput = null;
    target.chaoxiangSelectBt = null;
    target.diantiSelectBtn = null;
    target.floorSelectBtn = null;
    target.fangwuleixingSelectBtn = null;
    target.chanquanleixingSelectBtn = null;
    target.changquannianxianSelectBtn = null;
    target.hexinmaidianInput = null;
    target.uploadListRecyclerview = null;
    target.fangwuteseRecyclerview = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // Each anonymous listener captures target, so the listeners are removed too. The view fields
    // are then cleared so this binding holds no views.
    titleView.setOnClickListener(null);
    titleView = null;
    publishBtView.setOnClickListener(null);
    publishBtView = null;
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
    tvMoney1View.setOnClickListener(null);
    tvMoney1View = null;
    tvMoney2View.setOnClickListener(null);
    tvMoney2View = null;
    tvMoney3View.setOnClickListener(null);
    tvMoney3View = null;
  }
}
