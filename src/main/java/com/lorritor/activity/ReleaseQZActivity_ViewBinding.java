/*
 * Binds the 28 view fields of ReleaseQZActivity and sends clicks from 25 views to its single
 * onClick(View). Twenty-two fields also take clicks. etContent, etName, etPerson, etTel, tvType
 * and clShareRedPacket are lookups only. The back, send and ll_release_type views take clicks with
 * no field. ButterKnife.bind(activity) builds this from the decor view, and unbind, allowed once,
 * clears every field and removes every listener.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

/**
 * One stored view per clicked id, 25 in all, kept only so unbind can detach that view's listener.
 */
public class ReleaseQZActivity_ViewBinding implements Unbinder {
  private ReleaseQZActivity target;

  private View tvMoneyClickView;

  private View tv1ClickView;

  private View tv2ClickView;

  private View tv3ClickView;

  private View tv4ClickView;

  private View tv5ClickView;

  private View tv6ClickView;

  private View tv7ClickView;

  private View tv8ClickView;

  private View tv9ClickView;

  private View tv10ClickView;

  private View tv11ClickView;

  private View tv12ClickView;

  private View tv13ClickView;

  private View tv14ClickView;

  private View tvXLClickView;

  private View tvGLClickView;

  private View tvAreaClickView;

  private View tvAddressClickView;

  private View tvMoney1ClickView;

  private View tvMoney2ClickView;

  private View tvMoney3ClickView;

  private View ivBackClickView;

  private View sendClickView;

  private View llReleaseTypeClickView;

  /**
   * The activity's decor view is the root for every lookup below.
   */
  public ReleaseQZActivity_ViewBinding(ReleaseQZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by every anonymous listener. Each lookup throws with its
   * description string when the id is absent or the view is of another type, so the layout must
   * hold every id used below.
   */
  public ReleaseQZActivity_ViewBinding(final ReleaseQZActivity target, View source) {
    this.target = target;

    View view;
    // etContent is bound first and takes no click.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // The id tvMoney is a different view from the three tv_money_N views further down, although
    // all of them reach the same onClick.
    view = Utils.findRequiredView(source, R.id.tvMoney, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = Utils.castView(view, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    tvMoneyClickView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs the re-enable step it posts. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed straight to onClick with its id intact.
        target.onClick(p0);
      }
    });
    // tv1 through tv14 follow one pattern: the field is named after its id, it is clickable, and
    // it calls the shared onClick. Only the id tells these fourteen apart.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    tv8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    tv9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The numbered run continues with tv10 to tv14. It stops at tv14, and unbind clears exactly
    // these fourteen fields and their listeners.
    view = Utils.findRequiredView(source, R.id.tv10, "field 'tv10' and method 'onClick'");
    target.tv10 = Utils.castView(view, R.id.tv10, "field 'tv10'", TextView.class);
    tv10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv11, "field 'tv11' and method 'onClick'");
    target.tv11 = Utils.castView(view, R.id.tv11, "field 'tv11'", TextView.class);
    tv11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv12, "field 'tv12' and method 'onClick'");
    target.tv12 = Utils.castView(view, R.id.tv12, "field 'tv12'", TextView.class);
    tv12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv13, "field 'tv13' and method 'onClick'");
    target.tv13 = Utils.castView(view, R.id.tv13, "field 'tv13'", TextView.class);
    tv13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv14, "field 'tv14' and method 'onClick'");
    target.tv14 = Utils.castView(view, R.id.tv14, "field 'tv14'", TextView.class);
    tv14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvXL and tvGL are clickable fields whose ids match their names.
    view = Utils.findRequiredView(source, R.id.tvXL, "field 'tvXL' and method 'onClick'");
    target.tvXL = Utils.castView(view, R.id.tvXL, "field 'tvXL'", TextView.class);
    tvXLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGL, "field 'tvGL' and method 'onClick'");
    target.tvGL = Utils.castView(view, R.id.tvGL, "field 'tvGL'", TextView.class);
    tvGLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvArea is clickable, while the three text inputs right after it take no click.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etName, etPerson and etTel are lookups only, each type-checked as EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.etPerson, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    // tvAddress is clickable and reaches the shared onClick like the others.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike in ReleaseJZActivity_ViewBinding, tv_release_type gets no click listener here. The
    // release-type click is bound on the ll_release_type container below, so onClick receives that
    // container's id, not tv_release_type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_release_type, "field 'tvType'", TextView.class);
    // The ids tv_money_1 to tv_money_3 fill tvMoney1 to tvMoney3, and each is clickable.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onClick'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onClick'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onClick'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clShareRedPacket is bound as a ConstraintLayout with no click listener.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    // ivBack, send and ll_release_type are click-only: no field is written, and each view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole container takes the release-type click, so a tap anywhere in it reaches onClick
    // with the id ll_release_type.
    view = Utils.findRequiredView(source, R.id.ll_release_type, "method 'onClick'");
    llReleaseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseQZActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields go first, so the activity stops holding any bound view.
    target.etContent = null;
    target.tvMoney = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tvXL = null;
    target.tvGL = null;
    target.tvArea = null;
    target.etName = null;
    target.etPerson = null;
    target.etTel = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // Next, each of the 25 stored views loses its listener, so no view keeps a path back to the
    // activity.
    tvMoneyClickView.setOnClickListener(null);
    tvMoneyClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
    tv5ClickView.setOnClickListener(null);
    tv5ClickView = null;
    tv6ClickView.setOnClickListener(null);
    tv6ClickView = null;
    tv7ClickView.setOnClickListener(null);
    tv7ClickView = null;
    tv8ClickView.setOnClickListener(null);
    tv8ClickView = null;
    tv9ClickView.setOnClickListener(null);
    tv9ClickView = null;
    tv10ClickView.setOnClickListener(null);
    tv10ClickView = null;
    tv11ClickView.setOnClickListener(null);
    tv11ClickView = null;
    tv12ClickView.setOnClickListener(null);
    tv12ClickView = null;
    tv13ClickView.setOnClickListener(null);
    tv13ClickView = null;
    tv14ClickView.setOnClickListener(null);
    tv14ClickView = null;
    tvXLClickView.setOnClickListener(null);
    tvXLClickView = null;
    tvGLClickView.setOnClickListener(null);
    tvGLClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvMoney1ClickView.setOnClickListener(null);
    tvMoney1ClickView = null;
    tvMoney2ClickView.setOnClickListener(null);
    tvMoney2ClickView = null;
    tvMoney3ClickView.setOnClickListener(null);
    tvMoney3ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    // This last pair matches the last click binding in the constructor. Any click binding added
    // there needs a matching pair here, or its listener stays attached after unbind.
    llReleaseTypeClickView.setOnClickListener(null);
    llReleaseTypeClickView = null;
  }
}
