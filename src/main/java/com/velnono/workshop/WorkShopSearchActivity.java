/*
 * Shows a paged list of factory and warehouse listings fetched through
 * HouseRepository.getHouseDataInfo8 with the current HouseSearchFilter8. Every request goes
 * through loadData, which appends the returned page to houses. refreshData empties the list and
 * clears the page state first, while onLoadMore moves to the next page only when the rows held
 * fill whole pages. Three paths change the query and then call refreshData: the keyword box, the
 * filter popup and a MessageEvent for page "WorkShopList". The state these paths share is
 * houseSearchFilter and filterTopBeans, which are also handed to PopupWindowUtil on each filter
 * tap.
 */
package com.velnono.workshop;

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
import com.valvator.circle.data.bean.HouseWorkShopListBean;
import com.valvator.circle.data.bean.HouseSearchFilter8;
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
 * 厂房仓库搜索界面（房产首页菜单“厂房仓库”打开）：列表、关键字搜索、顶部筛选、刷新和分页
 */
public class WorkShopSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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
    private List<HouseWorkShopListBean> houses = new ArrayList<>();
    /**
     * Built on houses; the row click handler reads houses.get(position), so adapter positions are
     * used as indexes into houses.
     */
    private WorkShopListAdapter listAdapter;
    /**
     * The popup callback and onMessageEvent replace this object rather than editing it.
     */
    HouseSearchFilter8 houseSearchFilter = new HouseSearchFilter8();
    /**
     * The four top filter tabs, built in initFilterViews. onMessageEvent refills this same list
     * object in place.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Created on the first filter tab tap and reused after that.
     */
    private PopupWindowUtil mPopupWindowUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_day_rent_list_adapter layout and sets this screen's search hint in
        // code.
        setContentView(R.layout.activity_day_rent_list_adapter);
        // Must run before any @BindView field below is used, otherwise those fields are still
        // null.
        ButterKnife.bind(this);
        nameInput.setHint("搜索厂房仓库");
        StatusBarUtils.setDarkMode(getWindow());

        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes container down by the status bar height, so the content starts below the white
        // status bar.
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);

        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        // Pull-to-refresh goes to onRefresh and pulling past the end goes to onLoadMore, both in
        // this class.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
         listAdapter = new WorkShopListAdapter(houses);
        // Opens WorkShopDetailActivity and passes the tapped row's id as the "houseId" extra.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WorkShopDetailActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);

        houseListRecyclerview.setAdapter(listAdapter);

        findViewById(R.id.back).setOnClickListener(v -> finish());

        // The tag row is filled with four fixed tags but stays hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        List<String> tags = new ArrayList<>();
        tags.add("个人");
        tags.add("精装修");
        tags.add("豪华公寓");
        tags.add("有阳台");
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(tags);
        tagsRecyclerview.setAdapter(searchTagAdapter);

        // initFilterViews also sends the first list request.
        initFilterViews();

        // The first callback copies the chosen type name into the filter's keyword, and the second
        // reloads the list through refreshData.
        MainUtil.bindTopSearch(nameInput, types -> houseSearchFilter.setKeyword(types.getTypeName()), this, types -> refreshData());
    }
    /**
     * Set in initFilterViews; the popup listener and onMessageEvent notify it after the tabs
     * change.
     */
    HouseFilterTopAdapter filterTopAdapter;
    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("类型", false));
        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);

        filterRecyclerview.setHasFixedSize(true);
        // Four columns for four tabs keep them in a single row, and vertical scrolling is turned
        // off.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);

        filterTopAdapter.setActiveCall((bean, i) -> {
            // The popup is created on the first tap, and its select listener is registered only at
            // that point.
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(this, filterRecyclerview);
                //注册事件
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter8 filter) {
                        // Redraws the tabs, adopts the filter object the popup returns, then
                        // reloads the list with it.
                        filterTopAdapter.notifyDataSetChanged();
                        houseSearchFilter = filter;
                        refreshData();
                    }
                });
            }
            // Passed again on every tap because houseSearchFilter may have been replaced since the
            // popup was created.
            mPopupWindowUtil.setCurrentPosition(i);
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.show();
        });
        // First page request; it passes false, so no progress dialog is shown.
        loadData(false);
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events for page "WorkShopList" are handled; all others are ignored.
        if (event.getPage().equals("WorkShopList")) {
            // Events for this page must carry a HoseSearchSeriBean as data, otherwise the cast
            // throws.
            HoseSearchSeriBean hoseSearchSeriBean = (HoseSearchSeriBean) event.getData();
            // Edits the list in place with clear and addAll, so filterTopBeans stays the same
            // object given to HouseFilterTopAdapter and PopupWindowUtil.
            filterTopBeans.clear();
            filterTopBeans.addAll(hoseSearchSeriBean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = hoseSearchSeriBean.getSearchFilter8();
            refreshData();
        }
    }




    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With a page size of 10, 20 rows fill two pages, so the next page is requested. 15 rows
        // or 0 rows end paging with the no-more-data footer.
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
        // Rows are cleared before the request so the new results are not appended to the old ones.
        houses.clear();
        listAdapter.notifyDataSetChanged();
        // clearPage runs before loadData so the request is built from the cleared page state.
        houseSearchFilter.clearPage();
        loadData(false);
        //每次重新设置，可以把之前设置为 true 的设置为 false
        smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * Sends one request for the filter's current page and appends the result to houses. A progress
     * dialog is shown and stopped only when isLoading is true.
     */
    private void loadData(boolean isLoading) {
        if (isLoading) {
            ProgressDialogUtil.startLoad(this, "正在加载");
        }
        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo8(houseSearchFilter), new SObserver<PageList<HouseWorkShopListBean>>() {

            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Sets the page back to the number of full pages already held, with a minimum of
                // 1. 20 rows at page size 10 gives 2, 5 rows gives 1, and 0 rows gives 1.
                houseSearchFilter.setCurrentPage(Math.max(1, houses.size() / houseSearchFilter.getPageSize()));
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseWorkShopListBean> houseBeanPageList) {
                // Appends rather than replaces, so pages accumulate until refreshData clears
                // houses.
                houses.addAll(houseBeanPageList.getCurrentPageData());
                // The total count from the response is stored on the filter object that later
                // requests use.
                houseSearchFilter.setRecoderCount(houseBeanPageList.getRecoderCount());
                listAdapter.notifyDataSetChanged();
                // The empty view is set only when no rows exist at all after this page.
                if (houses.isEmpty()) {
                    listAdapter.setEmptyView(LayoutInflater.from(WorkShopSearchActivity.this).inflate(R.layout.empty_layout, null));
                }
                // Both calls are made, so whichever indicator is running, refresh or load-more, is
                // stopped.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (isLoading) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }
}
