/*
 * Connects a UserInfoEditFragment to its layout with ButterKnife. The constructor looks up ten
 * views under the given root and stores them in the fragment's fields. It then gives seven row
 * views debounced click listeners, which all forward to the fragment's single onViewClicked
 * method. The rows are also kept in this object's fields so that unbind can later detach their
 * listeners and clear the fragment's view fields. unbind works once per binding.
 */
package com.valvator.circle.ui.page.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserInfoEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and fails.
   */
  private UserInfoEditFragment target;

  /**
   * These seven fields hold the clickable rows only so that unbind can remove the listeners the
   * constructor attached.
   */
  private View view7f090970;

  private View view7f090941;

  private View view7f09097c;

  private View view7f090966;

  private View view7f09095c;

  private View view7f090972;

  private View view7f09097f;

  public UserInfoEditFragment_ViewBinding(UserInfoEditFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not of the given class; the quoted
    // string names the field in that error message.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvOcc = Utils.findRequiredViewAsType(source, R.id.tv_occ, "field 'tvOcc'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The one local variable is reused for each row, so each row is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_nick, "method 'onViewClicked'");
    view7f090970 = view;
    // Suppresses clicks that arrive in quick succession. The clicked view is passed on because all
    // seven rows share one handler, which must tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    view7f090941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    view7f09097c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love, "method 'onViewClicked'");
    view7f090966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    view7f09095c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_occ, "method 'onViewClicked'");
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'");
    view7f09097f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's view fields can still be
    // reset below.
    UserInfoEditFragment target = this.target;
    // Makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from keeping the destroyed views reachable.
    target.rvImage = null;
    target.tvNick = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.tvLove = null;
    target.tvHome = null;
    target.tvOcc = null;
    target.tvSign = null;
    target.tvMobile = null;
    target.titleBar = null;

    // Each anonymous listener captures target, so removing the listeners means views that outlive
    // the fragment no longer keep it reachable.
    view7f090970.setOnClickListener(null);
    view7f090970 = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f09097c.setOnClickListener(null);
    view7f09097c = null;
    view7f090966.setOnClickListener(null);
    view7f090966 = null;
    view7f09095c.setOnClickListener(null);
    view7f09095c = null;
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f09097f.setOnClickListener(null);
    view7f09097f = null;
  }
}
