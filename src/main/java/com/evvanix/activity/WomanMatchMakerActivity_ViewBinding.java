/*
 * Binds the widgets of a woman matchmaker screen to its activity's fields and sends taps on the
 * sex field, the area field and the commit button to the activity's one onViewClicked handler. The
 * constructor runs once the layout is set. unbind undoes every field and listener and may run only
 * once.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WomanMatchMakerActivity_ViewBinding implements Unbinder {
  private WomanMatchMakerActivity target;

  private View tvSexView;

  private View tvAreaView;

  private View btnCommitView;

  public WomanMatchMakerActivity_ViewBinding(WomanMatchMakerActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WomanMatchMakerActivity_ViewBinding(final WomanMatchMakerActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'etTelNum'", EditText.class);
    // findRequiredView throws when the id is absent, so a layout that drops this view fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The commit button gets no activity field; only this binding holds it, and only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WomanMatchMakerActivity target = this.target;
    // A second unbind fails here instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.etName = null;
    target.etTelNum = null;
    target.tvSex = null;
    target.tvArea = null;

    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
