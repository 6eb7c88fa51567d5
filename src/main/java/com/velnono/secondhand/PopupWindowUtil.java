/*
 * Shows a bottom popup of house search filters anchored to a view and reports the user's choices
 * through OnSelectListener. Callers must set the filter, the top-tab list, the listener and the
 * start position before show(). Each show copies the filter into searchFilter and the tabs into
 * filterTopBeans2, so edits made in the popup touch only those copies. The submit button promotes
 * the copies, writing the tab copies back into the caller's list and passing the copied filter to
 * the listener; cancel or an outside tap only dismisses, and the copies are rebuilt on the next
 * show. Tabs 0 to 2 drive one shared option list, while tab 3 swaps in a panel of extra filters.
 */
package com.velnono.secondhand;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velnono.HouseFilterTopAdapter;
import com.velnono.HouseFilterTopBean;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.velnono.utils.FilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter3;
import com.utils.utils.MainUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowUtil {


    View anchor;
    LinearLayout headerLayout;
    RecyclerView topArrowsRecyclerview;
    ImageView cancelBtn;
    RecyclerView typesRecyclerview;
    RecyclerView meijieRecyclerview;
    RecyclerView mianjiRecyclerview;
    RecyclerView teseRecyclerview;
    RecyclerView nianxianRecyclerview;
    RecyclerView chaoxiangRecyclerview;
    RecyclerView changquanLeixingRecyclerview;
    TextView cancelBt;
    TextView btSubmit;
    TextView labelTv;
    FrameLayout moreFilterContainer;
    LinearLayout mainFliterContainer;


    /**
     * Working copy edited by every option callback; it is replaced with a fresh copy on each show.
     */
    private HouseSearchFilter3 searchFilter;
    /**
     * Committed filter that show() copies from, so it must be non-null before the first show.
     */
    private HouseSearchFilter3 houseSearchFilter;

    // 选项
    private ArrayList<HouseFilterTopBean> filterTopBeans2 = new ArrayList<>();
    /**
     * Caller-owned tab list; submit clears and refills this same list object, so the caller sees
     * the new titles without receiving a new reference.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Index of the open tab, which must be a valid index into the tab list; the value 3 shows the
     * extra-filter panel.
     */
    private int currentPosition;
    private BasePopupWindow mBasePopupWindow;
    private View view;
    private Context mContext;
    private OnSelectListener mListener;


    public PopupWindowUtil(Context mContext, View view) {
        this.view = view;
        this.mContext = mContext;
    }

    public void setListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setHouseSearchFilter(HouseSearchFilter3 houseSearchFilter) {
        this.houseSearchFilter = houseSearchFilter;
    }

    public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans) {
        this.filterTopBeans = filterTopBeans;
    }

    public void show() {
        // The popup and its views are built once and reused, so later shows only refresh the data.
        if (mBasePopupWindow == null) {
            mBasePopupWindow = new BasePopupWindow(mContext) {


                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.activity_sec_hand_filter);
                }
            };

            headerLayout = mBasePopupWindow.findViewById(R.id.header_layout);
            topArrowsRecyclerview = mBasePopupWindow.findViewById(R.id.top_arrows_recyclerview);
            cancelBtn = mBasePopupWindow.findViewById(R.id.cancel_btn);
            anchor = mBasePopupWindow.findViewById(R.id.anchor);
            cancelBt = mBasePopupWindow.findViewById(R.id.cancel_bt);
            btSubmit = mBasePopupWindow.findViewById(R.id.bt_submit);
            labelTv = mBasePopupWindow.findViewById(R.id.label_tv);
            typesRecyclerview = mBasePopupWindow.findViewById(R.id.types_recyclerview);
            mainFliterContainer = mBasePopupWindow.findViewById(R.id.main_fliter_container);
            meijieRecyclerview = mBasePopupWindow.findViewById(R.id.meijie_recyclerview);
            chaoxiangRecyclerview = mBasePopupWindow.findViewById(R.id.chaoxiang_recyclerview);
            moreFilterContainer = mBasePopupWindow.findViewById(R.id.more_filter_container);
            mianjiRecyclerview = mBasePopupWindow.findViewById(R.id.mianji_recyclerview);
            teseRecyclerview = mBasePopupWindow.findViewById(R.id.tese_recyclerview);
            nianxianRecyclerview = mBasePopupWindow.findViewById(R.id.nianxian_recyclerview);
            changquanLeixingRecyclerview = mBasePopupWindow.findViewById(R.id.changquan_leixing_recyclerview);
            btSubmit.setOnClickListener(v -> {
                mBasePopupWindow.dismiss();
                // Submit makes the working copy the committed filter, so the next show starts from
                // these choices.
                houseSearchFilter = searchFilter;
                filterTopBeans.clear();
                filterTopBeans.addAll(filterTopBeans2);
                // mListener is called without a null check, so setListener must be called before
                // the user can submit.
                mListener.onSelect(searchFilter);
                mBasePopupWindow.dismiss();
            });
            cancelBtn.setOnClickListener(v -> {
                mBasePopupWindow.dismiss();
            });
            cancelBt.setOnClickListener(v -> {
                mBasePopupWindow.dismiss();
            });

            mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
            mBasePopupWindow.setAlignBackground(true);
            mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
            mBasePopupWindow.setOutSideTouchable(true);
            mBasePopupWindow.setOutSideDismiss(true);
        }


        mBasePopupWindow.showPopupWindow(view);
        // A new object is filled field by field from houseSearchFilter, so edits made in the popup
        // leave the committed filter unchanged until submit.
        searchFilter = new HouseSearchFilter3();
        searchFilter.setCommunityName(houseSearchFilter.getCommunityName());
        searchFilter.setElevatorId(houseSearchFilter.getElevatorId());
        searchFilter.setForward(houseSearchFilter.getForward());
        searchFilter.setLightId(houseSearchFilter.getLightId());
        searchFilter.setMediaType(houseSearchFilter.getMediaType());
        searchFilter.setPayTypeId(houseSearchFilter.getPayTypeId());
        searchFilter.setResourceId(houseSearchFilter.getResourceId());
        searchFilter.setRoomId(houseSearchFilter.getRoomId());
        searchFilter.setToken(houseSearchFilter.getToken());
        searchFilter.setUserId(houseSearchFilter.getUserId());
        searchFilter.setYardId(houseSearchFilter.getYardId());
        searchFilter.setAreaSizeId(houseSearchFilter.getAreaSizeId());
        searchFilter.setKeyword(houseSearchFilter.getKeyword());
        searchFilter.setLightIds(houseSearchFilter.getLightIds());
        searchFilter.setRightId(houseSearchFilter.getRightId());
        searchFilter.setRightYears(houseSearchFilter.getRightYears());
        searchFilter.setSalePriceId(houseSearchFilter.getSalePriceId());
        searchFilter.setTradeType(houseSearchFilter.getTradeType());
        // The tab copies are rebuilt from fresh beans on every show; active flags are copied as
        // well, and initFilters then also marks the opening tab.
        filterTopBeans2.clear();
        for (HouseFilterTopBean filterTopBean : filterTopBeans) {
            HouseFilterTopBean houseFilterTopBean = new HouseFilterTopBean("", false);
            houseFilterTopBean.setActive(filterTopBean.isActive());
            houseFilterTopBean.setId(filterTopBean.getId());
            houseFilterTopBean.setLabel(filterTopBean.getLabel());
            houseFilterTopBean.setPosition(filterTopBean.getPosition());
            houseFilterTopBean.setTitle(filterTopBean.getTitle());
            filterTopBeans2.add(houseFilterTopBean);
        }

        // Must run after both copies exist, because the adapters read and write searchFilter and
        // filterTopBeans2.
        initFilters();
        initMoreContainer();
    }


    private void initMoreContainer() {
        // Each panel shows its options preselected from searchFilter's current value and writes
        // the picked id back into searchFilter; the numeric argument selects which option set
        // FilterUtil loads.
        FilterUtil.initMediaFilter(mContext, meijieRecyclerview, searchFilter.getMediaType(),
                types -> searchFilter.setMediaType(types.getId()));
        FilterUtil.bindSingleShowFilter(mContext, mianjiRecyclerview, 269,
                types -> searchFilter.setAreaSizeId(types.getId()), searchFilter.getAreaSizeId());

        // This panel stores its callback result directly through setLightIds rather than through
        // an id.
        FilterUtil.bindSingleShowFilter2(mContext, teseRecyclerview, 505,
                result -> searchFilter.setLightIds(result), searchFilter.getLightIds());

        FilterUtil.bindSingleShowFilter(mContext, nianxianRecyclerview, 504,
                types -> searchFilter.setRightYears(types.getId()), searchFilter.getRightYears());

        FilterUtil.bindSingleShowFilter(mContext, changquanLeixingRecyclerview, 427,
                types -> searchFilter.setRightId(types.getId()), searchFilter.getRightId());


        FilterUtil.bindSingleShowFilter(mContext, chaoxiangRecyclerview, 15,
                types -> searchFilter.setForward(types.getId()), searchFilter.getForward());
    }


    private void initFilters() {

        // Marks the opening tab as active in the copy so the strip highlights it.
        filterTopBeans2.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans2);
        // Vertical scrolling is turned off so the four-column tab strip stays fixed inside the
        // popup.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        // Tapping a tab reloads the shared option list for that tab through changeTopFilter.
        houseFilterTopAdapter.setActiveCall((bean, position) -> changeTopFilter(position, bean));


        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);

        // The option list is shared by tabs 0 to 2, so currentPosition decides which filter field
        // receives the pick; the tab's title becomes the chosen type name and the strip is
        // redrawn.
        houseFilterSingleAdapter.setResultCall(types -> {
            filterTopBeans2.get(currentPosition).setTitle(types.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0:
                    searchFilter.setYardId(types.getId());
                    break;
                case 1:
                    searchFilter.setSalePriceId(types.getId());
                    break;
                case 2:
                    searchFilter.setRoomId(types.getId());
                    break;
            }
        });

        // Fills the option list for the opening tab and shows the matching container.
        changeTopFilter(currentPosition, filterTopBeans2.get(currentPosition));
    }

    private void changeTopFilter(int position, HouseFilterTopBean houseFilterTopBean) {
        // Stored first so the shared option callback writes into the field of the newly chosen
        // tab.
        currentPosition = position;
        switch (position) {
            case 0:
                // Tab 0 uses a fixed label; like tabs 1 and 2 it passes its current id to
                // preselect an option.
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 267, searchFilter.getSalePriceId(), houseFilterSingleAdapter);
                break;
            case 2:

                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 268, searchFilter.getRoomId(), houseFilterSingleAdapter);
                break;
        }
        // Runs for every position; position 3 has no case above and only switches containers.
        initFilterContinaer();
    }

    private void initFilterContinaer() {
        // Only tab 3 shows the extra-filter panel; every other position shows the shared option
        // list.
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the working filter when the user submits.
     */
    public interface OnSelectListener {
        void onSelect(HouseSearchFilter3 houseSearchFilter3);

    }

}
