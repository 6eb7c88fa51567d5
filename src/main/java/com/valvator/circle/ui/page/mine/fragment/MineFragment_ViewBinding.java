/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields. It also gives 21 views a debounced click
 * listener that forwards to the fragment's single onViewClicked handler, and keeps those 21 views
 * in its own fields so unbind can detach them later. unbind undoes all of this and can succeed
 * only once. The constructor runs on the UI thread and must finish before the fragment reads any
 * bound field.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The Unbinder contract lets the owner keep this one object and release every view reference and
 * listener with a single call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here marks a released binding and
   * makes a second unbind throw.
   */
  private MineFragment target;

  /**
   * Each view* field keeps a view that got a click listener, so unbind can remove that listener.
   * The anonymous listeners capture target, and a view holds its listener, so a listener left
   * attached would keep the fragment reachable from the view tree.
   */
  private View viewIvEdit;

  private View viewIvHead;

  private View viewTvName;

  private View viewIvFriend;

  private View viewTvFirend;

  private View viewIvGroup;

  private View viewTvGroup;

  private View viewIvComment;

  private View viewTvComment;

  private View viewPublishBt;

  private View viewTvJindu;

  private View viewIvJindu;

  private View viewTvShouchang;

  private View viewIvShouchang;

  private View viewIvRenzeng;

  private View viewTvRenzeng;

  /**
   * ll_my_wallet, tv_my_comments and iv_my_comments are bound only for their clicks. The fragment
   * has no matching field, so these view* fields are the binding's only reference to them.
   */
  private View viewLlMyWallet;

  private View viewTvMyComments;

  private View viewIvMyComments;

  private View viewIvJianli;

  private View viewTvJinali;

  /**
   * target is final because every anonymous listener below captures it. Every lookup is required:
   * if the layout under source lacks one of these ids, or holds it under another view type, the
   * constructor throws IllegalStateException with the description text naming the field or method.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for each clickable item. Each item is found once, cast into the fragment
    // field, remembered in its view* field and then given its listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step. It is used where no listener is
    // needed, so no untyped view has to be kept.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    // The description names both the field and the handler, so a failure message points at
    // whichever binding needs this id.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // queued task, so a fast double tap runs onViewClicked only once. doClick passes the tapped
    // view on, and the fragment tells the many sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDesc, like appbarLayout, gets no listener. It therefore has no view* field, and unbind
    // only nulls the fragment's reference to it.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collapsing layout, toolbar and titleBar are only looked up and cast; nothing here
    // listens to them.
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapseLayout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // An icon and its label each get their own listener, but both reach the same handler. The
    // fragment sees either id, so it must handle both for a tap on the icon or the label to act
    // the same.
    view = Utils.findRequiredView(source, R.id.iv_friend, "field 'ivFriend' and method 'onViewClicked'");
    target.ivFriend = Utils.castView(view, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    viewIvFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firend, "field 'tvFirend' and method 'onViewClicked'");
    target.tvFirend = Utils.castView(view, R.id.tv_firend, "field 'tvFirend'", TextView.class);
    viewTvFirend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group, "field 'ivGroup' and method 'onViewClicked'");
    target.ivGroup = Utils.castView(view, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    viewIvGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    viewTvGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view, pager, tab layout and refresh layout are bound without listeners. Any
    // wiring between them is left to the fragment.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The order of these blocks does not match the field order or the unbind order. Each lookup
    // stands alone, so the order can change freely.
    view = Utils.findRequiredView(source, R.id.iv_jianli, "field 'ivJianli' and method 'onViewClicked'");
    target.ivJianli = Utils.castView(view, R.id.iv_jianli, "field 'ivJianli'", ImageView.class);
    viewIvJianli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinali, "field 'tvJinali' and method 'onViewClicked'");
    target.tvJinali = Utils.castView(view, R.id.tv_jinali, "field 'tvJinali'", TextView.class);
    viewTvJinali = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: required lookup, cast to ImageView, remember the view for unbind,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_jindu, "field 'ivJindu' and method 'onViewClicked'");
    target.ivJindu = Utils.castView(view, R.id.iv_jindu, "field 'ivJindu'", ImageView.class);
    viewIvJindu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouchang, "field 'ivShouchang' and method 'onViewClicked'");
    target.ivShouchang = Utils.castView(view, R.id.iv_shouchang, "field 'ivShouchang'", ImageView.class);
    viewIvShouchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jindu, "field 'tvJindu' and method 'onViewClicked'");
    target.tvJindu = Utils.castView(view, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    viewTvJindu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouchang, "field 'tvShouchang' and method 'onViewClicked'");
    target.tvShouchang = Utils.castView(view, R.id.tv_shouchang, "field 'tvShouchang'", TextView.class);
    viewTvShouchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_renzeng, "field 'ivRenzeng' and method 'onViewClicked'");
    target.ivRenzeng = Utils.castView(view, R.id.iv_renzeng, "field 'ivRenzeng'", ImageView.class);
    viewIvRenzeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzeng, "field 'tvRenzeng' and method 'onViewClicked'");
    target.tvRenzeng = Utils.castView(view, R.id.tv_renzeng, "field 'tvRenzeng'", TextView.class);
    viewTvRenzeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commonTitleBar has the same type as titleBar but comes from its own id, so the layout must
    // contain both title bars.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    // publishBt is an ImageView that is both stored in the fragment and clickable, so it takes the
    // field-and-method path.
    view = Utils.findRequiredView(source, R.id.publish_bt, "field 'publishBt' and method 'onViewClicked'");
    target.publishBt = Utils.castView(view, R.id.publish_bt, "field 'publishBt'", ImageView.class);
    viewPublishBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two money TextViews are display-only and need nothing in unbind beyond nulling the
    // fragment's fields.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    // Only the method appears in the description because the fragment has no field for this view.
    // No cast is done, and the plain View is kept just to detach its listener later.
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'onViewClicked'");
    viewLlMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_comments, "method 'onViewClicked'");
    viewTvMyComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_comments, "method 'onViewClicked'");
    viewIvMyComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before anything else. A second call then
    // fails with a clear IllegalStateException rather than touching views whose references were
    // already dropped.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old views be collected while the fragment instance
    // lives on. Fragment code that reads these fields afterwards gets null.
    target.appbarLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDesc = null;
    target.ivEdit = null;
    target.collapseLayout = null;
    target.toolbar = null;
    target.titleBar = null;
    target.ivFriend = null;
    target.tvFirend = null;
    target.ivGroup = null;
    target.tvGroup = null;
    target.ivComment = null;
    target.tvComment = null;
    target.scrollView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.ivJianli = null;
    target.tvJinali = null;
    target.ivJindu = null;
    target.ivShouchang = null;
    target.tvJindu = null;
    target.tvShouchang = null;
    target.ivRenzeng = null;
    target.tvRenzeng = null;
    target.commonTitleBar = null;
    target.publishBt = null;
    target.tvMoney = null;
    target.tvGetMoney = null;

    // Each listener is removed before its reference is dropped, because the listener holds target.
    // The order among the views does not matter.
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvFriend.setOnClickListener(null);
    viewIvFriend = null;
    viewTvFirend.setOnClickListener(null);
    viewTvFirend = null;
    viewIvGroup.setOnClickListener(null);
    viewIvGroup = null;
    viewTvGroup.setOnClickListener(null);
    viewTvGroup = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewPublishBt.setOnClickListener(null);
    viewPublishBt = null;
    viewTvJindu.setOnClickListener(null);
    viewTvJindu = null;
    viewIvJindu.setOnClickListener(null);
    viewIvJindu = null;
    viewTvShouchang.setOnClickListener(null);
    viewTvShouchang = null;
    viewIvShouchang.setOnClickListener(null);
    viewIvShouchang = null;
    viewIvRenzeng.setOnClickListener(null);
    viewIvRenzeng = null;
    viewTvRenzeng.setOnClickListener(null);
    viewTvRenzeng = null;
    // The three click-only views are detached the same way, even though the fragment never had
    // fields for them.
    viewLlMyWallet.setOnClickListener(null);
    viewLlMyWallet = null;
    viewTvMyComments.setOnClickListener(null);
    viewTvMyComments = null;
    viewIvMyComments.setOnClickListener(null);
    viewIvMyComments = null;
    viewIvJianli.setOnClickListener(null);
    viewIvJianli = null;
    viewTvJinali.setOnClickListener(null);
    viewTvJinali = null;
  }
}
