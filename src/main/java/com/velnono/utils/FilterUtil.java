/*
 * Turns RecyclerViews into wrapping rows of house-filter chips. Each list starts with a catch-all
 * entry whose id is empty, and entries are preselected from a default id. Each method installs a
 * Flexbox layout manager that does not scroll and wraps items into rows, attaches a single- or
 * multi-select adapter, and passes the adapter's result to the caller's callback. Option lists are
 * either built locally or fetched through HouseRepository. Fetched options fill the adapter only
 * when the request succeeds, so until then the chips are empty.
 */
package com.velnono.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.velnono.filters.HouseFilterSingleAdapter2;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterUtil {

  public static void initMediaFilter(Context context, RecyclerView mediaRecyclerView, String defaultId, MainUtil.ResultCall resultCall) {
    // canScrollVertically returns false, so the list never scrolls on its own, and the FLEX_START
    // row direction wraps chips onto new lines.
    FlexboxLayoutManager mediaManager = new FlexboxLayoutManager(context) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mediaManager.setFlexDirection(FlexDirection.ROW);
    mediaManager.setJustifyContent(JustifyContent.FLEX_START);
    mediaRecyclerView.setLayoutManager(mediaManager);
    List<HouseBaseTypes> mediaFilters = new ArrayList<>();
    HouseBaseTypes allMedia = new HouseBaseTypes("", "不限");
    mediaFilters.add(allMedia);
    mediaFilters.add(new HouseBaseTypes("1", "个人"));
    mediaFilters.add(new HouseBaseTypes("2", "中介"));
    // Only the first entry whose id equals defaultId is marked. For example, defaultId "2"
    // activates the third entry. An id that matches nothing leaves every entry inactive, including
    // the catch-all.
    if (!TextUtils.isEmpty(defaultId)) {
      for (HouseBaseTypes houseBaseTypes : mediaFilters) {
        if (defaultId.equals(houseBaseTypes.getId())) {
          houseBaseTypes.setActive(true);
          break;
        }
      }
    } else {
      allMedia.setActive(true);
    }
    HouseFilterSingleAdapter houseFilterSingleAdapter = new HouseFilterSingleAdapter(mediaFilters);
    // resultCall goes straight to the adapter without the null-check wrapper that the bind methods
    // add.
    houseFilterSingleAdapter.setResultCall(resultCall);
    mediaRecyclerView.setAdapter(houseFilterSingleAdapter);
  }

  /**
   * 单选展示并绑定筛选功能
   */
  public static void bindSingleShowFilter(Context context, RecyclerView recyclerView, int at, MainUtil.ResultCall resultCall, final String defaultId) {
    FlexboxLayoutManager mediaManager = new FlexboxLayoutManager(context) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mediaManager.setFlexDirection(FlexDirection.ROW);
    mediaManager.setJustifyContent(JustifyContent.FLEX_START);
    recyclerView.setLayoutManager(mediaManager);
    final HouseFilterSingleAdapter houseFilterAdapter = new HouseFilterSingleAdapter(new ArrayList<>());
    // The wrapper lets callers pass a null resultCall, in which case selections are simply
    // ignored.
    houseFilterAdapter.setResultCall(result -> {
      if (resultCall != null) {
        resultCall.onResult(result);
      }
    });
    recyclerView.setAdapter(houseFilterAdapter);
    // The value 111 selects three fixed local entries. Any other value requests that category's
    // options from the server.
    if (at == 111) {
      List<HouseBaseTypes> buyRentFilter = new ArrayList<>();
      HouseBaseTypes all = new HouseBaseTypes("", "不限");
      HouseBaseTypes newHouse = new HouseBaseTypes("1", "新房");
      HouseBaseTypes aeconsHouse = new HouseBaseTypes("2", "二手房");
      buyRentFilter.add(all);
      buyRentFilter.add(newHouse);
      buyRentFilter.add(aeconsHouse);
      if (TextUtils.isEmpty(defaultId)) {
        all.setActive(true);
      } else {
        // The ids here are distinct, so at most one entry becomes active. A defaultId that matches
        // none of them leaves the catch-all unselected as well.
        for (HouseBaseTypes b : buyRentFilter) {
          if (b.getId().equals(defaultId)) {
            b.setActive(true);
          }
        }
      }
      houseFilterAdapter.setNewData(buyRentFilter);
    } else {
      // The adapter starts with an empty list, and its data arrives only in onSuccess.
      RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(at), new SObserver<PageList<HouseBaseTypes>>() {
        @Override
        public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
          List<HouseBaseTypes> buttonTags = new ArrayList<>();
          HouseBaseTypes all = new HouseBaseTypes("", "不限");
          buttonTags.add(all);
          // When page data is null, the list still holds the catch-all entry alone.
          if (houseBaseTypesPageList.getCurrentPageData() != null) {
            buttonTags.addAll(houseBaseTypesPageList.getCurrentPageData());
          }
          if (!TextUtils.isEmpty(defaultId)) {
            for (HouseBaseTypes houseBaseTypes : buttonTags) {
              // The first match is activated and shown right away. Without a match, the code falls
              // through to the setNewData call below, with nothing active.
              if (defaultId.equals(houseBaseTypes.getId())) {
                houseBaseTypes.setActive(true);
                houseFilterAdapter.setNewData(buttonTags);
                return;
              }
            }
          } else {
            all.setActive(true);
          }
          houseFilterAdapter.setNewData(buttonTags);
        }
      });
    }
  }

  /**
   * 多选展示并绑定筛选功能
   */
  public static void bindSingleShowFilter2(Context context, RecyclerView recyclerView, int at, MainUtil.ResultCall2 resultCall, final String defaultId) {
    FlexboxLayoutManager mediaManager = new FlexboxLayoutManager(context) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mediaManager.setFlexDirection(FlexDirection.ROW);
    mediaManager.setJustifyContent(JustifyContent.FLEX_START);
    recyclerView.setLayoutManager(mediaManager);
    final HouseFilterSingleAdapter2 houseFilterAdapter = new HouseFilterSingleAdapter2(new ArrayList<>());
    houseFilterAdapter.setResultCall(result -> {
      if (resultCall != null) {
        resultCall.onResult2(result);
      }
    });
    recyclerView.setAdapter(houseFilterAdapter);
    if (at == 111) {
      List<HouseBaseTypes> buyRentFilter = new ArrayList<>();
      HouseBaseTypes all = new HouseBaseTypes("", "不限");
      HouseBaseTypes newHouse = new HouseBaseTypes("1", "新房");
      HouseBaseTypes aeconsHouse = new HouseBaseTypes("2", "二手房");
      buyRentFilter.add(all);
      buyRentFilter.add(newHouse);
      buyRentFilter.add(aeconsHouse);
      // This fixed branch compares the whole defaultId and never calls setIds. A comma-separated
      // default such as "1,2" therefore activates nothing here.
      if (TextUtils.isEmpty(defaultId)) {
        all.setActive(true);
      } else {
        for (HouseBaseTypes b : buyRentFilter) {
          if (b.getId().equals(defaultId)) {
            b.setActive(true);
          }
        }
      }
      houseFilterAdapter.setNewData(buyRentFilter);
    } else {
      RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(at), new SObserver<PageList<HouseBaseTypes>>() {
        @Override
        public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
          List<HouseBaseTypes> buttonTags = new ArrayList<>();
          HouseBaseTypes all = new HouseBaseTypes("", "不限");
          buttonTags.add(all);
          if (houseBaseTypesPageList.getCurrentPageData() != null) {
            buttonTags.addAll(houseBaseTypesPageList.getCurrentPageData());
          }
          if (TextUtils.isEmpty(defaultId)) {
            all.setActive(true);
            // An empty id list means nothing is selected, and the catch-all entry shows as active.
            houseFilterAdapter.setIds(new ArrayList<>());
          } else {
            // defaultId is comma-separated. For example, "3,5" becomes ["3","5"], which is stored
            // in the adapter, and the entries with ids 3 and 5 are activated. String.split drops
            // trailing empty pieces, so "3," yields just ["3"].
            String[] ids = defaultId.split(",");
            ArrayList<String> list = new ArrayList<>(Arrays.asList(ids));
            houseFilterAdapter.setIds(list);
            for (int i = 0; i < buttonTags.size(); i++){
              // Index 0 is the catch-all entry, so it is never activated in multi-select mode,
              // even when a split piece is empty.
              if (i == 0){
                continue;
              }
              if (list.contains(buttonTags.get(i).getId())){
                buttonTags.get(i).setActive(true);
              }
            }
          }
          houseFilterAdapter.setNewData(buttonTags);
          houseFilterAdapter.notifyDataSetChanged();
        }
      });
    }
  }
}
