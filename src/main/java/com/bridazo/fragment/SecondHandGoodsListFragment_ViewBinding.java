/*
 * Looks up the list fragment's RecyclerView under the given root and assigns it to
 * target.recyclerView; unbind sets that field back to null.
 */
package com.bridazo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class SecondHandGoodsListFragment_ViewBinding implements Unbinder {
  private SecondHandGoodsListFragment target;

  @UiThread
  public SecondHandGoodsListFragment_ViewBinding(final SecondHandGoodsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandGoodsListFragment target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
