/*
 * Connects the activity's layout views to its fields and routes clicks on six views to
 * onViewClicked; unbind undoes all of it. Each required lookup fails, naming the quoted field, if
 * the view is missing or of the wrong type. The clickable views are kept here so that unbind can
 * detach their listeners after it has nulled the fields on target.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ResumeJYCDEditActivity_ViewBinding implements Unbinder {
  private ResumeJYCDEditActivity target;

  private View tvSj1View;
  private View tvSj2View;
  private View tvXLView;
  private View tvXLTypeView;
  private View ivBackView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ResumeJYCDEditActivity_ViewBinding(ResumeJYCDEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeJYCDEditActivity_ViewBinding(final ResumeJYCDEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sj1, "field 'tvSJ1' and method 'onViewClicked'");
    target.tvSJ1 = Utils.castView(view, R.id.tv_sj1, "field 'tvSJ1'", TextView.class);
    tvSj1View = view;
    // The debouncing listener ignores a second tap that arrives while a click is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj2, "field 'tvSJ2' and method 'onViewClicked'");
    target.tvSJ2 = Utils.castView(view, R.id.tv_sj2, "field 'tvSJ2'", TextView.class);
    tvSj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvXL, "field 'tvXL' and method 'onViewClicked'");
    target.tvXL = Utils.castView(view, R.id.tvXL, "field 'tvXL'", TextView.class);
    tvXLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZY = Utils.findRequiredViewAsType(source, R.id.etZY, "field 'etZY'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvXLType, "field 'tvXLType' and method 'onViewClicked'");
    target.tvXLType = Utils.castView(view, R.id.tvXLType, "field 'tvXLType'", TextView.class);
    tvXLTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // Back and save have no field on target; only the view is kept here, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeJYCDEditActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSJ1 = null;
    target.tvSJ2 = null;
    target.etName = null;
    target.tvXL = null;
    target.etZY = null;
    target.tvXLType = null;
    target.etContent = null;

    // Removing the listeners drops the views' references to target, whose fields were nulled just
    // above.
    tvSj1View.setOnClickListener(null);
    tvSj1View = null;
    tvSj2View.setOnClickListener(null);
    tvSj2View = null;
    tvXLView.setOnClickListener(null);
    tvXLView = null;
    tvXLTypeView.setOnClickListener(null);
    tvXLTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
