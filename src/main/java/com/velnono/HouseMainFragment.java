/*
 * Builds the house home screen: a search header, an auto-playing banner, an eight-entry category
 * grid that opens per-category activities, a four-tab filter bar that drops a popup, and a paged
 * list of house beans loaded from HouseRepository. One HouseSearchFilter1 instance carries the
 * keyword, the popup's filter choices and the current page into every list query. The houses list
 * is the adapter's backing data, and loadData only ever appends to it. Pull-to-refresh, the search
 * action and a popup selection all go through refresh, which clears the list and the page before
 * reloading; load-more advances the page only when the last page came back full.
 */
package com.velnono;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.velnono.dayrent.DayRentSearchActivity;
import com.velnono.newhouse.NewHouseSearchActivity;
import com.velnono.officebuilding.OfficeBuildingSearchActivity;
import com.velnono.secondhand.SecSearchActivity;
import com.velnono.shop.ShopSearchActivity;
import com.velnono.utils.PopupWindowUtil;
import com.velnono.wholerent.WholeRentDetailActivity;
import com.velnono.wholerent.WholeRentListActivity;
import com.velnono.workshop.WorkShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBanner;
import com.valvator.circle.data.bean.HouseSearchFilter1;
import com.valvator.circle.data.bean.HouseWholeRentListBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshLoadMoreListener so the SmartRefreshLayout calls onRefresh and onLoadMore on
 * this fragment.
 */
