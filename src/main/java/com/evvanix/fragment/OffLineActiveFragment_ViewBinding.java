/*
 * Connects OffLineActiveFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches debounced click listeners that call sendCode,
 * register or onViewClicked. It keeps the four clickable views so that unbind can detach their
 * listeners; unbind then nulls every field and may be called only once.
 */
package com.evvanix.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

public class OffLineActiveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which the check at the start of unbind uses to reject a second call.
   */
  private OffLineActiveFragment target;

  /**
   * Held only so unbind can remove the click listener; the next three fields serve the same
   * purpose.
   */
  private View btnSendCodeView;

  private View btSubmitView;

  private View ivWomanMatchmakerView;

  private View tvPublishMoodView;

  public OffLineActiveFragment_ViewBinding(final OffLineActiveFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the fragment field where there is
    // one, then given its listener.
    View view;
    // Throws if the id is not in the layout or the view has another type, and the description
    // string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvActive = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rvActive'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code' and method 'sendCode'");
    target.btn_send_code = Utils.castView(view, R.id.btn_send_code, "field 'btn_send_code'", TextView.class);
    btnSendCodeView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a burst of taps
    // calls sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.etverification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etverification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'register'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etMobile'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // These two views have no field in the fragment; both route to onViewClicked, which tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.iv_woman_matchmaker, "method 'onViewClicked'");
    ivWomanMatchmakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_mood, "method 'onViewClicked'");
    tvPublishMoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OffLineActiveFragment target = this.target;
    // A second unbind fails fast instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvActive = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.spinner = null;
    target.btn_send_code = null;
    target.etverification_code = null;
    target.btSubmit = null;
    target.etMobile = null;
    target.et_name = null;

    // Detaching the listeners keeps the views from holding on to the fragment through them after
    // unbinding.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivWomanMatchmakerView.setOnClickListener(null);
    ivWomanMatchmakerView = null;
    tvPublishMoodView.setOnClickListener(null);
    tvPublishMoodView = null;
  }
}
