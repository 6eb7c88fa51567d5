/*
 * Builds the car listing's filter and form pickers. Most methods fetch category or area lists
 * through CarRepository or AreaRepository with RetrofitUtil, wrap each entry as a HouseBaseTypes,
 * mark the preselected one, and hand the list to a flex-wrapped RecyclerView adapter, an anchored
 * SingleSelectPop or a BottomSheetDialog. Picks flow back through ResultCall or the MainUtil
 * callbacks, and the CarSelectWidget variants also write the picked label onto the widget.
 * Network-backed methods do all view work inside onSuccess, so nothing appears until the request
 * returns. Fixed-choice pickers (yes/no, counts, dates) build their options locally and open only
 * when the widget is clicked.
 */
package com.lorvetra.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.HousePublishMultiTypeAdapter;
import com.velnono.HousePublishTypeAdapter;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.lorvetra.CarSelectWidget;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.CarRepository;
import com.utils.utils.MainUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import razerdp.util.KeyboardUtils;

/**
 * Holds no fields: every method is static and keeps its lists in locals that the callbacks
 * capture.
 */
public class CarFilterUtil {
    /**
     * 根据分类id，通过检索分类列表，绑定适配器和布局管理器到RecyclerView
     */
    public static void bindSingleShowFilter(String type,Context mContext,RecyclerView recyclerView,int mainType,MainUtil.ResultCall resultCall) {
        // Vertical scrolling is turned off so the flex rows wrap chips onto new lines and the
        // whole list scrolls with its parent; setNestedScrollingEnabled(false) below keeps it from
        // taking part in nested scrolling.
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        HouseFilterSingleAdapter filtersAdapter = new HouseFilterSingleAdapter(R.layout.car_filter_layout,new ArrayList<>());
        // A pick is forwarded only when a callback was given; with a null resultCall the chips
        // still toggle but nothing outside learns of it.
        filtersAdapter.setResultCall(baseType->{
            if(resultCall!=null){
                resultCall.onResult(baseType);
            }
        });
        recyclerView.setAdapter(filtersAdapter);

        // The adapter starts with an empty list and is filled only in onSuccess, so the
        // RecyclerView stays blank until the request succeeds.
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(mainType), new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> houseTypesPageList) {
                        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
                        // A local entry with an empty id is put first so the filter can be
                        // cleared; it is activated below when type is empty.
                        HouseBaseTypes allType = new HouseBaseTypes("","不限");
                        houseBaseTypes.add(allType);
                        if (houseTypesPageList.getCurrentPageData() != null) {
                            houseBaseTypes.addAll(houseTypesPageList.getCurrentPageData());
                        }
                        // Only the first entry whose id equals type is activated, e.g. type "3"
                        // against ids "", "2", "3" activates the third; a non-empty type that
                        // matches no id leaves every chip inactive.
                        if (!TextUtils.isEmpty(type)) {
                            for (HouseBaseTypes baseType : houseBaseTypes) {
                                if (type.equals(baseType.getId())) {
                                    baseType.setActive(true);
                                    break;
                                }
                            }
                        } else {
                            allType.setActive(true);
                        }
                        filtersAdapter.setNewData(houseBaseTypes);
                    }
                });

    }

    /**
     * 功能描述：根据分类id和类型绑定多选适配器，并监听selected点击时间
     */
    public static void showMultilSelector(String selected,Context mContext,int mainType,RecyclerView recyclerView, MainUtil.MultilResultCall resultCall){
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        HousePublishMultiTypeAdapter typesAdapter = new HousePublishMultiTypeAdapter(R.layout.car_publish_type_selcet_item_layout,new ArrayList<>());
        recyclerView.setAdapter(typesAdapter);
        // Unlike bindSingleShowFilter, no clear-all entry is added, and every entry whose id is in
        // the selected set starts active.
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(mainType), new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> houseTypesPageList) {
                        // MainUtil.getIds turns the selected string into a set of ids, which each
                        // loaded entry is checked against with contains.
                        Set<String> ids = MainUtil.getIds(selected);
                        List<HouseBaseTypes> typesList = houseTypesPageList.getCurrentPageData();
                        for(HouseBaseTypes t:typesList){
                            if(ids.contains(t.getId())){
                                t.setActive(true);
                            }
                        }
                        typesAdapter.setNewData(typesList);
                        // The listener is attached only after the data arrives, so the caller
                        // hears nothing until then; each change passes the adapter's value on
                        // unchanged.
                        typesAdapter.setOnTypeSelectedListener(value->{
                            resultCall.onResult(value);
                        });
                    }
                });
    }

    /**
     * netType:网络请求分类类型
     */
    public static void showSingleSelectorRecyclerview(Context mContext,int netType, RecyclerView recyclerView, String selectedId, MainUtil.ResultCall resultCall) {
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        HousePublishTypeAdapter typesAdapter = new HousePublishTypeAdapter(R.layout.car_publish_type_selcet_item_layout, new ArrayList<>());
        recyclerView.setAdapter(typesAdapter);
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(netType), new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> houseTypesPageList) {
                        // Every entry with the matching id is activated, with no early break and
                        // no clear-all entry; an empty or null selectedId leaves all entries
                        // inactive.
                        if (!TextUtils.isEmpty(selectedId)) {
                            for (HouseBaseTypes baseType : houseTypesPageList.getCurrentPageData()) {
                                if (selectedId.equals(baseType.getId())) {
                                    baseType.setActive(true);
                                }
                            }
                        }
                        typesAdapter.setNewData(houseTypesPageList.getCurrentPageData());
                        typesAdapter.setOnTypeSelectedListener(type->{
                            resultCall.onResult(type);
                        });
                    }
                });
    }

    /**
     * 功能描述：弹出分类选择单选框，使用sourceType请求数据
     */
    public static void showSingleTypePop(Activity mActivity,View achorView,int sourceType,ResultCall resultCall){
        // The list is made before the request and filled in onSuccess; the click lambda looks
        // entries up by adapter position, so this list and the adapter's rows must stay in the
        // same order.
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(sourceType), new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> houseTypesPageList) {
                        // The clear-all entry sits at position 0, so a result with an empty id
                        // means no restriction was chosen.
                        HouseBaseTypes allType = new HouseBaseTypes("","不限");
                        houseBaseTypes.add(allType);
                        if (houseTypesPageList.getCurrentPageData() != null) {
                            houseBaseTypes.addAll(houseTypesPageList.getCurrentPageData());
                        }
                        // A new pop is created and shown each time the data arrives. It opens at
                        // the bottom relative to achorView, with its background aligned from the
                        // top.
                        SingleSelectPop singleSelectPop = new SingleSelectPop(mActivity);
                        singleSelectPop.setPopupGravity(Gravity.BOTTOM);
                        singleSelectPop.setAlignBackground(true);
                        singleSelectPop.setAlignBackgroundGravity(Gravity.TOP);
                        singleSelectPop.showPopupWindow(achorView);
                        SingleSelectPopAdapter selectPopAdapter = new SingleSelectPopAdapter(houseBaseTypes);
                        // The list view is looked up inside the pop's own content layout, not in
                        // the activity.
                        RecyclerView recyclerView = singleSelectPop.getContentView().findViewById(R.id.select_recyclerview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        DividerItemDecoration decoration = new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL);
                        decoration.setDrawable(ContextCompat.getDrawable(mActivity,R.drawable.global_divider));
                        recyclerView.addItemDecoration(decoration);
                        recyclerView.setAdapter(selectPopAdapter);
                        // The pick is reported by its position in houseBaseTypes before the pop is
                        // dismissed.
                        selectPopAdapter.setOnItemClickListener((adapter, view, position) -> {
                            resultCall.onResult(houseBaseTypes.get(position));
                            singleSelectPop.dismiss();
                        });
                    }
                });
    }

    /**
     * 功能描述：显示地区选择的pop
     */
    public static void showSingleAreaPop(Activity mActivity,View achorView,ResultCall resultCall){
        RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                    @Override
                    public void onSuccess(PageList<AreaBean> areaBeanPageList) {
                        // The server's own catch-all area is recognised by its name and skipped,
                        // so only the local entry at position 0 remains; e.g. server areas
                        // [catch-all, A, B] give [catch-all with id "", A, B].
                        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
                        HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes("","全太原");
                        houseBaseTypes.add(houseBaseTypes1);
                        for (AreaBean b : areaBeanPageList.getCurrentPageData()) {
                            HouseBaseTypes housesType = new HouseBaseTypes();
                            housesType.setTypeName(b.getAreaName());
                            housesType.setId(b.getId());
                            if(b.getAreaName().equals("全太原")){
                                housesType.setId("");
                                continue;
                            }
                            houseBaseTypes.add(housesType);
                        }
                        SingleSelectPop singleSelectPop = new SingleSelectPop(mActivity);
                        singleSelectPop.setPopupGravity(Gravity.BOTTOM);
                        singleSelectPop.setAlignBackground(true);
                        singleSelectPop.setAlignBackgroundGravity(Gravity.TOP);
                        singleSelectPop.showPopupWindow(achorView);
                        SingleSelectPopAdapter selectPopAdapter = new SingleSelectPopAdapter(houseBaseTypes);
                        RecyclerView recyclerView = singleSelectPop.getContentView().findViewById(R.id.select_recyclerview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        DividerItemDecoration decoration = new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL);
                        decoration.setDrawable(ContextCompat.getDrawable(mActivity,R.drawable.global_divider));
                        recyclerView.addItemDecoration(decoration);
                        recyclerView.setAdapter(selectPopAdapter);
                        selectPopAdapter.setOnItemClickListener((adapter, view, position) -> {
                            resultCall.onResult(houseBaseTypes.get(position));
                            singleSelectPop.dismiss();
                        });
                    }
                });
    }

    /**
     * 功能描述：中文转成拼音，英文等转成大写字母
     */
    public static String chineseToChars(String text) {
        // Null or empty input returns an empty string rather than null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        char[] input = text.toCharArray();
        StringBuilder builder = new StringBuilder();
        // Each Chinese character becomes its uppercase pinyin with no separator; any other
        // character is upper-cased on its own, so "ab1" becomes "AB1".
        for (char curchar : input) {
            if (Pinyin.isChinese(curchar)) {//是否是汉字
                builder.append(Pinyin.toPinyin(curchar).toUpperCase());
            } else {
                builder.append(String.valueOf(curchar).toUpperCase());
            }
        }
        return builder.toString();
    }

    /**
     * 功能描述：显示一个底部弹出的单选选择，使用type类型，请求服务器数据
     */
    public static void showBootChooseSheet(String defaultId, CarSelectWidget carSelectWidget, Context mContext,String title ,int sourceType, ResultCall resultCall) {
        // No clear-all entry is added here; the sheet lists the server entries as they are.
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        RetrofitUtil.execute(new CarRepository().getCarBaseTypes(sourceType), new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> houseTypesPageList) {
                        if (houseTypesPageList.getCurrentPageData() != null) {
                            houseBaseTypes.addAll(houseTypesPageList.getCurrentPageData());
                        }
                        // Only the first entry whose id equals defaultId sets the widget's label;
                        // with no match the widget keeps its current text.
                        for(HouseBaseTypes b:houseBaseTypes){
                            if(b.getId().equals(defaultId)){
                                carSelectWidget.setTypeName(b.getTypeName());
                                break;
                            }
                        }
                        // The click handler exists only after the request succeeds, and each click
                        // builds a new dialog and adapter over the same loaded list.
                        carSelectWidget.setOnClickListener((View v)->{
                            // The cast means mContext must be an Activity, or the click throws
                            // ClassCastException.
                            KeyboardUtils.close((Activity) mContext);
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
                            bottomSheetDialog.setContentView(R.layout.car_select_bottom_sheet);
                            bottomSheetDialog.findViewById(R.id.cancel_btn).setOnClickListener((View view)->{
                                bottomSheetDialog.cancel();
                            });
                            TextView titleTv = bottomSheetDialog.findViewById(R.id.title_tv);
                            titleTv.setText(title);
                            SingleSelectPopAdapter selectPopAdapter = new SingleSelectPopAdapter(houseBaseTypes);
                            RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.types_recyclerview);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            DividerItemDecoration decoration = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
                            decoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.global_divider));
                            recyclerView.addItemDecoration(decoration);
                            recyclerView.setAdapter(selectPopAdapter);
                            bottomSheetDialog.show();
                            // On a pick, the caller is told first, then the sheet closes and the
                            // widget shows the chosen label.
                            selectPopAdapter.setOnItemClickListener((adapter, view, position) -> {
                                resultCall.onResult(houseBaseTypes.get(position));
                                bottomSheetDialog.dismiss();
                                carSelectWidget.setTypeName(houseBaseTypes.get(position).getTypeName());
                            });
                        });

                    }
                });

    }
    /**
     * 功能描述：选择一些是或者否的选项
     */
    public static void showYesNoChooseSheet(String defaultId,String title, CarSelectWidget carSelectWidget, Context mContext, ResultCall resultCall){
        // The options are fixed as id "1" and id "2"; defaultId must use these ids to preselect a
        // label.
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        HouseBaseTypes b1 = new HouseBaseTypes("1","是");
        HouseBaseTypes b2 = new HouseBaseTypes("2","否");
        houseBaseTypes.add(b1);
        houseBaseTypes.add(b2);
        // This loop has no break, so with duplicate ids the last match would win; the two ids here
        // are distinct.
        for(HouseBaseTypes b:houseBaseTypes){
            if(b.getId().equals(defaultId)){
                carSelectWidget.setTypeName(b.getTypeName());
            }
        }
        carSelectWidget.setOnClickListener((View v)->{
            KeyboardUtils.close((Activity) mContext);
            // Delegates to the list-based sheet; the wrapping callback notifies the caller first
            // and then writes the label onto the widget.
            showBootChooseSheet(mContext, title,houseBaseTypes, new ResultCall() {
                @Override
                public void onResult(HouseBaseTypes type) {
                    resultCall.onResult(type);
                    carSelectWidget.setTypeName(type.getTypeName());
                }
            });
        });
    }

    /**
     * Loads the areas and turns each into a HouseBaseTypes from its id and name, with no clear-all
     * entry; the widget opens the sheet only once the list has loaded.
     */
    public static void showAreaChooseSheet(String defaultId,CarSelectWidget carSelectWidget, Context mContext, ResultCall resultCall){
        RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                    @Override
                    public void onSuccess(PageList<AreaBean> areaBeanPageList) {
                        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
                        for (AreaBean b : areaBeanPageList.getCurrentPageData()) {
                            HouseBaseTypes housesType = new HouseBaseTypes(b.getId(),b.getAreaName());
                            houseBaseTypes.add(housesType);
                        }
                        for(HouseBaseTypes b:houseBaseTypes){
                            if(b.getId().equals(defaultId)){
                                carSelectWidget.setTypeName(b.getTypeName());
                            }
                        }
                        carSelectWidget.setOnClickListener((View v)->{
                            // Here the keyboard is closed after a pick, while the other widget
                            // pickers close it before the sheet opens.
                            showBootChooseSheet(mContext,"区域选择", houseBaseTypes, new ResultCall() {
                                @Override
                                public void onResult(HouseBaseTypes type) {
                                    KeyboardUtils.close((Activity) mContext);
                                    resultCall.onResult(type);
                                    carSelectWidget.setTypeName(type.getTypeName());
                                }
                            });
                        });
                    }
                });
    }

    /**
     * 功能描述：底部弹出分类对象的选择，没有网络请求
     * houseBaseTypes:分类列表
     */
    public static void showBootChooseSheet(Context mContext,String title, List<HouseBaseTypes> houseBaseTypes, ResultCall resultCall) {
        // A null list becomes an empty one, so the adapter and the click lambda always get a list
        // and the sheet opens with no rows.
        if(houseBaseTypes ==null){
            houseBaseTypes = new ArrayList<>();
        }
        // The sheet is built and shown at once on every call; the widget methods above call this
        // from their click handlers.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.car_select_bottom_sheet);
        bottomSheetDialog.findViewById(R.id.cancel_btn).setOnClickListener((View view)->{
            bottomSheetDialog.cancel();
        });
        TextView titleTv = bottomSheetDialog.findViewById(R.id.title_tv);
        titleTv.setText(title);
        SingleSelectPopAdapter selectPopAdapter = new SingleSelectPopAdapter(houseBaseTypes);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.types_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.global_divider));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(selectPopAdapter);
        bottomSheetDialog.show();
        // Copied into a local because the parameter is reassigned above, and a lambda can only
        // capture effectively final variables.
        List<HouseBaseTypes> finalHouseBaseTypes = houseBaseTypes;
        selectPopAdapter.setOnItemClickListener((adapter, view, position) -> {
            resultCall.onResult(finalHouseBaseTypes.get(position));
            bottomSheetDialog.dismiss();
        });
    }
    /**
     * 功能描述：选择次数，次数从1-4
     */
    public static void showNumbersPicker(String defaultId,String title, CarSelectWidget carSelectWidget, Context mContext, ResultCall resultCall){
        // Because of the pre-increment the body runs for num 1 to 4: num becomes 1 before the
        // first check and the loop stops when it reaches 5, giving ids "1" to "4", each with a
        // count label.
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        int num = 0;
        while(++num < 5){
            HouseBaseTypes b = new HouseBaseTypes(num + "",num + "次");
            houseBaseTypes.add(b);
        }
        for(HouseBaseTypes b:houseBaseTypes){
            if(b.getId().equals(defaultId)){
                carSelectWidget.setTypeName(b.getTypeName());
            }
        }
        carSelectWidget.setOnClickListener((View v)->{
            showBootChooseSheet(mContext,title ,houseBaseTypes, new ResultCall() {
                @Override
                public void onResult(HouseBaseTypes type) {
                    // Here the widget label is updated before the caller is notified, the reverse
                    // of the order in showYesNoChooseSheet.
                    carSelectWidget.setTypeName(type.getTypeName());
                    resultCall.onResult(type);
                }
            });
        });
    }

    /**
     * 功能描述：显示一个日期选择控件
     */
    public static void showDatePicker(Context mContext, CarSelectWidget carSelectWidget, MainUtil.ResultCall resultCall) {
        // Delegates with clear set to false, so the cancel button keeps its default text and
        // reports no result.
        showDatePicker(mContext,carSelectWidget,resultCall,false);
    }

    /**
     * 功能描述：显示一个日期选择控件，可以清除所选时间
     */
    public static void showDatePicker(Context mContext, CarSelectWidget carSelectWidget, MainUtil.ResultCall resultCall, boolean clear) {
        //时间选择器
        Calendar startCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 set the bounds to the first of January and
        // the last of December of their years.
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(1980, 0, 1);
        endCalendar.set(2032, 11, 31);
        // The bounds are computed once per call, but the picker is rebuilt on each click, and its
        // initial date is the time of that click.
        carSelectWidget.setOnClickListener((View v)->{
            KeyboardUtils.close((Activity) mContext);
            // The setType flags show year, month and day and hide hour, minute and second, and
            // only those three columns get unit labels.
            TimePickerBuilder timePicker = new TimePickerBuilder(mContext, (Date date, View vv)->{
                //选中事件回调
                carSelectWidget.setTypeName(new SimpleDateFormat("yyyy-MM-dd").format(date));
                // The result's id and label both carry the yyyy-MM-dd text read back from the
                // widget, so callers get the date string in either field.
                resultCall.onResult(new HouseBaseTypes(carSelectWidget.getTypeName(), carSelectWidget.getTypeName()));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startCalendar, endCalendar)
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.black_font_color))
                    .setDate(Calendar.getInstance())
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.black_font_color))
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false);
            // With clear set, the cancel button is relabelled and also empties the widget and
            // reports a result whose id and label are both empty strings.
            if (clear) {
                timePicker
                        .setCancelText("清除")
                        .addOnCancelClickListener((View vv)->{
                            carSelectWidget.setTypeName("");
                            resultCall.onResult(new HouseBaseTypes("", ""));
                        });
            }
            // The builder options must all be applied before build; the picker is shown as soon as
            // it is built.
            timePicker.build().show();

        });


    }


    /**
     * Receives the HouseBaseTypes the user picked; the chip-list and date methods use MainUtil's
     * callbacks instead.
     */
    public interface ResultCall {
        void onResult(HouseBaseTypes baseType);
    }
}
