/*
 * Binds SecHandFilterActivity's annotated view fields and routes taps on the two cancel controls
 * and the submit button to its click methods. The constructor finds each required view in the
 * source hierarchy and casts it to the field's type. For the three clickable views it stores the
 * view and attaches a debouncing listener that calls the activity. unbind reverses this once: it
 * nulls every field on the activity and detaches the three listeners, and a second call throws.
 */
package com.velnono.secondhand;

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

public class SecHandFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here makes a repeat unbind throw IllegalStateException.
   */
  private SecHandFilterActivity target;

  /**
   * Held only so unbind can detach the listener; cancelBtView and btSubmitView do the same for
   * their views.
   */
  private View cancelBtnView;

  private View cancelBtView;

  private View btSubmitView;

  /**
   * Uses the window decor view as the search root, so it must run after setContentView has
   * installed the layout.
   */
  public SecHandFilterActivity_ViewBinding(SecHandFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws when an id is missing or the view has the wrong type. The description string
   * names the field and handler for that message.
   */
  public SecHandFilterActivity_ViewBinding(final SecHandFilterActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    // anchor is declared as a plain View, so the lookup needs no cast.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    // Found once, then cast for the field and reused for the listener, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    target.mianjiRecyclerview = Utils.findRequiredViewAsType(source, R.id.mianji_recyclerview, "field 'mianjiRecyclerview'", RecyclerView.class);
    target.teseRecyclerview = Utils.findRequiredViewAsType(source, R.id.tese_recyclerview, "field 'teseRecyclerview'", RecyclerView.class);
    target.nianxianRecyclerview = Utils.findRequiredViewAsType(source, R.id.nianxian_recyclerview, "field 'nianxianRecyclerview'", RecyclerView.class);
    target.changquanLeixingRecyclerview = Utils.findRequiredViewAsType(source, R.id.changquan_leixing_recyclerview, "field 'changquanLeixingRecyclerview'", RecyclerView.class);
    target.chaoxiangRecyclerview = Utils.findRequiredViewAsType(source, R.id.chaoxiang_recyclerview, "field 'chaoxiangRecyclerview'", RecyclerView.class);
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
    // A repeat tap that comes before the debounce resets is ignored, so one double tap does not
    // post the event and call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while the field is cleared first, which blocks a
    // second pass.
    SecHandFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind; later reads of these
    // fields get null.
    target.headerLayout = null;
    target.topArrowsRecyclerview = null;
    target.anchor = null;
    target.labelTv = null;
    target.typesRecyclerview = null;
    target.mainFliterContainer = null;
    target.meijieRecyclerview = null;
    target.moreFilterContainer = null;
    target.cancelBtn = null;
    target.mianjiRecyclerview = null;
    target.teseRecyclerview = null;
    target.nianxianRecyclerview = null;
    target.changquanLeixingRecyclerview = null;
    target.chaoxiangRecyclerview = null;
    target.cancelBt = null;
    target.btSubmit = null;

    // Each listener captures target, so removing it also stops the view from holding the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
