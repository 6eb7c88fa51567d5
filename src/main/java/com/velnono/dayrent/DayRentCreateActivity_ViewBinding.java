/*
 * Finds each view of the create-rental screen in a source view and stores it in the matching field
 * of a DayRentCreateActivity. It also attaches debounced click listeners to six of those views,
 * and each listener forwards to one of the activity's handler methods. The constructor must run
 * after the activity's content view is set, because every lookup is required and throws when the
 * id is missing or the view has the wrong class. unbind() then clears every field and listener,
 * and may run only once per binding; a second call throws.
 */
package com.velnono.dayrent;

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

/**
 * Holds the bound activity and the six clickable views, so that unbind can detach their listeners
 * after the activity's fields have been cleared.
 */
public class DayRentCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null as its "already cleared"
   * marker.
   */
  private DayRentCreateActivity target;

  /**
   * Each of these View fields keeps the raw clickable view whose listener unbind must remove; it
   * is set only after the matching lookup succeeded.
   */
  private View addressDetailInputView;

  private View titleView;

  private View publishBtView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  /**
   * Binds against the window's decor view, so the lookups search the whole view tree placed by
   * setContentView.
   */
  @UiThread
  public DayRentCreateActivity_ViewBinding(DayRentCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and any missing id aborts the constructor partway, leaving earlier
   * fields set on the activity and no Unbinder returned.
   */
  @UiThread
  public DayRentCreateActivity_ViewBinding(final DayRentCreateActivity target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    // Clickable views are first found as plain View so the same reference can be cast for the
    // field and also kept for unbind; the description string names both the field and the handler
    // for the error message.
    View view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailInputView = view;
    // The anonymous listener captures target, so it holds the activity until unbind replaces it
    // with null; a click that arrives before the main thread re-enables debounced clicking is
    // ignored, across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDetailAddress();
      }
    });
    target.chuzuleixingSelectBtn = Utils.findRequiredViewAsType(source, R.id.chuzuleixing_select_btn, "field 'chuzuleixingSelectBtn'", TextView.class);
    target.huxingSelectBt = Utils.findRequiredViewAsType(source, R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.rentInput = Utils.findRequiredViewAsType(source, R.id.rent_input, "field 'rentInput'", EditText.class);
    target.yizhurenshuSelectBt = Utils.findRequiredViewAsType(source, R.id.yizhurenshu_select_bt, "field 'yizhurenshuSelectBt'", TextView.class);
    target.chuangNumberInput = Utils.findRequiredViewAsType(source, R.id.chuang_number_input, "field 'chuangNumberInput'", EditText.class);
    target.ruzhuXuzhiInput = Utils.findRequiredViewAsType(source, R.id.ruzhu_xuzhi_input, "field 'ruzhuXuzhiInput'", EditText.class);
    target.yudingxuzhiInput = Utils.findRequiredViewAsType(source, R.id.yudingxuzhi_input, "field 'yudingxuzhiInput'", EditText.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.jichushebeiRecyclerview = Utils.findRequiredViewAsType(source, R.id.jichushebei_recyclerview, "field 'jichushebeiRecyclerview'", RecyclerView.class);
    target.chufangshebeiRecyclerview = Utils.findRequiredViewAsType(source, R.id.chufangshebei_recyclerview, "field 'chufangshebeiRecyclerview'", RecyclerView.class);
    target.weiyushebeiRecyclerview = Utils.findRequiredViewAsType(source, R.id.weiyushebei_recyclerview, "field 'weiyushebeiRecyclerview'", RecyclerView.class);
    target.qitafuwuRecyclerview = Utils.findRequiredViewAsType(source, R.id.qitafuwu_recyclerview, "field 'qitafuwuRecyclerview'", RecyclerView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The title id comes from the com.lihang library's R class rather than the app's, so the
    // layout must contain a view with that library id.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    target.comNameContainer = Utils.findRequiredViewAsType(source, R.id.com_name_container, "field 'comNameContainer'", LinearLayout.class);
    // All three money views call the same onViewClicked with the clicked view, so the activity
    // must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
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
    // Last lookup; reaching this line means every required view was found with the expected class.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
  }

  /**
   * Clears target first, then each field, then each listener, so the activity no longer refers to
   * the views and the views no longer refer to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayRentCreateActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.chuzuleixingSelectBtn = null;
    target.huxingSelectBt = null;
    target.mianjiInput = null;
    target.rentInput = null;
    target.yizhurenshuSelectBt = null;
    target.chuangNumberInput = null;
    target.ruzhuXuzhiInput = null;
    target.yudingxuzhiInput = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.jichushebeiRecyclerview = null;
    target.chufangshebeiRecyclerview = null;
    target.weiyushebeiRecyclerview = null;
    target.qitafuwuRecyclerview = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.container = null;
    target.title = null;
    target.publishBt = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // These view fields are non-null here, because a constructor that failed partway never hands
    // out this binding.
    addressDetailInputView.setOnClickListener(null);
    addressDetailInputView = null;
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
