/*
 * Connects the views of ResumeChangeOneActivity's layout to that activity's fields, and sends
 * clicks on the avatar and seven row layouts to its single onViewClicked method. The constructor
 * finds each view by id under the given root and casts it to the field's type. It also keeps every
 * clickable view in a private field so that unbind can later detach its listener. unbind clears
 * every field it set and every listener it added, and it may run only once per binding: a second
 * call throws.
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

public class ResumeChangeOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ResumeChangeOneActivity target;

  /**
   * These eight views are held only so unbind can remove their click listeners. The same objects
   * also sit in the activity's fields, which unbind nulls separately.
   */
  private View viewIvHead;

  private View viewLlAddress;

  private View viewLlIsWork;

  private View viewLlSex;

  private View viewLlMoney;

  private View viewLlStudy;

  private View viewLlBir;

  private View viewLlWork;

  /**
   * Searches from the window's decor view, so every bound id must already be somewhere in the
   * activity's content when this runs.
   */
  public ResumeChangeOneActivity_ViewBinding(ResumeChangeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeChangeOneActivity_ViewBinding(final ResumeChangeOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type. A layout mismatch therefore fails at bind time instead of surfacing as a later
    // null.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    // Clickable views are fetched once as a plain View. That object is cast for the typed field
    // and also stored untyped, because the same instance carries the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    viewIvHead = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled and the listener re-enabled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views share this one handler, so the activity has to tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvIsWork = Utils.findRequiredViewAsType(source, R.id.tvIsWork, "field 'tvIsWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIsWork, "field 'llIsWork' and method 'onViewClicked'");
    target.llIsWork = Utils.castView(view, R.id.llIsWork, "field 'llIsWork'", LinearLayout.class);
    viewLlIsWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tvStudy, "field 'tvStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStudy, "field 'llStudy' and method 'onViewClicked'");
    target.llStudy = Utils.castView(view, R.id.llStudy, "field 'llStudy'", LinearLayout.class);
    viewLlStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMoney, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    viewLlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBir = Utils.findRequiredViewAsType(source, R.id.tvBir, "field 'tvBir'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBir, "field 'llBir' and method 'onViewClicked'");
    target.llBir = Utils.castView(view, R.id.llBir, "field 'llBir'", LinearLayout.class);
    viewLlBir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWork, "field 'llWork' and method 'onViewClicked'");
    target.llWork = Utils.castView(view, R.id.llWork, "field 'llWork'", LinearLayout.class);
    viewLlWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three views get no listener, so no view is stored for them and unbind only nulls
    // their fields.
    target.tvMime = Utils.findRequiredViewAsType(source, R.id.tvMime, "field 'tvMime'", EditText.class);
    target.llMime = Utils.findRequiredViewAsType(source, R.id.llMime, "field 'llMime'", LinearLayout.class);
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
  }

  @Override
  public void unbind() {
    ResumeChangeOneActivity target = this.target;
    // target is copied to a local before the field is cleared, so a second unbind fails here with
    // IllegalStateException instead of failing on the null stored views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that runs after
    // unbind must not touch them.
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

    // Removing each listener drops the anonymous object that holds target. The order differs from
    // the binding order, which does not matter because each view is handled independently.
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
