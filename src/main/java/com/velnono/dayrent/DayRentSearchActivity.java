/*
 * Shows a searchable, filterable, paged list of day-rent houses. One HouseSearchFilter7 carries
 * the keyword, filter choices and page number. The search box, the popup filter panel and incoming
 * MessageEvents all change it and then call refreshData, which empties houses, resets the page and
 * calls loadData. Load-more advances the page instead, and loadData appends the results. loadData
 * requests a page through HouseRepository and, on success, appends to houses, records the total
 * count and ends the refresh and load-more animations.
 */
package com.velnono.dayrent;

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
import com.valvator.circle.data.bean.HouseDayRentListBean;
import com.valvator.circle.data.bean.HouseSearchFilter7;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日租房搜索界面
 */
public class DayRentSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name_input)
    EditText nameInput;
    /**
     * Rows for listAdapter; items build up across pages until refreshData clears it.
     */
    private List<HouseDayRentListBean> houses = new ArrayList<>();
    private DayRentListAdapter listAdapter;
    /**
     * The popup callback and onMessageEvent replace this object rather than editing it.
     */
    HouseSearchFilter7 houseSearchFilter = new HouseSearchFilter7();
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Created on the first filter tab tap and reused after that.
     */
    private PopupWindowUtil mPopupWindowUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent_list_adapter);
        ButterKnife.bind(this);
        nameInput.setHint("搜索日租房");
        StatusBarUtils.setDarkMode(getWindow());

        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes the content down by the status bar height so it does not sit under the white
        // status bar.
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);

        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
         listAdapter = new DayRentListAdapter(houses);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DayRentActivity.class);
            // The row is looked up in houses, the list the adapter was built with, and its id is
            // passed as the "houseId" extra.
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);

        houseListRecyclerview.setAdapter(listAdapter);

        findViewById(R.id.back).setOnClickListener(v -> finish());

        // The tag row is filled with fixed tags but stays hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        List<String> tags = new ArrayList<>();
        tags.add("个人");
        tags.add("精装修");
        tags.add("豪华公寓");
        tags.add("有阳台");
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(tags);
        tagsRecyclerview.setAdapter(searchTagAdapter);

        initFilterViews();

        // The first callback copies the chosen type name into the filter keyword; the second
        // reloads from page one.
        MainUtil.bindTopSearch(nameInput, types -> houseSearchFilter.setKeyword(types.getTypeName()), this, types -> refreshData());
    }
    HouseFilterTopAdapter filterTopAdapter;
    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("房屋类型", false));
        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);

        filterRecyclerview.setHasFixedSize(true);
        // Four columns hold the four tabs in one row, and vertical scrolling is turned off so the
        // strip never scrolls.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);

        filterTopAdapter.setActiveCall((bean, i) -> {
            // Built once, so the select listener is registered only one time.
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(this, filterRecyclerview);
                //注册事件
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter7 filter) {
                        // Redraws the tabs, whose beans were handed to the popup, then adopts the
                        // returned filter and reloads from page one.
                        filterTopAdapter.notifyDataSetChanged();
                        houseSearchFilter = filter;
                        refreshData();
                    }
                });
            }
            // Each tap gives the popup the tapped tab index and the current tab beans and filter
            // before showing it, so it opens on the current state.
            mPopupWindowUtil.setCurrentPosition(i);
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.show();
        });
        // First load of page one, with no progress dialog.
        loadData(false);
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged "DayRentList" are handled; their data must be a HoseSearchSeriBean,
        // or the cast throws.
        if (event.getPage().equals("DayRentList")) {
            HoseSearchSeriBean hoseSearchSeriBean = (HoseSearchSeriBean) event.getData();
            // The tab list is refilled in place rather than reassigned, then redrawn.
            filterTopBeans.clear();
            filterTopBeans.addAll(hoseSearchSeriBean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = hoseSearchSeriBean.getSearchFilter7();
            refreshData();
        }
    }




    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A full last page means more data may exist: with a page size of 10, 20 loaded items
        // request the next page, while 23 or 0 end with no more data.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) { // 表示还有数据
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
     * 刷新列表
     */
    final void refreshData() {
        // Order matters: houses is emptied and the page reset before the request, so the response
        // fills from page one instead of being appended after old rows.
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        //每次重新设置，可以把之前设置为 true 的设置为 false
        smartRefreshLayout.setNoMoreData(false);
    }

    private void loadData(boolean isLoading) {
        // When isLoading is true a blocking progress dialog is shown; onSuccess or onError stops
        // it.
        if (isLoading) {
            ProgressDialogUtil.startLoad(this, "正在加载");
        }
        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo7(houseSearchFilter), new SObserver<PageList<HouseDayRentListBean>>() {

            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (houseSearchFilter.getCurrentPage() > 1) {
                    houseSearchFilter.setCurrentPage(houseSearchFilter.getCurrentPage() - 1);
                }
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseDayRentListBean> houseBeanPageList) {
                // Results are appended, so a fresh search depends on refreshData having cleared
                // houses first.
                houses.addAll(houseBeanPageList.getCurrentPageData());
                // Stores the server's total record count in the filter.
                houseSearchFilter.setRecoderCount(houseBeanPageList.getRecoderCount());
                listAdapter.notifyDataSetChanged();
                // The empty view is installed only when no rows exist after the load.
                if (houses.isEmpty()) {
                    listAdapter.setEmptyView(LayoutInflater.from(DayRentSearchActivity.this).inflate(R.layout.empty_layout, null));
                }
                // Both end calls are made because the same callback serves pull-to-refresh and
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (isLoading) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }
}
