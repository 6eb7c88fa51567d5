/*
 * Shows a bottom-anchored popup for editing office-building search filters and reports the result
 * only when the user submits. Each show() copies the committed HouseSearchFilter5 and the caller's
 * top tab beans into working copies, and every selection edits only those copies. Submit writes
 * the copies back and calls the listener; the cancel buttons just dismiss. Tabs 0–2 reload one
 * single-choice list through MainUtil.changeTypes, and tab 3 swaps in a "more" panel whose lists
 * are bound through FilterUtil. setHouseSearchFilter and setFilterTopBeans must be called before
 * show(), and setListener before submit, because they are dereferenced without null checks.
 */
package com.velnono.officebuilding;

import android.content.Context;
import android.util.Log;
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
import com.valvator.circle.data.bean.HouseSearchFilter5;
import com.utils.utils.MainUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup built lazily on first show and reused afterwards; the anchor view and context are fixed at
 * construction.
 */
public class PopupWindowUtil {
    LinearLayout headerLayout;
    RecyclerView topArrowsRecyclerview;
    ImageView cancelBtn;
    View anchor;
    TextView cancelBt;
    TextView btSubmit;
    TextView labelTv;
    RecyclerView typesRecyclerview;
    LinearLayout mainFliterContainer;
    RecyclerView meijieRecyclerview;
    FrameLayout moreFilterContainer;
    RecyclerView payTypeRecyclerview;
    RecyclerView peitaoRecyclerview;
    TextView fukuanTitle;
    RecyclerView xingzhiRecyclerview;
    RecyclerView xiezilouleixingRecyclerview;
    RecyclerView zhuangxiuRecyclerview;
    TextView xingzhiTitle;
    private Context mContext;
    private View view;
    private BasePopupWindow mBasePopupWindow;
    /**
     * Working tab list, rebuilt from filterTopBeans2 on every show so tab edits stay local until
     * submit.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans = new ArrayList<>();
    /**
     * The caller's own list reference; on submit it is cleared and refilled from the working list,
     * so the caller sees the new titles and flags in place.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans2;
    /**
     * Index of the selected tab, 0 to 3. initFilters indexes the working list with it, so it must
     * be below the size of the list passed to setFilterTopBeans.
     */
    private int currentPosition;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    private OnSelectListener mListener;
    /**
     * Committed filter, used as the source of every new working copy and replaced by the working
     * copy on submit.
     */
    private HouseSearchFilter5 houseSearchFilter;
    /**
     * Working filter for the current session; selection callbacks write ids into it.
     */
    private HouseSearchFilter5 searchFilter;
    /**
     * "1" selects the pay-type section and the money-area list (category 350); any other value
     * selects the xingzhi section and the sale-area list (category 267).
     */
    private String tradeType = "1";

    public PopupWindowUtil(Context context, View view) {
        this.view = view;
        this.mContext = context;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setHouseSearchFilter(HouseSearchFilter5 houseSearchFilter) {
        this.houseSearchFilter = houseSearchFilter;
    }

    public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans) {
        this.filterTopBeans2 = filterTopBeans;
    }

