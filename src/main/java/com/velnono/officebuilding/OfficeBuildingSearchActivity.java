/*
 * Shows a searchable, paged list of office buildings driven by one shared HouseSearchFilter5
 * object. The rent/sale tabs, the four-slot filter bar with its popup, the search box and incoming
 * MessageEvents all write into that filter, then clear the list and reload. loadData sends the
 * filter to HouseRepository.getHouseInfo5 and appends the returned page to houses, which the list
 * adapter displays directly. Pull-to-refresh restarts at the first page, while load-more asks for
 * the next page only when the last one came back full. Tapping a row opens OfficeBuildActivity
 * with that building's id.
 */
package com.velnono.officebuilding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.velnono.shop.ShopSearchTabBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.HoseSearchSeriBean;
import com.valvator.circle.data.bean.HouseSearchFilter5;
import com.valvator.circle.data.bean.HouseWorkBuidingListBean;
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

public class OfficeBuildingSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    HouseFilterTopAdapter filterTopAdapter;
    /**
     * Query state read by every loadData call; the tabs and search box change it in place, while
     * the popup listener and onMessageEvent replace it with a new object.
     */
    HouseSearchFilter5 houseSearchFilter;
    @BindView(R.id.name_input)
    EditText nameInput;
    private ArrayList<HouseFilterTopBean> filterTopBeans;

    /**
     * Shared with listAdapter, so it is only cleared or appended to and then notified; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<HouseWorkBuidingListBean> houses = new ArrayList<>();
    private OfficeBuildListAdapter listAdapter;
    /**
     * Created on the first filter tap and reused after that, so its select listener is attached
     * only once.
     */
    private PopupWindowUtil mPopupWindowUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_search);
        ButterKnife.bind(this);
        nameInput.setHint("搜索写字楼");
        // 状态栏
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        // Must exist before initTabLayout and initFilterViews, because the tab callback and the
        // initial loadData read it.
        houseSearchFilter = new HouseSearchFilter5();
        // 首先, 顶部tab栏
        initTabLayout();
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //写字楼列表
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new OfficeBuildListAdapter(houses);
        // position indexes houses directly, which holds because the adapter was built on this same
        // list.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, OfficeBuildActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);
        houseListRecyclerview.setAdapter(listAdapter);
        // 顶部filterview
        initFilterViews();
        // 绑定搜索框
        MainUtil.bindTopSearch(nameInput, types -> houseSearchFilter.setKeyword(types.getTypeName()), this, types -> refresh());
    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("价格", false));
        filterTopBeans.add(new HouseFilterTopBean("面积", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four columns put the four headings in a single row; turning off vertical scrolling keeps
        // the bar fixed.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        // Before each show the popup gets the tapped index, the shared headings list and the
        // current filter, since the filter object may have been replaced since the last time it
        // opened.
        filterTopAdapter.setActiveCall((bean, i) -> {
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(this, filterRecyclerview);
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter5 houseSearch) {
                        // filterTopBeans was handed to the popup as the same list object, so the
                        // headings are redrawn before the returned filter is adopted and the list
                        // reloads from page one.
                        filterTopAdapter.notifyDataSetChanged();
                        houseSearchFilter = houseSearch;
                        refresh();
                    }
                });
            }
            mPopupWindowUtil.setCurrentPosition(i);
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.setTradeType(houseSearchFilter.getTradeType());
            mPopupWindowUtil.show();
        });
        // Initial load, run once after the adapter is attached and without a progress dialog.
        loadData(false);
    }

    /**
     * Appends the page described by houseSearchFilter to houses; callers that want a fresh list
     * clear houses and reset the page first. When dialog is true a blocking progress dialog is
     * shown; success stops it only in that case, while onError stops it either way.
     */
    private void loadData(boolean dialog) {
        if (dialog) {
            ProgressDialogUtil.startLoad(this, "正在加载..");
        }
        Log.d("测试写字楼", "MoneyAreaId：" + houseSearchFilter.getMoneyAreaId() + "/PayTypeId:" + houseSearchFilter.getPayTypeId());
        HouseRepository repository = new HouseRepository();
        RetrofitUtil.execute(repository.getHouseInfo5(houseSearchFilter), new SObserver<PageList<HouseWorkBuidingListBean>>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                showShortToast(s);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (houseSearchFilter.getCurrentPage() > 1) {
                    houseSearchFilter.setCurrentPage(houseSearchFilter.getCurrentPage() - 1);
                }
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseWorkBuidingListBean> houseBuidingBeanPageList) {
                houses.addAll(houseBuidingBeanPageList.getCurrentPageData());
                // The total row count arrives as a string and is parsed, then kept on the filter.
                houseSearchFilter.setRecoderCount(Integer.valueOf(houseBuidingBeanPageList.getRecoderCount()));
                listAdapter.notifyDataSetChanged();
                // Set only when nothing at all has been loaded, for example when the first page
                // returns zero rows.
                if (houses.isEmpty()) {
                    listAdapter.setEmptyView(LayoutInflater.from(OfficeBuildingSearchActivity.this).inflate(R.layout.empty_layout,null));
                }
                // Both are called whichever gesture started the load, so neither spinner is left
                // running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (dialog) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });

    }

    /**
     * Two tabs, where position 0 maps to trade type "1" and position 1 to "2"; the adapter gets
     * the same value as an int.
     */
    private void initTabLayout() {
        ArrayList<CustomTabEntity> arrayList = new ArrayList<>();
        arrayList.add(new ShopSearchTabBean("出租"));
        arrayList.add(new ShopSearchTabBean("出售"));
        tabLayout.setTabData(arrayList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs goes back to page 1 and empties the list before reloading, this
                // time with the progress dialog.
                houseSearchFilter.setTradeType(position == 0 ? "1" : "2");
                houseSearchFilter.setCurrentPage(1);
                listAdapter.setTradeType(position == 0 ? 1 : 2);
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With a page size of 10, 20 rows mean the last page was full, so the next page is
        // requested; 23 rows mean a short page came back, so loading stops. An empty list also
        // stops it.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.addPage();
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Clears the rows, resets paging and reloads without a dialog, then turns load-more back on,
     * since finishLoadMoreWithNoMoreData may have turned it off.
     */
    final void refresh() {
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * Runs on the main thread so it can update views. It reacts only to events tagged
     * "OfficeBuiling", casts their data to HoseSearchSeriBean and refills filterTopBeans in place,
     * keeping the list object that the adapter and popup share. It then adopts the event's filter
     * and reloads.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getPage().equals("OfficeBuiling")) {
            HoseSearchSeriBean data = (HoseSearchSeriBean) event.getData();
            filterTopBeans.clear();
            filterTopBeans.addAll(data.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = data.getSearchFilter5();
            refresh();
        }
    }
}
