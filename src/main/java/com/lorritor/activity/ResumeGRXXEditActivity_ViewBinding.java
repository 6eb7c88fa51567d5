/*
 * Binds ResumeGRXXEditActivity's form views to its fields and routes clicks on eleven views to its
 * single onViewClicked. Six views are both read and tapped: llXingbie, llCSTime, llXL, llGZTime,
 * btnNext and ivHead. Each of these goes into an activity field and into a click-view field here.
 * ivBack, llZW, llXZ, llQY and llZT are bound for clicks only. The constructor must run before any
 * field is used, and unbind undoes both kinds of binding once, throwing on a second call.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ResumeGRXXEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its already-cleared
   * signal.
   */
  private ResumeGRXXEditActivity target;

  /**
   * One field per clickable view, eleven in all, held only so unbind can call
   * setOnClickListener(null) on each.
   */
  private View llXingbieClickView;

  private View llCSTimeClickView;

  private View llXLClickView;

  private View llGZTimeClickView;

  private View btnNextClickView;

  private View ivHeadClickView;

  /**
   * ivBack, llZW, llXZ, llQY and llZT have no activity field, so these references are unbind's
   * only way to reach them.
   */
  private View ivBackClickView;

  private View llZWClickView;

  private View llXZClickView;

  private View llQYClickView;

  private View llZTClickView;

  /**
   * Searches the whole window decor view, so it works only once the activity's content view is
   * set. Otherwise the first required lookup, etName, throws.
   */
  public ResumeGRXXEditActivity_ViewBinding(ResumeGRXXEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeGRXXEditActivity_ViewBinding(final ResumeGRXXEditActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // Looked up once as a plain View. The same instance is cast to LinearLayout for the activity
    // field and kept untyped in llXingbieClickView. A view of the wrong type therefore passes the
    // lookup but throws from castView.
    view = Utils.findRequiredView(source, R.id.llXingbie, "field 'llXingbie' and method 'onViewClicked'");
    target.llXingbie = Utils.castView(view, R.id.llXingbie, "field 'llXingbie'", LinearLayout.class);
    llXingbieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tvXingbie, "field 'tvXingbie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cs_time, "field 'llCSTime' and method 'onViewClicked'");
    target.llCSTime = Utils.castView(view, R.id.ll_cs_time, "field 'llCSTime'", LinearLayout.class);
    llCSTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup goes by the id constant tv_cs_time, not by the field name tvCSTime. The layout id
    // must keep that spelling whatever the field is called.
    target.tvCSTime = Utils.findRequiredViewAsType(source, R.id.tv_cs_time, "field 'tvCSTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llXL, "field 'llXL' and method 'onViewClicked'");
    target.llXL = Utils.castView(view, R.id.llXL, "field 'llXL'", LinearLayout.class);
    llXLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXL = Utils.findRequiredViewAsType(source, R.id.tvXL, "field 'tvXL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gz_time, "field 'llGZTime' and method 'onViewClicked'");
    target.llGZTime = Utils.castView(view, R.id.ll_gz_time, "field 'llGZTime'", LinearLayout.class);
    llGZTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGZTime = Utils.findRequiredViewAsType(source, R.id.tv_gz_time, "field 'tvGZTime'", TextView.class);
    target.tvZW = Utils.findRequiredViewAsType(source, R.id.tvZW, "field 'tvZW'", TextView.class);
    target.tvXZ = Utils.findRequiredViewAsType(source, R.id.tvXZ, "field 'tvXZ'", TextView.class);
    target.tvQY = Utils.findRequiredViewAsType(source, R.id.tvQY, "field 'tvQY'", TextView.class);
    target.tvZT = Utils.findRequiredViewAsType(source, R.id.tvZT, "field 'tvZT'", TextView.class);
    // These three EditTexts are bound as fields only, with no click handling.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // ivHead is cast to CircleImageView, so the layout's iv_head must be that class or a subclass
    // for castView to succeed.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only binding: the description mentions just the method and only a listener is set.
    // The activity therefore sees these taps solely through onViewClicked and the view's id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZW, "method 'onViewClicked'");
    llZWClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llXZ, "method 'onViewClicked'");
    llXZClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQY, "method 'onViewClicked'");
    llQYClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZT, "method 'onViewClicked'");
    llZTClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes unbind one-shot: a second call finds null and
    // throws IllegalStateException.
    ResumeGRXXEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eighteen view fields means the activity no longer holds the views after unbind.
    target.etName = null;
    target.llXingbie = null;
    target.tvXingbie = null;
    target.llCSTime = null;
    target.tvCSTime = null;
    target.llXL = null;
    target.tvXL = null;
    target.llGZTime = null;
    target.tvGZTime = null;
    target.tvZW = null;
    target.tvXZ = null;
    target.tvQY = null;
    target.tvZT = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etEmail = null;
    target.btnNext = null;
    target.ivHead = null;

    // Each of the eleven listeners captured the activity as the final constructor parameter, so
    // clearing them removes that reference from the views.
    llXingbieClickView.setOnClickListener(null);
    llXingbieClickView = null;
    llCSTimeClickView.setOnClickListener(null);
    llCSTimeClickView = null;
    llXLClickView.setOnClickListener(null);
    llXLClickView = null;
    llGZTimeClickView.setOnClickListener(null);
    llGZTimeClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llZWClickView.setOnClickListener(null);
    llZWClickView = null;
    llXZClickView.setOnClickListener(null);
    llXZClickView = null;
    llQYClickView.setOnClickListener(null);
    llQYClickView = null;
    llZTClickView.setOnClickListener(null);
    llZTClickView = null;
  }
}
