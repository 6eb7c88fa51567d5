/*
 * Runs a bottom-anchored house-search filter popup that edits working copies of the caller's
 * filter and tab list, so changes count only when submitted. The caller sets the listener, tab
 * position, filter and tab list, then calls show(). The popup and its views are built on the first
 * show; every show rebuilds the working copies and rebinds the tab row, the single-choice list and
 * the extra filter lists. Each pick writes into the working filter, and submit writes the working
 * tabs back into the caller's list and hands the working filter to the listener.
 */
package com.velnono.newhouse;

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
import com.valvator.circle.data.bean.HouseSearchFilter6;
import com.utils.utils.MainUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowUtil {
    private BasePopupWindow mBasePopupWindow;
    View anchor;
    LinearLayout headerLayout;
    FrameLayout moreFilterContainer;
    RecyclerView topArrowsRecyclerview, typesRecyclerview, meijieRecyclerview, teseRecyclerview, mianjiRecyclerview, chanquannianxianRecyclerview, chanquanleixingRecyclerview;
    TextView btSubmit, labelTv, cancelBt;
    ImageView cancelBtn;
    LinearLayout mainFliterContainer;
    private OnSelectListener mListener;
    /**
     * Index of the selected tab: 0 yard, 1 unit price, 2 room, 3 the extra filters. It must be a
     * valid index into the tab list, or initFilters throws on get.
     */
    private int currentPosition;
    /**
     * Committed filter; show() copies from it, so it must be set before the first show.
     */
    private HouseSearchFilter6 houseSearchFilter;
    /**
     * Working tab beans, cleared and refilled on every show.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans = new ArrayList<>();
    private ArrayList<HouseFilterTopBean> filterTopBeans2;
    /**
     * Working filter that selections edit; it replaces the committed one only on submit.
     */
    private HouseSearchFilter6 searchFilter;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private Context mContext;
    private View view;

    public PopupWindowUtil(Context context, View v) {
        this.view = v;
        this.mContext = context;
    }

    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public void setHouseSearchFilter(HouseSearchFilter6 houseSearchFilter) {
        this.houseSearchFilter = houseSearchFilter;
    }

    public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans) {
        // The reference is kept, not copied; submit clears and refills this same list, so the
        // caller's list changes in place.
        this.filterTopBeans2 = filterTopBeans;
    }

    public void show() {
        // The popup, view lookups and click listeners are created only once; later calls reuse
        // them and only refresh the working state.
        if (mBasePopupWindow == null) {
            mBasePopupWindow = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.activity_new_house_filter);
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
            moreFilterContainer = mBasePopupWindow.findViewById(R.id.more_filter_container);
            teseRecyclerview = mBasePopupWindow.findViewById(R.id.tese_recyclerview);
            mianjiRecyclerview = mBasePopupWindow.findViewById(R.id.mianji_recyclerview);
            chanquannianxianRecyclerview = mBasePopupWindow.findViewById(R.id.chanquannianxian_recyclerview);
            chanquanleixingRecyclerview = mBasePopupWindow.findViewById(R.id.chanquanleixing_recyclerview);
            // Submit makes the working filter the committed one, so the next show starts from it.
            // It then copies the working tabs into the caller's list and notifies the listener,
            // which must be set or this throws a NullPointerException.
            btSubmit.setOnClickListener(view -> {
                mBasePopupWindow.dismiss();
                houseSearchFilter = searchFilter;
                filterTopBeans2.clear();
                filterTopBeans2.addAll(filterTopBeans);
                mListener.onSelect(searchFilter);
                mBasePopupWindow.dismiss();
            });
            // Closing without submit drops the working copies; the next show rebuilds them from
            // the committed state.
            cancelBtn.setOnClickListener(view -> {
                mBasePopupWindow.dismiss();
            });
            cancelBt.setOnClickListener(view -> {
                mBasePopupWindow.dismiss();
            });
            // The popup opens below the anchor view and closes on an outside touch.
            mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
            mBasePopupWindow.setAlignBackground(true);
            mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
            mBasePopupWindow.setOutSideTouchable(true);
            mBasePopupWindow.setOutSideDismiss(true);

        }
        mBasePopupWindow.showPopupWindow(view);
        // The working filter is copied field by field; any HouseSearchFilter6 field not listed
        // here starts at its default value.
        searchFilter = new HouseSearchFilter6();
        searchFilter.setUserId(houseSearchFilter.getUserId());
        searchFilter.setAreaSizeId(houseSearchFilter.getAreaSizeId());
        searchFilter.setCommunityName(houseSearchFilter.getCommunityName());
        searchFilter.setKeyword(houseSearchFilter.getKeyword());
        searchFilter.setMachingId(houseSearchFilter.getMachingId());
        searchFilter.setMediaType(houseSearchFilter.getMediaType());
        searchFilter.setResourceId(houseSearchFilter.getResourceId());
        searchFilter.setRightId(houseSearchFilter.getRightId());
        searchFilter.setRightYears(houseSearchFilter.getRightYears());
        searchFilter.setRoomId(houseSearchFilter.getRoomId());
        searchFilter.setToken(houseSearchFilter.getToken());
        searchFilter.setUnitPriceId(houseSearchFilter.getUnitPriceId());
        searchFilter.setYardId(houseSearchFilter.getYardId());
        filterTopBeans.clear();
        for (HouseFilterTopBean h : filterTopBeans2) {
            // New bean objects keep title and active changes off the caller's beans until submit
            // copies them back.
            HouseFilterTopBean newBean = new HouseFilterTopBean("", false);
            newBean.setActive(h.isActive());
            newBean.setId(h.getId());
            newBean.setLabel(h.getLabel());
            newBean.setPosition(h.getPosition());
            newBean.setTitle(h.getTitle());
            filterTopBeans.add(newBean);
        }
        initFilters();
        initMoreContainer();
    }

    private void initMoreContainer() {
        // Each list is preselected with the working filter's current id, and a pick writes the
        // chosen id back to the matching field. Each list gets the same FilterUtil call with a
        // different number.
        FilterUtil.initMediaFilter(mContext, meijieRecyclerview, searchFilter.getMediaType(), types -> searchFilter.setMediaType(types.getId()));
        FilterUtil.bindSingleShowFilter(mContext, mianjiRecyclerview, 269, types -> searchFilter.setAreaSizeId(types.getId()), searchFilter.getAreaSizeId());
        FilterUtil.bindSingleShowFilter(mContext, teseRecyclerview, 438, types -> searchFilter.setMachingId(types.getId()), searchFilter.getMachingId());
        FilterUtil.bindSingleShowFilter(mContext, chanquannianxianRecyclerview, 504, types -> searchFilter.setRightYears(types.getId()), searchFilter.getRightYears());
        FilterUtil.bindSingleShowFilter(mContext, chanquanleixingRecyclerview, 427, types -> searchFilter.setRightId(types.getId()), searchFilter.getRightId());
    }

    private void initFilters() {

        // Marks the current tab active before the adapter is built, so the first draw highlights
        // it.
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter adapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four columns lay the tabs out as one fixed row; scrolling is turned off so the list
        // sizes to its content.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(adapter);
        // Tapping a tab passes its index and bean to changeTopFilter, which switches the list and
        // container.
        adapter.setActiveCall((bean, i) -> changeTopFilter(i, bean));
        // Flexbox wraps the option chips left to right inside a non-scrolling list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext) {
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
        // A pick sets the current tab's title to the chosen name and stores the id by tab: 0 sets
        // yardId, 1 unitPriceId, 2 roomId. Any other position only changes the title.
        houseFilterSingleAdapter.setResultCall(types -> {
            filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
            adapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0: {
                    searchFilter.setYardId(types.getId());

                }
                break;
                case 1: {
                    searchFilter.setUnitPriceId(types.getId());
                }
                break;
                case 2: {
                    searchFilter.setRoomId(types.getId());
                }
                break;
            }
        });
        // Draws the options for the tab chosen before show(), using the same path as a tap.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    private void changeTopFilter(int position, HouseFilterTopBean houseFilterTopBean) {
        // The position is stored first, because the result callback above and initFilterContinaer
        // read currentPosition.
        currentPosition = position;
        switch (position) {
            case 0: {
                // Tab 0 uses a fixed label and the number 0, not the bean's label. Each case loads
                // options into the shared adapter, preselected with the working filter's current
                // id.
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
            }
            break;
            case 1: {
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 669, searchFilter.getUnitPriceId(), houseFilterSingleAdapter);

            }
            break;
            case 2: {
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 268, searchFilter.getRoomId(), houseFilterSingleAdapter);

            }
            break;
        }
        // Position 3 matches no case, so only the containers are swapped and the single-choice
        // list keeps its last contents.
        initFilterContinaer();
    }

    private void initFilterContinaer() {
        // the fourth tab shows the "more" filters instead of the single-choice list
        if (currentPosition == 3) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the working filter on submit; by then it is also stored as the committed filter.
     */
    public interface OnSelectListener {
        void onSelect(HouseSearchFilter6 newSearchFilter);
    }

}
