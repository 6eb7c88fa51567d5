/*
 * Binds the resume detail screen's views to fields of ResumeDetailActivity and routes clicks on
 * three of them to its onViewClicked. The constructor looks up every view by id under a root view
 * and stores it in the activity's fields. Each clickable view is also kept in a field here, so
 * unbind can later detach its listener. unbind clears the activity fields and the listeners, and
 * it may run only once: a second call throws. All three listeners call the same method, so
 * onViewClicked must tell them apart by the clicked view's id.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.utils.views.ScrollDisabledListView;
import com.valvator.circle.R;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is unbind's sign that
   * the bindings are already cleared.
   */
  private ResumeDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored as target.llTalk,
   * which is nulled separately.
   */
  private View llTalkClickView;

  private View llTelClickView;

  /**
   * The back button is bound for clicks only, with no field on the activity, so this reference is
   * unbind's only way to detach its listener.
   */
  private View ivBackClickView;

  /**
   * Uses the window's decor view as the root, so each id may sit anywhere in the activity's view
   * tree. It works only after the content view is set; otherwise the first required lookup throws.
   */
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has the wrong type. A layout without tvName therefore stops binding here and leaves
    // every later field unset.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tvSex1, "field 'tvSex1'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvAge1 = Utils.findRequiredViewAsType(source, R.id.tvAge1, "field 'tvAge1'", TextView.class);
    target.tvJobStatus = Utils.findRequiredViewAsType(source, R.id.tvJobStatus, "field 'tvJobStatus'", TextView.class);
    target.tvBadCount = Utils.findRequiredViewAsType(source, R.id.tvBadCount, "field 'tvBadCount'", TextView.class);
    target.tvEduNameResumeModDetail = Utils.findRequiredViewAsType(source, R.id.tvEduNameResumeModDetail, "field 'tvEduNameResumeModDetail'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvQWGZ = Utils.findRequiredViewAsType(source, R.id.tvQWGZ, "field 'tvQWGZ'", TextView.class);
    target.tvSalaryName = Utils.findRequiredViewAsType(source, R.id.tvSalaryName, "field 'tvSalaryName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // Clickable views are looked up once as a plain View, cast for the activity field, and kept
    // untyped for unbind. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.ll_talk, "field 'llTalk' and method 'onViewClicked'");
    target.llTalk = Utils.castView(view, R.id.ll_talk, "field 'llTalk'", LinearLayout.class);
    llTalkClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEduName = Utils.findRequiredViewAsType(source, R.id.tvEduName, "field 'tvEduName'", TextView.class);
    target.tvSpecialName = Utils.findRequiredViewAsType(source, R.id.tvSpecialName, "field 'tvSpecialName'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tvJieshao, "field 'tvJieshao'", TextView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.llJY = Utils.findRequiredViewAsType(source, R.id.llJY, "field 'llJY'", LinearLayout.class);
    target.tvTD = Utils.findRequiredViewAsType(source, R.id.tvTD, "field 'tvTD'", TextView.class);
    target.tvXD = Utils.findRequiredViewAsType(source, R.id.tvXD, "field 'tvXD'", TextView.class);
    target.tvLL = Utils.findRequiredViewAsType(source, R.id.tvLL, "field 'tvLL'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
    target.tvXLLX = Utils.findRequiredViewAsType(source, R.id.tvXLLX, "field 'tvXLLX'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ScrollDisabledListView.class);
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
    // Copies target to a local and clears the field before anything else, so a repeated unbind
    // throws rather than nulling the fields twice.
    ResumeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvSex1 = null;
    target.tvAge = null;
    target.tvAge1 = null;
    target.tvJobStatus = null;
    target.tvBadCount = null;
    target.tvEduNameResumeModDetail = null;
    target.tvArea = null;
    target.tvTel = null;
    target.tvQWGZ = null;
    target.tvSalaryName = null;
    target.tvEmail = null;
    target.llTalk = null;
    target.llTel = null;
    target.recyclerView = null;
    target.tvSchoolName = null;
    target.tvDate = null;
    target.tvEduName = null;
    target.tvSpecialName = null;
    target.tvJieshao = null;
    target.ivTouxiang = null;
    target.llJY = null;
    target.tvTD = null;
    target.tvXD = null;
    target.tvLL = null;
    target.tvAreaName = null;
    target.tvXLLX = null;
    target.lv = null;

    // Each listener captured the activity, so removing the listeners means the views no longer
    // point back at it.
    llTalkClickView.setOnClickListener(null);
    llTalkClickView = null;
    llTelClickView.setOnClickListener(null);
    llTelClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
