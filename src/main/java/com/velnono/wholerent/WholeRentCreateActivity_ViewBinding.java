/*
 * Connects WholeRentCreateActivity's view fields and click handlers to the views of its layout
 * through ButterKnife's Unbinder contract. The constructor looks up every view under a root view
 * and stores it straight into the activity's fields. For the clickable views it also attaches
 * debounced listeners that call back into the activity, and it keeps those views in this object.
 * unbind reverses all of this: it nulls the activity's fields, detaches the listeners and rejects
 * any second call. Construction must happen after the layout exists, and unbind is meant to run
 * once when the screen is torn down.
 */
package com.velnono.wholerent;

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

import com.valvator.circle.R;

public class WholeRentCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is non-null from construction until unbind, and unbind
   * checks it for null to detect a repeated call.
   */
  private WholeRentCreateActivity target;

  /**
   * Clickable views are held here as well as in the activity so unbind can still remove their
   * listeners after the activity's copies are nulled. Each listener captures the activity, so a
   * listener left attached would keep the activity reachable from the view.
   */
  private View addressDetailClickView;

  private View ruzhuSelectClickView;

  private View titleClickView;

  private View publishClickView;

  private View tvMoney1ClickView;

  private View tvMoney2ClickView;

  private View tvMoney3ClickView;

  public WholeRentCreateActivity_ViewBinding(WholeRentCreateActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found. setContentView must already have run, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call its handler methods.
   */
  public WholeRentCreateActivity_ViewBinding(final WholeRentCreateActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener. Each is looked up untyped and
    // then cast, so the instance stored in the field is the same one that gets the listener.
    View view;
    // A required lookup throws IllegalStateException, quoting the field text, if the id is absent;
    // the AsType form also fails if the view is not of the given class. A layout change that drops
    // or retypes any of these ids therefore fails at construction rather than at a later click.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.headInput = Utils.findRequiredViewAsType(source, R.id.head_input, "field 'headInput'", EditText.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_detail_input, "field 'addressDetailInput' and method 'onChooseDetailAddress'");
    target.addressDetailInput = Utils.castView(view, R.id.address_detail_input, "field 'addressDetailInput'", TextView.class);
    addressDetailClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on the address
    // view normally reaches onChooseDetailAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseDetailAddress();
      }
    });
    target.huxingSelectBt = Utils.findRequiredViewAsType(source, R.id.huxing_select_bt, "field 'huxingSelectBt'", TextView.class);
    target.rentInput = Utils.findRequiredViewAsType(source, R.id.rent_input, "field 'rentInput'", EditText.class);
    target.mianjiInput = Utils.findRequiredViewAsType(source, R.id.mianji_input, "field 'mianjiInput'", EditText.class);
    target.loucengSelectBt = Utils.findRequiredViewAsType(source, R.id.louceng_select_bt, "field 'loucengSelectBt'", TextView.class);
    target.chaoxiangSelectBt = Utils.findRequiredViewAsType(source, R.id.chaoxiang_select_bt, "field 'chaoxiangSelectBt'", TextView.class);
    target.diantiSelectBt = Utils.findRequiredViewAsType(source, R.id.dianti_select_bt, "field 'diantiSelectBt'", TextView.class);
    target.yizhurenshuSelectBt = Utils.findRequiredViewAsType(source, R.id.yizhurenshu_select_bt, "field 'yizhurenshuSelectBt'", TextView.class);
    target.kanfangSelectBtn = Utils.findRequiredViewAsType(source, R.id.kanfang_select_btn, "field 'kanfangSelectBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_select_btn, "field 'ruzhuSelectBtn' and method 'onRuzhuSelectBtnClicked'");
    target.ruzhuSelectBtn = Utils.castView(view, R.id.ruzhu_select_btn, "field 'ruzhuSelectBtn'", TextView.class);
    ruzhuSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRuzhuSelectBtnClicked();
      }
    });
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'contactInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.numberPercentTv = Utils.findRequiredViewAsType(source, R.id.number_percent_tv, "field 'numberPercentTv'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.payTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'payTypeRecyclerview'", RecyclerView.class);
    target.zhaungxiuRecyclerview = Utils.findRequiredViewAsType(source, R.id.zhaungxiu_recyclerview, "field 'zhaungxiuRecyclerview'", RecyclerView.class);
    target.liangdianRecyclerview = Utils.findRequiredViewAsType(source, R.id.liangdian_recyclerview, "field 'liangdianRecyclerview'", RecyclerView.class);
    target.peizhiRecyclerview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyclerview, "field 'peizhiRecyclerview'", RecyclerView.class);
    target.feiyongRecyclerview = Utils.findRequiredViewAsType(source, R.id.feiyong_recyclerview, "field 'feiyongRecyclerview'", RecyclerView.class);
    target.chuzuyaoqiuRecyclerview = Utils.findRequiredViewAsType(source, R.id.chuzuyaoqiu_recyclerview, "field 'chuzuyaoqiuRecyclerview'", RecyclerView.class);
    // The id comes from com.lihang's R class rather than the app's, but it is still searched under
    // the same source root, so the layout must contain a view carrying that library id.
    view = Utils.findRequiredView(source, com.lihang.R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, com.lihang.R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.yizhurenshuContainer = Utils.findRequiredViewAsType(source, R.id.yizhurenshu_container, "field 'yizhurenshuContainer'", LinearLayout.class);
    target.comNameInput = Utils.findRequiredViewAsType(source, R.id.com_name_input, "field 'comNameInput'", EditText.class);
    // Bound as a plain View with no cast, so any view type with this id satisfies the lookup.
    target.comNameContainer = Utils.findRequiredView(source, R.id.com_name_container, "field 'comNameContainer'");
    target.woshiSelectBt = Utils.findRequiredViewAsType(source, R.id.woshi_select_bt, "field 'woshiSelectBt'", TextView.class);
    target.woshiContainer = Utils.findRequiredViewAsType(source, R.id.woshi_container, "field 'woshiContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishBtClicked();
      }
    });
    target.qizhuqiSelectBtn = Utils.findRequiredViewAsType(source, R.id.qizhuqi_select_btn, "field 'qizhuqiSelectBtn'", TextView.class);
    // tvMoney1, tvMoney2 and tvMoney3 all route to the single onViewClicked(View) handler and pass
    // the tapped view along. This is how the handler can tell them apart, for example by checking
    // whether v is target.tvMoney2.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still use
    // it while any later call sees null.
    WholeRentCreateActivity target = this.target;
    // A second unbind, or one after a failed construction left target unset, ends here with an
    // exception instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the view tree. Any activity
    // code that touches them after unbind gets a NullPointerException.
    target.headerLayout = null;
    target.headInput = null;
    target.areaBtn = null;
    target.addressDetailInput = null;
    target.huxingSelectBt = null;
    target.rentInput = null;
    target.mianjiInput = null;
    target.loucengSelectBt = null;
    target.chaoxiangSelectBt = null;
    target.diantiSelectBt = null;
    target.yizhurenshuSelectBt = null;
    target.kanfangSelectBtn = null;
    target.ruzhuSelectBtn = null;
    target.contactInput = null;
    target.phoneInput = null;
    target.descriptionInput = null;
    target.numberPercentTv = null;
    target.rvImage = null;
    target.payTypeRecyclerview = null;
    target.zhaungxiuRecyclerview = null;
    target.liangdianRecyclerview = null;
    target.peizhiRecyclerview = null;
    target.feiyongRecyclerview = null;
    target.chuzuyaoqiuRecyclerview = null;
    target.title = null;
    target.container = null;
    target.yizhurenshuContainer = null;
    target.comNameInput = null;
    target.comNameContainer = null;
    target.woshiSelectBt = null;
    target.woshiContainer = null;
    target.publishBt = null;
    target.qizhuqiSelectBtn = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // Detaching each listener breaks the view-to-activity link that the listener's captured target
    // created. This step relies on the constructor having finished, because these fields are set
    // only there.
    addressDetailClickView.setOnClickListener(null);
    addressDetailClickView = null;
    ruzhuSelectClickView.setOnClickListener(null);
    ruzhuSelectClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    tvMoney1ClickView.setOnClickListener(null);
    tvMoney1ClickView = null;
    tvMoney2ClickView.setOnClickListener(null);
    tvMoney2ClickView = null;
    tvMoney3ClickView.setOnClickListener(null);
    tvMoney3ClickView = null;
  }
}
