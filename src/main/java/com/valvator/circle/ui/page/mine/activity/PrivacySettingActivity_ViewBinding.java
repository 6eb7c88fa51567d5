/*
 * Connects PrivacySettingActivity to its views when ButterKnife.bind(this) runs. The constructor
 * assigns the two annotated fields and routes clicks on both rows to onViewClicked through
 * debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  /**
   * These row views are kept only so unbind can detach their listeners.
   */
  private View viewAddBlacklistCompany;

  private View viewMyCv;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view has the wrong type, so a
    // layout change fails at bind time.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvMyCvStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_status, "field 'tvMyCvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_add_blacklist_company, "method 'onViewClicked'");
    viewAddBlacklistCompany = view;
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // handled, so a quick double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_my_cv, "method 'onViewClicked'");
    viewMyCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tvMyCvStatus = null;

    // Removing the listeners drops their references to the activity.
    viewAddBlacklistCompany.setOnClickListener(null);
    viewAddBlacklistCompany = null;
    viewMyCv.setOnClickListener(null);
    viewMyCv = null;
  }
}
