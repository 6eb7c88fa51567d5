/*
 * Connects HouseMainFilterActivity's view fields to views in its layout and later releases them.
 * The constructor looks up each id under the given root, fails if a view is absent or of another
 * type, and assigns it to the matching field. unbind clears its target and sets the same fields
 * back to null.
 */
package com.velnono;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class HouseMainFilterActivity_ViewBinding implements Unbinder {
  private HouseMainFilterActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; in
   * onCreate, the bind call follows setContentView.
   */
  public HouseMainFilterActivity_ViewBinding(HouseMainFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a field description that is used in the error when the id is missing or the
   * view has a different class. anchor is fetched as a plain View, with no type check.
   */
  public HouseMainFilterActivity_ViewBinding(HouseMainFilterActivity target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.topArrowsRecyclerview = Utils.findRequiredViewAsType(source, R.id.top_arrows_recyclerview, "field 'topArrowsRecyclerview'", RecyclerView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.cancelBt = Utils.findRequiredViewAsType(source, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.typesRecyclerview = Utils.findRequiredViewAsType(source, R.id.types_recyclerview, "field 'typesRecyclerview'", RecyclerView.class);
    target.mainFliterContainer = Utils.findRequiredViewAsType(source, R.id.main_fliter_container, "field 'mainFliterContainer'", LinearLayout.class);
    target.meijieRecyclerview = Utils.findRequiredViewAsType(source, R.id.meijie_recyclerview, "field 'meijieRecyclerview'", RecyclerView.class);
    target.fangyuanteseRecyclerview = Utils.findRequiredViewAsType(source, R.id.fangyuantese_recyclerview, "field 'fangyuanteseRecyclerview'", RecyclerView.class);
    target.chaoxiangRecyclerview = Utils.findRequiredViewAsType(source, R.id.chaoxiang_recyclerview, "field 'chaoxiangRecyclerview'", RecyclerView.class);
    target.moreFilterContainer = Utils.findRequiredViewAsType(source, R.id.more_filter_container, "field 'moreFilterContainer'", FrameLayout.class);
    target.zuqiRecyclerview = Utils.findRequiredViewAsType(source, R.id.zuqi_recyclerview, "field 'zuqiRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseMainFilterActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.topArrowsRecyclerview = null;
    target.cancelBtn = null;
    target.anchor = null;
    target.cancelBt = null;
    target.btSubmit = null;
    target.labelTv = null;
    target.typesRecyclerview = null;
    target.mainFliterContainer = null;
    target.meijieRecyclerview = null;
    target.fangyuanteseRecyclerview = null;
    target.chaoxiangRecyclerview = null;
    target.moreFilterContainer = null;
    target.zuqiRecyclerview = null;
  }
}
