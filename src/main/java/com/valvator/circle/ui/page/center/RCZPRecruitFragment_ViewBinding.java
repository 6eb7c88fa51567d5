/*
 * Binds an RCZPRecruitFragment's RecyclerView and SpringView fields to views from its inflated
 * layout. It clears those fields again on unbind.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.valvator.circle.R;

public class RCZPRecruitFragment_ViewBinding implements Unbinder {
  private RCZPRecruitFragment target;

  @UiThread
  public RCZPRecruitFragment_ViewBinding(RCZPRecruitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // requested class, so the layout must hold both recyclerView and xrefreshview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
  }

  @Override
  public void unbind() {
    RCZPRecruitFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call always ends at
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.xrefreshview = null;
  }
}
