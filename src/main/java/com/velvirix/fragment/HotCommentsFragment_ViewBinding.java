/*
 * Looks up the recyclerView in the fragment's root view and stores it on the fragment, then drops
 * that reference on unbind.
 */
package com.velvirix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class HotCommentsFragment_ViewBinding implements Unbinder {
  private HotCommentsFragment target;

  public HotCommentsFragment_ViewBinding(HotCommentsFragment target, View source) {
    this.target = target;

    // A missing view or one of another type raises an exception here instead of binding null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotCommentsFragment target = this.target;
    // Guards against double unbinding; after the first call the stored target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
