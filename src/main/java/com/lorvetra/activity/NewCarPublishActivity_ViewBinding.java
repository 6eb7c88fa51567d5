/*
 * Binds the views of NewCarPublishActivity's layout to the activity's fields with Butter Knife.
 * The constructor looks up each view by resource id under `source`, casts it to the field's type
 * and assigns it. For six of the views it also installs a debouncing click listener that forwards
 * to an activity method. It keeps those six views so that `unbind` can later detach their
 * listeners. `unbind` is meant to run once, after which the binding holds no references. The
 * description strings go into Butter Knife's error message when a required id is absent or the
 * view has the wrong type.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvetra.CarInputWidget;
import com.lorvetra.CarSelectWidget;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewCarPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`, which uses null here as its "already cleared"
   * marker.
   */
  private NewCarPublishActivity target;

  /**
   * This and the next five fields hold the views that got click listeners. `unbind` needs them
   * because it nulls the activity's own fields before it removes the listeners.
   */
  private View pailiangChooseView;

  private View dizhiChooseView;

  private View publishBtView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  @UiThread
  public NewCarPublishActivity_ViewBinding(NewCarPublishActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarPublishActivity_ViewBinding(final NewCarPublishActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. It is fetched once as a plain
    // `View`, then cast for the field and kept for listener cleanup.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.chexiChoose = Utils.findRequiredViewAsType(source, R.id.chexi_choose, "field 'chexiChoose'", CarSelectWidget.class);
    target.chexingChoose = Utils.findRequiredViewAsType(source, R.id.chexing_choose, "field 'chexingChoose'", CarSelectWidget.class);
    target.qibujiaInput = Utils.findRequiredViewAsType(source, R.id.qibujia_input, "field 'qibujiaInput'", CarInputWidget.class);
    target.pinpaiChoose = Utils.findRequiredViewAsType(source, R.id.pinpai_choose, "field 'pinpaiChoose'", CarSelectWidget.class);
    view = Utils.findRequiredView(source, R.id.pailiang_choose, "field 'pailiangChoose' and method 'onViewClicked'");
    target.pailiangChoose = Utils.castView(view, R.id.pailiang_choose, "field 'pailiangChoose'", CarSelectWidget.class);
    pailiangChooseView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before it calls `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument `onViewClicked` overload. The three money views below call the
        // overload that takes the clicked view.
        target.onViewClicked();
      }
    });
    target.jinqileixingChoose = Utils.findRequiredViewAsType(source, R.id.jinqileixing_choose, "field 'jinqileixingChoose'", CarSelectWidget.class);
    target.nengyuanleixingChoose = Utils.findRequiredViewAsType(source, R.id.nengyuanleixing_choose, "field 'nengyuanleixingChoose'", CarSelectWidget.class);
    target.qudongfangshiChoose = Utils.findRequiredViewAsType(source, R.id.qudongfangshi_choose, "field 'qudongfangshiChoose'", CarSelectWidget.class);
    target.jiegouleixingChoose = Utils.findRequiredViewAsType(source, R.id.jiegouleixing_choose, "field 'jiegouleixingChoose'", CarSelectWidget.class);
    target.biansuxiangChoose = Utils.findRequiredViewAsType(source, R.id.biansuxiang_choose, "field 'biansuxiangChoose'", CarSelectWidget.class);
    target.paifangbiaozhunChoose = Utils.findRequiredViewAsType(source, R.id.paifangbiaozhun_choose, "field 'paifangbiaozhunChoose'", CarSelectWidget.class);
    target.zhoujuInput = Utils.findRequiredViewAsType(source, R.id.zhouju_input, "field 'zhoujuInput'", CarInputWidget.class);
    target.zuoweishuChoose = Utils.findRequiredViewAsType(source, R.id.zuoweishu_choose, "field 'zuoweishuChoose'", CarSelectWidget.class);
    target.zhuangbeizhiliangInput = Utils.findRequiredViewAsType(source, R.id.zhuangbeizhiliang_input, "field 'zhuangbeizhiliangInput'", CarInputWidget.class);
    target.changkuangaoChoose = Utils.findRequiredViewAsType(source, R.id.changkuangao_choose, "field 'changkuangaoChoose'", CarSelectWidget.class);
    target.yanseRecyclerview = Utils.findRequiredViewAsType(source, R.id.yanse_recyclerview, "field 'yanseRecyclerview'", RecyclerView.class);
    target.peizhiRecyclerview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyclerview, "field 'peizhiRecyclerview'", RecyclerView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    target.lianxirenInput = Utils.findRequiredViewAsType(source, R.id.lianxiren_input, "field 'lianxirenInput'", CarInputWidget.class);
    target.lianxifangshiInput = Utils.findRequiredViewAsType(source, R.id.lianxifangshi_input, "field 'lianxifangshiInput'", CarInputWidget.class);
    // Same pattern as above: one lookup feeds the typed field, the kept reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.dizhi_choose, "field 'dizhiChoose' and method 'onDizhiChooseClicked'");
    target.dizhiChoose = Utils.castView(view, R.id.dizhi_choose, "field 'dizhiChoose'", CarSelectWidget.class);
    dizhiChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDizhiChooseClicked();
      }
    });
    // The publish button binds as a `TextView` and forwards clicks to `onPublishBtClicked`.
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishBtClicked();
      }
    });
    target.areaChoose = Utils.findRequiredViewAsType(source, R.id.area_choose, "field 'areaChoose'", CarSelectWidget.class);
    // The three money views share one `onViewClicked(View)` handler. Passing `v` lets the handler
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onViewClicked'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onViewClicked'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views only get fields, with no listeners, so `unbind` only nulls them.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView61, "field 'textView61'", TextView.class);
    target.textView62 = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'textView62'", TextView.class);
    // Bound as a plain `View`, so no cast is needed.
    target.view60 = Utils.findRequiredView(source, R.id.view_60, "field 'view60'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarPublishActivity target = this.target;
    // A second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call takes the throw above.
    this.target = null;

    // Nulling these drops the activity's references into the view hierarchy.
    target.titleBar = null;
    target.nameInput = null;
    target.chexiChoose = null;
    target.chexingChoose = null;
    target.qibujiaInput = null;
    target.pinpaiChoose = null;
    target.pailiangChoose = null;
    target.jinqileixingChoose = null;
    target.nengyuanleixingChoose = null;
    target.qudongfangshiChoose = null;
    target.jiegouleixingChoose = null;
    target.biansuxiangChoose = null;
    target.paifangbiaozhunChoose = null;
    target.zhoujuInput = null;
    target.zuoweishuChoose = null;
    target.zhuangbeizhiliangInput = null;
    target.changkuangaoChoose = null;
    target.yanseRecyclerview = null;
    target.peizhiRecyclerview = null;
    target.descriptionInput = null;
    target.uploadListRecyclerview = null;
    target.lianxirenInput = null;
    target.lianxifangshiInput = null;
    target.dizhiChoose = null;
    target.publishBt = null;
    target.areaChoose = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;
    target.textView61 = null;
    target.textView62 = null;
    target.view60 = null;

    // The anonymous listeners capture `target`. Removing them stops the views from holding onto
    // the activity, and then the kept reference is dropped too.
    pailiangChooseView.setOnClickListener(null);
    pailiangChooseView = null;
    dizhiChooseView.setOnClickListener(null);
    dizhiChooseView = null;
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
