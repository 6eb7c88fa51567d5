/*
 * Shows a filter panel seeded from the launching intent; on submit it posts the edited filter back
 * over EventBus and closes. onCreate binds the views and moves the header below a transparent
 * status bar. It then reads the intent extras before building the filters, because both builders
 * read and write the shared searchFilter and filterTopBeans. A row of top tabs picks which section
 * shows: tabs 0 to 2 reload one single-choice list, whose pick sets a searchFilter field and
 * renames the tab. Tab 3 swaps in a container of further lists that write into searchFilter as the
 * user picks. Both cancel controls finish without posting anything.
 */
package com.velnono.secondhand;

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
import com.valvator.circle.data.bean.HouseSearchFilter3;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SecHandFilterActivity extends BaseActivity {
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
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;

    @BindView(R.id.mianji_recyclerview)
    RecyclerView mianjiRecyclerview;
    @BindView(R.id.tese_recyclerview)
    RecyclerView teseRecyclerview;
    @BindView(R.id.nianxian_recyclerview)
    RecyclerView nianxianRecyclerview;
    @BindView(R.id.changquan_leixing_recyclerview)
    RecyclerView changquanLeixingRecyclerview;
    @BindView(R.id.chaoxiang_recyclerview)
    RecyclerView chaoxiangRecyclerview;


    /**
     * Tab models from the "items" extra. The entry at currentPosition is marked active and takes
     * the chosen option's name as its title, and this list is posted back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    /**
     * Index of the tab whose section is showing. Values 0 to 2 decide which searchFilter field the
     * single-choice list edits, and 3 shows the more-filters container. Any other value shows the
     * main container without reloading the list.
     */
    private int currentPosition;
    /**
     * One adapter shared by tabs 0 to 2. changeTopFilter refills it for the active tab, and its
     * result callback uses currentPosition to decide which field to set.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Filter read from the "filter" extra and changed in place by every selection callback. Edits
     * reach other code only through onBtSubmitClicked.
     */
    private HouseSearchFilter3 searchFilter;
    /**
     * Value from the "page" extra, set unchanged on the posted event.
     */
    private String page;

    /**
     * Wraps the tab list and the filter in one bean, tags the event with page, and posts it on the
     * default EventBus before finishing. Subscribers receive the same objects this activity
     * edited.
     */
    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        MessageEvent<HoseSearchSeriBean> messageEvent = new MessageEvent<>();
        HoseSearchSeriBean houseBaseTypes = new HoseSearchSeriBean();
        houseBaseTypes.setFilterTopBeans(filterTopBeans);
        houseBaseTypes.setSearchFilter3(searchFilter);
        messageEvent.setPage(page);
        messageEvent.setData(houseBaseTypes);
        EventBus.getDefault().post(messageEvent);
        finish();
    }


    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_hand_filter);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // The header is moved down by the status bar height only where a transparent status bar is
        // supported.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }

        // Order matters: initFilters and initMoreContainer dereference filterTopBeans and
        // searchFilter, and only getIntentExtras assigns them.
        getIntentExtras();
        initFilters();
        initMoreContainer();

    }

    /**
     * Binds each extra list through FilterUtil, using the current searchFilter value as the
     * initial selection and a callback that writes the choice back. The light-ids list goes
     * through bindSingleShowFilter2, whose callback passes the value itself rather than an item's
     * id.
     */
    private void initMoreContainer() {
        FilterUtil.initMediaFilter(this, meijieRecyclerview, searchFilter.getMediaType(), data -> searchFilter.setMediaType(data.getId()));
        FilterUtil.bindSingleShowFilter(this, mianjiRecyclerview,269, data -> searchFilter.setAreaSizeId(data.getId()),searchFilter.getAreaSizeId());
        FilterUtil.bindSingleShowFilter2(this,teseRecyclerview,505,v->searchFilter.setLightIds(v),searchFilter.getLightIds());
        FilterUtil.bindSingleShowFilter(this,nianxianRecyclerview, 504, data -> searchFilter.setRightYears(data.getId()),searchFilter.getRightYears());
        FilterUtil.bindSingleShowFilter(this,changquanLeixingRecyclerview, 427, data -> searchFilter.setRightId(data.getId()),searchFilter.getRightId());
        FilterUtil.bindSingleShowFilter(this,chaoxiangRecyclerview,15, data -> searchFilter.setForward(data.getId()),searchFilter.getForward());
    }

    /**
     * Needs the "items" and "filter" extras; if either is absent, the field is null and its first
     * use in initFilters or initMoreContainer throws. A missing "position" defaults to 0, and it
     * must index into items.
     */
    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        currentPosition = getIntent().getIntExtra("position", 0);
        searchFilter = (HouseSearchFilter3) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }

    /**
     * Marks the starting tab active and lays the tabs out in a fixed four-column grid with
     * vertical scrolling turned off. The option list gets a left-aligned row layout and starts
     * empty until changeTopFilter fills it.
     */
    private void initFilters() {
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        houseFilterTopAdapter.setActiveCall((houseFilterTopBean, position) -> {
            changeTopFilter(position, houseFilterTopBean);

        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // On a pick, the active tab takes the option's name as its title, and the matching
        // searchFilter field takes its id. For example, with currentPosition 1, the chosen id goes
        // to setSalePriceId; for tab 3 or higher, only the title changes.
        houseFilterSingleAdapter.setResultCall(data -> {
            filterTopBeans.get(currentPosition).setTitle(data.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();

            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(data.getId());
                    break;
                case 1:
                    searchFilter.setSalePriceId(data.getId());
                    break;
                case 2:
                    searchFilter.setRoomId(data.getId());
                    break;
            }
        });
        // Runs the same path as a tab tap, so the requested tab shows its options and container
        // without user action.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * Records the new tab, then reloads labelTv and the shared adapter through
     * MainUtil.changeTypes, passing the tab's current selection. Tab 0 uses a fixed label, while
     * tabs 1 and 2 use the bean's label. Tab 3 matches no case and changes only which container is
     * visible.
     */
    private void changeTopFilter(int pos, HouseFilterTopBean houseFilterTopBean) {
        currentPosition = pos;
        switch (currentPosition) {
            case 0:
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 267, searchFilter.getSalePriceId(), houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 268, searchFilter.getRoomId(), houseFilterSingleAdapter);
                break;

        }
        initFilterContinaer();
    }
    

    /**
     * Exactly one of the two containers is visible after each call.
     */
    private void initFilterContinaer() {
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        finish();
    }

    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        finish();
    }
}
