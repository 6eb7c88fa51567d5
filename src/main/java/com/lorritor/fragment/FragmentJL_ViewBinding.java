/*
 * Wires FragmentJL's views by resource id when constructed and detaches them again in unbind. Each
 * required lookup either returns a view of the expected type or throws, so a layout change that
 * drops or retypes one of these ids fails at bind time rather than later. Five views (rb1, rb6,
 * tvSerch, ivBack, llZW) all send clicks to the single target.onViewClicked, which tells them
 * apart by view id. The click views are held in this object's own fields so that unbind can remove
 * their listeners; unbind may run only once per binding.
 */
package com.lorritor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.valvator.circle.R;

public class FragmentJL_ViewBinding implements Unbinder {
  private FragmentJL target;

  /**
   * Kept only so unbind can clear this view's listener; the same pattern is used for the other
   * four ClickView fields.
   */
  private View rb1ClickView;

  private View rb6ClickView;

  private View tvSerchClickView;

  private View ivBackClickView;

  private View llZWClickView;

  public FragmentJL_ViewBinding(final FragmentJL target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // findRequiredView and castView are split here because the same view object is needed both for
    // the field and for the listener.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1ClickView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb3 and rb4 are bound as fields only, with no click listener.
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb6, "field 'rb6' and method 'onViewClicked'");
    // Bound and cast as TextView, so the target field only has TextView methods available.
    target.rb6 = Utils.castView(view, R.id.rb6, "field 'rb6'", TextView.class);
    rb6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.sp6 = Utils.findRequiredViewAsType(source, R.id.sp6, "field 'sp6'", Spinner.class);
    target.sp2 = Utils.findRequiredViewAsType(source, R.id.sp2, "field 'sp2'", Spinner.class);
    target.sp5 = Utils.findRequiredViewAsType(source, R.id.sp5, "field 'sp5'", Spinner.class);
    target.tvZW = Utils.findRequiredViewAsType(source, R.id.tvZW, "field 'tvZW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSerch, "field 'tvSerch' and method 'onViewClicked'");
    target.tvSerch = Utils.castView(view, R.id.tvSerch, "field 'tvSerch'", TextView.class);
    tvSerchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack and llZW have no target field; they are looked up only to attach the click listener,
    // so only the ClickView fields hold them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Copies target to a local before nulling the field, so a second unbind sees null and throws
    // instead of clearing the fragment twice.
    FragmentJL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be freed after the view is
    // destroyed; any later access to them throws NullPointerException.
    target.recyclerView = null;
    target.xrefreshview = null;
    target.etSearch = null;
    target.rb1 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb6 = null;
    target.lv = null;
    target.sp6 = null;
    target.sp2 = null;
    target.sp5 = null;
    target.tvZW = null;
    target.tvSerch = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    rb1ClickView.setOnClickListener(null);
    rb1ClickView = null;
    rb6ClickView.setOnClickListener(null);
    rb6ClickView = null;
    tvSerchClickView.setOnClickListener(null);
    tvSerchClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llZWClickView.setOnClickListener(null);
    llZWClickView = null;
  }
}
