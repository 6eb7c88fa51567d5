/*
 * Shows a pageable, filterable list of new cars under a rotating banner, and opens a detail screen
 * for the tapped car. Every filter change writes into the one NewCarFilterBean and then calls
 * refresh(), which clears the list, resets paging and calls loadData(). Filter changes come from
 * the search text, from the area, brand and price popups, and from the separate filter screen as a
 * MessageEvent. Pull-to-refresh goes through the same refresh(), while load-more moves to the next
 * page and appends its rows. A generation counter lets each response tell whether a refresh
 * happened after it was requested, so stale pages are dropped.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.velnono.HouseTopBannerImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvetra.adapter.NewCarAdapter;
import com.lorvetra.entity.NewCarEntity;
import com.lorvetra.entity.NewCarFilterBean;
import com.lorvetra.util.BrandShowUtil;
import com.lorvetra.util.CarFilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.HouseBanner;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.view.Banner;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh-layout listener itself, so the pull and scroll-to-end gestures registered
 * in onCreate arrive at onRefresh and onLoadMore below.
 */
public class NewCarListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.area_select_tv)
    TextView areaSelectTv;
    @BindView(R.id.area_select_btn)
    LinearLayout areaSelectBtn;
    @BindView(R.id.pinpai_select_tv)
    TextView pinpaiSelectTv;
    @BindView(R.id.pinpai_select_bt)
    LinearLayout pinpaiSelectBt;
    @BindView(R.id.price_select_tv)
    TextView priceSelectTv;
    @BindView(R.id.price_select_btn)
    LinearLayout priceSelectBtn;
    @BindView(R.id.more_select_tv)
    TextView moreSelectTv;
    @BindView(R.id.more_select_btn)
    LinearLayout moreSelectBtn;
    /**
     * Anchor below which every filter popup in this class is shown.
     */
    @BindView(R.id.achor_view)
    View achorView;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;


    @BindView(R.id.cars_recyclerview)
    RecyclerView carsRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private NewCarAdapter carAdapter;
    /**
     * Rows behind the adapter; refresh() empties it and each successful page is appended, so item
     * click positions index straight into it.
     */
    private List<NewCarEntity> cars = new ArrayList<>();
    /**
     * Only refresh() bumps this; loadData() captures it so a response can tell it was requested
     * before the latest refresh.
     */
    private int requestGeneration = 0;
    private BrandShowUtil brandShowUtil = new BrandShowUtil();
    /**
     * Holds the current keyword, filter ids, page and record count, and is sent with every list
     * request; created in onCreate and replaced whole by onMessageEvent.
     */
    private NewCarFilterBean carFilterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_list);
        ButterKnife.bind(this);

        titleBar.getLeftCustomView().setOnClickListener(v -> finish());

        titleBar.getCenterSearchEditText().setHint("搜索");
        titleBar.getCenterSearchRightImageView().setVisibility(View.GONE);
        // Submit and delete both copy the title bar's current search text into the filter and
        // reload from page one; only submit also hides the keyboard.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_SEARCH_SUBMIT) {
                carFilterBean.setKeyword(titleBar.getSearchKey());
                refresh();
                KeyboardUtils.hideSoftInput(this);

            }


            if (action == CommonTitleBar.ACTION_SEARCH_DELETE) {
                carFilterBean.setKeyword(titleBar.getSearchKey());
                refresh();
            }
        });

        // Returning false lets the edit text go on handling the touch normally after focus is
        // requested.
        titleBar.getCenterSearchEditText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                titleBar.getCenterSearchEditText().requestFocus();
                return false;
            }
        });
        // The title bar listener above reads this field only when an action fires, which is after
        // this assignment.
        carFilterBean = new NewCarFilterBean();

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.global_divider);
        mDividerItemDecoration.setDrawable(divider);
        carsRecyclerview.addItemDecoration(mDividerItemDecoration);
        carsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new NewCarAdapter(cars);
        carsRecyclerview.setAdapter(carAdapter);

        // Position indexes the cars list, and the detail screen receives that car's id under the
        // key "carId".
        carAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(NewCarListActivity.this, NewCarDetailActivity.class);
            intent.putExtra("carId", cars.get(position).getId());
            startActivity(intent);
        });

        loadBanner();

        // First page with a fresh filter, without the progress dialog.
        loadData(false);

    }

    /**
     * Requests the page described by carFilterBean and appends its rows to cars. Every call in
     * this class passes false, so the dialog is started here only when a caller asks for it.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) {
            ProgressDialogUtil.startLoad(this, "正在加载..");
        }
        // Snapshot of the counter at request time, compared in onSuccess. Example: page 3 is in
        // flight at generation 2, the user picks a price so refresh() makes it 3; when page 3
        // arrives, 2 != 3 and it is discarded instead of being appended to the new filter's list.
        final int generation = requestGeneration;

        RetrofitUtil.execute(new CarRepository().getNewCarList(carFilterBean), new SObserver<PageList<NewCarEntity>>() {

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                showShortToast(errorInfo);

                // Both indicators are finished because this method serves pull-to-refresh and
                // load-more alike; the dialog is stopped whether or not it was started.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<NewCarEntity> result) {
                // an answer asked for before the last refresh belongs to the old filter
                if (generation != requestGeneration) {
                    return;
                }
                // Appends rather than replaces: refresh() has already emptied the list, so page
                // one lands in an empty list and later pages extend it.
                cars.addAll(result.getCurrentPageData());
                // Stores the server's total count, parsed from its string form, back into the
                // filter.
                carFilterBean.setRecoderCount(Integer.valueOf(result.getRecoderCount()));
                carAdapter.notifyDataSetChanged();


                // Appended pages keep earlier rows, so the list is empty here only after a first
                // page with no rows. The empty view then gets a height of 180 dp converted to
                // pixels.
                if (cars.isEmpty()) {
                    carAdapter.setHeaderAndEmpty(true);
                    View emptyView = LayoutInflater.from(com.lorvetra.activity.NewCarListActivity.this).inflate(R.layout.empty_layout, null);
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            MainUtil.dip2px(com.lorvetra.activity.NewCarListActivity.this, 180)));
                    carAdapter.setEmptyView(emptyView);
                }

                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (showLoading) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }

    /**
     * Fetches banner items and configures the banner only on success, so a failed request leaves
     * it unstarted; slides advance every 3000 ms.
     */
    private void loadBanner() {
        RetrofitUtil.execute(new CarRepository().getCarBanner2(), new SObserver<PageList<HouseBanner>>() {
            @Override
            public void onSuccess(PageList<HouseBanner> result) {

                //设置banner样式
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.Default);
                //设置自定义图片加载器
                banner.setImageLoader(new HouseTopBannerImageLoader(false));
                //设置是否自动轮播
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                banner.setImages(result.getCurrentPageData());
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A full last page is taken to mean more may follow. Example with a page size of 10: 20
        // loaded rows gives 20 % 10 == 0, so the next page is requested; 17 rows means the last
        // page was short, so load-more is marked finished. An empty list never pages forward.
        if (cars.size() % carFilterBean.getPageSize() == 0 && !cars.isEmpty()) {
            carFilterBean.addPage();
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }


    /**
     * Order matters. The counter is bumped first so responses still in flight are ignored. The
     * list is cleared and the adapter told at once, so no row points past the new size. The page
     * is reset before loadData() reads the filter.
     */
    private void refresh() {
        requestGeneration++;
        cars.clear();
        carAdapter.notifyDataSetChanged();
        carFilterBean.clearPage();
        loadData(false);
        // Re-enables load-more, which onLoadMore may have switched off for the previous filter.
        smartRefreshLayout.setNoMoreData(false);
    }


    @OnClick(R.id.area_select_btn)
    public void onAreaSelectBtnClicked() {
        // Collapses the app bar instantly before the popup opens under the anchor view; the brand
        // and price buttons and the more-filters button do the same.
        appbarLayout.setExpanded(false, false);
        CarFilterUtil.showSingleAreaPop(this, achorView, types -> {
            carFilterBean.setCid(types.getId());
            areaSelectTv.setText(types.getTypeName());
            refresh();
        });
    }


    @OnClick({R.id.pinpai_select_bt})
    public void onPinpaiSelectBtClicked() {
        appbarLayout.setExpanded(false, false);
        // Takes two callbacks. The first only records the brand and its label, reverting the label
        // to "品牌" when "不限" is chosen. The second sets the car type and reloads, so the list
        // changes only once that second selection is made.
        brandShowUtil.showBrandFilterPop(this, achorView,
                types -> {

                    pinpaiSelectTv.setText(types.getTypeName());
                    if (types.getTypeName().equals("不限")) {
                        pinpaiSelectTv.setText("品牌");
                    }
                    carFilterBean.setBrandId(types.getId());
                },
                types -> {
                    carFilterBean.setCarTypeId(types.getId());
                    refresh();
                });
    }


    @OnClick({R.id.price_select_btn})
    public void onPriceSelectBtnClicked() {
        appbarLayout.setExpanded(false, false);
        // Choosing "不限" resets the label to "价格"; the chosen id goes into the filter either way
        // before the reload.
        CarFilterUtil.showSingleTypePop(this, achorView, 5, types -> {
            priceSelectTv.setText(types.getTypeName());
            if (types.getTypeName().equals("不限")) {
                priceSelectTv.setText("价格");
            }
            carFilterBean.setSalePriceId(types.getId());
            refresh();
        });
    }


    @OnClick(R.id.more_select_btn)
    public void onViewClicked() {
        appbarLayout.setExpanded(false, false);

        Intent intent = new Intent(this, NewCarFilterActivity.class);
        // Hands the current filter to the filter screen along with the page tag that
        // onMessageEvent checks when the result comes back.
        intent.putExtra("filter", carFilterBean);
        intent.putExtra("page", "newCarList");
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so it can update the adapter directly; only events tagged
     * "newCarList" apply. The filter is replaced by the event's object rather than merged, then
     * the list reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.getPage().equals("newCarList")) {
            carFilterBean = (NewCarFilterBean) event.getData();
            refresh();
        }
    }
}
