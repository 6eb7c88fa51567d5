/*
 * Runs a filter screen for house searches. It starts from intent extras holding a list of top
 * tabs, the open tab's index, a HouseSearchFilter1, a page tag and a rent type. Tapping a tab goes
 * through changeTopFilter and changeTypes, which reload the option list below from a network call,
 * or, for index 3, show the extra filter panel instead. Picking an option writes its id into the
 * searchFilter field chosen by currentPosition and copies its name into that tab's title.
 * Submitting posts the tabs and the filter over EventBus, tagged with page, and closes the screen;
 * cancelling closes without posting.
 */
package com.velnono;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.velnono.utils.FilterUtil;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.HoseSearchSeriBean;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.HouseSearchFilter1;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseMainFilterActivity extends BaseActivity {

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Tab list taken from the "items" extra; titles are changed in place, and the same list is
     * sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the open tab. changeTopFilter sets it before each request, and the option callback
     * reads it to decide which searchFilter field to set.
     */
    private int currentPosition;
    /**
     * Read from the "page" extra and passed through unchanged as the tag of the posted event.
     */
    private String page;
    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.types_recyclerview)
    RecyclerView typesRecyclerview;

    /**
     * 筛选器类型集合
     */
    private ArrayList<HouseBaseTypes> baseTypesList;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Filter taken from the "filter" extra. Every selection callback changes it, its current ids
     * mark the preselected options, and it is posted on submit.
     */
    private HouseSearchFilter1 searchFilter;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.fangyuantese_recyclerview)
    RecyclerView fangyuanteseRecyclerview;
    @BindView(R.id.chaoxiang_recyclerview)
    RecyclerView chaoxiangRecyclerview;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.zuqi_recyclerview)
    RecyclerView zuqiRecyclerview;
    /**
     * Read from the "rentType" extra (default 0); it only chooses which action code the room-type
     * tab requests.
     */
    private int rentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_main_filter);
        ButterKnife.bind(this);

        BarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setDarkMode(getWindow());

        // When the status bar is transparent, the header is pushed down by the status bar height
        // so that it does not sit under the bar.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = com.tencent.qcloud.tim.uikit5.utils.BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        initView();
    }

    private void initView() {
        cancelBtn.setOnClickListener(view -> finish());
        // "items" must be present and hold an entry at "position" (default 0); otherwise the get
        // call two lines below throws.
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter1) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        rentType = getIntent().getIntExtra("rentType", 0);
        // The starting tab is marked active before the adapter is built, so it shows as selected
        // on first draw.
        filterTopBeans.get(currentPosition).setActive(true);

        // 初始化筛选 item
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
        HouseFilterTopAdapter adapter = new HouseFilterTopAdapter(filterTopBeans);
        // Tabs are laid out in a 4-column grid whose vertical scrolling is turned off.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(adapter);

        // A tab tap only reloads options for that tab; nothing is cleared, so choices made on
        // other tabs stay in searchFilter.
        adapter.setActiveCall((bean, position) -> {
            changeTopFilter(position, bean);
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);


        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        baseTypesList = new ArrayList<>();
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(baseTypesList);
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);

        // The chosen option's name becomes the current tab's title and its id goes into that tab's
        // field: 0 sets yardId, 1 sets roomId, 2 sets moneyAreaId, and any other index changes
        // only the title.
        houseFilterSingleAdapter.setResultCall(bean -> {
            filterTopBeans.get(currentPosition).setTitle(bean.getTypeName());
            adapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0://区域
                    searchFilter.setYardId(bean.getId());
                    break;
                case 1://户型
                    searchFilter.setRoomId(bean.getId());
                    break;
                case 2:// 价格
                    searchFilter.setMoneyAreaId(bean.getId());
                    break;
            }
        });

        // 初始化更多筛选条件
        initMoreContainer();

        // Wraps the tabs and the filter in a HoseSearchSeriBean and posts it on the default
        // EventBus with the page tag, then closes the screen.
        btSubmit.setOnClickListener(view -> {
            MessageEvent<HoseSearchSeriBean> event = new MessageEvent<>();
            HoseSearchSeriBean seriBean = new HoseSearchSeriBean();
            seriBean.setFilterTopBeans(filterTopBeans);
            seriBean.setSearchFilter(searchFilter);
            event.setPage(page);
            event.setData(seriBean);
            EventBus.getDefault().post(event);
            finish();
        });
        cancelBt.setOnClickListener(view -> finish());
    }

    /**
     * Sets currentPosition first, then requests options. Index 0 passes the literal 全太原, which
     * routes changeTypes to the area branch; index 1 uses action 268 when rentType is 0 and 506
     * otherwise; index 2 uses 350. Each passes that field's current id for preselection. Any other
     * index loads nothing and only swaps the panels. Example: position 1 with rentType 2 requests
     * action 506 with searchFilter.getRoomId().
     */
    private void changeTopFilter(int position, HouseFilterTopBean bean) {
        currentPosition = position;
        switch (position) {
            case 0://区域
                changeTypes("全太原", 0, searchFilter.getYardId());
                break;
            case 1://户型
                if (rentType == 0)
                    changeTypes(bean.getLabel(), 268, searchFilter.getRoomId());
                else
                    changeTypes(bean.getLabel(), 506, searchFilter.getRoomId());
                break;
            case 2:// 价格
                changeTypes(bean.getLabel(), 350, searchFilter.getMoneyAreaId());
                break;
        }
        initFilterContinaer();
    }

    /**
     * 初始化更多筛选栏
     */
    private void initMoreContainer() {
        // Each extra filter row is bound once at startup, with its current searchFilter value as
        // the initial choice and a callback that receives the chosen type.
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), type -> searchFilter.setMediaType(type.getId()));
        FilterUtil.bindSingleShowFilter(this, fangyuanteseRecyclerview, 392, type -> searchFilter.setLightId(type.getId()), searchFilter.getLightId());
        FilterUtil.bindSingleShowFilter(this, chaoxiangRecyclerview, 15, type -> searchFilter.setForward(type.getId()), searchFilter.getForward());
        FilterUtil.bindSingleShowFilter(this, zuqiRecyclerview, 501, type -> {
        }, searchFilter.getZuqi());

    }

    private void initFilterContinaer() {
        // Index 3 hides the single-choice list and shows the extra filter panel; every other index
        // does the reverse.
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the label at once and builds a fresh list. The adapter data is replaced only inside
     * onSuccess. The action code is used only in the non-area branch.
     */
    private void changeTypes(String label, int action, String initId) {
        Log.d("changeTypes", "dianj");
        labelTv.setText(label);
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        // The 全太原 label selects the area branch, which fetches areas instead of base types and
        // replaces the label with a fixed heading.
        if (label.equals("全太原")) {
            labelTv.setText("区域选择");
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> t) {
                    if (t.getCurrentPageData() != null) {
                        // An entry named 全太原 with an empty id is prepended. Any fetched area with
                        // that same name also gets an empty id, so both mean no area restriction.
                        HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes("", "全太原");
                        houseBaseTypes.add(houseBaseTypes1);
                        for (AreaBean areaBean : t.getCurrentPageData()) {
                            HouseBaseTypes types = new HouseBaseTypes();
                            types.setTypeName(areaBean.getAreaName());
                            types.setId(areaBean.getId());
                            if (areaBean.getAreaName().equals("全太原")) {
                                types.setId("");
                            }
                            houseBaseTypes.add(types);
                        }
                    }
                    // Only the first match is marked. With an empty initId, the first entry named
                    // 全太原 wins; otherwise it is the first entry whose id equals initId. Example:
                    // initId "" stops at the prepended entry. If the page data is null, the list
                    // stays empty and nothing is marked.
                    for (HouseBaseTypes type : houseBaseTypes) {
                        if (TextUtils.isEmpty(initId) && type.getTypeName().equals("全太原")) {
                            type.setActive(true);
                            break;
                        }
                        if (type.getId().equals(initId)) {
                            type.setActive(true);
                            break;
                        }
                    }

                    houseFilterSingleAdapter.setNewData(houseBaseTypes);
                }
            });
        } else {
            RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(action), new SObserver<PageList<HouseBaseTypes>>() {
                @Override
                public void onSuccess(PageList<HouseBaseTypes> t) {
                    // A 不限 entry with an empty id is prepended and marked active when initId is
                    // empty. Otherwise every entry whose id equals initId is marked, without
                    // stopping at the first match.
                    HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes("", "不限");
                    houseBaseTypes.add(houseBaseTypes1);
                    if (t.getCurrentPageData() != null)
                        houseBaseTypes.addAll(t.getCurrentPageData());
                    if (TextUtils.isEmpty(initId)) {
                        houseBaseTypes1.setActive(true);
                    } else {
                        for (HouseBaseTypes types : houseBaseTypes) {
                            if (types.getId().equals(initId)) {
                                types.setActive(true);
                            }
                        }
                    }
                    houseFilterSingleAdapter.setNewData(houseBaseTypes);
                }
            });
        }
    }


}
