/*
 * Binds EditUserInfoActivity's layout to its fields and routes seven clickable views to its
 * onViewClicked handler, with unbind reversing both steps. Nine views are stored on the activity,
 * among them three RecyclerViews and two EditTexts, and the picture view is both a stored field
 * and a click target. References to the click targets stay in this object only so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.evvanix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View picClickView;

  private View uploadPicView;

  private View uploadLifePicView;

  private View uploadIdCardPicView;

  private View editUserInfoView;

  private View chooseAnotherConditionsView;

  private View saveView;

  /**
   * Searches from the window's decor view, so it works only once the activity has set its content
   * view.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw IllegalStateException naming the
    // quoted field.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.tvLifePicAlready = Utils.findRequiredViewAsType(source, R.id.tv_life_pic_already, "field 'tvLifePicAlready'", TextView.class);
    target.tvIdCardPicAlready = Utils.findRequiredViewAsType(source, R.id.tv_id_card_pic_already, "field 'tvIdCardPicAlready'", TextView.class);
    target.recyclerViewUserInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_user_info, "field 'recyclerViewUserInfo'", RecyclerView.class);
    target.recyclerViewConditions = Utils.findRequiredViewAsType(source, R.id.recyclerView_conditions, "field 'recyclerViewConditions'", RecyclerView.class);
    target.recyclerViewHobbies = Utils.findRequiredViewAsType(source, R.id.recyclerView_hobbies, "field 'recyclerViewHobbies'", RecyclerView.class);
    // The picture view is looked up once, with a description naming both its uses, and cast to
    // ImageView for the field. The same instance gets the click listener, so the field and the
    // click target are always the same view.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picClickView = view;
    // Every listener here calls the same target.onViewClicked, so the activity must tell the
    // picture, the upload areas, the edit and condition links and save apart by view id.
    // Debouncing drops a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etSelfAssessment = Utils.findRequiredViewAsType(source, R.id.et_self_assessment, "field 'etSelfAssessment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "method 'onViewClicked'");
    uploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_upload_life_pic, "method 'onViewClicked'");
    uploadLifePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_upload_id_card_pic, "method 'onViewClicked'");
    uploadIdCardPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_user_info, "method 'onViewClicked'");
    editUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_another_conditions, "method 'onViewClicked'");
    chooseAnotherConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each binding searches only its own source view, so sharing the btn_save id name with another
    // screen's layout causes no clash.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Throws on a repeat call. target is nulled before anything else, so this check holds even if
    // a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tvLifePicAlready = null;
    target.tvIdCardPicAlready = null;
    target.recyclerViewUserInfo = null;
    target.recyclerViewConditions = null;
    target.recyclerViewHobbies = null;
    // ivPic is nulled with the other fields, while its click listener is detached below through
    // picClickView, which is the same view instance.
    target.ivPic = null;
    target.etNickName = null;
    target.etSelfAssessment = null;

    // Detaching the listeners drops the views' hold on them and, through them, on the activity.
    picClickView.setOnClickListener(null);
    picClickView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
    uploadLifePicView.setOnClickListener(null);
    uploadLifePicView = null;
    uploadIdCardPicView.setOnClickListener(null);
    uploadIdCardPicView = null;
    editUserInfoView.setOnClickListener(null);
    editUserInfoView = null;
    chooseAnotherConditionsView.setOnClickListener(null);
    chooseAnotherConditionsView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
