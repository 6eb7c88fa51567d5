/*
 * Connects ApplyForEvvaNixActivity to its layout. The constructor finds each view by id and
 * stores it in the matching activity field. For clickable views it also installs a debounced
 * listener that forwards the tap to the single onViewClicked method, which therefore has to tell
 * views apart by id. Views that carry a listener are also kept in the view fields, so unbind can
 * detach those listeners later; unbind may run only once per binding.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;

public class ApplyForEvvaNixActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so null means the binding has already been released.
   */
  private ApplyForEvvaNixActivity target;

  /**
   * Each view field holds one view that received a click listener, and exists only so unbind can
   * detach it. Display-only views get no such field.
   */
  private View view2131297437;

  private View view2131300239;

  private View view2131297699;

  private View view2131297698;

  private View view2131298328;

  private View view2131297410;

  private View view2131297384;

  private View view2131297381;

  private View view2131297383;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public ApplyForEvvaNixActivity_ViewBinding(ApplyForEvvaNixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForEvvaNixActivity_ViewBinding(final ApplyForEvvaNixActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and cast to the field's type.
    // That same instance then gets the listener. castView throws if the type does not match.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131297437 = view;
    // DebouncingOnClickListener ignores further taps until a reset it posts to the main thread has
    // run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and typed in one step and get no listener.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'tvDay2'", TextView.class);
    target.tvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour_1, "field 'tvHour1'", TextView.class);
    target.tvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour_2, "field 'tvHour2'", TextView.class);
    target.tvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute_1, "field 'tvMinute1'", TextView.class);
    target.tvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute_2, "field 'tvMinute2'", TextView.class);
    target.tvAlreadyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_num, "field 'tvAlreadyNum'", TextView.class);
    target.ivGirl1 = Utils.findRequiredViewAsType(source, R.id.iv_girl1, "field 'ivGirl1'", CircleImageView.class);
    target.ivGirl2 = Utils.findRequiredViewAsType(source, R.id.iv_girl2, "field 'ivGirl2'", CircleImageView.class);
    target.ivGirl3 = Utils.findRequiredViewAsType(source, R.id.iv_girl3, "field 'ivGirl3'", CircleImageView.class);
    target.ivGirl4 = Utils.findRequiredViewAsType(source, R.id.iv_girl4, "field 'ivGirl4'", CircleImageView.class);
    target.ivBoy1 = Utils.findRequiredViewAsType(source, R.id.iv_boy1, "field 'ivBoy1'", CircleImageView.class);
    target.ivBoy2 = Utils.findRequiredViewAsType(source, R.id.iv_boy2, "field 'ivBoy2'", CircleImageView.class);
    target.ivBoy3 = Utils.findRequiredViewAsType(source, R.id.iv_boy3, "field 'ivBoy3'", CircleImageView.class);
    target.ivBoy4 = Utils.findRequiredViewAsType(source, R.id.iv_boy4, "field 'ivBoy4'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConditions = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'tvConditions'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    target.tvTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_time_address, "field 'tvTimeAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131300239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'etTelNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The containers collapsingToolbarLayout, appbarLayout and coordinatorLayout also forward
    // their taps, so taps on them reach the same onViewClicked as the buttons.
    view = Utils.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout' and method 'onViewClicked'");
    target.collapsingToolbarLayout = Utils.castView(view, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appbarLayout, "field 'appbarLayout' and method 'onViewClicked'");
    target.appbarLayout = Utils.castView(view, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout' and method 'onViewClicked'");
    target.coordinatorLayout = Utils.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJoinInfo = Utils.findRequiredViewAsType(source, R.id.tv_join_info, "field 'tvJoinInfo'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    // btnGetCode, btnJoin0 and btnJoin follow the same pattern as ivHead: each is stored as a
    // field and kept as a click target.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join0, "field 'btnJoin0' and method 'onViewClicked'");
    target.btnJoin0 = Utils.castView(view, R.id.btn_join0, "field 'btnJoin0'", Button.class);
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131298328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForEvvaNixActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so this check stays valid.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the ones whose views also carry listeners.
    target.ivHead = null;
    target.tvArea = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvHour1 = null;
    target.tvHour2 = null;
    target.tvMinute1 = null;
    target.tvMinute2 = null;
    target.tvAlreadyNum = null;
    target.ivGirl1 = null;
    target.ivGirl2 = null;
    target.ivGirl3 = null;
    target.ivGirl4 = null;
    target.ivBoy1 = null;
    target.ivBoy2 = null;
    target.ivBoy3 = null;
    target.ivBoy4 = null;
    target.tvTitle = null;
    target.tvConditions = null;
    target.tvInstruction = null;
    target.tvTimeAddress = null;
    target.etName = null;
    target.tvSex = null;
    target.etTelNum = null;
    target.etCode = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.collapsingToolbarLayout = null;
    target.appbarLayout = null;
    target.coordinatorLayout = null;
    target.tvJoinInfo = null;
    target.tvShouldPay = null;
    target.btnGetCode = null;
    target.btnJoin0 = null;
    target.btnJoin = null;

    // Each view field is set to null right after its listener is removed, which is why unbind
    // cannot run twice.
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131300239.setOnClickListener(null);
    view2131300239 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131298328.setOnClickListener(null);
    view2131298328 = null;
  }
}
