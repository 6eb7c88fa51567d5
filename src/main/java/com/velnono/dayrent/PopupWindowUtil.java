/*
 * Shows a bottom-anchored house filter popup that is built once and reused on every later show()
 * call. Each show() copies the caller's committed filter and tab beans into working copies, and
 * every list callback edits only those copies. Submit writes the copies back into the caller's
 * objects and passes the filter to the listener, while cancel or an outside touch simply discards
 * them. Tabs 0 to 2 feed one single-choice list through MainUtil.changeTypes, and tab 3 swaps in a
 * second container with media, room and facility lists. setHouseSearchFilter, setFilterTopBeans
 * and setListener must be called before show(), because their values are used without null checks.
 */
package com.velnono.dayrent;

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
import com.valvator.circle.data.bean.HouseSearchFilter7;
import com.utils.utils.MainUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 顶部筛选器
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
  RecyclerView peitaoRecyclerview;
  RecyclerView huxingRecyclerview;
  private HouseFilterSingleAdapter houseFilterSingleAdapter;
  private Context mContext;
  private BasePopupWindow mBasePopupWindow;
  private View view;
  /**
   * Index of the active tab, used directly as an index into filterTopBeans, so it must be within
   * that list's size; 3 selects the "more" container and any other value selects the main list.
   */
  private int currentPosition;
  /**
   * Working copy of the tab beans, rebuilt on each show() and bound to the top grid, so tab edits
   * stay private until submit.
   */
  private ArrayList<HouseFilterTopBean> filterTopBeans = new ArrayList<>();
  /**
   * Filter last committed by the caller; show() copies from it, and submit replaces it with the
   * working filter.
   */
  private HouseSearchFilter7 houseSearchFilter;
  /**
   * Working filter, created fresh on each show(); every list callback writes its chosen id into
   * this instance.
   */
  private HouseSearchFilter7 searchFilter;
  private OnSelectListener mListener;
  private String tradeType = "1";
  /**
   * The caller's own tab list; submit clears and refills this same list object, so the caller sees
   * the new beans without receiving a new list.
   */
  private ArrayList<HouseFilterTopBean> filterTopBeans2;

  /**
   * view is the anchor later passed to showPopupWindow on every show().
   */
  public PopupWindowUtil(Context mContext, View view) {
    this.view = view;
    this.mContext = mContext;
  }

  public void setTradeType(String tradeType) {
    this.tradeType = tradeType;
  }

  public void setListener(OnSelectListener mListener) {
    this.mListener = mListener;
  }

  public void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
  }

  public void setHouseSearchFilter(HouseSearchFilter7 houseSearchFilter) {
    this.houseSearchFilter = houseSearchFilter;
  }

  public void setFilterTopBeans(ArrayList<HouseFilterTopBean> filterTopBeans2) {
    this.filterTopBeans2 = filterTopBeans2;
  }

  /**
   * The popup, its views and its click handlers are created only on the first call; later calls
   * reuse them and only rebuild the working state below.
   */
  public void show() {
    if (mBasePopupWindow == null) {
      mBasePopupWindow = new BasePopupWindow(mContext) {
        @Override
        public View onCreateContentView() {
          View inflateView = createPopupById(R.layout.activity_day_rent_filter);
          return inflateView;
        }

      };
      // These lookups sit inside the null check, so they bind once to the views of the single
      // popup instance.
      headerLayout = (LinearLayout) mBasePopupWindow.findViewById(R.id.header_layout);
      topArrowsRecyclerview = (RecyclerView) mBasePopupWindow.findViewById(R.id.top_arrows_recyclerview);
      cancelBtn = (ImageView) mBasePopupWindow.findViewById(R.id.cancel_btn);
      anchor = mBasePopupWindow.findViewById(R.id.anchor);
      cancelBt = (TextView) mBasePopupWindow.findViewById(R.id.cancel_bt);
      btSubmit = (TextView) mBasePopupWindow.findViewById(R.id.bt_submit);
      labelTv = (TextView) mBasePopupWindow.findViewById(R.id.label_tv);
      typesRecyclerview = (RecyclerView) mBasePopupWindow.findViewById(R.id.types_recyclerview);
      mainFliterContainer = (LinearLayout) mBasePopupWindow.findViewById(R.id.main_fliter_container);
      meijieRecyclerview = (RecyclerView) mBasePopupWindow.findViewById(R.id.meijie_recyclerview);
      moreFilterContainer = (FrameLayout) mBasePopupWindow.findViewById(R.id.more_filter_container);
      peitaoRecyclerview = (RecyclerView) mBasePopupWindow.findViewById(R.id.peitao_recyclerview);
      huxingRecyclerview = (RecyclerView) mBasePopupWindow.findViewById(R.id.huxing_recyclerview);
      // Submit commits the working copies: the stored filter becomes searchFilter, and the
      // caller's tab list receives the working beans in their current order.
      btSubmit.setOnClickListener(view -> {
        mBasePopupWindow.dismiss();
        houseSearchFilter = searchFilter;
        filterTopBeans2.clear();
        filterTopBeans2.addAll(filterTopBeans);
        mListener.onSelect(searchFilter);
        mBasePopupWindow.dismiss();
      });
      cancelBtn.setOnClickListener(view -> {
        mBasePopupWindow.dismiss();
      });
      cancelBt.setOnClickListener(view -> {
        mBasePopupWindow.dismiss();
      });
      // Touching outside the popup dismisses it without running the submit handler, so nothing is
      // committed.
      mBasePopupWindow.setPopupGravity(Gravity.BOTTOM);
      mBasePopupWindow.setAlignBackground(true);
      mBasePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
      mBasePopupWindow.setOutSideTouchable(true);
      mBasePopupWindow.setOutSideDismiss(true);
    }
    // The working filter must exist before initFilters and initMoreContainer run, because their
    // callbacks and initial selections read it.
    mBasePopupWindow.showPopupWindow(view);
    // Only the fields set below are carried over; any other field of HouseSearchFilter7 keeps the
    // default of a new instance.
    searchFilter = new HouseSearchFilter7();
    searchFilter.setBaseInfoId(houseSearchFilter.getBaseInfoId());
    searchFilter.setBaseInfoIds(houseSearchFilter.getBaseInfoIds());
    searchFilter.setBathroomId(houseSearchFilter.getBathroomId());
    searchFilter.setKeyword(houseSearchFilter.getKeyword());
    searchFilter.setKitchenId(houseSearchFilter.getKitchenId());
    searchFilter.setMediaType(houseSearchFilter.getMediaType());
    searchFilter.setMoneyAreaId(houseSearchFilter.getMoneyAreaId());
    searchFilter.setPayTypeId(houseSearchFilter.getPayTypeId());
    searchFilter.setResourceId(houseSearchFilter.getResourceId());
    searchFilter.setRoomId(houseSearchFilter.getRoomId());
    searchFilter.setTaxTypeId(houseSearchFilter.getTaxTypeId());
    searchFilter.setToken(houseSearchFilter.getToken());
    searchFilter.setUserId(houseSearchFilter.getUserId());
    searchFilter.setYardId(houseSearchFilter.getYardId());
    // The list is cleared first because the field is reused across shows, and each bean is copied
    // so that changing its active flag or title leaves the caller's beans untouched.
    filterTopBeans.clear();
    for (HouseFilterTopBean filterTopBean : filterTopBeans2) {
      HouseFilterTopBean bean2 = new HouseFilterTopBean("", false);
      bean2.setActive(filterTopBean.isActive());
      bean2.setId(filterTopBean.getId());
      bean2.setLabel(filterTopBean.getLabel());
      bean2.setPosition(filterTopBean.getPosition());
      bean2.setTitle(filterTopBean.getTitle());
      filterTopBeans.add(bean2);
    }
    initFilters();
    initMoreContainer();
  }

  /**
   * Marks the current tab active, binds the tabs to a four-column grid that does not scroll, and
   * wires tab clicks to changeTopFilter. The single-choice list starts empty and is filled by the
   * final changeTopFilter call, which has to run after houseFilterSingleAdapter is created.
   */
  private void initFilters() {
    filterTopBeans.get(currentPosition).setActive(true);
    HouseFilterTopAdapter adapter = new HouseFilterTopAdapter(filterTopBeans);
    topArrowsRecyclerview.setLayoutManager(new GridLayoutManager(mContext,4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    topArrowsRecyclerview.setAdapter(adapter);
    adapter.setActiveCall((bean, position) -> changeTopFilter(position, bean));
    FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    manager.setFlexDirection(FlexDirection.ROW);
    manager.setJustifyContent(JustifyContent.FLEX_START);
    typesRecyclerview.setLayoutManager(manager);
    houseFilterSingleAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
    typesRecyclerview.setAdapter(houseFilterSingleAdapter);
    // A pick renames the current tab and stores the id for that tab. For example, with
    // currentPosition 1, choosing an item sets tab 1's title to the item's type name and sets
    // taxTypeId to the item's id. For tab 3, only the title changes.
    houseFilterSingleAdapter.setResultCall(types -> {
      filterTopBeans.get(currentPosition).setTitle(types.getTypeName());
      adapter.notifyDataSetChanged();
      switch (currentPosition) {
        case 0:
          searchFilter.setYardId(types.getId());
          break;
        case 1:
          searchFilter.setTaxTypeId(types.getId());
          break;
        case 2:
          searchFilter.setMoneyAreaId(types.getId());
          break;
      }
    });
    changeTopFilter(currentPosition, filterTopBeans.get(currentPosition));

  }

  /**
   * The parameter shadows the field, so assigning it to the field makes later picks in the result
   * callback land on the newly selected tab. Tab 0 passes the fixed label "全太原" instead of the
   * bean's label. Each case passes the working filter's current id for that tab together with the
   * shared adapter.
   */
  private void changeTopFilter(int currentPosition, HouseFilterTopBean bean) {
    this.currentPosition = currentPosition;
    switch (currentPosition) {
      case 0:
        MainUtil.changeTypes(labelTv, "全太原", 0, searchFilter.getYardId(),
            houseFilterSingleAdapter);
        break;
      case 1:
        MainUtil.changeTypes(labelTv, bean.getLabel(), 1000,
            searchFilter.getTaxTypeId(), houseFilterSingleAdapter);
        break;
      case 2:
        MainUtil.changeTypes(labelTv, bean.getLabel(), 676,
            searchFilter.getMoneyAreaId(), houseFilterSingleAdapter);
        break;
    }
    // Runs after the switch so that the container visibility always matches the tab just chosen.
    initFilterContinaer();
  }

  /**
   * Runs on every show() so that the media, room and facility lists start from the new working
   * filter's values; each callback writes its pick back into searchFilter.
   */
  private void initMoreContainer() {
    FilterUtil.initMediaFilter(mContext, meijieRecyclerview,searchFilter.getMediaType(),types -> searchFilter.setMediaType(types.getId()));
    FilterUtil.bindSingleShowFilter(mContext, huxingRecyclerview, 268, types ->
        searchFilter.setRoomId(types.getId()), searchFilter.getRoomId());
    FilterUtil.bindSingleShowFilter2(mContext,peitaoRecyclerview,495, s -> searchFilter.setBaseInfoIds(s)
    ,searchFilter.getBaseInfoIds());
  }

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
   * Receives the committed filter, which is the same instance now stored in houseSearchFilter.
   */
  public interface OnSelectListener {
    void onSelect(HouseSearchFilter7 houseSearchFilter7);
  }

}
