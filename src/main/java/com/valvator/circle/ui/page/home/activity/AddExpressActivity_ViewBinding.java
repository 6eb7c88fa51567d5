/*
 * Looks up each view field of AddExpressActivity by id in a root view and sends clicks on five
 * views (photo upload, weekday, hours, area, release) to onViewClicked, which switches on the
 * clicked id. If a view is missing or has the wrong type, binding fails at once, and the message
 * names the field or method. unbind reverses the binding a single time: it nulls the fields and
 * removes the listeners, and a second call throws.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddExpressActivity_ViewBinding implements Unbinder {
  private AddExpressActivity target;

  private View uploadStorePicsView;
  private View selectWeekView;
  private View selectTimeView;
  private View selectAreaView;
  private View releaseView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as it is in
   * onCreate before ButterKnife.bind.
   */
  public AddExpressActivity_ViewBinding(AddExpressActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AddExpressActivity_ViewBinding(final AddExpressActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.etExpressName = Utils.findRequiredViewAsType(source, R.id.et_express_name, "field 'etExpressName'", EditText.class);
    target.tvStorePicsAlready = Utils.findRequiredViewAsType(source, R.id.tv_store_pics_already, "field 'tvStorePicsAlready'", TextView.class);
    target.tvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'tvSelectWeek'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'etTelNum'", EditText.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // Each clickable view is kept in a field so that unbind can remove its listener later.
    View view;
    view = Utils.findRequiredView(source, R.id.view_upload_store_pics, "method 'onViewClicked'");
    uploadStorePicsView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, which limits double taps, for
    // example on release, to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_week, "method 'onViewClicked'");
    selectWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_time, "method 'onViewClicked'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_are, "method 'onViewClicked'");
    selectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExpressActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.etExpressName = null;
    target.tvStorePicsAlready = null;
    target.tvSelectWeek = null;
    target.tvSelectTime = null;
    target.etContact = null;
    target.etTelNum = null;
    target.tvSelectAddress = null;
    target.etAddress = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are already
    // null.
    uploadStorePicsView.setOnClickListener(null);
    uploadStorePicsView = null;
    selectWeekView.setOnClickListener(null);
    selectWeekView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
