/*
 * Shows a full-screen filter page for office-building listings and edits a HouseSearchFilter5
 * passed in through the intent. onCreate reads the intent extras (tab beans, starting tab, filter,
 * page tag and trade type) before building a four-column tab strip and the panel under it. Tabs 0
 * to 2 share one single-choice list whose picks write to the filter field for the current tab and
 * rename that tab. Tab 3 swaps in a panel of extra lists whose callbacks write their own fields.
 * Submitting posts the tab beans and the filter over EventBus tagged with the page string, then
 * closes the page.
 */
package com.velnono.officebuilding;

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
import com.valvator.circle.data.bean.HouseSearchFilter5;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 写字楼筛选
 */
public class OfficeBuildingFilterActivity extends BaseActivity {

    /**
     * 1:租 2卖
     */
    private String tradeType = "1";

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    /**
     * Tab beans from the "items" extra; the active flag and title of entries are changed in place,
     * and the same list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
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
    /**
     * Single-choice adapter shared by tabs 0 to 2; changeTopFilter reloads it for each tab, so it
     * must exist before the first changeTopFilter call.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Index of the shown tab; starts from the "position" extra (0 if absent) and decides which
     * filter field a pick in the shared list writes to.
     */
    private int currentPosition;
    @BindView(R.id.xiezilouleixing_recyclerview)
    RecyclerView xiezilouleixingRecyclerview;
    @BindView(R.id.zhuangxiu_recyclerview)
    RecyclerView zhuangxiuRecyclerview;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.xingzhi_recyclerview)
    RecyclerView xingzhiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.fukuan_title)
    TextView fukuanTitle;
    @BindView(R.id.xingzhi_title)
    TextView xingzhiTitle;

    /**
     * Filter being edited; every selection callback writes straight into it, and it is posted as
     * is on submit.
     */
    private HouseSearchFilter5 searchFilter;
    /**
     * Page tag from the intent, copied onto the posted MessageEvent.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_filter);

        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // When the status bar is transparent, the header gets a top margin equal to the bar height
        // so it sits below the bar.
        if (StatusBarUtils.supportTransparentStatusBar()){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(params);
        }

        // Extras must be read first: both init methods read searchFilter and tradeType, and
        // initFilters also reads the tab list and position.
        getIntentExtras();
        initFilters();
        initMoreContainer();
    }

    /**
     * Builds the panel shown on tab 3. A tradeType of "1" shows the payment list and hides the
     * xingzhi list; any other value, null included, does the reverse. Every list is preselected
     * from the filter's current value, and its callback writes the picked id back.
     */
    private void initMoreContainer() {
        if ("1".equals(tradeType)){
            payTypeRecyclerview.setVisibility(View.VISIBLE);
            fukuanTitle.setVisibility(View.VISIBLE);
            xingzhiRecyclerview.setVisibility(View.GONE);
            xingzhiTitle.setVisibility(View.GONE);
        }else {
            payTypeRecyclerview.setVisibility(View.GONE);
            fukuanTitle.setVisibility(View.GONE);
            xingzhiRecyclerview.setVisibility(View.VISIBLE);
            xingzhiTitle.setVisibility(View.VISIBLE);
        }

        // The media list uses its own helper, FilterUtil.initMediaFilter, with the current media
        // type as the preselection.
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes houseBaseTypes) {
                searchFilter.setMediaType(houseBaseTypes.getId());

            }
        });

        // Each bindSingleShowFilter call takes a numeric id and, last, the filter's current value;
        // its callback stores the picked item's id.
        FilterUtil.bindSingleShowFilter(this, payTypeRecyclerview, 503, new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes houseBaseTypes) {
                searchFilter.setPayTypeId(houseBaseTypes.getId());
            }
        },searchFilter.getPayTypeId());

        FilterUtil.bindSingleShowFilter(this, xiezilouleixingRecyclerview, 445, new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes houseBaseTypes) {
                searchFilter.setTypeId(houseBaseTypes.getId());
            }
        },searchFilter.getTypeId());

        FilterUtil.bindSingleShowFilter(this, zhuangxiuRecyclerview, 10, new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes houseBaseTypes) {
                searchFilter.setFitId(houseBaseTypes.getId());
            }
        },searchFilter.getFitId());

        // The peitao list uses ResultCall2, which hands back one string of ids instead of a
        // HouseBaseTypes; that string is stored unchanged.
        FilterUtil.bindSingleShowFilter2(this, peitaoRecyclerview, 42, new MainUtil.ResultCall2() {
            @Override
            public void onResult2(String ids) {
                searchFilter.setMachingIds(ids);
            }
        },searchFilter.getMachingIds());

        FilterUtil.bindSingleShowFilter(this, xingzhiRecyclerview, 111, new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes houseBaseTypes) {
                searchFilter.setProperId(houseBaseTypes.getId());
            }
        },searchFilter.getProperId());

    }

    /**
     * The "1" default of tradeType is overwritten here; a missing extra leaves it null, which
     * every check treats like a value other than "1".
     */
    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position",0);
        searchFilter = (HouseSearchFilter5) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        tradeType = getIntent().getStringExtra("tradeType");
    }

    /**
     * Marks the starting tab active, shows the tabs in a non-scrolling four-column grid, and sends
     * tab taps to changeTopFilter. The shared list lays items out in wrapping rows and starts
     * empty until changeTopFilter fills it.
     */
    private void initFilters() {
        // ArrayList.get throws if the position extra is outside the tab list.
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        houseFilterTopAdapter.setActiveCall(new HouseFilterTopAdapter.ActiveCall() {
            @Override
            public void call(HouseFilterTopBean houseFilterTopBean, int position) {
                changeTopFilter(position,houseFilterTopBean);
            }
        });



        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(layoutManager);
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        houseFilterSingleAdapter.setResultCall(new MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes hfs) {
                //返回数据
                filterTopBeans.get(currentPosition).setTitle(hfs.getTypeName());
                // Refreshes the whole strip so the new tab title shows.
                houseFilterTopAdapter.notifyDataSetChanged();
                switch (currentPosition){
                    case 0://全太原
                        searchFilter.setYardId(hfs.getId());
                        break;
                    case 1://价格
                        // For tab 1, rent (tradeType "1") goes to moneyAreaId and anything else to
                        // saleAreaId, the same split changeTopFilter uses when loading the list.
                        if ("1".equals(tradeType)){
                            searchFilter.setMoneyAreaId(hfs.getId());
                        }else {
                            searchFilter.setSaleAreaId(hfs.getId());
                        }
                        break;
                    case 2://面积
                        searchFilter.setAreaSizeId(hfs.getId());
                        break;
                    // Tab 3 never shows the shared list, so nothing is stored here.
                    case 3:
                        break;
                }
            }
        });

        // Opens the starting tab; this needs the shared adapter created above, because
        // changeTopFilter passes it on.
        changeTopFilter(currentPosition,filterTopBeans.get(currentPosition));
    }

    /**
     * 改变筛选的弹框
     */
    private void changeTopFilter(int position, HouseFilterTopBean houseFilterTopBean) {
        // currentPosition is set before the switch, so later picks in the shared list go to this
        // tab's field. Tabs 0 to 2 each hand a label, a numeric id, the filter's current value and
        // the shared adapter to MainUtil.changeTypes. Tab 0 uses a fixed label rather than the
        // bean's. Tab 3 skips this and only swaps panels.
        currentPosition = position;
        switch (position){
            case 0://全太原
                MainUtil.changeTypes(labelTv,"全太原",0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1://租金
                if ("1".equals(tradeType)){
                    MainUtil.changeTypes(labelTv,houseFilterTopBean.getLabel(), 350,searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                }else {
                    MainUtil.changeTypes(labelTv,houseFilterTopBean.getLabel(), 267,searchFilter.getSaleAreaId(), houseFilterSingleAdapter);
                }
                break;
            case 2://面积
                MainUtil.changeTypes(labelTv,houseFilterTopBean.getLabel(), 269,searchFilter.getAreaSizeId(), houseFilterSingleAdapter);
                break;
            case 3:
                break;
        }
        initFilterContinaer();


    }

    private void initFilterContinaer() {
        // Tab 3 shows only the extra panel; every other tab shows only the shared-list panel.
        if (currentPosition == 3){
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        }else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both cancel buttons close the page without posting an event.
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
        // Wraps the tab beans, with their changed titles, together with the filter in one bean, so
        // a single event carries both. The event is posted before finish.
        MessageEvent messageEvent = new MessageEvent();
        HoseSearchSeriBean hoseSearchSeriBean = new HoseSearchSeriBean();
        hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
        hoseSearchSeriBean.setSearchFilter5(searchFilter);
        messageEvent.setPage(page);
        messageEvent.setData(hoseSearchSeriBean);

        EventBus.getDefault().post(messageEvent);

        finish();
    }
}
