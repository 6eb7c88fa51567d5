/*
 * Binds the filter screen's views from a root view into NewHouseFilterActivity's fields and
 * connects its three buttons, two cancel controls and a submit button, to the matching handlers
 * through debouncing click listeners. Every lookup is required, so a layout lacking one of these
 * ids fails at bind time rather than later. unbind clears every field and detaches the three
 * listeners, and a second call throws.
 */
package com.velnono.newhouse;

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

public class NewHouseFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as released.
   */
  private NewHouseFilterActivity target;

  /**
   * The three View fields keep the clickable views so their listeners can be removed in unbind
   * after the activity's fields are nulled.
   */
  private View cancelBtnView;

  private View cancelBtView;

  private View btSubmitView;

  /**
   * Searches the whole window from the decor view, so it is only usable after the activity has set
   * its content.
   */
  public NewHouseFilterActivity_ViewBinding(NewHouseFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHouseFilterActivity_ViewBinding(final NewHouseFilterActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    // The anchor is kept as a plain View, so no type check is done for it.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    // Each clickable view is found uncast, cast into the activity field, kept in its own field
    // here, and given a listener; a missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    // Debounced so a rapid double tap calls the handler once and does not run finish twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    target.teseRecyclerview = Utils.findRequiredViewAsType(source, R.id.tese_recyclerview, "field 'teseRecyclerview'", RecyclerView.class);
    target.mianjiRecyclerview = Utils.findRequiredViewAsType(source, R.id.mianji_recyclerview, "field 'mianjiRecyclerview'", RecyclerView.class);
    target.chanquannianxianRecyclerview = Utils.findRequiredViewAsType(source, R.id.chanquannianxian_recyclerview, "field 'chanquannianxianRecyclerview'", RecyclerView.class);
    target.chanquanleixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.chanquanleixing_recyclerview, "field 'chanquanleixingRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onCancelBtClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onBtSubmitClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    btSubmitView = view;
    // Submit is debounced too, which keeps a double tap from posting the filter event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewHouseFilterActivity target = this.target;
    // Throws if called after an earlier unbind, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.topArrowsRecyclerview = null;
    target.anchor = null;
    target.labelTv = null;
    target.typesRecyclerview = null;
    target.mainFliterContainer = null;
    target.meijieRecyclerview = null;
    target.moreFilterContainer = null;
    target.cancelBtn = null;
    target.teseRecyclerview = null;
    target.mianjiRecyclerview = null;
    target.chanquannianxianRecyclerview = null;
    target.chanquanleixingRecyclerview = null;
    target.cancelBt = null;
    target.btSubmit = null;

    // Listeners are removed last, through the stored views, since the activity fields pointing at
    // the same views were already nulled.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
