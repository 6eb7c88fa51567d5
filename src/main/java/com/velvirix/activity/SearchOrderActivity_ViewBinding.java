/*
 * Connects SearchOrderActivity to its layout: the constructor looks up each required view, stores
 * it in the activity's fields, and sends clicks on tv_code_used and tv_search to the activity's
 * onViewClicked. It keeps the two clickable views in its own fields so that unbind can detach
 * their listeners. unbind then clears every field it set, and it may run only once per binding.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Holds the bound activity until unbind; a null target means the bindings were already cleared.
 */
public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener from tv_code_used.
   */
  private View view7f09104c;

  /**
   * Kept only so unbind can remove the click listener from tv_search.
   */
  private View view7f091126;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the lookups will not find the views.
   */
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView lookup fails with an exception naming the field if the id is
   * absent from source, so a layout missing any of these views fails here rather than later.
   */
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIsUsed = Utils.findRequiredViewAsType(source, R.id.tv_is_used, "field 'tvIsUsed'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTelNum = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tvTelNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    // tv_code_used is both a field and a click target, so it is looked up once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_code_used, "field 'tvCodeUsed' and method 'onViewClicked'");
    target.tvCodeUsed = Utils.castView(view, R.id.tv_code_used, "field 'tvCodeUsed'", TextView.class);
    view7f09104c = view;
    // DebouncingOnClickListener drops a click that follows too quickly after another, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // tv_search has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f091126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    target.commonTitleBar = null;
    target.viewBg = null;
    target.etCode = null;
    target.roundedImageView = null;
    target.tvTitle = null;
    target.tvIsUsed = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvUserName = null;
    target.tvTelNum = null;
    target.tvTotalMoney = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvUseTime = null;
    target.tvCodeUsed = null;
    target.group = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    view7f09104c.setOnClickListener(null);
    view7f09104c = null;
    view7f091126.setOnClickListener(null);
    view7f091126 = null;
  }
}
