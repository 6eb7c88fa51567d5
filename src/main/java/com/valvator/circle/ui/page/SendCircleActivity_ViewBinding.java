/*
 * Binds the views of a SendCircleActivity layout to the activity's fields and sends clicks on
 * seven controls to the activity's single OnClick method, then undoes all of it in unbind. The
 * two-argument constructor looks up each required view under the given root and stores it on the
 * target. It also keeps its own references to the clickable views, so unbind can later detach
 * their listeners. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set. unbind may run only once, and a second call throws.
 */
package com.valvator.circle.ui.page;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.valvator.circle.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SendCircleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null; a null value marks the bindings as already
   * cleared.
   */
  private SendCircleActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners, because the
   * target has no fields for them.
   */
  private View viewCamera;

  private View viewPic;

  private View viewVideo;

  private View viewEmoji;

  private View viewVideoDelete;

  private View viewLocation;

  private View viewLocationDelete;

  public SendCircleActivity_ViewBinding(SendCircleActivity target) {
    // The decor view spans the whole window, so every id in the content layout can be found under
    // it; before the content is set, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SendCircleActivity_ViewBinding(final SendCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mRVMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'mRVMedia'", RecyclerView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_circle_tip, "field 'llTip'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.fProgress = Utils.findRequiredViewAsType(source, R.id.f_progress, "field 'fProgress'", FrameLayout.class);
    target.fFace = Utils.findRequiredViewAsType(source, R.id.more_face, "field 'fFace'", FrameLayout.class);
    target.mPublishTextNum = Utils.findRequiredViewAsType(source, R.id.publish_text_num, "field 'mPublishTextNum'", TextView.class);
    // The local variable is reused for each click target, so each view is saved to its own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'OnClick'");
    viewCamera = view;
    // The debouncing listener ignores a click that arrives before a re-enable posted by an earlier
    // click has run, and that gate is shared by all such listeners, so a fast double tap across
    // two of these controls fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven controls call the same method, which gets the clicked view so it can tell them
        // apart.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'OnClick'");
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'OnClick'");
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "method 'OnClick'");
    viewEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_delete, "method 'OnClick'");
    viewVideoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'OnClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_delete, "method 'OnClick'");
    viewLocationDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendCircleActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields lets the views go with the activity; code that reads them after unbind
    // gets null.
    target.titleBar = null;
    target.mRVMedia = null;
    target.llTip = null;
    target.etContent = null;
    target.tvLocation = null;
    target.jzvdStd = null;
    target.flVideo = null;
    target.avi = null;
    target.fProgress = null;
    target.fFace = null;
    target.mPublishTextNum = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the activity reachable.
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewEmoji.setOnClickListener(null);
    viewEmoji = null;
    viewVideoDelete.setOnClickListener(null);
    viewVideoDelete = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewLocationDelete.setOnClickListener(null);
    viewLocationDelete = null;
  }
}
