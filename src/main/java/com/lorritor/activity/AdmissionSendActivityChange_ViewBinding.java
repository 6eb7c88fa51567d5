/*
 * Binds the views of AdmissionSendActivityChange. ButterKnife.bind(activity) builds this object,
 * which looks the views up under the window's decor view and writes them into the activity's
 * fields. Clicks on the four images and on the save button are sent to onViewClicked. The five
 * clicked views are kept so that unbind can strip their listeners and clear every field, and
 * unbind may run only once.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class AdmissionSendActivityChange_ViewBinding implements Unbinder {
  private AdmissionSendActivityChange target;

  private View ivLogoClickView;

  private View ivBusiClickView;

  private View ivFrontClickView;

  private View ivReverseClickView;

  private View btnSaveClickView;

  public AdmissionSendActivityChange_ViewBinding(AdmissionSendActivityChange target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception carrying its description string when the id is absent from the
   * layout, so the layout must contain all nine ids.
   */
  public AdmissionSendActivityChange_ViewBinding(final AdmissionSendActivityChange target, View source) {
    this.target = target;

    View view;
    target.etComName = Utils.findRequiredViewAsType(source, R.id.etComName, "field 'etComName'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // Each image view gets both a field and a click. findRequiredView fetches the view once, and
    // castView checks that it is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoClickView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs the re-enable step it posts. A quick double tap therefore opens one picker or sends one
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_busi, "field 'ivBusi' and method 'onViewClicked'");
    target.ivBusi = Utils.castView(view, R.id.iv_busi, "field 'ivBusi'", ImageView.class);
    ivBusiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onViewClicked'");
    target.ivReverse = Utils.castView(view, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    ivReverseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has no field: only its click is bound, and the view is kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdmissionSendActivityChange target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComName = null;
    target.etPersonName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.ivLogo = null;
    target.ivBusi = null;
    target.ivFront = null;
    target.ivReverse = null;

    // Removing each listener lets the view drop its reference back to the activity.
    ivLogoClickView.setOnClickListener(null);
    ivLogoClickView = null;
    ivBusiClickView.setOnClickListener(null);
    ivBusiClickView = null;
    ivFrontClickView.setOnClickListener(null);
    ivFrontClickView = null;
    ivReverseClickView.setOnClickListener(null);
    ivReverseClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
