/*
 * Shows a searchable, filterable, paged list of second-hand cars under an auto-playing banner. One
 * SecCarFilterBean holds every criterion: keyword, area, brand, car type, price and page. The
 * search bar, the filter popups and EventBus messages each change that bean and then call refresh.
 * refresh empties the list, resets the page and fetches page one through loadData. loadData
 * appends each fetched page to the shared cars list that the adapter shows, and onLoadMore moves
 * to the next page only while the last fetch looks like a full page.
 */
package com.lorvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.lorvetra.adapter.CarMainAdapter;
import com.lorvetra.entity.CarMainEntity;
import com.lorvetra.entity.SecCarFilterBean;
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
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh-layout listener itself, so pull-down and pull-up gestures arrive in
 * onRefresh and onLoadMore below.
 */
public class CarListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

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
    @BindView(R.id.achor_view)
    View achorView;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.cars_recyclerview)
    RecyclerView carsRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scroller)
    CoordinatorLayout scroller;


    /**
     * Carries every query criterion sent with getSecCars. The filter handlers change it in place,
     * while onMessageEvent replaces it outright.
     */
    private SecCarFilterBean carFilterBean;

    private CarMainAdapter carMainAdapter;
    /**
     * Owned by this activity and handed to the adapter by reference, so changes appear only after
     * a notify call.
     */
    private List<CarMainEntity> cars = new ArrayList<>();
    private int requestGeneration = 0;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        titleBar.getCenterSearchEditText().setHint("搜索");
        titleBar.getCenterSearchRightImageView().setVisibility(View.GONE);
        // Both action codes copy the typed text into the filter and restart from page one. Only
        // action 6 also hides the soft keyboard.
        titleBar.setListener((view, action, searchKey) -> {
            if (action == 6) {
                carFilterBean.setKeyword(titleBar.getSearchKey());
                refresh();
                KeyboardUtils.hideSoftInput(this);
            }
            if (action == 8) {
                carFilterBean.setKeyword(titleBar.getSearchKey());
                refresh();
            }

        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Posted so it runs after the title bar is laid out, dropping the search field's initial
        // focus and keyboard.
        titleBar.post(()->{
            titleBar.getCenterSearchEditText().clearFocus();
            KeyboardUtils.hideSoftInput(this);
        });

        // Created after the search listener is registered, which works because that listener reads
        // it only when a search action fires later.
        carFilterBean = new SecCarFilterBean();


        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        carsRecyclerview.addItemDecoration(itemDecoration);

        carsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carMainAdapter = new CarMainAdapter(cars);
        carsRecyclerview.setAdapter(carMainAdapter);

        // position indexes cars directly, so the list and the adapter must stay in step.
        carMainAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, CarDetailActivity.class);
            intent.putExtra("carId",cars.get(position).getId());

            startActivity(intent);
        });
        loadBanner();
        loadData(false);

    }

    private void loadBanner() {
        CarRepository carRepository = new CarRepository();
        RetrofitUtil.execute(carRepository.getCarBanner2(),new SObserver<PageList<HouseBanner>>() {
            @Override
            public void onSuccess(PageList<HouseBanner> data) {
                banner.setBannerStyle(1);
                banner.setBannerAnimation(Transformer.Default);
                banner.setImageLoader(new HouseTopBannerImageLoader(false));
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setImages(data.getCurrentPageData());
                banner.start();
            }
        });
    }

    /**
     * show only controls the blocking progress dialog; the request is the same either way.
     */
    private void loadData(boolean show) {
        if (show){
            ProgressDialogUtil.startLoad(this,"正在加载..");
        }
        CarRepository carRepository = new CarRepository();
        final int generation = requestGeneration;

        RetrofitUtil.execute(carRepository.getSecCars(carFilterBean),new SObserver<PageList<CarMainEntity>>() {
            @Override
            public void onError( String message) {
                super.onError(message);
                showShortToast(message);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess( PageList<CarMainEntity> data) {
                // an answer asked for before the last refresh belongs to the old filter
                if (generation != requestGeneration) {
                    return;
                }
                // Appends rather than replaces. refresh clears the list first, so page one starts
                // empty and later pages stack up.
                cars.addAll(data.getCurrentPageData());
                // Stores the server's total record count back into the filter, converting it from
                // its string form.
                carFilterBean.setRecoderCount(Integer.valueOf(data.getRecoderCount()));
                carMainAdapter.notifyDataSetChanged();
                // Only when nothing has accumulated does the adapter get an empty view, 180 dp
                // tall, shown together with the header.
                if (cars.isEmpty()) {
                    carMainAdapter.setHeaderAndEmpty(true);
                    View emptyView = LayoutInflater.from(CarListActivity.this).inflate(R.layout.empty_layout, null);
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MainUtil.dip2px(CarListActivity.this, 180)));
                    carMainAdapter.setEmptyView(emptyView);
                }
                // Both finish calls run whichever gesture started the request, so neither
                // indicator keeps spinning after a success.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (show){
                    ProgressDialogUtil.stopLoad();
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // 'carList' is the same tag sent as the 'page' extra in onViewClicked. A matching event's
        // data replaces the whole filter bean rather than merging into it.
        if (event.getPage().equals("carList")) {
            carFilterBean = (SecCarFilterBean) event.getData();
            refresh();
        }
    }

    /**
     * Order matters. The list is cleared and the page reset before loadData, so the new first page
     * is not appended after old rows. setNoMoreData(false) turns load-more back on after an
     * earlier end-of-data state.
     */
    private void refresh() {
        requestGeneration++;
        cars.clear();
        carMainAdapter.notifyDataSetChanged();
        carFilterBean.clearPage();
        loadData(false);
        smartRefreshLayout.setNoMoreData(false);
    }




    @OnClick(R.id.more_select_btn)
    public void onViewClicked() {
        // Collapses the app bar at once, without animation, before opening the full filter screen.
        // The other filter buttons do the same before showing their popups.
        appbarLayout.setExpanded(false,false);

        Intent intent = new Intent(this, CarMainMoreFilterActivity.class);
        intent.putExtra("filter", carFilterBean);
        intent.putExtra("page", "carList");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A full last page is taken to mean more may exist. With a page size of 10, 20 rows
        // request the next page, while 23 rows or 0 rows end loading with no more data.
        if ((cars.size() % carFilterBean.getPageSize() == 0) && (!cars.isEmpty())) {
            carFilterBean.addPage();
            loadData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @OnClick(R.id.area_select_btn)
    public void onAreaSelectBtnClicked() {
        appbarLayout.setExpanded(false,false);

        // Choosing an area sets cid, puts the area name on the button and reloads from page one.
        CarFilterUtil.showSingleAreaPop(this, achorView, types -> {
            carFilterBean.setCid(types.getId());
            areaSelectTv.setText(types.getTypeName());
            refresh();
        });
    }

    private BrandShowUtil brandShowUtil = new BrandShowUtil();

    @OnClick(R.id.pinpai_select_bt)
    public void onPinpaiSelectBtClicked() {
        appbarLayout.setExpanded(false,false);
        // The first callback only records the brand and the label; the reload happens in the
        // second callback, when a car type is chosen.
        brandShowUtil.showBrandFilterPop(this, achorView, types -> {
                    pinpaiSelectTv.setText(types.getTypeName());
                    // For the '不限' entry the button returns to its default label '品牌'.
                    if (types.getTypeName().equals("不限")){
                        pinpaiSelectTv.setText("品牌");
                    }
                    carFilterBean.setBrandId(types.getId());
                }, types -> {
                    carFilterBean.setCarTypeId(types.getId());
                    refresh();
                }
        );
    }

    @OnClick(R.id.price_select_btn)
    public void onPriceSelectBtnClicked() {
        appbarLayout.setExpanded(false,false);

        CarFilterUtil.showSingleTypePop(this, achorView, 5, types -> {
            priceSelectTv.setText(types.getTypeName());
            // Same pattern as the brand label: '不限' restores '价格'. Any choice sets the price id
            // and reloads.
            if (types.getTypeName().equals("不限")){
                priceSelectTv.setText("价格");
            }
            carFilterBean.setSalePriceId(types.getId());
            refresh();
        });
    }


}
