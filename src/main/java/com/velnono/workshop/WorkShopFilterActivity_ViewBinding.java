/*
 * Wires the views of a WorkShopFilterActivity layout into its fields and sends clicks from the two
 * cancel controls and the submit button to its onViewClicked method. Those three views are also
 * kept in private fields so unbind can remove their listeners. unbind clears the activity's view
 * fields and then detaches the listeners; a second call throws.
 */
package com.velnono.workshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class WorkShopFilterActivity_ViewBinding implements Unbinder {
  private WorkShopFilterActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the two fields below serve the same
   * purpose.
   */
  private View cancelBtnClickedView;

  private View cancelBtClickedView;

  private View submitClickedView;

  public WorkShopFilterActivity_ViewBinding(WorkShopFilterActivity target) {
    // Searches the whole window decor view, so every required id must be in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public WorkShopFilterActivity_ViewBinding(final WorkShopFilterActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    // anchor is typed as a plain View, so no cast or type check is needed here.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.payTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'payTypeRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    // Each clickable view is found once, cast for its field, stored for unbind, and given a
    // debouncing listener that drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked chooses its action by switching on
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mianjiRecyclerview = Utils.findRequiredViewAsType(source, R.id.mianji_recyclerview, "field 'mianjiRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onViewClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    submitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkShopFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.topArrowsRecyclerview = null;
    target.anchor = null;
    target.labelTv = null;
    target.typesRecyclerview = null;
    target.mainFliterContainer = null;
    target.payTypeRecyclerview = null;
    target.moreFilterContainer = null;
    target.meijieRecyclerview = null;
    target.cancelBtn = null;
    target.mianjiRecyclerview = null;
    target.cancelBt = null;
    target.btSubmit = null;

    cancelBtnClickedView.setOnClickListener(null);
    cancelBtnClickedView = null;
    cancelBtClickedView.setOnClickListener(null);
    cancelBtClickedView = null;
    submitClickedView.setOnClickListener(null);
    submitClickedView = null;
  }
}
