/*
 * Shows a searchable, pageable list of new-house entries, narrowed by a row of four filter tabs
 * and a keyword box. A single HouseSearchFilter6 holds the keyword, the filter choices and the
 * page number. The popup, the keyword box and incoming MessageEvents change or replace that
 * filter, and they and pull-to-refresh then call refresh, which clears the list and asks
 * HouseRepository for data. loadData appends each returned page to houses, and onLoadMore uses the
 * list size to decide whether another page can exist. Tapping a row opens NewHouseDetailActivity
 * with that house's id.
 */
package com.velnono.newhouse;

import android.content.Intent;
import android.os.Bundle;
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

import com.velnono.HouseFilterTopAdapter;
import com.velnono.HouseFilterTopBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.HoseSearchSeriBean;
import com.valvator.circle.data.bean.HouseNewListBean;
import com.valvator.circle.data.bean.HouseSearchFilter6;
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

public class NewHouseSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name_input)
    EditText nameInput;
    /**
     * Rows shown by listAdapter; the item click handler and the load-more check both read this
     * list, and its size drives paging.
     */
    private List<HouseNewListBean> houses = new ArrayList<>();
    /**
     * Current query including the page number; popup selections and MessageEvents replace the
     * whole object, so no other code should keep a stale reference to it.
     */
    HouseSearchFilter6 houseSearchFilter = new HouseSearchFilter6();


    private NewHouseListAdapter listAdapter;

    HouseFilterTopAdapter filterTopAdapter;
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Created on the first filter tab tap and reused for every later tap.
     */
    private PopupWindowUtil mPopupWindowUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_search);
        // Must follow setContentView, because binding looks views up in the window's decor view.
        ButterKnife.bind(this);
        nameInput.setHint("搜索新房");
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, 0xffffffff);
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        smartRefreshLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new NewHouseListAdapter(houses);
        // Position i indexes houses directly, so the adapter has to show this list in the same
        // order.
        listAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent(this, NewHouseDetailActivity.class);
            intent.putExtra("houseId", houses.get(i).getId());
            startActivity(intent);
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(dividerItemDecoration);
        houseListRecyclerview.setAdapter(listAdapter);

        // This replaces the listener that ButterKnife attached to the back view, so onViewClicked
        // is not reached through this view; both paths finish the activity.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        initFilterViews();
    }


    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        filterTopBeans.add(new HouseFilterTopBean("均价", false));
        filterTopBeans.add(new HouseFilterTopBean("户型", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));

        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // Four fixed columns, one for each tab, and vertical scrolling is disabled so the tab row
        // stays still.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);

        // The popup is built lazily with filterRecyclerview as its anchor. Each tap then passes it
        // the tapped position, the current tabs and the current filter before showing it.
        filterTopAdapter.setActiveCall((bean, position) -> {
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(this, filterRecyclerview);
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter6 bd) {
                        // Repaints the tabs, adopts the popup's filter object and reloads from the
                        // first page.
                        filterTopAdapter.notifyDataSetChanged();
                        houseSearchFilter = bd;
                        refresh();
                    }
                });
            }
            mPopupWindowUtil.setCurrentPosition(position);
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.show();
        });
        // Initial load with the default filter, before any keyword or tab choice.
        loadData(false);
        // The first callback stores the chosen type name as the keyword on the current filter, and
        // the second reloads; a filter object that later replaces this one keeps the keyword only
        // if it carries its own.
        MainUtil.bindTopSearch(nameInput, types -> {
            houseSearchFilter.setKeyword(types.getTypeName());
        }, this,types->{
            refresh();
        });

    }


    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events for the NewHousePage page are handled; their data must be a
        // HoseSearchSeriBean or the cast throws ClassCastException.
        if (event.getPage().equals("NewHousePage")) {
            HoseSearchSeriBean data = (HoseSearchSeriBean) event.getData();
            // The list is emptied and refilled in place rather than reassigned, which keeps the
            // same object that was handed to the adapter and the popup.
            filterTopBeans.clear();
            filterTopBeans.addAll(data.getFilterTopBeans());
            filterTopAdapter.notifyDataSetChanged();
            houseSearchFilter = data.getSearchFilter6();
            refresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A full last page means more data may exist. With page size 10, 20 rows leave remainder
        // 0, so the next page is requested; 25 rows leave 5, so no more data is shown. An empty
        // list never requests more.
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
     * Resets content and paging; setNoMoreData(false) turns load-more back on after an earlier
     * finishLoadMoreWithNoMoreData.
     */
    final void refresh() {
        // Clearing and notifying before the request keeps stale rows from being shown while the
        // first page reloads.
        houses.clear();
        listAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }

    private void loadData(boolean isShowLoading) {
        if (isShowLoading) ProgressDialogUtil.startLoad(this, "正在加载");
        RetrofitUtil.execute(new HouseRepository().getHouseInfo6(houseSearchFilter),
                new SObserver<PageList<HouseNewListBean>>() {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showShortToast(errorMsg);
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        // Rolls the page back to what the loaded rows cover, never below 1. For
                        // example, with page size 10 and 20 rows, a failed load of a further page
                        // resets the page to 2, so the next load-more advances from there again.
                        houseSearchFilter.setCurrentPage(Math.max(1, houses.size() / houseSearchFilter.getPageSize()));
                        ProgressDialogUtil.stopLoad();
                    }

                    @Override
                    public void onSuccess(PageList<HouseNewListBean> houseNewListBeanPageList) {
                        // Each response is appended, which is why refresh has to clear houses
                        // before it loads.
                        houses.addAll(houseNewListBeanPageList.getCurrentPageData());
                        houseSearchFilter.setRecoderCount(houseNewListBeanPageList.getRecoderCount());
                        listAdapter.notifyDataSetChanged();
                        // The empty view is attached only when nothing at all has loaded, such as
                        // a first page with no results.
                        if (houses.isEmpty()) {
                            listAdapter.setEmptyView(LayoutInflater.from(NewHouseSearchActivity.this).inflate(R.layout.empty_layout, null));
                        }
                        // Both finish calls are made because this one callback serves
                        // pull-to-refresh and load-more alike.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (isShowLoading) ProgressDialogUtil.stopLoad();
                    }
                });
    }
}
