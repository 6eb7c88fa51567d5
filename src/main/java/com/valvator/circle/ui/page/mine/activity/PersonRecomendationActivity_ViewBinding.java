/*
 * Generated ButterKnife binder for PersonRecomendationActivity. The constructors look up the title
 * bar, list and refresh layout by id and write them straight into the activity's fields. Called
 * with only the activity, it searches the window's decor view. A missing id or a wrong view class
 * makes findRequiredViewAsType fail at once instead of leaving a null field.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PersonRecomendationActivity_ViewBinding implements Unbinder {
  private PersonRecomendationActivity target;

  public PersonRecomendationActivity_ViewBinding(PersonRecomendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonRecomendationActivity_ViewBinding(PersonRecomendationActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonRecomendationActivity target = this.target;
    // Clearing this.target first makes a second unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
