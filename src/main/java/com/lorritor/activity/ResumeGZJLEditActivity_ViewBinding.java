/*
 * Binds ResumeGZJLEditActivity's six form views to its fields. Taps on the two date views, the
 * save button and the back button all go to its onViewClicked. The constructor finds each view
 * under a root view, and the four clickable ones are also kept here so unbind can detach their
 * listeners. unbind nulls the six fields and removes the four listeners, and it may run only once.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class ResumeGZJLEditActivity_ViewBinding implements Unbinder {
  private ResumeGZJLEditActivity target;

  /**
   * tvSJ1 and tvSJ2 are both activity fields and click targets. btnSave and ivBack are click-only,
   * so their fields here are unbind's only way to reach them.
   */
  private View tvSJ1ClickView;

  private View tvSJ2ClickView;

  private View btnSaveClickView;

  private View ivBackClickView;

  /**
   * The decor view root requires the content view to be set already; otherwise the first required
   * lookup, etName, throws.
   */
  public ResumeGZJLEditActivity_ViewBinding(ResumeGZJLEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeGZJLEditActivity_ViewBinding(final ResumeGZJLEditActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etBM = Utils.findRequiredViewAsType(source, R.id.etBM, "field 'etBM'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sj1, "field 'tvSJ1' and method 'onViewClicked'");
    target.tvSJ1 = Utils.castView(view, R.id.tv_sj1, "field 'tvSJ1'", TextView.class);
    tvSJ1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj2, "field 'tvSJ2' and method 'onViewClicked'");
    target.tvSJ2 = Utils.castView(view, R.id.tv_sj2, "field 'tvSJ2'", TextView.class);
    tvSJ2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // btnSave gets a listener so onViewClicked can run the save checks, but the activity keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before resetting the fields makes a second unbind throw instead of repeating
    // the work.
    ResumeGZJLEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etBM = null;
    target.etMoney = null;
    target.tvSJ1 = null;
    target.tvSJ2 = null;
    target.etContent = null;

    tvSJ1ClickView.setOnClickListener(null);
    tvSJ1ClickView = null;
    tvSJ2ClickView.setOnClickListener(null);
    tvSJ2ClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
