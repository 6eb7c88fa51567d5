/*
 * Shows a paged, searchable list of rental houses for one of two rent types, chosen by the
 * "rentType" intent extra, with a four-tab filter bar that opens a popup and
 * pull-to-refresh/load-more. Every query goes through one shared HouseSearchFilter1. The search
 * box, the popup and the paging callbacks change its keyword, page and record count, and loadData
 * sends it to one of two repository calls. Results are appended to houses, which the list adapter
 * reads directly, so refreshData must clear houses and reset the page before reloading. Tapping a
 * row opens WholeRentDetailActivity with that house's id and the same rent type.
 */
package com.velnono.wholerent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.velnono.HouseHomeAdapter;
import com.velnono.utils.PopupWindowUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter1;
import com.valvator.circle.data.bean.HouseWholeRentListBean;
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

public class WholeRentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name_input)
    EditText nameInput;

    /**
     * This same list instance is handed to houseHomeAdapter, so changing it and then calling
     * notifyDataSetChanged is what updates the screen, and item clicks index into it by adapter
     * position.
     */
    private List<HouseWholeRentListBean> houses = new ArrayList<>();
    private HouseHomeAdapter houseHomeAdapter;
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * This is the shared query state. The popup's onSelect replaces it wholesale, so always read
     * it through this field rather than keeping an earlier reference.
     */
    HouseSearchFilter1 houseSearchFilter = new HouseSearchFilter1();
    private PopupWindowUtil mPopupWindowUtil;

    /**
     * 0 selects the first repository call, search hint and filter label; any other value selects
     * the alternatives.
     */
    private int rentType = 0;
    HouseFilterTopAdapter filterTopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_renet_list);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(container);
        // If the extra is missing, the default is 0, the first rent type.
        rentType = getIntent().getIntExtra("rentType", 0);
        if (rentType == 0) {
            nameInput.setHint("搜索整租");
        } else {
            nameInput.setHint("搜索合租");
        }

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseHomeAdapter = new HouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(rentType);
        // Using position directly on houses is valid only because the adapter's data is this very
        // list.
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WholeRentDetailActivity.class);
            intent.putExtra("houseId", houses.get(position).getId());
            intent.putExtra("rentType", rentType);
            startActivity(intent);
        });
        houseListRecyclerView.setAdapter(houseHomeAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        houseListRecyclerView.addItemDecoration(itemDecoration);

        // The tag row is built and given an adapter, but it stays hidden.
        tagsRecyclerview.setVisibility(View.GONE);
        tagsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tags = new ArrayList<>();
        tags.add("个人");
        tags.add("精装修");
        tags.add("豪华公寓");
        tags.add("有阳台");
        SearchTagAdapter tagAdapter = new SearchTagAdapter(tags);
        tagsRecyclerview.setAdapter(tagAdapter);

        initFilterViews();
        // The first page is requested without a progress dialog, using the filter's initial page.
        loadData(false);

        // The first lambda only stores the chosen type name as the filter keyword; the second
        // reloads from the first page through refreshData.
        MainUtil.bindTopSearch(nameInput, types -> houseSearchFilter.setKeyWord(types.getTypeName()), this, types -> {
            refreshData();
        });
    }

    /**
     * Every current caller passes false. The error path stops the dialog whether or not one was
     * started.
     */
    private void loadData(boolean showDialog) {
        if (showDialog) {
            ProgressDialogUtil.startLoad(WholeRentListActivity.this, "正在加载..");
        }
        // rentType 0 uses getHouseDataInfo and any other value uses getHouseDataInfo2, both with
        // the shared filter, so its page and keyword decide which rows come back.
        RetrofitUtil.execute(rentType == 0 ? new HouseRepository().getHouseDataInfo(houseSearchFilter)
                : new HouseRepository().getHouseDataInfo2(houseSearchFilter), new SObserver<PageList<HouseWholeRentListBean>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                WholeRentListActivity.this.showShortToast(msg);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                houseSearchFilter.setCurrentPage(Math.max(1, houses.size() / houseSearchFilter.getPageSize()));
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseWholeRentListBean> houseWholeRentListBeanPageList) {
                // Rows are appended, not replaced, so later pages follow earlier ones; only
                // refreshData empties the list.
                houses.addAll(houseWholeRentListBeanPageList.getCurrentPageData());
                // The server's total record count is stored back on the filter for later queries.
                houseSearchFilter.setRecoderCount(houseWholeRentListBeanPageList.getRecoderCount());
                houseHomeAdapter.notifyDataSetChanged();
                // The empty view is attached only when the list is still empty after this load,
                // meaning nothing has loaded at all.
                if (houses.isEmpty()) {
                    View inflate = LayoutInflater.from(WholeRentListActivity.this).inflate(R.layout.empty_layout, null);
                    houseHomeAdapter.setEmptyView(inflate);
                }
                // Both refresh and load-more are finished whichever gesture started the request,
                // so neither spinner is left running after success.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (showDialog) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }

    private void initFilterViews() {
        filterTopBeans = new ArrayList<>();
        filterTopBeans.add(new HouseFilterTopBean("全太原", false));
        if (rentType == 0) {
            filterTopBeans.add(new HouseFilterTopBean("户型", false));
        } else {
            filterTopBeans.add(new HouseFilterTopBean("卧室", false));
        }

        filterTopBeans.add(new HouseFilterTopBean("租金", false));
        filterTopBeans.add(new HouseFilterTopBean("更多", false));
        filterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);

        filterTopAdapter.setActiveShow(false);
        filterRecyclerview.setHasFixedSize(true);
        // The four tabs sit in one fixed row of four columns, with vertical scrolling turned off.
        filterRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerview.setAdapter(filterTopAdapter);
        filterTopAdapter.setActiveCall((bean, position) -> {
            // The popup is created on the first tab tap and then reused, so its listener is
            // registered only once.
            if (mPopupWindowUtil == null) {
                mPopupWindowUtil = new PopupWindowUtil(this, filterRecyclerview);
                mPopupWindowUtil.setListener(new PopupWindowUtil.OnSelectListener() {
                    @Override
                    public void onSelect(HouseSearchFilter1 houseSearchFilter) {
                        filterTopAdapter.notifyDataSetChanged();
                        // The filter returned by the popup becomes the shared filter, and the list
                        // reloads from the first page.
                        WholeRentListActivity.this.houseSearchFilter = houseSearchFilter;
                        refreshData();
                    }
                });
            }
            // These values are sent again on every tap, so the popup sees the current tab beans,
            // the current filter and which tab was tapped.
            mPopupWindowUtil.setFilterTopBeans(filterTopBeans);
            mPopupWindowUtil.setHouseSearchFilter(houseSearchFilter);
            mPopupWindowUtil.setCurrentPosition(position);
            mPopupWindowUtil.show();
        });
    }

    @OnClick(R.id.back)
    void setBackOn() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A full last page suggests more rows exist. With pageSize 10 and 20 houses, 20 % 10 == 0,
        // so the page advances and the next page is appended. With 15 houses the remainder is 5,
        // so load-more is marked finished. An empty list also stops.
        if (houses.size() % houseSearchFilter.getPageSize() == 0 && !houses.isEmpty()) {
            houseSearchFilter.addPage();
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * The rows and the page are cleared first so that onSuccess's append starts from empty. The
     * no-more-data flag is reset so load-more works again after an earlier end of list.
     */
    final void refreshData() {
        houses.clear();
        houseHomeAdapter.notifyDataSetChanged();
        houseSearchFilter.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }
}
