/*
 * Shows a bottom popup of house-search filters that edits working copies and hands the result back
 * only when the user submits. Each show() copies the caller's committed filter and tab list into
 * private copies, then binds the tab grid and the option lists so every pick changes only those
 * copies. Submit writes the copies back into the caller's filter field and list and calls the
 * listener; the cancel controls just dismiss. The caller must set the filter, the tab list, the
 * listener and a valid currentPosition before show(), because show() reads each of them. The popup
 * and its views are built on the first show() and reused after that.
 */
package com.velnono.workshop;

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
import com.valvator.circle.data.bean.HouseSearchFilter8;
import com.utils.utils.MainUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowUtil {
    /**
     * Created on the first show() and kept for reuse, so the view lookups below run only once.
     */
    private BasePopupWindow mBasePopupWindow;
    LinearLayout headerLayout;
    RecyclerView topArrowsRecyclerview;
    ImageView cancelBtn;
    View anchor;
    TextView cancelBt;
    TextView btSubmit;
    TextView labelTv;
    RecyclerView typesRecyclerview;
    LinearLayout mainFliterContainer;

    /**
     * Working copy that option callbacks write into; it is rebuilt from houseSearchFilter on every
     * show().
     */
    private HouseSearchFilter8 searchFilter;
    /**
     * Committed filter; submit replaces it with the working copy object itself, so the next show()
     * copies from what was last submitted.
     */
    private HouseSearchFilter8 houseSearchFilter;

    RecyclerView meijieRecyclerview;
    FrameLayout moreFilterContainer;
    RecyclerView payTypeRecyclerview;
    RecyclerView mianjiRecyclerview;


    /**
     * Caller's tab list; submit refills it in place, so the caller sees the new tabs through its
     * own reference.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans2;
    /**
     * Index of the active tab; 0 to 2 pick from the main option list, and 3 switches to the
     * extra-conditions container.
     */
    private int currentPosition;
    private View view;
    private Context mContext;
    private OnSelectListener mListener;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Per-show copies of filterTopBeans2, so active flags and titles change only here until
     * submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans = new ArrayList<>();


    /**
     * v is the view passed to showPopupWindow each time the popup opens.
     */
    public PopupWindowUtil(Context context, View v) {
        super();
        this.view = v;
        this.mContext = context;
    }

    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setHouseSearchFilter(HouseSearchFilter8 filter) {
        houseSearchFilter = filter;
    }

    /**
     * The list needs more than currentPosition entries, because initFilters indexes it at that
     * position.
     */
    public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans2) {
        this.filterTopBeans2 = filterTopBeans2;
    }

    public void show() {
        if ( mBasePopupWindow == null ) {
            mBasePopupWindow = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.activity_work_shop_filter);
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
            payTypeRecyclerview = mBasePopupWindow.findViewById(R.id.pay_type_recyclerview);
            mianjiRecyclerview = mBasePopupWindow.findViewById(R.id.mianji_recyclerview);
            headerLayout.setVisibility(View.GONE);
            // On submit, the caller's list receives the working bean instances and the listener
            // gets the same object now stored as houseSearchFilter.
            btSubmit.setOnClickListener(v1 -> {
                mBasePopupWindow.dismiss();
                houseSearchFilter = searchFilter;
                filterTopBeans2.clear();
                filterTopBeans2.addAll(filterTopBeans);
                mListener.onSelect(searchFilter);
                mBasePopupWindow.dismiss();
            });
            // Both cancel controls only dismiss; the unsaved edits are dropped because the next
            // show() rebuilds the working copies.
            cancelBtn.setOnClickListener(v12 -> mBasePopupWindow.dismiss());
            cancelBt.setOnClickListener(v13 -> mBasePopupWindow.dismiss());


            // The popup opens at the bottom with the background aligned to its top, and a touch
            // outside it closes it.
            mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
            mBasePopupWindow.setAlignBackground(true);
            mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
            mBasePopupWindow.setOutSideTouchable(true);
            mBasePopupWindow.setOutSideDismiss(true);
        }
        mBasePopupWindow.showPopupWindow(view);
        // The filter is copied field by field, so picks never touch the committed filter before
        // submit.
        searchFilter = new HouseSearchFilter8();
        searchFilter.setAreaSizeId(houseSearchFilter.getAreaSizeId());
        searchFilter.setKeyword(houseSearchFilter.getKeyword());
        searchFilter.setMediaType(houseSearchFilter.getMediaType());
        searchFilter.setPayTypeId(houseSearchFilter.getPayTypeId());
        searchFilter.setResourceId(houseSearchFilter.getResourceId());
        searchFilter.setMoneyAreaId(houseSearchFilter.getMoneyAreaId());
        searchFilter.setRoomId(houseSearchFilter.getRoomId());
        searchFilter.setToken(houseSearchFilter.getToken());
        searchFilter.setTradeType(houseSearchFilter.getTradeType());
        searchFilter.setUserId(houseSearchFilter.getUserId());
        searchFilter.setYardId(houseSearchFilter.getYardId());
        // Each tab is copied the same way, so marking a tab active or retitling it leaves the
        // caller's beans unchanged.
        filterTopBeans.clear();
        for (HouseFilterTopBean bean : filterTopBeans2) {
            HouseFilterTopBean bean1 = new HouseFilterTopBean("", false);
            bean1.setActive(bean.isActive());
            bean1.setId(bean.getId());
            bean1.setLabel(bean.getLabel());
            bean1.setPosition(bean.getPosition());
            bean1.setTitle(bean.getTitle());
            filterTopBeans.add(bean1);
        }

        // Both init calls run after the copies are built, because they read the starting values
        // from searchFilter.
        initFilters();
        initMoreContainer();

    }

    private void initFilters() {
        // Marks the starting tab active in the copy; active flags copied from the caller are left
        // as they were.
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter adapter = new HouseFilterTopAdapter(filterTopBeans);
        // The tabs sit in a 4-column grid that cannot scroll vertically.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(adapter);
        // Tapping a tab goes through changeTopFilter, which reloads the option list and sets which
        // container is visible.
        adapter.setActiveCall((bean, position) -> {
            changeTopFilter(position, bean);
        });

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(manager);
        // The adapter starts empty; the changeTopFilter call at the end of this method fills it
        // for the starting tab.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // A pick sets the current tab's title and stores the id in that tab's field; for example,
        // a pick with currentPosition 1 sets roomId. Position 3 stores nothing here.
        houseFilterSingleAdapter.setResultCall(baseTypes -> {
            filterTopBeans.get(currentPosition).setTitle(baseTypes.getTypeName());
            adapter.notifyDataSetChanged();
            switch ( currentPosition ) {
                case 0:
                    searchFilter.setYardId(baseTypes.getId());
                    break;
                case 1:
                    searchFilter.setRoomId(baseTypes.getId());
                    break;
                case 2:
                    searchFilter.setMoneyAreaId(baseTypes.getId());
                    break;
                case 3:
                    break;
            }

        });
        // Loads the options for the starting tab and sets which container is visible.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));

    }

    /**
     * Stores position first, so later picks in the result callback go to this tab's field; the
     * working id is passed along with the option list. Tab 0 uses a fixed label, while tabs 1 and
     * 2 use the bean's label.
     */
    private void changeTopFilter(int position, HouseFilterTopBean bean) {
        currentPosition = position;
        switch ( position ) {
            case 0:
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            case 1:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 433, searchFilter.getRoomId(), houseFilterSingleAdapter);
                break;
            case 2:
                MainUtil.changeTypes(labelTv, bean.getLabel(), 684, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                break;
            case 3:
                break;
        }
        // Runs for every position, including 3, which loads no option list.
        initFilterContinaer();
    }

    /**
     * Binds the three extra lists, each starting from the working value, and each pick writes
     * straight into searchFilter.
     */
    private void initMoreContainer() {
        FilterUtil.initMediaFilter(mContext, meijieRecyclerview, searchFilter.getMediaType(), baseTypes -> {
            searchFilter.setMediaType(baseTypes.getId());
        });
        FilterUtil.bindSingleShowFilter(mContext, payTypeRecyclerview, 503, baseTypes -> {
            searchFilter.setPayTypeId(baseTypes.getId());
        }, searchFilter.getPayTypeId());
        FilterUtil.bindSingleShowFilter(mContext, mianjiRecyclerview, 269, baseTypes -> {
            searchFilter.setAreaSizeId(baseTypes.getId());
        }, searchFilter.getAreaSizeId());
    }

    //选中"更多"(第四项)后,隐藏主要条件,展示更多其他条件
    private void initFilterContinaer() {
        if ( currentPosition == 3 ) {
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        } else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Called only on submit, with the working filter that has just become the committed one.
     */
    public interface OnSelectListener {
        void onSelect(HouseSearchFilter8 types);
    }
}
