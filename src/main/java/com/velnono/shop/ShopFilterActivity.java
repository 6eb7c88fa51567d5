/*
 * Shows a filter screen for shop listings and sends the edited filter back to the screen that
 * opened it. It reads the tab beans, the start tab, the filter object, a page key and a trade type
 * from the launching intent. The user changes single-choice values per tab, or extra options in a
 * second panel, and each change is written into searchFilter at once. Submit posts the tabs and
 * filter over EventBus. onCreate must bind views before getIntentExtras, and getIntentExtras must
 * run before both init methods, because they read the fields it fills. currentPosition is shared:
 * tab taps set it, and the single-choice callback reads it to pick which field of searchFilter
 * gets the chosen id.
 */
package com.velnono.shop;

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
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.HouseSearchFilter4;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShopFilterActivity extends BaseActivity {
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
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.shangpuleixing_recyclerview)
    RecyclerView shangpuleixingRecyclerview;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.fukuan_title)
    TextView fukuanTitle;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;

    /**
     * Tab beans from the caller; their titles are rewritten as choices are made, and this same
     * list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;

    /**
     * Index of the selected top tab: 0 to 2 each show a single-choice list, and 3 shows the extra
     * panel. It starts from the "position" extra, which defaults to 0.
     */
    private int currentPosition;

    /**
     * One adapter serves tabs 0 to 2; changeTopFilter refills it for each tab rather than creating
     * a new adapter.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;


    /**
     * Filter state, changed in place by every selection callback in this class and placed in the
     * event on submit.
     */
    private HouseSearchFilter4 searchFilter;

    /**
     * Copied onto the posted event with setPage.
     */
    private String page;
    /**
     * Compared with "1" to choose between the money and sale fields and to show or hide the
     * payment rows; getIntentExtras replaces this default with the "tradeType" extra.
     */
    private String tradeType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // The header gets a top margin equal to the status bar height only when the bar is
        // transparent, so the header is not drawn under it.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(lp);
        }
        // The two init calls below read filterTopBeans, searchFilter and tradeType, so this call
        // must come first.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }


    private void initMoreContainer() {
        if ("1".equals(tradeType)) {//多了个支付方式
            payTypeRecyclerview.setVisibility(View.VISIBLE);
            fukuanTitle.setVisibility(View.VISIBLE);
        } else {//少了个支付方式
            payTypeRecyclerview.setVisibility(View.GONE);
            fukuanTitle.setVisibility(View.GONE);
        }

        // Each binding gets the value already in searchFilter to preselect, and a callback that
        // writes the new choice back into the same field, so submit has nothing left to collect.
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                searchFilter.setMediaType(types.getId());
            }
        });

        // The payment rows are bound even when the branch above hides them, so a payTypeId already
        // in searchFilter keeps its value.
        FilterUtil.bindSingleShowFilter(this, payTypeRecyclerview, 503, new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                searchFilter.setPayTypeId(types.getId());
            }
        }, searchFilter.getPayTypeId());

        FilterUtil.bindSingleShowFilter(this, shangpuleixingRecyclerview, 499, new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                searchFilter.setTypeId(types.getId());
            }
        }, searchFilter.getTypeId());

        // Unlike the callbacks above, this one receives a String and stores it whole as the
        // matching ids.
        FilterUtil.bindSingleShowFilter2(this, peitaoRecyclerview, 464, new MainUtil.ResultCall2() {
            @Override
            public void onResult2(String result) {
                searchFilter.setMachingIds(result);
            }
        }, searchFilter.getMachingIds());
    }


    private void getIntentExtras() {
        // Unchecked casts: the caller must put an ArrayList of HouseFilterTopBean under "items"
        // and a HouseSearchFilter4 under "filter", otherwise a ClassCastException is thrown here.
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter4) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        tradeType=getIntent().getStringExtra("tradeType");
    }

    private void initFilters() {
        // Requires the list to hold at least currentPosition + 1 entries; marks the starting tab
        // before the adapter first draws.
        filterTopBeans.get(currentPosition).setActive(true);
        //初始化顶部过滤条件
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four columns with vertical scrolling turned off keep the tabs fixed, four to a row.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        // Tapping a tab makes it current and reloads the list for that tab.
        houseFilterTopAdapter.setActiveCall((bean, position) -> {
            changeTopFilter(position, bean);
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts empty; changeTopFilter passes it to MainUtil.changeTypes together with the list
        // to show.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<HouseBaseTypes>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        houseFilterSingleAdapter.setResultCall(new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                // The chosen name replaces the current tab's title, so the tab row shows the
                // selection.
                filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
                houseFilterTopAdapter.notifyDataSetChanged();
                // Routes the id by tab. For example, tab 1 with tradeType "1" sets moneyAreaId,
                // and with any other tradeType it sets saleAreaId. Tab 3 has no case, so no field
                // is set.
                switch (currentPosition) {
                    case 0://选择园区
                        searchFilter.setYardId(types.getId());
                        break;
                    case 1://选择金额
                        if (tradeType.equals("1")) {
                            searchFilter.setMoneyAreaId(types.getId());
                        } else {
                            searchFilter.setSaleAreaId(types.getId());
                        }
                        break;
                    case 2://选择面积
                        searchFilter.setAreaId(types.getId());
                        break;
                }
            }
        });

        //获取类型
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * Makes pos the current tab, loads its option list with the id already held in searchFilter,
     * then sets which panel is visible. Example: pos 2 passes the bean's label, 269 and
     * getAreaId(); pos 3 matches no case and only switches panels.
     */
    private void changeTopFilter(int pos, HouseFilterTopBean bean) {
        currentPosition = pos;
        switch (pos) {
            case 0://获取园区
                // Tab 0 uses a fixed label instead of the bean's label.
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1://获取金额
                // The same tab loads a different list and preselects a different field depending
                // on tradeType, matching the branch in the selection callback.
                if (tradeType.equals("1")) {
                    MainUtil.changeTypes(labelTv, bean.getLabel(), 350, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                } else {
                    MainUtil.changeTypes(labelTv, bean.getLabel(), 267, searchFilter.getSaleAreaId(), houseFilterSingleAdapter);
                }
                break;
            case 2://获取面积
                MainUtil.changeTypes(labelTv, bean.getLabel(), 269, searchFilter.getAreaId(), houseFilterSingleAdapter);
                break;

        }
        // Runs for every pos, including 3, which the switch above does not handle.
        initFilterContinaer();
    }


    private void initFilterContinaer() {
        // Only tab 3 hides the single-choice panel and shows the extra options; any other index
        // does the reverse.
        if (currentPosition==3){//更多
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        }else{
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both close buttons finish without posting an event.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        finish();
    }

    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        // Wraps the tab beans and the filter in one event tagged with page, posts it on the
        // default EventBus, then closes the screen.
        MessageEvent<HoseSearchSeriBean> event = new MessageEvent<>();
        HoseSearchSeriBean hoseSearchSeriBean = new HoseSearchSeriBean();
        hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
        hoseSearchSeriBean.setSearchFilter4(searchFilter);
        event.setPage(page);
        event.setData(hoseSearchSeriBean);
        EventBus.getDefault().post(event);
        finish();
    }
}
