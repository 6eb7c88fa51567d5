/*
 * Shows a paged, filterable list of DaiBanBean entries fetched through CarRepository, with
 * pull-to-refresh, load-more, keyword search and two pop-up filters for area and business type.
 * Every filter change writes into the shared filterBean and calls refresh, which empties
 * daiBanBeans, resets the page and requests the first page again. Load-more advances the page and
 * appends the results. All responses go through loadData's one callback, which appends to the list
 * backing the adapter and ends whichever gesture is active. Tapping a row opens
 * DaiBanDetailActivity with that row's id.
 */
package com.lorvetra.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvetra.adapter.DaiBanListAdapter;
import com.lorvetra.entity.DaiBanBean;
import com.lorvetra.entity.DaiBanFilterBean;
import com.lorvetra.util.CarFilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class DaiBanListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

  @BindView(R.id.titleBar)
  CommonTitleBar titleBar;
  @BindView(R.id.area_select_tv)
  TextView areaSelectTv;
  @BindView(R.id.area_select_btn)
  LinearLayout areaSelectBtn;
  @BindView(R.id.yewu_select_tv)
  TextView yewuSelectTv;
  @BindView(R.id.yewu_select_bt)
  LinearLayout yewuSelectBt;
  @BindView(R.id.achor_view)
  View achorView;
  @BindView(R.id.daiban_recyclerview)
  RecyclerView daibanRecyclerview;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;

  private DaiBanListAdapter carAdapter;

  /**
   * Backing list shared with the adapter. It is changed in place and followed by
   * notifyDataSetChanged, so replacing the reference would leave the adapter on the old list.
   */
  private List<DaiBanBean> daiBanBeans = new ArrayList<>();

  /**
   * Holds the keyword, area id, business ids, page and page size sent with each request. It is
   * created in onCreate before the first load.
   */
  private DaiBanFilterBean filterBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dai_ban_list);
    ButterKnife.bind(this);
    titleBar.getLeftCustomView().setOnClickListener(view -> finish());
    titleBar.getCenterSearchEditText().setHint("搜索");
    titleBar.getCenterSearchRightImageView().setVisibility(View.GONE);
    // filterBean is read only when a search action fires, which is after onCreate has assigned it.
    // Submit and clear both use the current text as the new keyword, but only submit hides the
    // keyboard.
    titleBar.setListener((view, action, extra) -> {
      if (action == CommonTitleBar.ACTION_SEARCH_SUBMIT) {
        filterBean.setKeyword(titleBar.getSearchKey());
        refresh();
        KeyboardUtils.hideSoftInput(DaiBanListActivity.this);
      }

      if (action == CommonTitleBar.ACTION_SEARCH_DELETE) {
        filterBean.setKeyword(titleBar.getSearchKey());
        refresh();
      }
    });

    //触摸搜索框时请求焦点
    titleBar.getCenterSearchEditText().setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        titleBar.getCenterSearchEditText().requestFocus();
        // Returning false leaves the touch to the edit text's own handling, so cursor placement
        // still works.
        return false;
      }
    });
    filterBean = new DaiBanFilterBean();

    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    daibanRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.global_divider);
    dividerItemDecoration.setDrawable(dividerDrawable);
    daibanRecyclerview.addItemDecoration(dividerItemDecoration);
    carAdapter = new DaiBanListAdapter(daiBanBeans);
    daibanRecyclerview.setAdapter(carAdapter);

    carAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(this, DaiBanDetailActivity.class);
      // The row's id is passed under the key "carId".
      intent.putExtra("carId", daiBanBeans.get(position).getId());
      startActivity(intent);
    });
    loadData(false);
  }

  private void refresh() {
    // Clearing and notifying before the request stops the list from showing old rows while page
    // one reloads.
    daiBanBeans.clear();
    carAdapter.notifyDataSetChanged();
    filterBean.clearPage();
    loadData(false);
    //重置“没有更多数据”状态
    smartRefreshLayout.setNoMoreData(false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // A list length that is an exact multiple of the page size suggests another page exists. For
    // example, with pageSize 10, 20 loaded rows give 20 % 10 = 0 and request the next page. 25
    // rows give 5, so loading ends in the no-more-data state. An empty list never loads more.
    if (daiBanBeans.size() % filterBean.getPageSize() == 0 && !daiBanBeans.isEmpty()) {
      //有下一页
      filterBean.addPage();
      loadData(false);
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    refresh();
  }

  private void loadData(boolean showDialog) {
    if (showDialog) {
      ProgressDialogUtil.startLoad(DaiBanListActivity.this, "正在加载..");
    }
    CarRepository carRepository = new CarRepository();
    RetrofitUtil.execute(carRepository.getTransfer(filterBean), new SObserver<PageList<DaiBanBean>>() {
      @Override
      public void onError(String errorMsg) {
        super.onError(errorMsg);
        showShortToast(errorMsg);
        ProgressDialogUtil.stopLoad();
        // Passing false marks the refresh and the load-more as failed. The dialog is stopped here
        // even if it was never started.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
      }

      @Override
      public void onSuccess(PageList<DaiBanBean> result) {
        // Results are appended, so on refresh it is the earlier clear that keeps page one from
        // being listed twice.
        daiBanBeans.addAll(result.getCurrentPageData());
        filterBean.setRecoderCount(result.getRecoderCount());
        carAdapter.notifyDataSetChanged();
        // The empty view, 180 dp tall, is built only when nothing at all has loaded.
        if (daiBanBeans.isEmpty()) {
          //无数据时显示空布局
          carAdapter.setHeaderAndEmpty(true);
          View view = LayoutInflater.from(DaiBanListActivity.this).inflate(R.layout.empty_layout, null);
          ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MainUtil.dip2px(DaiBanListActivity.this, 180));
          view.setLayoutParams(layoutParams);
          carAdapter.setEmptyView(view);
        }

        // One callback serves both refresh and load-more, so both are finished here.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (showDialog) {
          ProgressDialogUtil.stopLoad();
        }
      }
    });
  }

  @OnClick(R.id.area_select_btn)
  public void onAreaSelectBtnClicked() {
    // The chosen area's id replaces the previous cid, and the label shows its name before the list
    // reloads from page one.
    CarFilterUtil.showSingleAreaPop(DaiBanListActivity.this, achorView, types -> {
      filterBean.setCid(types.getId());
      areaSelectTv.setText(types.getTypeName());
      refresh();
    });
  }

  @OnClick(R.id.yewu_select_bt)
  public void onYewuSelectBtClicked() {
    CarFilterUtil.showSingleTypePop(DaiBanListActivity.this, achorView,
      537, types -> {
        yewuSelectTv.setText(types.getTypeName());
        if (types.getTypeName().equals("不限")) {
          yewuSelectTv.setText("业务");
        }
        filterBean.setBusiIds(types.getId());
        refresh();
      });
  }
}
