/*
 * Binds the fragment's only RecyclerView from its inflated root into target.recyclerView and
 * clears it in unbind. A missing or wrongly typed recyclerView id throws at bind time, and a
 * second unbind throws because the first one already cleared target.
 */
package com.bridazo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class MySecondGoodsFragment_ViewBinding implements Unbinder {
  private MySecondGoodsFragment target;

  @UiThread
  public MySecondGoodsFragment_ViewBinding(final MySecondGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySecondGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
