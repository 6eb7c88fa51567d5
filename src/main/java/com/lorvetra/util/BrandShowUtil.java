/*
 * Builds and caches two brand pickers fed by network data: a drop-down shown against an anchor
 * view, and a bottom sheet. Each method fetches the top-level brand types and turns them into
 * BrandEntity rows. The rows are sorted by their chars key and indexed by first letter for a side
 * bar, and a brand list is wired to a sub-item list that is loaded for the tapped brand. The built
 * popup is kept in a field, so later calls reshow it without refetching, and the field also stops
 * a late second response from building a duplicate. Brand taps report through one callback and
 * sub-item taps through another; the context is cast to Activity to close the keyboard, so any
 * other Context throws ClassCastException.
 */
package com.lorvetra.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetra.adapter.BrandAdapter;
import com.lorvetra.adapter.BrandItemsAdapter;
import com.lorvetra.entity.BrandEntity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.view.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.KeyboardUtils;
import razerdp.widget.QuickPopup;

public class BrandShowUtil {

    /**
     * Bottom sheet built by showBrandSelectSheet; null until a load succeeds, and set back to null
     * when that load returns no brands, so the next call fetches again.
     */
    QuickPopup brandBottomSheet;
    /**
     * Drop-down built by showBrandFilterPop; once set it is never cleared, so the brand list is
     * fetched at most once per instance.
     */
    BasePopupWindow dropSheet;

