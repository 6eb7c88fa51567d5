/*
 * Connects HotNearCommentDetailActivity's annotated fields to its layout views. The constructor
 * finds each view by id under a root view, casts it to the field's type and stores it in the
 * activity. For the four clickable views it also installs a listener that forwards to
 * onViewClicked. Those four views are also kept here, so unbind can null every field in the
 * activity and detach the listeners; unbind works only once.
 */
package com.valvator.circle.ui.page;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

import per.wsj.library.AndRatingBar;

public class HotNearCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private HotNearCommentDetailActivity target;

  /**
   * This and the next three fields keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View ivBackView;

  private View saySomethingView;

  private View btCommentView;

  private View shopLlView;

  public HotNearCommentDetailActivity_ViewBinding(HotNearCommentDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HotNearCommentDetailActivity_ViewBinding(final HotNearCommentDetailActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the id is missing or the view has the wrong type; the
    // description string names the field in that message.
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
    // Looked up once as a plain View, so the same instance is cast into the field, kept for unbind
    // and given the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener passes clicks on to doClick but drops rapid repeat clicks; the
    // activity's handler then picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_infoDesc = Utils.findRequiredViewAsType(source, R.id.infoDesc, "field 'tv_infoDesc'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_shop_score = Utils.findRequiredViewAsType(source, R.id.tv_shop_score, "field 'tv_shop_score'", TextView.class);
    target.ic_shop_logo = Utils.findRequiredViewAsType(source, R.id.ic_shop_logo, "field 'ic_shop_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.ratingBar_shop = Utils.findRequiredViewAsType(source, R.id.ratingBar_shop, "field 'ratingBar_shop'", AndRatingBar.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
    // The local view variable is reused for each clickable view; each one is saved in its own
    // field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_say_someting, "field 'tv_say_someting' and method 'onViewClicked'");
    target.tv_say_someting = Utils.castView(view, R.id.tv_say_someting, "field 'tv_say_someting'", EditText.class);
    saySomethingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment, "field 'bt_comment' and method 'onViewClicked'");
    target.bt_comment = Utils.castView(view, R.id.bt_comment, "field 'bt_comment'", Button.class);
    btCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_ll, "field 'shop_ll' and method 'onViewClicked'");
    target.shop_ll = Utils.castView(view, R.id.shop_ll, "field 'shop_ll'", ConstraintLayout.class);
    shopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotNearCommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the null check above.
    this.target = null;

    target.rv_comments = null;
    target.iv_back = null;
    target.ivHead = null;
    target.banner = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.tv_infoDesc = null;
    target.ratingBar = null;
    target.tv_score = null;
    target.tv_shop_score = null;
    target.ic_shop_logo = null;
    target.tv_shop_name = null;
    target.ratingBar_shop = null;
    target.tv_comment_num = null;
    target.ll_comments = null;
    target.tv_say_someting = null;
    target.bt_comment = null;
    target.shop_ll = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    saySomethingView.setOnClickListener(null);
    saySomethingView = null;
    btCommentView.setOnClickListener(null);
    btCommentView = null;
    shopLlView.setOnClickListener(null);
    shopLlView = null;
  }
}
