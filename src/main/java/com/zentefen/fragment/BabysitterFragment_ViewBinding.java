/*
 * Points BabysitterFragment's recyclerView field at the view with id recyclerView inside the given
 * source, and clears it again in unbind.
 */
package com.zentefen.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class BabysitterFragment_ViewBinding implements Unbinder {
  private BabysitterFragment target;

  @UiThread
  public BabysitterFragment_ViewBinding(final BabysitterFragment target, View source) {
    this.target = target;

    // Throws if the source has no view with that id or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabysitterFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
