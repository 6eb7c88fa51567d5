/*
 * Shows a day-rental filter screen with a grid of top tabs, four per row, above two panels. It
 * reads the tab list, the starting tab, a HouseSearchFilter7 and a page tag from the launching
 * intent. On tabs 0 to 2 the main panel shows a single-choice list, and each pick renames the
 * active tab and writes its id into the filter. Tab 3 shows the more panel with media, room and
 * facility options. Submit packs the tabs and the filter into a MessageEvent tagged with the page,
 * posts it through EventBus and closes the screen; cancel just closes.
 */
package com.velnono.dayrent;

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
import com.valvator.circle.data.bean.HouseSearchFilter7;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DayRentFilterActivity extends BaseActivity {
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
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.huxing_recyclerview)
    RecyclerView huxingRecyclerview;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Both come only from the intent extras and are changed in place by the selection callbacks
     * below.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseSearchFilter7 searchFilter;

    /**
     * Copied into the posted event so subscribers can tell which screen opened this filter.
     */
    private String page;

    /**
     * Shared by initFilters, which creates it, and changeTopFilter, which refills it for the
     * active tab.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent_filter);
        ButterKnife.bind(this);

        // When the status bar is transparent, the header's top margin is set to the status bar
        // height so the header does not sit under the bar.
        StatusBarUtils.setDarkMode(getWindow());
        if (StatusBarUtils.supportTransparentStatusBar()){
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(lp);
        }
        // Must run before initFilters and initMoreContainer, which dereference filterTopBeans and
        // searchFilter without null checks.
        getIntentExtras();

        initFilters();
        initMoreContainer();


    }

    /**
     * Index of the active tab: it starts at the intent's position extra (default 0),
     * changeTopFilter updates it, and the result callback reads it to choose which filter field to
     * set.
     */
    private int currentPosition;
    private void initFilters() {
        // Throws when the items extra is absent or when position is outside the list.
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four tabs per row, with vertical scrolling turned off.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        // Tapping a tab switches currentPosition and refills the main list for that tab.
        houseFilterTopAdapter.setActiveCall((bean,position) -> {
            changeTopFilter(position,bean);

        });

        // Lays option chips out left to right and, like the tabs, never scrolls vertically.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 设置项目内容的排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts empty; changeTopFilter fills it through MainUtil.changeTypes.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // Example: a pick on tab 1 sets that tab's title to the picked name, redraws the tabs and
        // stores the pick's id through setTaxTypeId. On tab 3 no case matches, so only the title
        // changes.
        houseFilterSingleAdapter.setResultCall(types -> {
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            switch (currentPosition){
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setTaxTypeId(types.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(types.getId());
                    break;
                default:break;
            }
        });

        // Loads the starting tab's options and sets which panel is visible; without this call the
        // screen shows an empty list until a tab is tapped.
        changeTopFilter(currentPosition,filterTopBeans.get(currentPosition));
    }

    /**
     * Casts the extras without checks: extras of the wrong type throw ClassCastException here, and
     * missing extras leave the fields null.
     */
    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position",0);
        searchFilter = (HouseSearchFilter7) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }


    /**
     * Tabs 0 to 2 each pass the label view, a label, a fixed number and the filter's current id
     * for that tab to MainUtil.changeTypes, together with the shared adapter; tab 3 loads nothing
     * and only switches the panels.
     */
    private void changeTopFilter(int num, HouseFilterTopBean bean) {
        currentPosition = num;
        switch (num){
            case 0:
                // Tab 0 uses a fixed label instead of the tab bean's own label.
                MainUtil.changeTypes(labelTv,"全太原",0,searchFilter.getYardId(),houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv,bean.getLabel(),1000,searchFilter.getTaxTypeId(),houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv,bean.getLabel(),676,searchFilter.getMoneyAreaId(),houseFilterSingleAdapter);
                break;
            case 3:
                break;
            default:break;
        }
        initFilterContinaer();
    }


    /**
     * Built once; each callback writes its pick straight into searchFilter, and each filter is
     * given the filter's current value for its field.
     */
    private void initMoreContainer() {
        FilterUtil.initMediaFilter(this,meijieRecyclerview, searchFilter.getMediaType(), types -> {
            searchFilter.setMediaType(types.getId());
        });

        FilterUtil.bindSingleShowFilter(this,huxingRecyclerview,268, types -> {
            searchFilter.setRoomId(types.getId());
        },searchFilter.getRoomId());

        // Unlike the other two callbacks, this one receives a value s and stores it whole as the
        // base info ids.
        FilterUtil.bindSingleShowFilter2(this,peitaoRecyclerview, 495, s -> {
            searchFilter.setBaseInfoIds(s);
        },searchFilter.getBaseInfoIds());
    }

    /**
     * Only tab 3 shows the more-filter panel; every other position shows the single-choice panel.
     */
    private void initFilterContinaer() {
        if(currentPosition == 3){
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        }else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both cancel views close the screen without posting, so no event from this screen reaches
     * subscribers.
     */
    @OnClick({R.id.cancel_btn, R.id.cancel_bt, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
            case R.id.cancel_bt:
                finish();
                break;
            case R.id.bt_submit:
                //提交更改
                MessageEvent<HoseSearchSeriBean> messageEvent = new MessageEvent<>();
                HoseSearchSeriBean hoseSearchSeriBean = new HoseSearchSeriBean();
                hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
                hoseSearchSeriBean.setSearchFilter7(searchFilter);
                messageEvent.setPage(page);
                messageEvent.setData(hoseSearchSeriBean);
                // Posted on the default bus before finish, so any subscriber registered for
                // MessageEvent receives the tabs and filter as they stand at that moment.
                EventBus.getDefault().post(messageEvent);
                finish();
                break;
        }
    }





}
