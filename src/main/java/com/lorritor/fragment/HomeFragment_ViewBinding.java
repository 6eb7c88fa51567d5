/*
 * Connects a HomeFragment to the views of a given root view: each view is looked up by resource id
 * and stored in the matching fragment field. Twelve clickable views also get a debounced listener
 * that forwards to the fragment's single onViewClicked(View) handler. The constructor does all of
 * this binding at once. unbind() reverses it exactly once, clearing the fragment fields, detaching
 * every listener and dropping the views it kept. A HomeFragment is reachable from its views only
 * through those listeners, so unbind is what breaks that link.
 */
package com.lorritor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.valvator.circle.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null here means unbind has already
   * run, and a second unbind call then throws.
   */
  private HomeFragment target;

  /**
   * This and the other eleven ...ClickView fields are kept only so unbind can remove the
   * listeners. Each one is assigned in the constructor and read nowhere else.
   */
  private View rb1ClickView;

  private View rb2ClickView;

  private View rb3ClickView;

  private View rbHortClickView;

  private View rbNearbyClickView;

  private View rbNewClickView;

  private View rbSelectClickView;

  private View ivBackClickView;

  private View ivNeverClickView;

  private View ivAddClickView;

  private View llAddClickView;

  private View llZWClickView;

  /**
   * The source view must contain every id used below. ButterKnife's findRequiredView throws
   * IllegalStateException when an id is missing, using the quoted description in the message.
   * castView and findRequiredViewAsType throw when the view is not the requested class. Binding
   * therefore stops at the first bad id, leaving earlier fields already assigned.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a four-step pattern: find the view once, cast it into the fragment
    // field, remember it for unbind, and attach the listener.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1ClickView = view;
    // All twelve listeners call the same onViewClicked, so the fragment must tell clicks apart by
    // the id of the view it receives. The debouncing base class drops a repeat click that arrives
    // before the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    // Unlike its neighbours, rb3 is cast to Button, so the layout's view only has to be a Button
    // or a subclass.
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", Button.class);
    rb3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbHort, "field 'rbHort' and method 'onViewClicked'");
    target.rbHort = Utils.castView(view, R.id.rbHort, "field 'rbHort'", RadioButton.class);
    rbHortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNearby, "field 'rbNearby' and method 'onViewClicked'");
    target.rbNearby = Utils.castView(view, R.id.rbNearby, "field 'rbNearby'", RadioButton.class);
    rbNearbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNew, "field 'rbNew' and method 'onViewClicked'");
    target.rbNew = Utils.castView(view, R.id.rbNew, "field 'rbNew'", RadioButton.class);
    rbNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinners and other views bound with findRequiredViewAsType only fill fields; they get no
    // listener and need no cleanup beyond nulling.
    target.spMoney = Utils.findRequiredViewAsType(source, R.id.spMoney, "field 'spMoney'", Spinner.class);
    target.spAddress = Utils.findRequiredViewAsType(source, R.id.spAddress, "field 'spAddress'", Spinner.class);
    target.spArea = Utils.findRequiredViewAsType(source, R.id.spArea, "field 'spArea'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.rbSelect, "field 'rbSelect' and method 'onViewClicked'");
    target.rbSelect = Utils.castView(view, R.id.rbSelect, "field 'rbSelect'", RadioButton.class);
    rbSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
    target.spTime = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'spTime'", Spinner.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.ivMoney, "field 'ivMoney'", ImageView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    // The resource id iv_never and the field name ivNever differ; the lookup uses the id, and the
    // description string uses the field name.
    view = Utils.findRequiredView(source, R.id.iv_never, "field 'ivNever' and method 'onViewClicked'");
    target.ivNever = Utils.castView(view, R.id.iv_never, "field 'ivNever'", ImageView.class);
    ivNeverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.tvZW = Utils.findRequiredViewAsType(source, R.id.tvZW, "field 'tvZW'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // llZW gets a click listener but no fragment field, which is why its description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.llZW, "method 'onViewClicked'");
    llZWClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled. Nulling first is what makes a repeated unbind fail instead of running twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views that are no longer shown.
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rbHort = null;
    target.rbNearby = null;
    target.rbNew = null;
    target.spMoney = null;
    target.spAddress = null;
    target.spArea = null;
    target.rbSelect = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.xrefreshview = null;
    target.spTime = null;
    target.llTime = null;
    target.ivMoney = null;
    target.llMoney = null;
    target.ivNever = null;
    target.ivAdd = null;
    target.llAdd = null;
    target.llNoContent = null;
    target.tvZW = null;
    target.etSearch = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appbarLayout = null;
    target.banner = null;

    // Each anonymous listener captured the constructor's final target parameter, so the views keep
    // a path to the fragment until the listener is removed. These fields are always non-null after
    // a completed constructor, so no null checks are needed.
    rb1ClickView.setOnClickListener(null);
    rb1ClickView = null;
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    rb3ClickView.setOnClickListener(null);
    rb3ClickView = null;
    rbHortClickView.setOnClickListener(null);
    rbHortClickView = null;
    rbNearbyClickView.setOnClickListener(null);
    rbNearbyClickView = null;
    rbNewClickView.setOnClickListener(null);
    rbNewClickView = null;
    rbSelectClickView.setOnClickListener(null);
    rbSelectClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivNeverClickView.setOnClickListener(null);
    ivNeverClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
    llZWClickView.setOnClickListener(null);
    llZWClickView = null;
  }
}
