/*
 * Binds the views of ResumeActivity's layout to that activity's fields, looking each one up by id
 * under a root view. It also routes clicks on the head image and seven row layouts through one
 * debouncing listener each into the activity's single onViewClicked method. The constructor does
 * all lookups and wiring, and unbind undoes them. The two must run once each, in that order; a
 * second unbind throws.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.utils.views.Header;

/**
 * Holds the activity and the clickable views so that unbind can later release exactly what the
 * constructor attached.
 */
public class ResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * already gone.
   */
  private ResumeActivity target;

  /**
   * Kept apart from the activity's field so its listener can still be detached after that field
   * has been nulled.
   */
  private View viewIvHead;

  private View viewLlIsWork;

  private View viewLlSex;

  private View viewLlStudy;

  private View viewLlMoney;

  private View viewLlBir;

  private View viewLlAddress;

  private View viewLlWork;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ResumeActivity_ViewBinding(ResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException carrying the quoted description if the
    // id is missing from the layout or the view has the wrong type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    // The raw view is looked up once, then cast for the field, stored for unbind and given a
    // listener, so all three refer to the same object.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    viewIvHead = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvIsWork = Utils.findRequiredViewAsType(source, R.id.tvIsWork, "field 'tvIsWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIsWork, "field 'llIsWork' and method 'onViewClicked'");
    target.llIsWork = Utils.castView(view, R.id.llIsWork, "field 'llIsWork'", LinearLayout.class);
    viewLlIsWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tvStudy, "field 'tvStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStudy, "field 'llStudy' and method 'onViewClicked'");
    target.llStudy = Utils.castView(view, R.id.llStudy, "field 'llStudy'", LinearLayout.class);
    viewLlStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMoney, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    viewLlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBir = Utils.findRequiredViewAsType(source, R.id.tvBir, "field 'tvBir'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBir, "field 'llBir' and method 'onViewClicked'");
    target.llBir = Utils.castView(view, R.id.llBir, "field 'llBir'", LinearLayout.class);
    viewLlBir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWork, "field 'llWork' and method 'onViewClicked'");
    target.llWork = Utils.castView(view, R.id.llWork, "field 'llWork'", LinearLayout.class);
    viewLlWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view is bound as an EditText, so the layout must declare an editable view under this id.
    target.tvMime = Utils.findRequiredViewAsType(source, R.id.tvMime, "field 'tvMime'", EditText.class);
    target.llMime = Utils.findRequiredViewAsType(source, R.id.llMime, "field 'llMime'", LinearLayout.class);
    // The wheel view gets only a field and no click listener here; it has no entry in unbind's
    // listener cleanup.
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
  }

  @Override
  public void unbind() {
    ResumeActivity target = this.target;
    // Guards against double unbind: the first call clears target, and any later call fails here
    // before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from a layout that is being torn
    // down.
    target.header = null;
    target.ivHead = null;
    target.etName = null;
    target.tvIsWork = null;
    target.llIsWork = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvStudy = null;
    target.llStudy = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.tvBir = null;
    target.llBir = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvWork = null;
    target.llWork = null;
    target.tvMime = null;
    target.llMime = null;
    target.wheelview = null;

    // Each listener holds the activity through its captured target, so it is removed before the
    // stored view reference is dropped.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewLlIsWork.setOnClickListener(null);
    viewLlIsWork = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlStudy.setOnClickListener(null);
    viewLlStudy = null;
    viewLlMoney.setOnClickListener(null);
    viewLlMoney = null;
    viewLlBir.setOnClickListener(null);
    viewLlBir = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlWork.setOnClickListener(null);
    viewLlWork = null;
  }
}