    public void show() {
        // Views are looked up and click listeners attached only once; later calls reuse the same
        // popup and views.
        if (mBasePopupWindow == null) {
            mBasePopupWindow = new BasePopupWindow(mContext) {
                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.activity_office_building_filter);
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
            peitaoRecyclerview = mBasePopupWindow.findViewById(R.id.peitao_recyclerview);
            fukuanTitle = mBasePopupWindow.findViewById(R.id.fukuan_title);
            xingzhiRecyclerview = mBasePopupWindow.findViewById(R.id.xingzhi_recyclerview);
            xiezilouleixingRecyclerview = mBasePopupWindow.findViewById(R.id.xiezilouleixing_recyclerview);
            zhuangxiuRecyclerview = mBasePopupWindow.findViewById(R.id.zhuangxiu_recyclerview);
            xingzhiTitle = mBasePopupWindow.findViewById(R.id.xingzhi_title);
            // Order matters: the working filter becomes the committed one, so the next show starts
            // from these values. The caller's tab list is refilled, then the listener gets the
            // same object now held as houseSearchFilter.
            btSubmit.setOnClickListener(v -> {
                mBasePopupWindow.dismiss();
                houseSearchFilter = searchFilter;
                filterTopBeans2.clear();
                filterTopBeans2.addAll(filterTopBeans);
                mListener.onSelect(searchFilter);
                mBasePopupWindow.dismiss();
            });
            // Dismissing without writing back drops the session's edits, because the next show
            // rebuilds both working copies.
            cancelBtn.setOnClickListener(v -> {
                mBasePopupWindow.dismiss();
            });
            cancelBt.setOnClickListener(v -> {
                mBasePopupWindow.dismiss();
            });
            // The popup opens below the anchor, and tapping outside it closes it the same way as
            // cancel.
            mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
            mBasePopupWindow.setAlignBackground(true);
            mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
            mBasePopupWindow.setOutSideTouchable(true);
            mBasePopupWindow.setOutSideDismiss(true);
        }
        // The popup is shown before the working state is rebuilt and the lists are bound; this
        // works because the views already exist from construction.
        mBasePopupWindow.showPopupWindow(view);
        // A new HouseSearchFilter5 is filled field by field from the committed filter, so scalar
        // edits do not touch it. getMachingIds is passed by reference as returned.
        searchFilter = new HouseSearchFilter5();
        searchFilter.setMediaType(houseSearchFilter.getMediaType());
        searchFilter.setPayTypeId(houseSearchFilter.getPayTypeId());
        searchFilter.setResourceId(houseSearchFilter.getResourceId());
        searchFilter.setToken(houseSearchFilter.getToken());
        searchFilter.setUserId(houseSearchFilter.getUserId());
        searchFilter.setYardId(houseSearchFilter.getYardId());
        searchFilter.setTradeType(houseSearchFilter.getTradeType());
        searchFilter.setMachingId(houseSearchFilter.getMachingId());
        searchFilter.setMachingIds(houseSearchFilter.getMachingIds());
        searchFilter.setMoneyAreaId(houseSearchFilter.getMoneyAreaId());
        searchFilter.setProperId(houseSearchFilter.getProperId());
        searchFilter.setSaleAreaId(houseSearchFilter.getSaleAreaId());
        searchFilter.setTypeId(houseSearchFilter.getTypeId());
        searchFilter.setAreaSizeId(houseSearchFilter.getAreaSizeId());
        searchFilter.setFitId(houseSearchFilter.getFitId());
        searchFilter.setKeyword(houseSearchFilter.getKeyword());
        // Each bean is rebuilt with its active flag, id, label, position and title, so changing
        // titles or active flags here does not alter the caller's beans before submit.
        filterTopBeans.clear();
        for (HouseFilterTopBean houseFilterTopBean : filterTopBeans2) {
            HouseFilterTopBean houseFilterTopBean1 = new HouseFilterTopBean("", false);
            houseFilterTopBean1.setActive(houseFilterTopBean.isActive());
            houseFilterTopBean1.setId(houseFilterTopBean.getId());
            houseFilterTopBean1.setLabel(houseFilterTopBean.getLabel());
            houseFilterTopBean1.setPosition(houseFilterTopBean.getPosition());
            houseFilterTopBean1.setTitle(houseFilterTopBean.getTitle());
            filterTopBeans.add(houseFilterTopBean1);
        }
        // Both init calls must follow the copying above, since they read searchFilter and index
        // filterTopBeans.
        initFilters();
        initMoreContainer();
    }

