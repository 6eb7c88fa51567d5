/*
 * Connects views found by id in a source view to fields of NewHousePublishCreateActivity, and
 * routes taps on seven of them to the activity's handler methods. The constructor looks up each
 * view, casts it and stores it on the target. For each clickable view it also keeps the view in a
 * private field, so that unbind can detach the listener after the target's fields are gone. unbind
 * reverses all of this: it clears every target field, removes the seven listeners and drops its
 * own reference to the target, so it can run only once per binding.
 */
package com.velnono.newhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class NewHousePublishCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private NewHousePublishCreateActivity target;

  /**
   * Each clickable view is held here as well as on the target, so unbind can still reach it to
   * remove its listener once the target fields are null.
   */
  private View addressDetailInputView;

  private View kaipanTimeInputView;

  private View titleView;

  private View publishBtView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  @UiThread
  public NewHousePublishCreateActivity_ViewBinding(NewHousePublishCreateActivity target) {
    // Searches the window's decor view, so this must run after the activity's layout has been set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHousePublishCreateActivity_ViewBinding(final NewHousePublishCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has a different class; the quoted text names the field in that message.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, then given a listener; its description names both the field and the handler for
    // error messages.
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before delegating to doClick, so a
    // quick double tap does not call onChooseDetailAddress twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.singlePriceInput = Utils.findRequiredViewAsType(source, R.id.single_price_input, "field 'singlePriceInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kaipan_time_input, "field 'kaipanTimeInput' and method 'onKaiPantimeClciked'");
    target.kaipanTimeInput = Utils.castView(view, R.id.kaipan_time_input, "field 'kaipanTimeInput'", TextView.class);
    kaipanTimeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKaiPantimeClciked();
      }
    });
    target.huxingSelectBt = Utils.findRequiredViewAsType(source, R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.hexinmaidianInput = Utils.findRequiredViewAsType(source, R.id.hexinmaidian_input, "field 'hexinmaidianInput'", EditText.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    target.fangwuteseRecyclerview = Utils.findRequiredViewAsType(source, R.id.fangwutese_recyclerview, "field 'fangwuteseRecyclerview'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    // This id resolves against the com.lihang R class, not the app's own R, but the view must
    // still exist under source or the lookup throws.
    view = Utils.findRequiredView(source, com.lihang.R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, com.lihang.R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    // The publish handler also sits behind the debounced listener, which limits repeated calls to
    // onPublishBtClicked from fast repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.jianzhuleixingSelectBt = Utils.findRequiredViewAsType(source, R.id.jianzhuleixing_select_bt, "field 'jianzhuleixingSelectBt'", TextView.class);
    target.chanquanleixingSelectBtn = Utils.findRequiredViewAsType(source, R.id.chanquanleixing_select_btn, "field 'chanquanleixingSelectBtn'", TextView.class);
    target.changquannianxianSelectBtn = Utils.findRequiredViewAsType(source, R.id.changquannianxian_select_btn, "field 'changquannianxianSelectBtn'", TextView.class);
    target.zhuangxiuBiaozhunSelectBtn = Utils.findRequiredViewAsType(source, R.id.zhuangxiu_biaozhun_select_btn, "field 'zhuangxiuBiaozhunSelectBtn'", TextView.class);
    target.kaifashangInput = Utils.findRequiredViewAsType(source, R.id.kaifashang_input, "field 'kaifashangInput'", EditText.class);
    target.rongjilvInput = Utils.findRequiredViewAsType(source, R.id.rongjilv_input, "field 'rongjilvInput'", EditText.class);
    target.lvhualvInput = Utils.findRequiredViewAsType(source, R.id.lvhualv_input, "field 'lvhualvInput'", EditText.class);
    target.wuyefeiInput = Utils.findRequiredViewAsType(source, R.id.wuyefei_input, "field 'wuyefeiInput'", EditText.class);
    target.wuyegongsiInput = Utils.findRequiredViewAsType(source, R.id.wuyegongsi_input, "field 'wuyegongsiInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    // The three money views share onViewClicked and each passes the tapped view p0, which is the
    // only thing the handler gets to tell them apart.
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
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method use the target while
    // the binding already counts as cleared.
    NewHousePublishCreateActivity target = this.target;
    // A second call throws instead of doing nothing, because the field was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these activity fields throws NullPointerException, so
    // the activity must not touch its views once unbound.
    target.headerLayout = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.singlePriceInput = null;
    target.kaipanTimeInput = null;
    target.huxingSelectBt = null;
    target.mianjiInput = null;
    target.hexinmaidianInput = null;
    target.uploadListRecyclerview = null;
    target.fangwuteseRecyclerview = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.title = null;
    target.publishBt = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.container = null;
    target.jianzhuleixingSelectBt = null;
    target.chanquanleixingSelectBtn = null;
    target.changquannianxianSelectBtn = null;
    target.zhuangxiuBiaozhunSelectBtn = null;
    target.kaifashangInput = null;
    target.rongjilvInput = null;
    target.lvhualvInput = null;
    target.wuyefeiInput = null;
    target.wuyegongsiInput = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.clShareRedPacket = null;
    target.tvMoney3 = null;

    // Each anonymous listener captures the final target parameter; clearing it removes the view's
    // path back to the activity.
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
    kaipanTimeInputView.setOnClickListener(null);
    kaipanTimeInputView = null;
    titleView.setOnClickListener(null);
    titleView = null;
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
