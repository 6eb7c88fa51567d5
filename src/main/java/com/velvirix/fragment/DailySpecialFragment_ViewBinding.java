/*
 * Connects the fragment's recyclerView field to the matching view inside the supplied root, and
 * releases it on unbind.
 */
package com.velvirix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class DailySpecialFragment_ViewBinding implements Unbinder {
  private DailySpecialFragment target;

  public DailySpecialFragment_ViewBinding(DailySpecialFragment target, View source) {
    this.target = target;

    // Fails at once with an exception when no such view exists or its type is not RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailySpecialFragment target = this.target;
    // unbind is single-use: the cleared target makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
