/*
 * Lists shops for rent or for sale and lets the user narrow the list with a keyword search, a tab
 * for trade type, a four-item filter bar that opens a popup, and pull-to-refresh with paging. The
 * shared state is the houses list, which the adapter displays, and houseSearchFilter, which holds
 * trade type, keyword, page and filter choices. Every way of changing the query follows the same
 * path: clear houses, reset the page, then call loadData, which appends one page of results.
 * Paging continues only while the list length stays an exact multiple of the page size.
 */
package com.velnono.shop;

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

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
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
import com.valvator.circle.data.bean.HouseSearchFilter4;
import com.valvator.circle.data.bean.HouseShopListBean;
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
 * Registered as the refresh layout's listener, so pull-down calls onRefresh and pull-up calls
 * onLoadMore.
 */
public class ShopSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.name_input)
    EditText nameInput;
    /**
     * This exact list object is handed to ShopListAdapter, so it is only ever changed in place
     * with clear and addAll, never reassigned.
     */
    private List<HouseShopListBean> houses = new java.util.ArrayList<>();
    private ShopListAdapter listAdapter;
    /**
     * The four top filter entries. The message handler replaces their contents in place rather
     * than assigning a new list.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    HouseFilterTopAdapter filterTopAdapter;
    /**
     * The current query. It is replaced wholesale by the popup's result or by a message event, so
     * code must read the field at call time.
     */
    HouseSearchFilter4 houseSearchFilter;
    /**
     * Created lazily on the first filter tap and reused afterwards.
     */
    private PopupWindowUtil mPopupWindowUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        // Must follow setContentView so the @BindView ids exist in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        nameInput.setHint("搜索商铺");
        // Created before initTabLayout and initFilterViews because both read it, and
        // initFilterViews starts the first request with it.
        houseSearchFilter = new HouseSearchFilter4();
        initTabLayout();
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ShopListAdapter(houses);
        // Reads the row by position from houses, which the adapter displays, and passes its id and
        // tradeType to the detail screen.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent(this, ShopDetailActivity.class);
            it.putExtra("houseId", houses.get(position).getId());
            it.putExtra("tradeType", houses.get(position).getTradeType());
            startActivity(it);
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(itemDecoration);

        houseListRecyclerview.setAdapter(listAdapter);

        // The tag row is hidden, although it still gets a layout manager and an adapter with four
        // fixed tags.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tagString = new ArrayList<>();
        tagString.add("个人");
        tagString.add("精装修");
        tagString.add("豪华公寓");
        tagString.add("有阳台");
        SearchTagAdapter tagAdapter = new SearchTagAdapter(tagString);
        tagsRecyclerview.setAdapter(tagAdapter);
        // Also triggers the first load, so it has to run after the list adapter and the refresh
        // layout are set up.
        initFilterViews();
        // The first callback stores the chosen type's name as the keyword; the second reloads from
        // the first page.
        MainUtil.bindTopSearch(nameInput, types -> houseSearchFilter.setKeyWord(types.getTypeName()), this, types -> refreshData());
    }

    /**
     * Fetches the page described by houseSearchFilter and appends it to houses; it never clears,
     * so callers reset the list first. The flag last only controls the progress dialog.
     */
    private void loadData(boolean last) {
        if (last)
            ProgressDialogUtil.startLoad(this, "正在加载..");
        RetrofitUtil.execute(new HouseRepository().getHouseInfo4(houseSearchFilter), new SObserver<PageList<HouseShopListBean>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
                ProgressDialogUtil.stopLoad();
                // Step the page back to the last one fully loaded, so the failed page is requested again.
                int loadedPages = houses.size() / houseSearchFilter.getPageSize();
                houseSearchFilter.clearPage();
                for (int i = 1; i < loadedPages; i++) {
                    houseSearchFilter.addPage();
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(PageList<HouseShopListBean> data) {
                // Results are appended; onLoadMore relies on this to accumulate pages, and refresh
                // paths clear the list beforehand.
                houses.addAll(data.getCurrentPageData());
                houseSearchFilter.setRecoderCount(data.getRecoderCount());
                listAdapter.notifyDataSetChanged();

                // The empty view is set only when nothing at all has been loaded for the current
                // query.
                if (houses.isEmpty()) {
                    listAdapter.setEmptyView(LayoutInflater.from(ShopSearchActivity.this).inflate(R.layout.empty_layout, null));
                }
                // Both are finished because the same callback serves a pull-down refresh and a
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (last)
                    ProgressDialogUtil.stopLoad();

            }
        });
    }

    /**
     * Builds a fixed bar of four filter entries in a four-column grid with vertical scrolling
     * turned off, then starts the initial load.
     */
    private void initFilterViews() {
        filterTopBeans = new java.util.ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("价格", false));
        filterTopBeans.add(new HouseFilterTopBean("面积", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        filterTopAdapter.setActiveCall((filterTopBean, position) -> {
            // The popup is built once; its select listener swaps in the returned filter and
            // reloads from page one.
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(ShopSearchActivity.this, filterRecyclerview);
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter4 searchFilter4) {
                        filterTopAdapter.notifyDataSetChanged();
                        houseSearchFilter = searchFilter4;
                        refreshData();
                    }
                });
            }
            // Before each show, the tapped position, the shared beans, the current filter and its
            // trade type are pushed again, because the filter may have been replaced since the
            // last show.
            mPopupWindowUtil.setCurrentPosition(position);
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.setTradeType(houseSearchFilter.getTradeType());
            mPopupWindowUtil.show();
        });
        // Initial load, shown without a progress dialog.
        loadData(false);
    }

    /**
     * Tab 0 maps to trade type "1" and tab 1 to "2"; the adapter is told whether rent mode is
     * active.
     */
    private void initTabLayout() {
        ArrayList<CustomTabEntity> tab = new ArrayList<>();
        tab.add(new ShopSearchTabBean("出租"));
        tab.add(new ShopSearchTabBean("出售"));
        tabLayout.setTabData(tab);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                listAdapter.setRent(position == 0);
                houseSearchFilter.setTradeType(position == 0 ? "1" : "2");
                // The page is reset and the list emptied before loading, so results from the other
                // trade type are not mixed in. Here loadData(true) shows the dialog.
                houseSearchFilter.clearPage();
                houses.clear();
                listAdapter.notifyDataSetChanged();
                loadData(true);
                smartRefreshLayout.setNoMoreData(false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More data is assumed only when the list is non-empty and its size is an exact multiple
        // of the page size. With a page size of 10: 20 rows request the next page, while 17 rows
        // or 0 rows end paging.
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
     * The order matters: clear the list, reset the page, then request. Finally, clear the
     * no-more-data state left by finishLoadMoreWithNoMoreData so pull-up works again.
     */
    final void refreshData() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged "ShopList" are handled. Their data is cast to HoseSearchSeriBean, so
        // any other payload under that tag would throw ClassCastException.
        if (event.getPage().equals("ShopList")) {
            HoseSearchSeriBean bean = ( HoseSearchSeriBean) event.getData();
            // The contents are replaced in place, keeping the same list object that was given to
            // the filter adapter and the popup.
            filterTopBeans.clear();
            filterTopBeans.addAll(bean.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = bean.getSearchFilter4();
            refreshData();
        }
    }
}
