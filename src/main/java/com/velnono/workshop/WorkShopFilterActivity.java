/*
 * Lets the user edit a search filter passed in by the caller, either through a row of top tabs or
 * through a panel of extra options. It then posts the result back on EventBus. The intent supplies
 * the tab beans, the starting tab, the filter object and a page tag. Tabs 0–2 fill a single-choice
 * list whose picks write an id into the filter and retitle the tab; tab 3 swaps in a panel of
 * media, pay-type and area-size choices. Submit sends the tabs and filter, tagged with the page,
 * in a MessageEvent; both cancel controls just close the screen.
 */
package com.velnono.workshop;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velnono.HouseFilterTopAdapter;
import com.velnono.HouseFilterTopBean;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.velnono.utils.FilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.HoseSearchSeriBean;
import com.valvator.circle.data.bean.HouseSearchFilter8;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WorkShopFilterActivity extends BaseActivity {
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.types_recyclerview)
    RecyclerView typesRecyclerview;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.mianji_recyclerview)
    RecyclerView mianjiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;

    /**
     * Index of the active top tab; the single-choice result callback reads it to decide which
     * filter id a pick updates.
     */
    private int currentPosition;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Edited in place by every selection callback; the same object is the one posted on submit.
     */
    private HouseSearchFilter8 searchFilter;
    /**
     * Copied onto the posted MessageEvent so listeners can tell which screen the result is meant
     * for.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // With a transparent status bar the content draws under it, so the header is pushed down
        // by the status bar's height.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        // Order matters: the extras must be read before initFilters and initMoreContainer touch
        // filterTopBeans and searchFilter, or those calls hit null fields.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }

    private void initFilters() {
        //设置默认位置
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four tabs side by side in one grid row, with vertical scrolling disabled so the strip
        // stays fixed.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        // Tapping a tab goes through the same changeTopFilter path as the initial selection.
        houseFilterTopAdapter.setActiveCall((bean, position)->{
            changeTopFilter(position, bean);
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);

        // Created empty and before the changeTopFilter call below, which hands this adapter to
        // MainUtil.changeTypes.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        houseFilterSingleAdapter.setResultCall((bean)->{
            filterTopBeans.get(currentPosition).setTitle(bean.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            //更换filter参数
            switch (currentPosition){
                case 0:
                    searchFilter.setYardId(bean.getId());
                    break;
                case 1:
                    searchFilter.setRoomId(bean.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(bean.getId());
            }
        });

        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    private void getIntentExtras() {
        // An absent "filter" extra leaves searchFilter null, and the getters called later would
        // then fail.
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter8) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }

    private void changeTopFilter(int position, HouseFilterTopBean bean){
        currentPosition = position;
        switch (position){
            case 0:
                // Tab 0 uses a fixed label string; tabs 1 and 2 use the tab's own label. Each
                // passes a fixed number and the id currently chosen for that tab.
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 433, searchFilter.getRoomId(), houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 684, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                break;
            default:
                break;
        }
        initFilterContinaer();
    }

    private void initMoreContainer(){
        // Each callback writes its pick straight into searchFilter, and the current value is
        // passed in so the existing choice can be shown.
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), (bean)->{
            searchFilter.setMediaType(bean.getId());
        });
        FilterUtil.bindSingleShowFilter(this, payTypeRecyclerview, 503, (bean)->{
            searchFilter.setPayTypeId(bean.getId());
        },searchFilter.getPayTypeId());
        FilterUtil.bindSingleShowFilter(this, mianjiRecyclerview, 269, (bean)->{
            searchFilter.setAreaSizeId(bean.getId());
        },searchFilter.getAreaSizeId());
    }

    private void initFilterContinaer(){
        // Position 3 is the extra-options tab: it hides the single-choice list and shows the
        // panel; every other position does the reverse.
        if(currentPosition == 3){
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        }else{
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.cancel_bt, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
            case R.id.cancel_bt:
                // Cancelling posts nothing, so edits made on this screen never reach listeners.
                finish();
                break;
            case R.id.bt_submit:
                // The tab beans and the edited filter are posted as a pair so the receiver can
                // restore both tab titles and filter ids.
                MessageEvent<HoseSearchSeriBean> message = new MessageEvent<>();
                HoseSearchSeriBean seriBean = new HoseSearchSeriBean();
                seriBean.setFilterTopBeans(filterTopBeans);
                seriBean.setSearchFilter8(searchFilter);
                message.setPage(page);
                message.setData(seriBean);
                EventBus.getDefault().post(message);
                finish();
                break;
            default:
                break;
        }
    }
}
