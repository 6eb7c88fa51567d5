/*
 * Binds CarPublishActivity's form views by id and routes six of them to click handlers in the
 * activity. The constructor looks up each view in the given root and assigns it to the activity's
 * field. For a clickable view it also stores the raw View in a private field and attaches a
 * DebouncingOnClickListener that calls the named handler. unbind nulls every activity field and
 * then detaches those six listeners, which is why their views are kept here instead of being read
 * back from the activity.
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

public class CarPublishActivity_ViewBinding implements Unbinder {
  private CarPublishActivity target;

  /**
   * Raw views are kept only so that unbind can remove their click listeners after the activity's
   * typed fields have been cleared.
   */
  private View pailiangChooseView;

  private View dizhiChooseView;

  private View publishBtView;

  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  public CarPublishActivity_ViewBinding(CarPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public CarPublishActivity_ViewBinding(final CarPublishActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup; each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // Plain views use findRequiredViewAsType, which throws if the id is absent or the type
    // differs; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.chexiChoose = Utils.findRequiredViewAsType(source, R.id.chexi_choose, "field 'chexiChoose'", CarSelectWidget.class);
    target.chexingChoose = Utils.findRequiredViewAsType(source, R.id.chexing_choose, "field 'chexingChoose'", CarSelectWidget.class);
    target.colorChoose = Utils.findRequiredViewAsType(source, R.id.color_choose, "field 'colorChoose'", CarSelectWidget.class);
    target.shangpaishijianChoose = Utils.findRequiredViewAsType(source, R.id.shangpaishijian_choose, "field 'shangpaishijianChoose'", CarSelectWidget.class);
    target.lichengInput = Utils.findRequiredViewAsType(source, R.id.licheng_input, "field 'lichengInput'", CarInputWidget.class);
    target.paizhaosuozaidiChoose = Utils.findRequiredViewAsType(source, R.id.paizhaosuozaidi_choose, "field 'paizhaosuozaidiChoose'", CarSelectWidget.class);
    target.jiageInput = Utils.findRequiredViewAsType(source, R.id.jiage_input, "field 'jiageInput'", CarInputWidget.class);
    // Clickable views are looked up untyped and then cast. The untyped View gets the listener and
    // is kept for unbind, while the cast result fills the activity field. The description names
    // the handler too, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.pailiang_choose, "field 'pailiangChoose' and method 'onViewClicked'");
    target.pailiangChoose = Utils.castView(view, R.id.pailiang_choose, "field 'pailiangChoose'", CarSelectWidget.class);
    pailiangChooseView = view;
    // This listener ignores further clicks until a runnable posted to the main thread enables it
    // again, so a burst of taps within one frame produces a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the no-argument onViewClicked, unlike the money views below, which call the
        // overload that takes a View.
        target.onViewClicked();
      }
    });
    target.jinqileixingChoose = Utils.findRequiredViewAsType(source, R.id.jinqileixing_choose, "field 'jinqileixingChoose'", CarSelectWidget.class);
    target.nengyuanleixingChoose = Utils.findRequiredViewAsType(source, R.id.nengyuanleixing_choose, "field 'nengyuanleixingChoose'", CarSelectWidget.class);
    target.qudongfangshiChoose = Utils.findRequiredViewAsType(source, R.id.qudongfangshi_choose, "field 'qudongfangshiChoose'", CarSelectWidget.class);
    target.jiegouleixingChoose = Utils.findRequiredViewAsType(source, R.id.jiegouleixing_choose, "field 'jiegouleixingChoose'", CarSelectWidget.class);
    target.biansuxiangChoose = Utils.findRequiredViewAsType(source, R.id.biansuxiang_choose, "field 'biansuxiangChoose'", CarSelectWidget.class);
    target.paifangbiaozhunChoose = Utils.findRequiredViewAsType(source, R.id.paifangbiaozhun_choose, "field 'paifangbiaozhunChoose'", CarSelectWidget.class);
    target.pinpaisuoshuChoose = Utils.findRequiredViewAsType(source, R.id.pinpaisuoshu_choose, "field 'pinpaisuoshuChoose'", CarSelectWidget.class);
    target.zuoweishuChoose = Utils.findRequiredViewAsType(source, R.id.zuoweishu_choose, "field 'zuoweishuChoose'", CarSelectWidget.class);
    target.peizhiRecyclerview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyclerview, "field 'peizhiRecyclerview'", RecyclerView.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'descriptionInput'", EditText.class);
    target.uploadListRecyclerview = Utils.findRequiredViewAsType(source, R.id.upload_list_recyclerview, "field 'uploadListRecyclerview'", RecyclerView.class);
    target.guohucishuChoose = Utils.findRequiredViewAsType(source, R.id.guohucishu_choose, "field 'guohucishuChoose'", CarSelectWidget.class);
    target.shifoudiyaChoose = Utils.findRequiredViewAsType(source, R.id.shifoudiya_choose, "field 'shifoudiyaChoose'", CarSelectWidget.class);
    target.nianjiandaoqiChoose = Utils.findRequiredViewAsType(source, R.id.nianjiandaoqi_choose, "field 'nianjiandaoqiChoose'", CarSelectWidget.class);
    target.jiaoqiangxianChoose = Utils.findRequiredViewAsType(source, R.id.jiaoqiangxian_choose, "field 'jiaoqiangxianChoose'", CarSelectWidget.class);
    target.shangyexianChoose = Utils.findRequiredViewAsType(source, R.id.shangyexian_choose, "field 'shangyexianChoose'", CarSelectWidget.class);
    target.shifouguohufeiChoose = Utils.findRequiredViewAsType(source, R.id.shifouguohufei_choose, "field 'shifouguohufeiChoose'", CarSelectWidget.class);
    target.dingqi4sChoose = Utils.findRequiredViewAsType(source, R.id.dingqi4s_choose, "field 'dingqi4sChoose'", CarSelectWidget.class);
    target.lianxirenInput = Utils.findRequiredViewAsType(source, R.id.lianxiren_input, "field 'lianxirenInput'", CarInputWidget.class);
    target.lianxifangshiInput = Utils.findRequiredViewAsType(source, R.id.lianxifangshi_input, "field 'lianxifangshiInput'", CarInputWidget.class);
    view = Utils.findRequiredView(source, R.id.dizhi_choose, "field 'dizhiChoose' and method 'onDizhiChooseClicked'");
    target.dizhiChoose = Utils.castView(view, R.id.dizhi_choose, "field 'dizhiChoose'", CarSelectWidget.class);
    dizhiChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDizhiChooseClicked();
      }
    });
    // publishBt is bound as a TextView, and its handler onPublishBtClicked takes no view argument.
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onPublishBtClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", TextView.class);
    publishBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishBtClicked();
      }
    });
    target.areaChoose = Utils.findRequiredViewAsType(source, R.id.area_choose, "field 'areaChoose'", CarSelectWidget.class);
    // The three money views share one handler, onViewClicked(View), and pass it the tapped view p0
    // so the activity can tell them apart; for example, tapping tv_money_2 passes tvMoney2's view.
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
    // Bound last with no listener; it only fills the activity field.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CarPublishActivity target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, including the six clickable ones, so the activity
    // holds no view references after unbind.
    target.titleBar = null;
    target.nameInput = null;
    target.chexiChoose = null;
    target.chexingChoose = null;
    target.colorChoose = null;
    target.shangpaishijianChoose = null;
    target.lichengInput = null;
    target.paizhaosuozaidiChoose = null;
    target.jiageInput = null;
    target.pailiangChoose = null;
    target.jinqileixingChoose = null;
    target.nengyuanleixingChoose = null;
    target.qudongfangshiChoose = null;
    target.jiegouleixingChoose = null;
    target.biansuxiangChoose = null;
    target.paifangbiaozhunChoose = null;
    target.pinpaisuoshuChoose = null;
    target.zuoweishuChoose = null;
    target.peizhiRecyclerview = null;
    target.descriptionInput = null;
    target.uploadListRecyclerview = null;
    target.guohucishuChoose = null;
    target.shifoudiyaChoose = null;
    target.nianjiandaoqiChoose = null;
    target.jiaoqiangxianChoose = null;
    target.shangyexianChoose = null;
    target.shifouguohufeiChoose = null;
    target.dingqi4sChoose = null;
    target.lianxirenInput = null;
    target.lianxifangshiInput = null;
    target.dizhiChoose = null;
    target.publishBt = null;
    target.areaChoose = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // Listeners are removed through the raw views kept here because the activity fields were
    // nulled above. Clearing each listener also drops the reference to the activity that the
    // anonymous listener captured.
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