    /**
     * Shows either the pay-type or the xingzhi section, depending on tradeType. It then binds each
     * "more" list with a fixed category number and the current selection from searchFilter. Each
     * callback writes the chosen id back into searchFilter, and the lists are rebound on every
     * show.
     */
    private void initMoreContainer() {
        if ("1".equals(tradeType)) {
            payTypeRecyclerview.setVisibility(View.VISIBLE);
            fukuanTitle.setVisibility(View.VISIBLE);
            xingzhiRecyclerview.setVisibility(View.GONE);
            xingzhiTitle.setVisibility(View.GONE);
        } else {
            payTypeRecyclerview.setVisibility(View.GONE);
            fukuanTitle.setVisibility(View.GONE);
            xingzhiRecyclerview.setVisibility(View.VISIBLE);
            xingzhiTitle.setVisibility(View.VISIBLE);
        }
        FilterUtil.initMediaFilter(mContext, meijieRecyclerview, searchFilter.getMediaType(), (typeBean) -> {
            searchFilter.setMediaType(typeBean.getId());
        });
        FilterUtil.bindSingleShowFilter(mContext, payTypeRecyclerview, 503, (typeBean) -> {
            searchFilter.setPayTypeId(typeBean.getId());
        }, searchFilter.getPayTypeId());
        FilterUtil.bindSingleShowFilter(mContext, xiezilouleixingRecyclerview, 445, (typeBean) -> {
            searchFilter.setTypeId(typeBean.getId());
        }, searchFilter.getTypeId());
        FilterUtil.bindSingleShowFilter(mContext, zhuangxiuRecyclerview, 10, (typeBean) -> {
            searchFilter.setFitId(typeBean.getId());
        }, searchFilter.getFitId());
        // The peitao list uses the second binder, whose callback passes the id value straight to
        // setMachingIds rather than a type bean.
        FilterUtil.bindSingleShowFilter2(mContext, peitaoRecyclerview, 42, (id) -> {
            searchFilter.setMachingIds(id);
        }, searchFilter.getMachingIds());
        FilterUtil.bindSingleShowFilter(mContext, xingzhiRecyclerview, 111, (typeBean) -> {
            searchFilter.setProperId(typeBean.getId());
        }, searchFilter.getProperId());
    }

    /**
     * Builds the tab row and the shared option list. When an option is picked, the current tab's
     * title becomes the option's type name and the id goes into the field for that tab. Example:
     * tab 1 with tradeType "2" stores the id through setSaleAreaId, while with "1" it uses
     * setMoneyAreaId.
     */
    private void initFilters() {
        // 初始化筛选
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);
        // Four columns fit the four tabs in one row, and disabling vertical scrolling keeps the
        // row fixed inside the popup.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);
        // A tab tap switches the option list and the visible container through changeTopFilter.
        houseFilterTopAdapter.setActiveCall((filterTopBean, position1) -> {
            changeTopFilter(position1, filterTopBean);
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Starts empty; changeTopFilter fills it through MainUtil.changeTypes.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        houseFilterSingleAdapter.setResultCall((typesBean) -> {
            filterTopBeans.get(currentPosition).setTitle(typesBean.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0: {
                    searchFilter.setYardId(typesBean.getId());
                    break;
                }
                case 1: {
                    if (tradeType.equals("1")) {
                        searchFilter.setMoneyAreaId(typesBean.getId());
                    } else {
                        searchFilter.setSaleAreaId(typesBean.getId());
                    }
                    break;
                }
                case 2: {
                    searchFilter.setAreaSizeId(typesBean.getId());
                    break;
                }
            }
        });
        // Initial call so the option list and container visibility match the starting tab before
        // any tap.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * Records the tapped tab, then reloads the shared option list with MainUtil.changeTypes. The
     * call passes a label, a category number and the currently chosen id. Tab 0 uses the fixed
     * label "全太原" instead of the bean label, and tab 3 loads nothing because it uses the "more"
     * panel.
     */
    private void changeTopFilter(int position, HouseFilterTopBean houseFilterTopBean) {
        currentPosition = position;
        switch (currentPosition) {
            case 0: {
                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
                break;
            }
            case 1: {
                // Debug log of the tab label and the current money-area id.
                Log.d("测试写字楼", "价格区间：" + houseFilterTopBean.getLabel() + "/MoneyAreaId:" + searchFilter.getMoneyAreaId());
                if ("1".equals(tradeType)) {
                    MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 350, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                } else {
                    MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 267, searchFilter.getSaleAreaId(), houseFilterSingleAdapter);
                }
                break;
            }
            case 2: {
                MainUtil.changeTypes(labelTv, houseFilterTopBean.getLabel(), 269, searchFilter.getAreaSizeId(), houseFilterSingleAdapter);
                break;
            }
            case 3: {
                break;
            }
        }
        // Visibility is updated after every tab switch, including the initial one from
        // initFilters.
        initFilterContinaer();
    }

    /**
     * Tab 3 hides the single-list container and shows the "more" container; every other position
     * does the reverse.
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

    /**
     * Called once per submit with the working filter after the popup has been dismissed.
     */
    public interface OnSelectListener {
        void onSelect(HouseSearchFilter5 searchFilter);
    }
}
