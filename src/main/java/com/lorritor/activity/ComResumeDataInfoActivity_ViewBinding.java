/*
 * Binds the one ListView of ComResumeDataInfoActivity to its lv field and clears the field on
 * unbind. The lookup throws if the layout lacks the lv id, and a second unbind throws.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ComResumeDataInfoActivity_ViewBinding implements Unbinder {
  private ComResumeDataInfoActivity target;

  public ComResumeDataInfoActivity_ViewBinding(ComResumeDataInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComResumeDataInfoActivity_ViewBinding(ComResumeDataInfoActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    ComResumeDataInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
