/*
 * Connects HomeFragment to its layout in ButterKnife's binding style. The constructor looks up
 * each required view under source and stores it in the fragment's fields. It also gives eight
 * views DebouncingOnClickListeners, all of which forward to the single target.onClick. Those eight
 * views are kept in this object's own fields so that unbind can later detach their listeners and
 * clear every reference. The constructor must run once with the inflated root, and unbind must run
 * at most once afterwards.
 */
package com.talredor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

/**
 * Implementing Unbinder lets the fragment keep this object and call unbind when its views are torn
 * down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind; unbind sets it to null so that a second
   * call can be detected.
   */
  private HomeFragment target;

  /**
   * Only views that got a listener are kept here; views that are only stored on the fragment need
   * no detaching.
   */
  private View tvQYView;

  private View tvMJView;

  private View tvHYLXView;

  private View ivBackView;

  private View tvQuView;

  private View tvHylxView;

  private View tvMjView;

  private View tvMoreView;

  /**
   * source must be the root that contains every id below; a missing id makes findRequiredView fail
   * with an exception carrying the quoted description.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step, so a layout view of the
    // wrong class fails here rather than later.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", SpringView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.syzr_top_banner, "field 'banner'", Banner.class);
    // tvQY is both a field and a click source, so it is found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tvQY, "field 'tvQY' and method 'onClick'");
    target.tvQY = Utils.castView(view, R.id.tvQY, "field 'tvQY'", TextView.class);
    tvQYView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous click has been
    // handled, which prevents double triggers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this class reaches the same onClick, so the fragment must branch on the
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMJ, "field 'tvMJ' and method 'onClick'");
    target.tvMJ = Utils.castView(view, R.id.tvMJ, "field 'tvMJ'", TextView.class);
    tvMJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHYLX, "field 'tvHYLX' and method 'onClick'");
    target.tvHYLX = Utils.castView(view, R.id.tvHYLX, "field 'tvHYLX'", TextView.class);
    tvHYLXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three container layouts and four lists get fields but no listeners, so the fragment
    // itself must wire any item clicks.
    target.llQU = Utils.findRequiredViewAsType(source, R.id.ll_qu, "field 'llQU'", LinearLayout.class);
    target.llMJ = Utils.findRequiredViewAsType(source, R.id.ll_mj, "field 'llMJ'", LinearLayout.class);
    target.llHYLX = Utils.findRequiredViewAsType(source, R.id.ll_hylx, "field 'llHYLX'", LinearLayout.class);
    target.lvQU = Utils.findRequiredViewAsType(source, R.id.lv_qu, "field 'lvQU'", ListView.class);
    target.lvMJ = Utils.findRequiredViewAsType(source, R.id.lv_mj, "field 'lvMJ'", ListView.class);
    target.lvHYLX1 = Utils.findRequiredViewAsType(source, R.id.lv_hylx1, "field 'lvHYLX1'", ListView.class);
    target.lvHYLX2 = Utils.findRequiredViewAsType(source, R.id.lv_hylx2, "field 'lvHYLX2'", ListView.class);
    // From here on, views are bound only for clicks, with no field, so the fragment sees them only
    // as onClick's View argument.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_qu is a different id from tvQY even though the names are alike; both route to onClick.
    view = Utils.findRequiredView(source, R.id.tv_qu, "method 'onClick'");
    tvQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hylx, "method 'onClick'");
    tvHylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mj, "method 'onClick'");
    tvMjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMore is the last binding; if it fails, the earlier views already hold listeners.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The order is to check, then release target, then clear the fields, then detach the listeners.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are destroyed.
    target.etSearch = null;
    target.recyclerView = null;
    target.xrefreshview = null;
    target.llSearch = null;
    target.banner = null;
    target.tvQY = null;
    target.tvMJ = null;
    target.tvHYLX = null;
    target.llQU = null;
    target.llMJ = null;
    target.llHYLX = null;
    target.lvQU = null;
    target.lvMJ = null;
    target.lvHYLX1 = null;
    target.lvHYLX2 = null;

    // Each saved view is non-null at this point because the constructor either set all of them or
    // threw; removing the listener drops its reference to target.
    tvQYView.setOnClickListener(null);
    tvQYView = null;
    tvMJView.setOnClickListener(null);
    tvMJView = null;
    tvHYLXView.setOnClickListener(null);
    tvHYLXView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQuView.setOnClickListener(null);
    tvQuView = null;
    tvHylxView.setOnClickListener(null);
    tvHylxView = null;
    tvMjView.setOnClickListener(null);
    tvMjView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
