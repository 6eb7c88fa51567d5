/*
 * Shows a filter popup anchored to a view, where the user edits a house search filter and its row
 * of top tabs, then commits or discards the changes. The popup and its view lookups are created
 * once, on the first show, and reused after that. Each show copies the caller's HouseSearchFilter4
 * and tab beans into working copies and rebuilds every list from them. Picking an option writes
 * its id into the working filter. Submit makes the working filter the committed one, refills the
 * caller's tab list in place and calls the listener. The filter, the tab list, the listener and a
 * valid tab index must be set before use.
 */
package com.velnono.shop;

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
import com.valvator.circle.data.bean.HouseSearchFilter4;
import com.utils.utils.MainUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowUtil {

    /**
     * The anchor that showPopupWindow places the popup against each time show runs.
     */
    private View view;
    /**
     * Created lazily on the first show and reused afterwards, so the view lookups and click
     * handlers in the null branch run only once.
     */
    private BasePopupWindow mBasePopupWindow;

    /**
     * Index of the selected top tab. initFilters marks it active and reads it, and changeTopFilter
     * overwrites it when another tab is tapped. It must be a valid index into the tab list when
     * show is called.
     */
    private int currentPosition;
    /**
     * Working copies of the tab beans, rebuilt on every show. The tab adapter edits these, and
     * only submit pushes them into filterTopBeans2.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans=new ArrayList<>();
    /**
     * houseSearchFilter is the committed filter; searchFilter is the working copy edited while the
     * popup is open.
     */
    private HouseSearchFilter4 houseSearchFilter,searchFilter;
    private OnSelectListener mListener;
    private Context mContext;
    private HouseFilterSingleAdapter houseFilterSingleAdapter;
    /**
     * Compared with "1" to choose between the money-area and sale-area fields on tab 1, and to
     * decide whether the payment rows are shown.
     */
    private String tradeType="1";

    /**
     * The caller's own list: show reads from it, and submit clears and refills it in place, so the
     * caller sees the new tabs through its existing reference.
     */
    private ArrayList<HouseFilterTopBean> filterTopBeans2;

    public PopupWindowUtil(Context context, View view) {
        this.view=view;
        mContext=context;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setHouseSearchFilter(HouseSearchFilter4 houseSearchFilter) {
        this.houseSearchFilter = houseSearchFilter;
    }

    /**
     * Keeps the reference, not a copy, because submit later mutates this same list.
     */
    public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans2) {
        this.filterTopBeans2 = filterTopBeans2;
    }

    /**
     * houseSearchFilter and the tab list are both read without null checks, so both must be set
     * before the first call.
     */
    public void show(){
        if (mBasePopupWindow==null){
        mBasePopupWindow=new BasePopupWindow(mContext){

            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.activity_shop_filter);
            }
        };
        // Views are looked up once because the popup content is kept between shows; these fields
        // stay null until the first show.
        headerLayout=mBasePopupWindow.findViewById(R.id.header_layout);
        topArrowsRecyclerview=mBasePopupWindow.findViewById(R.id.top_arrows_recyclerview);
        cancelBtn=mBasePopupWindow.findViewById(R.id.cancel_btn);
        anchor=mBasePopupWindow.findViewById(R.id.anchor);
        cancelBt=mBasePopupWindow.findViewById(R.id.cancel_bt);
        btSubmit=mBasePopupWindow.findViewById(R.id.bt_submit);
        labelTv=mBasePopupWindow.findViewById(R.id.label_tv);
        typesRecyclerview=mBasePopupWindow.findViewById(R.id.types_recyclerview);

        mainFliterContainer=mBasePopupWindow.findViewById(R.id.main_fliter_container);


        meijieRecyclerview=mBasePopupWindow.findViewById(R.id.meijie_recyclerview);
        moreFilterContainer=mBasePopupWindow.findViewById(R.id.more_filter_container);
        payTypeRecyclerview=mBasePopupWindow.findViewById(R.id.pay_type_recyclerview);
        shangpuleixingRecyclerview=mBasePopupWindow.findViewById(R.id.shangpuleixing_recyclerview);
        peitaoRecyclerview=mBasePopupWindow.findViewById(R.id.peitao_recyclerview);

        fukuanTitle=mBasePopupWindow.findViewById(R.id.fukuan_title);





        // The working filter becomes the committed one, and the caller's tab list is replaced with
        // the working beans before the listener gets the new filter. A listener must be set before
        // submit can be tapped. Because houseSearchFilter now points to searchFilter, the next
        // show copies from it into a fresh object instead of editing it.
        btSubmit.setOnClickListener(v -> {
            mBasePopupWindow.dismiss();
            houseSearchFilter=searchFilter;
            filterTopBeans2.clear();
            filterTopBeans2.addAll(filterTopBeans);
            mListener.onSelect(searchFilter);
            mBasePopupWindow.dismiss();
        });
        // Both cancel controls only dismiss; the working copies are thrown away and rebuilt from
        // the committed state on the next show.
        cancelBtn.setOnClickListener(v -> mBasePopupWindow.dismiss());
        cancelBt.setOnClickListener(v -> mBasePopupWindow.dismiss());

        // These settings are applied only once, since this block runs only when the popup is first
        // created. A touch outside the popup dismisses it without committing anything.
        mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
        mBasePopupWindow.setAlignBackground(true);
        mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
        mBasePopupWindow.setOutSideTouchable(true);
        mBasePopupWindow.setOutSideDismiss(true);

        }

        mBasePopupWindow.showPopupWindow(view);

        // work on a copy so that cancelling leaves the caller's filter untouched
        searchFilter=new HouseSearchFilter4();

        // Fields are copied one by one. Any HouseSearchFilter4 field not listed here starts at the
        // value of a new instance, not at the caller's value.
        searchFilter.setCommunityName(houseSearchFilter.getCommunityName());
        searchFilter.setMediaType(houseSearchFilter.getMediaType());
        searchFilter.setPayTypeId(houseSearchFilter.getPayTypeId());
        searchFilter.setResourceId(houseSearchFilter.getResourceId());
        searchFilter.setToken(houseSearchFilter.getToken());
        searchFilter.setUserId(houseSearchFilter.getUserId());
        searchFilter.setYardId(houseSearchFilter.getYardId());
        searchFilter.setTradeType(houseSearchFilter.getTradeType());

        searchFilter.setAreaId(houseSearchFilter.getAreaId());
        searchFilter.setIndustryId(houseSearchFilter.getIndustryId());
        searchFilter.setIsBisideStreet(houseSearchFilter.getIsBisideStreet());
        searchFilter.setIsShoping(houseSearchFilter.getIsShoping());
        searchFilter.setKeyWord(houseSearchFilter.getKeyWord());
        searchFilter.setMachingId(houseSearchFilter.getMachingId());
        searchFilter.setMachingIds(houseSearchFilter.getMachingIds());
        searchFilter.setMoneyAreaId(houseSearchFilter.getMoneyAreaId());
        searchFilter.setProperId(houseSearchFilter.getProperId());
        searchFilter.setSaleAreaId(houseSearchFilter.getSaleAreaId());
        searchFilter.setShopProId(houseSearchFilter.getShopProId());
        searchFilter.setTypeId(houseSearchFilter.getTypeId());

        // Cleared first because this same list instance persists across shows.
        filterTopBeans.clear();
        for (HouseFilterTopBean housefiltertopbean : filterTopBeans2) {
            // Each bean is copied field by field, so titles and active flags changed in the popup
            // reach the caller's beans only through submit.
            HouseFilterTopBean bean=new HouseFilterTopBean("",false);
            bean.setActive(housefiltertopbean.isActive());
            bean.setId(housefiltertopbean.getId());
            bean.setLabel(housefiltertopbean.getLabel());
            bean.setPosition(housefiltertopbean.getPosition());
            bean.setTitle(housefiltertopbean.getTitle());
            filterTopBeans.add(bean);
        }


        // Both init methods read searchFilter to preselect the current values, so they must run
        // after the copies above are made.
        initFilters();
        initMoreContainer();
    }

    /**
     * The payment title and list are visible only when tradeType is "1". Each of the four lists is
     * then bound with the working filter's current value for preselection. Its callback writes the
     * picked id back into searchFilter, or the picked string for the matching list.
     */
    private void initMoreContainer() {

        if ("1".equals(tradeType)){
            payTypeRecyclerview.setVisibility(View.VISIBLE);
            fukuanTitle.setVisibility(View.VISIBLE);
        }else {
            payTypeRecyclerview.setVisibility(View.GONE);
            fukuanTitle.setVisibility(View.GONE);
        }

        FilterUtil.initMediaFilter(mContext, meijieRecyclerview,searchFilter.getMediaType(), types -> searchFilter.setMediaType(types.getId()));
        FilterUtil.bindSingleShowFilter(mContext, payTypeRecyclerview, 503, types -> searchFilter.setPayTypeId(types.getId()),searchFilter.getPayTypeId());

        FilterUtil.bindSingleShowFilter(mContext, shangpuleixingRecyclerview, 499, types -> searchFilter.setTypeId(types.getId()),searchFilter.getTypeId());
        FilterUtil.bindSingleShowFilter2(mContext, peitaoRecyclerview, 464,s -> searchFilter.setMachingIds(s),searchFilter.getMachingIds());

    }

    private void initFilters() {
        // Throws if currentPosition is out of range for the working tab list.
        filterTopBeans.get(currentPosition).setActive(true);
        HouseFilterTopAdapter houseFilterTopAdapter = new HouseFilterTopAdapter(filterTopBeans);

        // Four fixed columns with vertical scrolling disabled keep the tabs in one row. With four
        // tabs, the indexes run from 0 to 3, matching the cases handled below.
        topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        topArrowsRecyclerview.setAdapter(houseFilterTopAdapter);

        // Tapping a tab switches the option list and the visible container through
        // changeTopFilter.
        houseFilterTopAdapter.setActiveCall((item, position) -> {
            changeTopFilter(position, item);
        });


        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        typesRecyclerview.setLayoutManager(layoutManager);


        // Starts empty; changeTopFilter fills it for the current tab through MainUtil.changeTypes.
        houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
        typesRecyclerview.setAdapter(houseFilterSingleAdapter);
        // Picking an option sets the current tab's title to the option's name and stores its id in
        // that tab's filter field. For example, with tradeType "2" and tab 1 selected, the id goes
        // to saleAreaId. Tab 3 has no case, so only its title changes.
        houseFilterSingleAdapter.setResultCall(item -> {
            filterTopBeans.get(currentPosition).setTitle(item.getTypeName());
            houseFilterTopAdapter.notifyDataSetChanged();
            switch (currentPosition) {
                case 0: {
                    searchFilter.setYardId(item.getId());

                }
                break;
                case 1: {
                    if (tradeType.equals("1")) {
                        searchFilter.setMoneyAreaId(item.getId());
                    } else {
                        searchFilter.setSaleAreaId(item.getId());
                    }
                }
                break;
                case 2: {
                    searchFilter.setAreaId(item.getId());
                }
                break;
            }

        });

        // Fills the option list for the initially selected tab without waiting for a tap.
        changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));
    }

    /**
     * Records the tab as current. For tabs 0 to 2, it asks MainUtil.changeTypes to refill the
     * option list with a label, a list code and the filter's current id for that tab. Tab 0 uses a
     * fixed label instead of the bean's label, and tab 1 picks its code and field by tradeType.
     * Any other position skips the refill and only switches containers.
     */
    private void changeTopFilter(int position, HouseFilterTopBean item) {
        currentPosition = position;
        switch (position) {
            case 0: {

                MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(), houseFilterSingleAdapter);
            }
            break;
            case 1: {
                if (tradeType.equals("1")) {
                    MainUtil.changeTypes(labelTv, item.getLabel(), 350, searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
                } else {
                    MainUtil.changeTypes(labelTv, item.getLabel(), 267, searchFilter.getSaleAreaId(), houseFilterSingleAdapter);
                }
            }
            break;
            case 2: {
                MainUtil.changeTypes(labelTv, item.getLabel(), 269, searchFilter.getAreaId(), houseFilterSingleAdapter);
            }
            break;
        }

        initFilterContinaer();
    }

    /**
     * After this call, exactly one of the two containers is visible.
     */
    private void initFilterContinaer() {
        // position 3 is the "more" tab, which has its own container
        if (currentPosition ==3){
            mainFliterContainer.setVisibility(View.GONE);
            moreFilterContainer.setVisibility(View.VISIBLE);
        }else {
            mainFliterContainer.setVisibility(View.VISIBLE);
            moreFilterContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Bound during the first show and kept for the lifetime of this object.
     */
    LinearLayout headerLayout;
    RecyclerView topArrowsRecyclerview;
    ImageView cancelBtn;
    View anchor;
    TextView cancelBt;
    TextView btSubmit;
    TextView labelTv;
    RecyclerView typesRecyclerview;


    LinearLayout mainFliterContainer;
    RecyclerView meijieRecyclerview,payTypeRecyclerview,shangpuleixingRecyclerview,peitaoRecyclerview;

    FrameLayout moreFilterContainer;
    TextView fukuanTitle;

    /**
     * Receives the committed filter on submit. The same object is also kept as houseSearchFilter,
     * so later changes the caller makes to it carry into the next show.
     */
    public interface OnSelectListener {
        void onSelect(HouseSearchFilter4 houseSearchFilter);
    }
}