public class HouseMainFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.house_recyclerview)
    RecyclerView houseRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.house_top_banner)
    Banner houseTopBanner;
    @BindView(R.id.grid_menu_list_contianer)
    RecyclerView gridMenuListContianer;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.scroller)
    CoordinatorLayout scroller;
    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    private HouseHomeAdapter houseHomeAdapter;
    /**
     * The adapter holds this same list, so appends and clears here become visible after a notify
     * call; item clicks also index into it by adapter position.
     */
    private List<HouseWholeRentListBean> houses = new ArrayList<>();

    public static HouseMainFragment getInstance() {
        return new HouseMainFragment();
    }

    /**
     * Created in initWidget before the first load, and replaced wholesale when the filter popup
     * reports a selection; it carries paging and record count between requests.
     */
    HouseSearchFilter1 houseSearchFilter;

    @Override
    public int resourceId() {
        return R.layout.fragment_house_main_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initWidget creates houseSearchFilter and the adapter, and loadData needs
        // both, so the first load has to come last.
        initHeaderView();
        loadHouseMainBanner();
        initWidget();
        loadData(false);
    }

    private void initWidget() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseSearchFilter = new HouseSearchFilter1();
        houseRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        houseHomeAdapter = new HouseHomeAdapter(houses);
        houseRecyclerview.setAdapter(houseHomeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(
                mActivity,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.global_divider));// 将颜色设置给分隔条
        houseRecyclerview.addItemDecoration(divider);// 添加分隔条


        // The clicked position indexes straight into houses, and that bean's id goes to the detail
        // screen as "houseId".
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, WholeRentDetailActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            startActivity(intent);
        });
    }

    private void loadHouseMainBanner() {
        HouseRepository houseRepository = new HouseRepository();
        // The banner is requested once per view creation and only the success path is handled; on
        // success it autoplays every 3000 ms over the current page of banner data.
        RetrofitUtil.execute(houseRepository.getHouseBanner(), new SObserver<PageList<HouseBanner>>() {
            @Override
            public void onSuccess(PageList<HouseBanner> bannerPageList) {
                //设置内置样式
                houseTopBanner.setBannerStyle(1);
                houseTopBanner.setBannerAnimation(Transformer.Default);
                houseTopBanner.setImageLoader(new HouseTopBannerImageLoader());

                houseTopBanner.isAutoPlay(true);
                houseTopBanner.setDelayTime(3000);
                houseTopBanner.setImages(bannerPageList.getCurrentPageData());
                houseTopBanner.start();

            }

        });
    }

    private void initHeaderView() {
        // Pushes the search bar down by the status bar height so it does not sit under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(searchContainer);
        back.setOnClickListener(view -> mActivity.finish());
        // The first callback copies the chosen item's type name into the fragment's own filter as
        // its keyword; the lambda parameter shadows the field, hence this. The second callback
        // reloads from the first page.
        MainUtil.bindTopSearch(searchInput, houseSearchFilter -> {
            this.houseSearchFilter.setKeyWord(houseSearchFilter.getTypeName());
        }, mActivity, houseSearchFilter -> {
            refresh();
        });
        // Four columns with eight entries gives two rows of category buttons.
        gridMenuListContianer.setLayoutManager(new GridLayoutManager(mActivity, 4));
        gridMenuListContianer.setHasFixedSize(true);

        List<HomeMenu> dataList = new ArrayList<>();
        dataList.add(new HomeMenu("整租", R.drawable.zhengzu, WholeRentListActivity.class));
        dataList.add(new HomeMenu("合租", R.drawable.hezu, WholeRentListActivity.class));
        dataList.add(new HomeMenu("二手房", R.drawable.ershoufang, SecSearchActivity.class));
        dataList.add(new HomeMenu("商铺", R.drawable.shangpu, ShopSearchActivity.class));
        dataList.add(new HomeMenu("写字楼", R.drawable.xiezilou, OfficeBuildingSearchActivity.class));
        dataList.add(new HomeMenu("新房", R.drawable.xinfang, NewHouseSearchActivity.class));
        dataList.add(new HomeMenu("日租公寓", R.drawable.rizugongyu, DayRentSearchActivity.class));
        dataList.add(new HomeMenu("厂房仓库", R.drawable.changfangcangku, WorkShopSearchActivity.class));
        HomeMenuAdapter homeMenusAdapter = new HomeMenuAdapter(dataList);

        // Opens the activity stored on the tapped entry. The first two entries both open
        // WholeRentListActivity, and only the second adds rentType 1 to tell them apart.
        homeMenusAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, dataList.get(position).getActivity());
            if ("合租".equals(dataList.get(position).getName())) {
                intent.putExtra("rentType", 1);
            }
            startActivity(intent);
        });


        gridMenuListContianer.setAdapter(homeMenusAdapter);
        initFilterViews();
    }

    HouseFilterTopAdapter filterTopAdapter;
    ArrayList<HouseFilterTopBean> filterTopBeans;

    /**
     * Four tabs, all inactive at start; the same list is later handed to the popup so it can
     * update the tab beans.
     */
    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("户型", false));
        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Vertical scrolling is turned off so the fixed row of four tabs never scrolls inside its
        // container.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);

        // Tapping a tab first collapses the app bar without animation, then posts the popup for 1
        // ms later so it is shown after the collapse request has been handled.
        filterTopAdapter.setActiveCall((bean, position) -> {
            appbarLayout.setExpanded(false, false);
            filterRecyclerview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The popup is built once and reused; its listener refreshes the tab labels,
                    // adopts the returned filter as the new houseSearchFilter and reloads from the
                    // first page.
                    if (mPopupWindowUtil == null) {
                        mPopupWindowUtil = new PopupWindowUtil(getContext(), filterRecyclerview);
                        mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                            @Override
                            public void onSelect(HouseSearchFilter1 searchFilter1) {
                                filterTopAdapter.notifyDataSetChanged();
                                houseSearchFilter = searchFilter1;
                                refresh();
                            }
                        });
                    }
                    // Each time it opens, the popup gets the tabs, the current filter and the
                    // tapped tab position, so it reflects the latest state.
                    mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
                    mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
                    mPopupWindowUtil.setCurrentPosition(position);
                    mPopupWindowUtil.show();
                }
            }, 1);
        });
    }

    /**
     * Null until the first filter tab tap creates it.
     */
    PopupWindowUtil mPopupWindowUtil;

    /**
     * cover decides whether a blocking progress dialog is shown; every call in this class passes
     * false.
     */
    private void loadData(boolean cover) {


        if (cover) {
            ProgressDialogUtil.startLoad(mActivity, "正在加载..");
        }
        HouseRepository houseRepository = new HouseRepository();
        RetrofitUtil.execute(houseRepository.getHouseDataInfo(houseSearchFilter), new SObserver<PageList<HouseWholeRentListBean>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                // Rolls back the page that onLoadMore advanced, so the next load-more asks for the
                // same page again; for example, a failed page 3 resets the filter to page 2. Page
                // 1 is never decremented.
                if (houseSearchFilter.getCurrentPage() > 1) {
                    houseSearchFilter.setCurrentPage(houseSearchFilter.getCurrentPage() - 1);
                }
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseWholeRentListBean> pageList) {
                // Results are appended, which is why refresh must clear houses before asking for
                // page 1.
                houses.addAll(pageList.getCurrentPageData());
                houseSearchFilter.setRecoderCount(pageList.getRecoderCount());
                houseHomeAdapter.notifyDataSetChanged();
                // The empty view is set up only when nothing at all has been loaded, not when a
                // later page is empty.
                if (houses.isEmpty()) {
                    houseHomeAdapter.setHeaderAndEmpty(true);
                    View empty = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
                    empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            MainUtil.dip2px(mActivity, 180)));
                    houseHomeAdapter.setEmptyView(empty);
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (cover) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A list size that is not a multiple of the page size means the last page came back short,
        // so there is no more data. With a page size of 10, 25 items stop here, while 30 items
        // request page 4. An empty list also stops.
        if (houses.size() % houseSearchFilter.getPageSize() != 0 || houses.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            houseSearchFilter.addPage();
            loadData(false);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Clears the rows and resets paging before loading page 1, then turns load-more back on in
     * case an earlier onLoadMore had marked no more data.
     */
    final void refresh() {
        houses.clear();
        houseHomeAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }
}
