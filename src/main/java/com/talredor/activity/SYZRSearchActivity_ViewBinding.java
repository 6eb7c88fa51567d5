/*
 * Binds SYZRSearchActivity's list, text, layout and refresh views by id, and sends clicks on five
 * views to target.onClick. The constructor finds each required view under the source root and
 * casts it to the field's type. It keeps the clickable views in fields so unbind can detach their
 * listeners. unbind nulls the target's fields and these references, and may run only once.
 */
package com.talredor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.valvator.circle.R;

public class SYZRSearchActivity_ViewBinding implements Unbinder {
  private SYZRSearchActivity target;

  /**
   * Held only so unbind can remove the listeners. tvMore and ivBack have no field on the target,
   * so these are their only references.
   */
  private View qyClickView;
  private View mjClickView;
  private View hylxClickView;
  private View moreClickView;
  private View backClickView;

  public SYZRSearchActivity_ViewBinding(SYZRSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SYZRSearchActivity_ViewBinding(final SYZRSearchActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view found.
    View view;
    // A required lookup throws if no view with this id exists under source; the message string
    // names the field for that error.
    target.lvQU = Utils.findRequiredViewAsType(source, R.id.lv_qu, "field 'lvQU'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvQY, "field 'tvQY' and method 'onClick'");
    target.tvQY = Utils.castView(view, R.id.tvQY, "field 'tvQY'", TextView.class);
    qyClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views go to the same onClick, so the target must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMJ, "field 'tvMJ' and method 'onClick'");
    target.tvMJ = Utils.castView(view, R.id.tvMJ, "field 'tvMJ'", TextView.class);
    mjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvMJ = Utils.findRequiredViewAsType(source, R.id.lv_mj, "field 'lvMJ'", ListView.class);
    target.llHYLX = Utils.findRequiredViewAsType(source, R.id.ll_hylx, "field 'llHYLX'", LinearLayout.class);
    target.lvHYLX1 = Utils.findRequiredViewAsType(source, R.id.lv_hylx1, "field 'lvHYLX1'", ListView.class);
    target.lvHYLX2 = Utils.findRequiredViewAsType(source, R.id.lv_hylx2, "field 'lvHYLX2'", ListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.tvHYLX, "field 'tvHYLX' and method 'onClick'");
    target.tvHYLX = Utils.castView(view, R.id.tvHYLX, "field 'tvHYLX'", TextView.class);
    hylxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The description names only the method, since this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SYZRSearchActivity target = this.target;
    // Guards against a double unbind, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvQU = null;
    target.tvQY = null;
    target.tvMJ = null;
    target.lvMJ = null;
    target.llHYLX = null;
    target.lvHYLX1 = null;
    target.lvHYLX2 = null;
    target.recyclerView = null;
    target.xrefreshview = null;
    target.tvHYLX = null;
    target.llSearch = null;
    target.etSearch = null;

    // Clearing the listeners stops these views from holding listeners that capture the target.
    qyClickView.setOnClickListener(null);
    qyClickView = null;
    mjClickView.setOnClickListener(null);
    mjClickView = null;
    hylxClickView.setOnClickListener(null);
    hylxClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