    /**
     * Shows the brand drop-down against achorView, reporting the chosen brand through brndCallback
     * and the chosen sub-type through itemCallback.
     */
    public void showBrandFilterPop(Context context, View achorView, CarFilterUtil.ResultCall brndCallback, CarFilterUtil.ResultCall itemCallback) {
        // When the popup is already built, the keyboard is closed and the same popup is reshown,
        // keeping its earlier selection and sub-item list.
        if (dropSheet != null) {
            KeyboardUtils.close((Activity) context);
            // The show is posted a millisecond later rather than made at once, so it runs on a
            // later pass of the main loop, after the keyboard close was requested.
            achorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dropSheet.showPopupWindow(achorView);
                }
            }, 1);
            return;
        }
        // One divider is shared by both lists. It is created here so the response callback can
        // capture it.
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.global_divider));
        // All popup construction happens in onSuccess, so no popup appears until the brand request
        // succeeds; nothing here handles a failed request.
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(1), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(@NonNull PageList<HouseBaseTypes> houseBaseTypesPageList) {
                // Two quick calls can both start a request before either answers; the later
                // response finds the popup already built and is dropped.
                if (dropSheet != null) {
                    return;
                }

                List<BrandEntity> brands = new ArrayList<>();

                // Each type becomes a row: the type name is the brand text, the id is kept for
                // sub-type lookups and callbacks, and the remark is used as the image.
                for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()) {
                    BrandEntity brand = new BrandEntity(houseBaseTypes.getTypeName());
                    brand.setId(houseBaseTypes.getId());
                    brand.setImg(houseBaseTypes.getRemark());
                    brands.add(brand);
                }

                KeyboardUtils.close((Activity) context);

                dropSheet = new BasePopupWindow(context) {
                    @Override
                    public View onCreateContentView() {
                        return createPopupById(R.layout.car_only_brand_layout);
                    }
                };


                // Anchors the popup below achorView and aligns its background with the popup's top
                // edge.
                dropSheet.setPopupGravity(Gravity.BOTTOM);
                dropSheet.setAlignBackground(true);
                dropSheet.setAlignBackgroundGravity(Gravity.TOP);

                WaveSideBar sideBar = dropSheet.findViewById(R.id.side_bar);

                RecyclerView mRecyclerView = dropSheet.findViewById(R.id.brand_recyclerview);
                mRecyclerView.addItemDecoration(divider);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                for (BrandEntity brand : brands) {
                    // Both the sort and the letter index read the chars key, so it must be filled
                    // in before either runs.
                    brand.setChars(CarFilterUtil.chineseToChars(brand.getBrand()));
                }
                //排序
                Collections.sort(brands, (o1, o2) -> o1.getChars().compareTo(o2.getChars()));
                //侧边栏数据源
                Set<String> sideBarSet = new LinkedHashSet<>();
                // Because the list is already sorted, the first row seen for each letter is the
                // first of its group. With chars "abc", "bcd", "bxy", the index becomes ["a","b"],
                // and only rows 0 and 1 are flagged as first. The LinkedHashSet keeps the letters
                // in that sorted order.
                for (BrandEntity brand : brands) {
                    String first = brand.getChars().substring(0, 1);
                    brand.setFirstChar(first);
                    if (!sideBarSet.contains(first)) {
                        brand.setFirst(true);
                        sideBarSet.add(first);
                    }
                }

                String[] sideBarArr = new String[sideBarSet.size()];
                sideBarSet.toArray(sideBarArr);
                sideBar.setIndexItems(sideBarArr);

                // The 不限 row is added after sorting and indexing, so it stays at the top, is never
                // flagged as first for a letter, gets no id set here, and starts as the active
                // row.
                BrandEntity allBrand = new BrandEntity("不限");

                allBrand.setActive(true);

                brands.add(0, allBrand);


                BrandAdapter mAdapter = new BrandAdapter(brands);
                mRecyclerView.setAdapter(mAdapter);

                // The sub-item list is owned here and shared with its adapter; both click handlers
                // change it in place and then notify the adapter.
                List<BrandEntity> brand_items = new ArrayList<>();


                RecyclerView items_rev = dropSheet.findViewById(R.id.brand_items_recyclerview);
                items_rev.setLayoutManager(new LinearLayoutManager(context));
                items_rev.addItemDecoration(divider);
                BrandItemsAdapter items_adt = new BrandItemsAdapter(brand_items);
                items_rev.setAdapter(items_adt);

                // A sub-item tap makes that row the only active one, reports its id and name, and
                // closes the popup.
                items_adt.setOnItemClickListener((adapter, view, position) -> {
                    for (BrandEntity item : brand_items) {
                        item.setActive(false);
                    }
                    brand_items.get(position).setActive(true);
                    items_adt.notifyDataSetChanged();
                    itemCallback.onResult(new HouseBaseTypes(brand_items.get(position).getId(), brand_items.get(position).getBrand()));
                    dropSheet.dismiss();
                });


                // A brand tap reports the brand first and then moves the highlight to it. A row
                // with an empty id, such as the 不限 row, also reports a 不限 sub-item with an empty
                // id, empties the sub-list and closes the popup. Any other row starts a sub-type
                // request.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    brndCallback.onResult(new HouseBaseTypes(brands.get(position).getId(), brands.get(position).getBrand()));
                    for (BrandEntity item : brands) {
                        item.setActive(false);
                    }
                    brands.get(position).setActive(true);
                    mAdapter.notifyDataSetChanged();
                    if (TextUtils.isEmpty(brands.get(position).getId())) {
                        itemCallback.onResult(new HouseBaseTypes("", "不限"));
                        brand_items.clear();
                        items_adt.notifyDataSetChanged();
                        dropSheet.dismiss();
                    } else {
                        // Integer.parseInt requires the brand id to be a numeric string, or the
                        // tap throws NumberFormatException.
                        RetrofitUtil.execute(new CarRepository().getCarSonBaseTypes(Integer.parseInt(brands.get(position).getId())),

                                new SObserver<PageList<HouseBaseTypes>>() {
                                    @Override
                                    public void onSuccess(@NonNull PageList<HouseBaseTypes> houseBaseTypesPageList) {


                                        // When sub-types exist, the list is rebuilt as a leading
                                        // 不限 row with no id, followed by one row per sub-type.
                                        // setNewData is handed the same list instance that the
                                        // adapter already holds.
                                        if (houseBaseTypesPageList.getCurrentPageData() != null && !houseBaseTypesPageList.getCurrentPageData().isEmpty()) {//有子类型
                                            brand_items.clear();
                                            if (houseBaseTypesPageList.getCurrentPageData() != null && !houseBaseTypesPageList.getCurrentPageData().isEmpty()) {

                                                BrandEntity allBrand = new BrandEntity("不限");

                                                brand_items.add(allBrand);

                                                for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()) {
                                                    BrandEntity brand = new BrandEntity();
                                                    brand.setId(houseBaseTypes.getId());
                                                    brand.setBrand(houseBaseTypes.getTypeName());
                                                    brand_items.add(brand);
                                                }
                                            }
                                            items_adt.setNewData(brand_items);
                                        } else {//没有子类型,单独的类型
                                            // A brand with no sub-types is final: the selection is
                                            // reported as 不限, the sub-list is emptied and the
                                            // popup closes.
                                            itemCallback.onResult(new HouseBaseTypes("", "不限"));
                                            brand_items.clear();
                                            items_adt.notifyDataSetChanged();
                                            dropSheet.dismiss();
                                        }
                                    }
                                });
                    }
                });

                sideBar.setLazyRespond(true);
                // Scans the current list on each touch, so the leading 不限 row shifts the positions
                // correctly: letter "b" with rows [不限, abc, bcd] scrolls row 2 to the top with
                // zero offset. Only the row flagged as first for its letter triggers the scroll.
                sideBar.setOnSelectIndexItemListener(letter -> {
                    for (int i = 0; i < brands.size(); i++) {
                        BrandEntity brand = brands.get(i);
                        if (letter.equals(brand.getFirstChar())) {
                            if (brand.isFirst()) {
                                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                                mLayoutManager.scrollToPositionWithOffset(i, 0);
                            }
                        }
                    }
                });

                // The popup is shown only after both lists and all listeners are wired.
                achorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dropSheet.showPopupWindow(achorView);
                    }
                }, 1);
            }
        });
    }

    /**
     * Shows the brand picker as a bottom sheet with a cancel button. It has no 不限 row and starts
     * with no brand highlighted. The first brand's sub-items are preloaded, and an empty brand
     * list shows a toast instead.
     */
    public void showBrandSelectSheet(Context context, CarFilterUtil.ResultCall brndCallback, CarFilterUtil.ResultCall itemCallback) {

        // A built sheet is reshown as it was left, with no new request.
        if (brandBottomSheet != null) {
            KeyboardUtils.close((Activity) context);
            brandBottomSheet.showPopupWindow();
            return;
        }
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.global_divider));
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(1), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(@NonNull PageList<HouseBaseTypes> houseBaseTypesPageList) {
                // Drops a late duplicate response once a sheet exists.
                if (brandBottomSheet != null) {
                    return;
                }

                List<BrandEntity> brands = new ArrayList<>();

                for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()) {
                    BrandEntity brand = new BrandEntity(houseBaseTypes.getTypeName());
                    brand.setId(houseBaseTypes.getId());
                    brand.setImg(houseBaseTypes.getRemark());
                    brands.add(brand);
                }

                KeyboardUtils.close((Activity) context);

                // The builder shows the sheet immediately, before its lists are filled in below.
                brandBottomSheet = QuickPopupBuilder.with(context)
                        .contentView(R.layout.car_brand_show_layout)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM))
                        .show();


                brandBottomSheet.findViewById(R.id.cancel_btn).setOnClickListener(cancel -> brandBottomSheet.dismiss());

                WaveSideBar sideBar = brandBottomSheet.findViewById(R.id.side_bar);

                RecyclerView mRecyclerView = brandBottomSheet.findViewById(R.id.brand_recyclerview);
                mRecyclerView.addItemDecoration(divider);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                for (BrandEntity brand : brands) {
                    brand.setChars(CarFilterUtil.chineseToChars(brand.getBrand()));
                }
                //排序
                Collections.sort(brands, (o1, o2) -> o1.getChars().compareTo(o2.getChars()));
                //侧边栏数据源
                Set<String> sideBarSet = new LinkedHashSet<>();
                for (BrandEntity brand : brands) {
                    // Every brand is reset to inactive, so no row starts highlighted.
                    brand.setActive(false);
                    String first = brand.getChars().substring(0, 1);
                    brand.setFirstChar(first);
                    if (!sideBarSet.contains(first)) {
                        brand.setFirst(true);
                        sideBarSet.add(first);
                    }
                }

                String[] sideBarArr = new String[sideBarSet.size()];
                sideBarSet.toArray(sideBarArr);
                sideBar.setIndexItems(sideBarArr);

                BrandAdapter mAdapter = new BrandAdapter(brands);
                mRecyclerView.setAdapter(mAdapter);
                // This check runs before brands.get(0) is read below. It closes the sheet and
                // clears the field so the next call fetches again instead of reshowing an empty
                // sheet.
                if (brands.isEmpty()) {
                    Toast.makeText(context, "无数据", Toast.LENGTH_SHORT).show();
                    brandBottomSheet.dismiss();
                    brandBottomSheet = null;
                    return;
                }

                List<BrandEntity> brand_items = new ArrayList<>();


                RecyclerView items_rev = brandBottomSheet.findViewById(R.id.brand_items_recyclerview);
                items_rev.setLayoutManager(new LinearLayoutManager(context));
                items_rev.addItemDecoration(divider);
                BrandItemsAdapter items_adt = new BrandItemsAdapter(brand_items);
                items_rev.setAdapter(items_adt);

                // Preloads the sub-items of the first brand after sorting, without highlighting
                // that brand. The refill reuses the list the adapter holds, so
                // notifyDataSetChanged is enough.
                RetrofitUtil.execute(new CarRepository().getCarSonBaseTypes(Integer.parseInt(brands.get(0).getId())), new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(@NonNull PageList<HouseBaseTypes> houseBaseTypesPageList) {
                        brand_items.clear();
                        for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()) {
                            BrandEntity brand = new BrandEntity();
                            brand.setId(houseBaseTypes.getId());
                            brand.setBrand(houseBaseTypes.getTypeName());
                            brand_items.add(brand);
                        }
                        items_adt.notifyDataSetChanged();
                    }
                });


                items_adt.setOnItemClickListener((adapter, view, position) -> {
                    for (BrandEntity item : brand_items) {
                        item.setActive(false);
                    }
                    brand_items.get(position).setActive(true);
                    items_adt.notifyDataSetChanged();
                    itemCallback.onResult(new HouseBaseTypes(brand_items.get(position).getId(), brand_items.get(position).getBrand()));
                    brandBottomSheet.dismiss();
                });


                // Unlike the drop-down, every brand id here is parsed as an integer, and the
                // highlight moves before the brand is reported.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    for (BrandEntity item : brands) {
                        item.setActive(false);
                    }
                    brands.get(position).setActive(true);
                    mAdapter.notifyDataSetChanged();

                    brndCallback.onResult(new HouseBaseTypes(brands.get(position).getId(), brands.get(position).getBrand()));

                    RetrofitUtil.execute(new CarRepository().getCarSonBaseTypes(Integer.parseInt(brands.get(position).getId())),

                            new SObserver<PageList<HouseBaseTypes>>() {
                                @Override
                                public void onSuccess(@NonNull PageList<HouseBaseTypes> houseBaseTypesPageList) {


                                    // A brand with sub-types replaces the sub-list. A brand
                                    // without them closes the sheet without calling itemCallback.
                                    if (houseBaseTypesPageList.getCurrentPageData().size() > 0) {
                                        brand_items.clear();
                                        for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()) {
                                            BrandEntity brand = new BrandEntity();
                                            brand.setId(houseBaseTypes.getId());
                                            brand.setBrand(houseBaseTypes.getTypeName());
                                            brand_items.add(brand);
                                        }
                                        items_adt.setNewData(brand_items);
                                    } else {
                                        brandBottomSheet.dismiss();
                                    }
                                }

                            });
                });

                sideBar.setLazyRespond(true);
                // There is no leading extra row here, so the scanned index is the brand's sorted
                // position.
                sideBar.setOnSelectIndexItemListener(letter -> {
                    for (int i = 0; i < brands.size(); i++) {
                        BrandEntity brand = brands.get(i);
                        if (letter.equals(brand.getFirstChar())) {
                            if (brand.isFirst()) {
                                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                                mLayoutManager.scrollToPositionWithOffset(i, 0);
                            }
                        }
                    }
                });
            }
        });
    }
}
