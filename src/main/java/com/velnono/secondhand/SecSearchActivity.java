/*
 * Search screen for second-hand listings with a paged, pull-to-refresh result list.
 * houseSearchFilter holds the current query and page and is shared by every path: the keyword box,
 * the filter popup and MessageEvent all change it and then call refreshData. refreshData clears
 * the rows and resets the page before loadData fetches data through HouseRepository. On success
 * the fetched rows are appended to houses, which is also the adapter's list. Load-more adds a page
 * only while the rows held fill whole pages.
 */
package com.velnono.secondhand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnono.HouseFilterTopAdapter;
import com.velnono.HouseFilterTopBean;
import com.velnono.wholerent.SearchTagAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.HoseSearchSeriBean;
import com.valvator.circle.data.bean.HouseSearchFilter3;
import com.valvator.circle.data.bean.HouseSecHandListBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面名称：二手房搜索页
 * 页面功能：二手房信息搜索页
 */
public class SecSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    HouseFilterTopAdapter filterTopAdapter;
    /**
     * Created on the first tap of a filter tab and reused on later taps.
     */
    private PopupWindowUtil mPopupWindowUtil;
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Holds every page loaded so far, in display order. It is the same list passed to listAdapter,
     * so changes here need notifyDataSetChanged.
     */
    private List<HouseSecHandListBean> houses = new ArrayList<>();
    private SecHandListAdapter listAdapter;
    /**
     * Reassigned wholesale by the popup and by events, so code must read the field each time
     * rather than keep an old reference.
     */
    HouseSearchFilter3 houseSearchFilter = new HouseSearchFilter3();

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name_input)
    EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_search);
        // Must follow setContentView, because binding looks up the views in the layout that is
        // already set.
        ButterKnife.bind(this);
        nameInput.setHint("搜索二手房");
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes container down by the status bar height so it sits below the white status bar.
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new SecHandListAdapter(houses);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, SecHandActivity.class);
            // The click position indexes houses directly, so houses and the adapter rows must stay
            // in the same order.
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(divider);
        houseListRecyclerview.setAdapter(listAdapter);
        // Runs after listAdapter exists, because initFilterViews ends with the first loadData,
        // whose callbacks use listAdapter and houses.
        initFilterViews();

        // The tag strip is filled with four fixed labels but starts hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> strings = new ArrayList<>();
        strings.add("个人");
        strings.add("精装修");
        strings.add("豪华公寓");
        strings.add("有阳台");
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(strings);
        tagsRecyclerview.setAdapter(searchTagAdapter);
        // The first callback stores the chosen type name as the keyword in the current filter. The
        // second reloads from the first page.
        MainUtil.bindTopSearch(nameInput, types -> houseSearchFilter.setKeyword(types.getTypeName()), this, types -> refreshData());

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only events for the "SecHandList" page are handled. For those, the payload must be a
        // HoseSearchSeriBean or the cast throws.
        if (messageEvent.getPage().equals("SecHandList")) {
            HoseSearchSeriBean data = (HoseSearchSeriBean) messageEvent.getData();
            // The list is refilled in place so filterTopAdapter and the popup keep seeing the same
            // list object.
            filterTopBeans.clear();
            filterTopBeans.addAll(data.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = data.getSearchFilter3();
            refreshData();
        }

    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("售价", false));
        filterTopBeans.add(new HouseFilterTopBean("户型", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);

        // 设置recyclerview的不可滚动
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        filterTopAdapter.setActiveCall((bean, position) -> {
            // The listener is attached once, when the popup is built. On selection it takes the
            // popup's filter as the new query and reloads from the first page.
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(this, filterRecyclerview);
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter3 filter) {
                        filterTopAdapter.notifyDataSetChanged();
                        houseSearchFilter = filter;
                        refreshData();
                    }
                });
            }
            // Each tap passes the tapped tab and the current beans and filter to the popup, since
            // the filter may have been replaced since the last tap.
            mPopupWindowUtil.setCurrentPosition(position);
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.show();
        });
        // The first page loads with the default filter and without a progress dialog.
        loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载数据
     *
     * @param isLoad 是否显示加载中页面
     */
    private void loadData(boolean isLoad) {
        // isLoad also decides whether the dialog is stopped on success, so start and stop stay
        // paired.
        if (isLoad) ProgressDialogUtil.startLoad(this, "正在加载");

        RetrofitUtil.execute(new HouseRepository().getHouseInfo3(houseSearchFilter), new SObserver<PageList<HouseSecHandListBean>>() {
            @Override
            public void onSuccess(PageList<HouseSecHandListBean> pageList) {
                // Rows are appended, not replaced. A fresh query depends on refreshData having
                // cleared houses first.
                houses.addAll(pageList.getCurrentPageData());
                listAdapter.notifyDataSetChanged();
                // The empty view is set only when no rows are held after this page is added.
                if (houses.isEmpty()) {
                    View emptyView = LayoutInflater.from(SecSearchActivity.this)
                            .inflate(R.layout.empty_layout, null);
                    listAdapter.setEmptyView(emptyView);
                }
                // The total record count from the result is stored on the filter.
                houseSearchFilter.setRecoderCount(pageList.getRecoderCount());
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (isLoad) ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                SecSearchActivity.this.showShortToast(error);
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                // Sets the page to the number of full pages held, but never below 1. With a page
                // size of 10, 20 rows give page 2 and 5 rows give page 1.
                houseSearchFilter.setCurrentPage(Math.max(1, houses.size() / houseSearchFilter.getPageSize()));
                // The dialog is stopped whatever isLoad was.
                ProgressDialogUtil.stopLoad();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More is requested only when rows exist and fill whole pages. With a page size of 10, 20
        // rows fetch another page, while 25 or 0 rows mark no more data. A last page that exactly
        // fills still triggers one more request.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.addPage();
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Clears the rows and the page, fetches from the start, and re-enables load-more after a
     * finishLoadMoreWithNoMoreData.
     */
    final void refreshData() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }
}
