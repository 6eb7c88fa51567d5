/*
 * Binds the fragment's views and click handlers. The constructor looks up each required view in
 * the source view, stores the typed ones in the fragment's fields, and routes all seven clickable
 * views to onViewClicked through debouncing listeners. Clickable views that have no field in the
 * fragment are kept here so that unbind can detach their listeners. unbind clears the fragment's
 * fields and every listener, and it can run only once, since a second call throws
 * IllegalStateException.
 */
package com.evvanix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * These references exist only so unbind can remove each click listener later.
   */
  private View ivReturnView;
  private View ivSendMessageView;
  private View ivPassView;
  private View tvSearchView;
  private View ivBackView;
  private View tvWanshanxinxiView;
  private View tvAgainView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description when an id is missing from the source
    // view, so every bound view must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_message, "field 'ivSendMessage' and method 'onViewClicked'");
    target.ivSendMessage = Utils.castView(view, R.id.iv_send_message, "field 'ivSendMessage'", ImageView.class);
    ivSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'ivPass' and method 'onViewClicked'");
    target.ivPass = Utils.castView(view, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    ivPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // tv_search, iv_back, tv_wanshanxinxi and tv_again have no fields in the fragment; they are
    // looked up only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanshanxinxi, "method 'onViewClicked'");
    tvWanshanxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onViewClicked'");
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding these views after unbinding.
    target.recyclerView = null;
    target.ivReturn = null;
    target.ivSendMessage = null;
    target.ivPass = null;
    target.flEmpty = null;
    target.group = null;

    // Detaching each listener drops the views' references to target held by the anonymous
    // listeners.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivSendMessageView.setOnClickListener(null);
    ivSendMessageView = null;
    ivPassView.setOnClickListener(null);
    ivPassView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWanshanxinxiView.setOnClickListener(null);
    tvWanshanxinxiView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
  }
}
