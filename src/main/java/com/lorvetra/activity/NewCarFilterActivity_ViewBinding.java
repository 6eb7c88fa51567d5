/*
 * Binds the ten views of the car filter screen into the activity's fields by id and clears them
 * again on unbind. This binder attaches no listeners, because NewCarFilterActivity sets its own
 * click handlers in onCreate. unbind therefore only has to null fields.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class NewCarFilterActivity_ViewBinding implements Unbinder {
  private NewCarFilterActivity target;

  @UiThread
  public NewCarFilterActivity_ViewBinding(NewCarFilterActivity target) {
    // The decor-view root means setContentView must run first; NewCarFilterActivity calls it
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarFilterActivity_ViewBinding(NewCarFilterActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // under source or the view is not of the requested class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.chexingRecyclerview = Utils.findRequiredViewAsType(source, R.id.chexing_recyclerview, "field 'chexingRecyclerview'", RecyclerView.class);
    target.pailiangRecyclerview = Utils.findRequiredViewAsType(source, R.id.pailiang_recyclerview, "field 'pailiangRecyclerview'", RecyclerView.class);
    target.jinqileixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.jinqileixing_recyclerview, "field 'jinqileixingRecyclerview'", RecyclerView.class);
    target.jiegouleixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.jiegouleixing_recyclerview, "field 'jiegouleixingRecyclerview'", RecyclerView.class);
    target.nengyuanleixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.nengyuanleixing_recyclerview, "field 'nengyuanleixingRecyclerview'", RecyclerView.class);
    target.biansuxiangRecyclerview = Utils.findRequiredViewAsType(source, R.id.biansuxiang_recyclerview, "field 'biansuxiangRecyclerview'", RecyclerView.class);
    target.qudongfangshiRecyclerview = Utils.findRequiredViewAsType(source, R.id.qudongfangshi_recyclerview, "field 'qudongfangshiRecyclerview'", RecyclerView.class);
    target.cancelBt = Utils.findRequiredViewAsType(source, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarFilterActivity target = this.target;
    // A null target means unbind already ran. The field is cleared first, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later access to them
    // from a callback reads null.
    target.backBtn = null;
    target.chexingRecyclerview = null;
    target.pailiangRecyclerview = null;
    target.jinqileixingRecyclerview = null;
    target.jiegouleixingRecyclerview = null;
    target.nengyuanleixingRecyclerview = null;
    target.biansuxiangRecyclerview = null;
    target.qudongfangshiRecyclerview = null;
    target.cancelBt = null;
    target.btSubmit = null;
  }
}
