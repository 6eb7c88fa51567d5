/*
 * Shows a house search filter screen built from the tab list, selected index, filter object and
 * page tag passed in the launching intent. A row of top tabs picks which filter is edited: tabs 0
 * to 2 share one single-choice list whose selection writes into a different field of the filter
 * and renames the tab, while tab 3 swaps in a panel of extra single-choice lists. Every choice is
 * written straight into the one filter object as it is made. Submitting posts the tabs and filter
 * together with the page tag on the default EventBus and closes; both cancel controls close
 * without posting anything.
 */
package com.velnono.newhouse;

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
import com.valvator.circle.data.bean.HouseSearchFilter6;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewHouseFilterActivity extends BaseActivity {
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.top_arrows_recyclerview)
    RecyclerView topArrowsRecyclerview;
    @BindView(R.id.types_recyclerview)
    RecyclerView typesRecyclerview;
    @BindView(R.id.anchor)
    View anchor;
    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.main_fliter_container)
    LinearLayout mainFliterContainer;
    @BindView(R.id.meijie_recyclerview)
    RecyclerView meijieRecyclerview;
    @BindView(R.id.tese_recyclerview)
    RecyclerView teseRecyclerview;
    @BindView(R.id.mianji_recyclerview)
    RecyclerView mianjiRecyclerview;
    @BindView(R.id.chanquannianxian_recyclerview)
    RecyclerView chanquannianxianRecyclerview;
    @BindView(R.id.chanquanleixing_recyclerview)
    RecyclerView chanquanleixingRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.more_filter_container)
    FrameLayout moreFilterContainer;
    /**
     * Tab beans from the intent; the single-choice callback rewrites the selected bean's title,
     * and the whole list is sent back on submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans; // 保存过来的所有参数

    /**
     * Index of the selected tab: 0 edits the yard id, 1 the unit price id, 2 the room id, and 3
     * shows the extra filters panel instead of the single-choice list.
     */
    private int currentPosition; // active position

    /**
     * Filter object taken from the intent and edited in place by every callback on this screen; it
     * is what the submit event carries.
     */
    private HouseSearchFilter6 searchFilter;

    /**
     * Created in initFilters and then refilled by changeTopFilter on every tab change, so
     * initFilters must run before any tab switch.
     */
    private HouseFilterSingleAdapter houseFilterSingleAdapter;

    /**
     * Tag from the intent copied unchanged into the submit event's page.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_new_house_filter);
        ButterKnife.bind(this);

        StatusBarUtils.setDarkMode(getWindow());
        // When the status bar can be transparent, the header is pushed down by the status bar
        // height so it does not sit under the bar; the cast assumes the header's parent is a
        // LinearLayout.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }

        // Order matters: the extras must be read first, since initFilters and initMoreContainer
        // dereference filterTopBeans and searchFilter and would throw on a null.
        getIntentExtras();
        initFilters();
        initMoreContainer();


    }




    /**
     * Binds the four lists and the media list of the extra filters panel; each is given the
     * current value from searchFilter and a callback that stores the chosen item's id back into
     * the matching field, and the numeric argument is handed to FilterUtil unchanged.
     */
    private void initMoreContainer() {
        // initMediaFilter takes the current value before the callback, whereas
        // bindSingleShowFilter takes it as the last argument.
        FilterUtil.initMediaFilter(this,meijieRecyclerview, searchFilter.getMediaType(), types -> {
            searchFilter.setMediaType(types.getId());
        });

        FilterUtil.bindSingleShowFilter(this, mianjiRecyclerview, 269, types -> {
            searchFilter.setAreaSizeId(types.getId());
        }, searchFilter.getAreaSizeId());

        FilterUtil.bindSingleShowFilter(this, teseRecyclerview, 438, types -> {
            searchFilter.setMachingId(types.getId());
        }, searchFilter.getMachingId());

        FilterUtil.bindSingleShowFilter(this, chanquannianxianRecyclerview, 504, types -> {
            searchFilter.setRightYears(types.getId());
        }, searchFilter.getRightYears());

        FilterUtil.bindSingleShowFilter(this, chanquanleixingRecyclerview, 427, types -> {
            searchFilter.setRightId(types.getId());
        }, searchFilter.getRightId());

    }

    private void getIntentExtras() {
        filterTopBeans = (ArrayList<HouseFilterTopBean>) getIntent().getSerializableExtra("items");
        // With no position extra the first tab is selected; a position outside the tab list makes
        // initFilters throw when it indexes the list.
        currentPosition = getIntent().getIntExtra("position", 0); // 默认选中第一个
        searchFilter = (HouseSearchFilter6) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
    }


    private void initFilters() {
        // Marks the starting tab active before the adapter is built, so the first draw shows it
        // selected.
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);

        // Four columns with vertical scrolling disabled, so the tabs lie in a fixed grid that does
        // not scroll by itself.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);

        houseFilterTopAdapter.setActiveCall((bean, position) -> {
            changeTopFilter(position, bean);
        });

        // Flexbox row with FLEX_START, so the choice items flow left to right from the left edge
        // and cannot be scrolled vertically.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);

        // Runs when an item in the single-choice list is picked: the tab shows the item's name,
        // and the item's id goes into the field the current tab owns; for example with tab 1
        // active, picking an item stores its id with setUnitPriceId. With tab 3 active no case
        // matches, so no id is stored.
        houseFilterSingleAdapter.setResultCall(types -> {
            // change title
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setUnitPriceId(types.getId());
                    break;
                case 2:
                    searchFilter.setRoomId(types.getId());
                    break;
            }
        });

        // Applies the starting tab once so the label, list contents and visible container match it
        // before any tap.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * Called both at start-up and from the tab adapter; it records the tab, refills the shared
     * list through MainUtil.changeTypes with that tab's current value, then sets which container
     * is shown.
     */
    private void changeTopFilter(int position, HouseFilterTopBean filterTopBean) {
        currentPosition = position;
        switch (position) {
            case 0:
                // Tab 0 passes a fixed label and 0 as the numeric argument instead of the bean's
                // label.
                MainUtil.changeTypes(labelTv, "全太原", 0,
                        searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, filterTopBean.getLabel(), 669,
                        searchFilter.getUnitPriceId(), houseFilterSingleAdapter);
                break;
            case 2:

                MainUtil.changeTypes(labelTv, filterTopBean.getLabel(), 268,
                        searchFilter.getRoomId(), houseFilterSingleAdapter);

                break;
        }

        // Runs for every tab, including 3, which has no changeTypes case and only switches the
        // visible container.
        initFilterContinaer();
    }

    private void initFilterContinaer() {

        // Exactly one of the two containers is visible at a time; only index 3 shows the extra
        // filters panel.
        if (currentPosition == 3) { // 更多
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Header close control: ends the screen without posting, so changes made here are not sent.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        finish();
    }


    @OnClick(R.id.cancel_bt)
    public void onCancelBtClicked() {
        finish();
    }

    /**
     * Sends the tab list and the filter in one bean inside a MessageEvent tagged with the page,
     * then closes; subscribers to the default bus receive the objects this screen edited.
     */
    @OnClick(R.id.bt_submit)
    public void onBtSubmitClicked() {
        // eventbus all filters
        MessageEvent event = new MessageEvent();
        HoseSearchSeriBean hoseSearchSeriBean = new HoseSearchSeriBean();
        hoseSearchSeriBean.setFilterTopBeans(filterTopBeans);
        hoseSearchSeriBean.setSearchFilter6(searchFilter);

        event.setPage(page);
        event.setData(hoseSearchSeriBean);

        EventBus.getDefault().post(event);
        finish();
    }


}
