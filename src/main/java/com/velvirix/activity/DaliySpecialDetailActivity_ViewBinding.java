/*
 * Connects DaliySpecialDetailActivity's view fields and two click targets to its layout. Each id
 * is looked up under a root view and stored on the target. tv_comments_num is both a field and
 * clickable, while tv_make_order is clickable only, and both call target.onViewClicked(View).
 * unbind nulls the fields and removes both listeners, and it throws if called a second time.
 */
package com.velvirix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import per.wsj.library.AndRatingBar;

public class DaliySpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to refuse a second call.
   */
  private DaliySpecialDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View tvCommentsNumView;

  private View tvMakeOrderView;

  /**
   * The single-argument form searches the whole window decor view.
   */
  public DaliySpecialDetailActivity_ViewBinding(DaliySpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stops at the first missing or wrongly typed view, so the layout must contain every id bound
   * here.
   */
  public DaliySpecialDetailActivity_ViewBinding(final DaliySpecialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    // Here banner must be the com.youth.banner.Banner type; any other view class at this id makes
    // the lookup throw.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    // Looked up once and used twice: cast into the tvCommentsNum field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_comments_num, "field 'tvCommentsNum' and method 'onViewClicked'");
    target.tvCommentsNum = Utils.castView(view, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    tvCommentsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so one onViewClicked(View) serves both clickable ids.
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIsOrder = Utils.findRequiredViewAsType(source, R.id.tv_is_order, "field 'tvIsOrder'", TextView.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tvLimitNum'", TextView.class);
    target.tvPeriodOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_of_validity, "field 'tvPeriodOfValidity'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // No target field for this view; the activity sees it only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_make_order, "method 'onViewClicked'");
    tvMakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaliySpecialDetailActivity target = this.target;
    // Throws if the bindings were already cleared, so a double unbind is caught right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every target field set in the constructor, dropping the activity's references to its
    // views.
    target.commonTitleBar = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.tvExpireDate = null;
    target.tvScore = null;
    target.ratingBar = null;
    target.tvCommentsNum = null;
    target.tvContent = null;
    target.tvIsOrder = null;
    target.tvLimitNum = null;
    target.tvPeriodOfValidity = null;
    target.tvUseTime = null;
    target.tvTotalMoney = null;
    target.iv1 = null;

    // Removes each listener before dropping the reference, so neither view calls into the target
    // afterwards.
    tvCommentsNumView.setOnClickListener(null);
    tvCommentsNumView = null;
    tvMakeOrderView.setOnClickListener(null);
    tvMakeOrderView = null;
  }
}
