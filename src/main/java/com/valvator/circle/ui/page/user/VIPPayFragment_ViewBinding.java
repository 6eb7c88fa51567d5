/*
 * Wires a VIPPayFragment to its view tree. The constructor looks up the title bar, two payment
 * rows, two check boxes, the price text and the submit button, and stores all but the button in
 * the fragment's fields. The two rows and the button send clicks to the fragment's onViewClicked.
 * unbind() nulls those fields and detaches the three listeners, once only.
 */
package com.valvator.circle.ui.page.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class VIPPayFragment_ViewBinding implements Unbinder {
  private VIPPayFragment target;

  /**
   * This is held apart from the fragment's field so unbind() can still reach the view to remove
   * its listener.
   */
  private View viewLlWechat;

  private View viewLlAli;

  /**
   * The submit button has no fragment field, so this reference is unbind()'s only way to detach
   * its listener.
   */
  private View viewBtSubmit;

  public VIPPayFragment_ViewBinding(final VIPPayFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llMale' and method 'onViewClicked'");
    target.llMale = Utils.castView(view, R.id.ll_wechat, "field 'llMale'", LinearLayout.class);
    viewLlWechat = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three click targets share onViewClicked, and the passed view tells which one was
        // tapped.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llFemale' and method 'onViewClicked'");
    target.llFemale = Utils.castView(view, R.id.ll_ali, "field 'llFemale'", LinearLayout.class);
    viewLlAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VIPPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llMale = null;
    target.llFemale = null;
    target.cbWechat = null;
    target.cbAli = null;
    target.tvPrice = null;

    // Each listener captures the fragment, so clearing them stops the views from keeping it
    // reachable.
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlAli.setOnClickListener(null);
    viewLlAli = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
