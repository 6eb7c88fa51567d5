/*
 * Connects UseInfoDetailsActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners that forward to onViewClicked; unbind
 * reverses all of this. The views that carry listeners are also kept here so their listeners can
 * be removed later. Binding must happen after setContentView, and unbind may run only once.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

public class UseInfoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, so a second unbind fails.
   */
  private UseInfoDetailsActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f091238;

  private View view7f090818;

  private View view7f090847;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public UseInfoDetailsActivity_ViewBinding(UseInfoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseInfoDetailsActivity_ViewBinding(final UseInfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws instead of leaving the
    // field null. The description string becomes part of that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.tvUserDetailsInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_details_info, "field 'tvUserDetailsInfo'", TextView.class);
    target.recyclerViewUserInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_user_info, "field 'recyclerViewUserInfo'", RecyclerView.class);
    target.tvHobbiess = Utils.findRequiredViewAsType(source, R.id.tv_hobbiess, "field 'tvHobbiess'", TextView.class);
    target.recyclerViewSelectAnoterConditions = Utils.findRequiredViewAsType(source, R.id.recyclerView_select_anoter_conditions, "field 'recyclerViewSelectAnoterConditions'", RecyclerView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    // The greeting view is both a bound field and a click target, so it is stored in both places.
    view = Utils.findRequiredView(source, R.id.view_say_hello, "field 'viewSayHello' and method 'onViewClicked'");
    target.viewSayHello = view;
    view7f091238 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap is
    // handled only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSayHello = Utils.findRequiredViewAsType(source, R.id.tv_say_hello, "field 'tvSayHello'", TextView.class);
    // Back and more are click targets only, and the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view7f090847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target first, then every view field, then detaches the listeners. Calling it a
    // second time throws IllegalStateException.
    UseInfoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvUserName = null;
    target.ivRealName = null;
    target.ivMember = null;
    target.tvMatch = null;
    target.tvUserDetailsInfo = null;
    target.recyclerViewUserInfo = null;
    target.tvHobbiess = null;
    target.recyclerViewSelectAnoterConditions = null;
    target.tvInstruction = null;
    target.viewSayHello = null;
    target.tvSayHello = null;

    // Listeners are removed so these views no longer reference the activity.
    view7f091238.setOnClickListener(null);
    view7f091238 = null;
    view7f090818.setOnClickListener(null);
    view7f090818 = null;
    view7f090847.setOnClickListener(null);
    view7f090847 = null;
  }
}
