/*
 * Binds the fragment's recyclerView and xrefreshview fields to views found in the inflated layout,
 * failing if either id is missing or has the wrong type. unbind clears both fields and refuses a
 * second call.
 */
package com.valvator.circle.ui.page.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.valvator.circle.R;

public class RCZPJZRecruitFragment_ViewBinding implements Unbinder {
  private RCZPJZRecruitFragment target;

  public RCZPJZRecruitFragment_ViewBinding(RCZPJZRecruitFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the view is absent; the quoted field name is used in
    // that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
  }

  @Override
  public void unbind() {
    RCZPJZRecruitFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.xrefreshview = null;
  }
}
