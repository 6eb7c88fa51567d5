/*
 * Static helpers for Android screens. They cover unit conversion, date and text formatting,
 * reflection-based image lists and field validation, and the wiring of pickers, tag selectors,
 * banners and input fields. Most selector methods start a RetrofitUtil request through a
 * repository. In the SObserver success callback they mark the preselected entry or set a label,
 * then attach a click listener that opens an OptionsPickerView and reports the choice through one
 * of the nested callback interfaces. Two static fields are shared by every caller: lastClickTime
 * for the click throttle, and redPacketDialog, which stops a second pay-prompt dialog from opening
 * while one is still referenced. The posting-limit flow asks the server whether the user may add
 * more, then either calls back or shows that dialog, whose image tap requests an order and opens
 * the payment screen.
 */
package com.utils.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.PayActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velnono.HousePublishMultiTypeAdapter;
import com.velnono.HousePublishTypeAdapter;
import com.velnono.detail.PeiTaoAdapter;
import com.velnono.detail.PeiTaoBean;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.velnono.utils.MoneyInputFilter;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.architecture.utils.DisplayUtils;
import com.lorvetra.entity.CarSpecial;
import com.valvator.circle.R;
import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.CheckBean;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.IsCanAddInfoNewBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.bean.ThumbImgInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.talredor.activity.VIPPlacementActivity;
import com.talredor.bean.PayOrderBean;
import com.tencent.qcloud.tim.uikit5.utils.ToastUtil;
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;
import com.yanzhenjie.permission.AndPermission;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import razerdp.util.KeyboardUtils;

public class MainUtil {

    /**
     * Public loading-message texts for fetching data, submitting files, logging in and loading,
     * shared by any caller; no method in this class reads them.
     */
    public static String getData = "获取数据中";
    public static String upData = "提交文件中";
    public static String loadLogin = "正在登录";
    public static String loadTxt = "正在加载";
    /**
     * Status value exposed for callers; nothing in this class compares against it.
     */
    public static int SUCCESS_CODE = 200;
    /**
     * Log tag used by printLogger for every message.
     */
    public static String logger = "logger";

    /**
     * Multiplies by screen density and adds 0.5 before the int cast, so the result is rounded to
     * the nearest pixel instead of truncated; for example, 10.2 dp at density 3.0 gives 30.6 + 0.5
     * = 31.1, which becomes 31.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP treats the argument as a dp amount and returns pixels,
     * and the int cast then truncates; for example, 10 at density 2.75 gives 27.5, which becomes
     * 27.
     */
    public static int px2dip(Context context, int px)

    {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, context.getResources().getDisplayMetrics());

    }

    //搜索框绑定
    public static void bindTopSearch(EditText editText, ResultCall resultCall, Activity activity, ResultCall resultCall2) {
        //文本变化事件
        editText.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work; this callback and onTextChanged are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fresh HouseBaseTypes is built for each edit and only its typeName is filled,
                // so receivers read the query from getTypeName; an empty box sends an empty string
                // rather than null.
                HouseBaseTypes houseBaseTypes = new HouseBaseTypes();
                if (!TextUtils.isEmpty(editText.getText())) {
                    houseBaseTypes.setTypeName(editText.getText().toString());
                } else {
                    houseBaseTypes.setTypeName("");
                }
                // Runs after every change, including programmatic setText, so resultCall sees each
                // intermediate value; typing "ab" reports "a" and then "ab".
                resultCall.onResult(houseBaseTypes);
            }
        });

        //点键盘搜索事件
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning true consumes it, while any
                // other action returns false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
//                搜索功能
                    KeyboardUtils.close(activity);
                    // The keyboard is closed first, then a payload built the same way as in
                    // afterTextChanged goes to resultCall2 instead of resultCall.
                    HouseBaseTypes houseBaseTypes = new HouseBaseTypes();
                    if (!TextUtils.isEmpty(editText.getText())) {
                        houseBaseTypes.setTypeName(editText.getText().toString());
                    } else {
                        houseBaseTypes.setTypeName("");
                    }
                    resultCall2.onResult(houseBaseTypes);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An empty or null number shows a toast and returns without asking for permission. Otherwise
     * AndPermission requests CALL_PHONE at runtime, and only on grant is an ACTION_CALL intent
     * with a tel: URI started, which dials at once rather than opening the dialer. A denial shows
     * a toast.
     */
    public static void callPhone(Context mContext, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("当前电话不存在");
            return;
        }
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    mContext.startActivity(intent);
                })
                .onDenied(permissions -> {
                    ToastUtil.toastShortMessage("用户取消拨打电话");
                })
                .start();
    }

    /**
     * Parses a yyyy-MM-dd string and shortens it when the year is not earlier than the current
     * one; null or empty input returns "" without parsing.
     */
    public static String formatDate(String date) {
        // 日历
        if (!TextUtils.isEmpty(date)) {
            // Only ParseException is caught; it is printed and execution falls through to the
            // empty-string return.
            try {
                Calendar currentCalendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date parse = simpleDateFormat.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                // Years before the current one keep the full yyyy-MM-dd form, while the current
                // year and any later year drop the year; an input from last year prints unchanged,
                // and one from this year prints as MM-dd.
                if (calendar.get(Calendar.YEAR) < currentCalendar.get(Calendar.YEAR)) {
                    return new SimpleDateFormat("yyyy-MM-dd").format(parse);
                } else {
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd");
                    return simpleDateFormat2.format(parse);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Reads fields img1url through img9url in that order by reflection and keeps the non-empty
     * values as they are, with no path conversion, so list positions follow field numbers with
     * gaps closed up.
     */
    public static List<String> generateImgsForEdit(Object object) {
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String url = "img" + (i + 1) + "url";
            String filedValue = ReflectUtils.getFiledValue(object, url);
            if (!TextUtils.isEmpty(filedValue)) {
                imgs.add(filedValue);
            }
        }
        return imgs;
    }

    /**
     * Picks which image fields to read from typeTerrace and wraps each non-empty value in a URL
     * MediaInfo. Mode 0 reads img21url to img29url, mode 2 reads img31url to img39url, and mode 1
     * reads only img50url.
     */
    public static List<MediaInfo> generateImgsForHouse(Object object, int typeTerrace) {
        List<MediaInfo> imgs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // For any typeTerrace other than 0, 1 or 2 the key stays 0, so the field name is
            // img0url on all nine passes.
            int key = 0;

            if (typeTerrace == 0) { //房屋需要
                int sum = 20;
                key = sum + i + 1;
            } else if (typeTerrace == 1) {//楼盘展示获取第一个视频
                key = 50;
            } else if (typeTerrace == 2) { //vr房屋
                int sum = 30;
                key = sum + i + 1;
            }
            String url = "img" + (key) + "url";
            String filedValue = ReflectUtils.getFiledValue(object, url);
            if (!TextUtils.isEmpty(filedValue)) {
                imgs.add(MediaInfo.newURLMediaInfo("1", filedValue, "1"));
            }
            // Mode 1 reads a single field, so the loop stops after its first pass whether or not
            // that field held a value.
            if (typeTerrace == 1) {//楼盘展示获取第一个视频
                break;
            }
        }
        return imgs;
    }

    /**
     * Same field walk as generateImgsForEdit over img1url to img9url, but each non-empty value is
     * passed through XUtils.getImagePath before it is added.
     */
    public static List<String> generateImgs(Object object) {
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String url = "img" + (i + 1) + "url";
            String filedValue = ReflectUtils.getFiledValue(object, url);
            if (!TextUtils.isEmpty(filedValue)) {
                imgs.add(XUtils.getImagePath(filedValue));
            }
        }
        return imgs;
    }

    /**
     * Builds field names as startKey + index + endkey for indexes 1 to 9; for example, "pic" and
     * "path" check pic1path through pic9path, and non-empty values are converted with
     * XUtils.getImagePath.
     */
    public static List<String> generateImgs(Object object, String startKey, String endkey) {
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String url = startKey + (i + 1) + endkey;
            String filedValue = ReflectUtils.getFiledValue(object, url);
            if (!TextUtils.isEmpty(filedValue)) {
                imgs.add(XUtils.getImagePath(filedValue));
            }
        }
        return imgs;
    }

    /**
     * Splits space-separated text into a list; null, empty or whitespace-only content returns a
     * new empty list.
     */
    public static ArrayList<String> splitInfo(String content) {
        if (TextUtils.isEmpty(content)) {
            return new ArrayList<>();
        }
        if (TextUtils.isEmpty(content.trim())) {
            return new ArrayList<>();
        }
        ArrayList<String> strings = new ArrayList<>();
        // trim removes outer spaces, then split uses a single space as its pattern, so a run of
        // spaces yields empty entries: "a  b" gives ["a", "", "b"].
        for (String s : content.trim().split(" ")) {
            strings.add(s);
        }
        if (strings.isEmpty() && !TextUtils.isEmpty(content.trim())) {
            strings.add(content.trim());
        }
        return strings;
    }

    /**
     * Switch read by printLogger; it starts true and nothing in this class changes it.
     */
    private static boolean isPrintLog = true;

    /**
     * Writes debug-level messages under the logger tag only while isPrintLog is true.
     */
    public static void printLogger(String message) {
        if (isPrintLog) {
            Log.d(logger, message);
        }
    }

    /**
     * Validates a CheckBean by reflection using its JValidate annotations and throws an Exception
     * whose message is meant for display. A null bean throws straight away.
     */
    public static void checkObject(CheckBean checkBean) throws Exception {
        if (checkBean == null) {
            throw new Exception("未进行初始化");
        }
        // getDeclaredFields covers only fields declared on the runtime class itself, so fields
        // inherited from a superclass are not validated.
        Field[] declaredFields = checkBean.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            // setAccessible lets private fields be read by field.get.
            field.setAccessible(true);
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof JValidate) {
                    JValidate jValidate = (JValidate) annotation;
                    // Each annotated field is read as a String; any other field type makes this
                    // cast throw ClassCastException.
                    String filedValue = (String) field.get(checkBean);
                    // Rules run in this order: required, fixedLength, maxLength, minLength. The
                    // first failing rule throws and ends validation, and a zero or negative limit
                    // turns that length rule off.
                    if (jValidate.required()) {
                        if (TextUtils.isEmpty(filedValue)) {
                            throw new Exception(jValidate.value() + jValidate.message());
                        }
                    }

                    // For example, fixedLength 11 with a 10-character value throws value()
                    // followed by the format-incorrect text.
                    if (jValidate.fixedLength() > 0) {
                        if (filedValue.length() != jValidate.fixedLength()) {
                            throw new Exception(jValidate.value() + "格式不正确");
                        }
                    }

                    if (jValidate.maxLength() > 0) {
                        if (filedValue.length() > jValidate.maxLength()) {
                            throw new Exception(jValidate.value() + "最大长度为" + jValidate.maxLength());
                        }
                    }

                    if (jValidate.minLength() > 0) {
                        if (filedValue.length() < jValidate.minLength()) {
                            throw new Exception(jValidate.value() + "最小长度" + jValidate.minLength());
                        }
                    }
                }
            }
        }
        // After the annotation pass, the bean's parameters are read as a map. When mediaType is
        // "2" and a comName key exists with an empty value, a company-name-required error is
        // thrown; if comName is missing from the map, nothing is raised.
        Map<String, String> map = ReflectUtils.getObjecParams(checkBean);
        if (map.containsKey("mediaType") && "2".equals(map.get("mediaType"))) {
            if (map.containsKey("comName") && TextUtils.isEmpty(map.get("comName"))) {
                throw new Exception("公司名称不能为空");
            }
        }

    }

    /**
     * Shows server-loaded types as wrapping multi-select tags. The FlexboxLayoutManager lays items
     * left to right in rows, and the adapter starts empty until the request for typeTerrCode
     * succeeds.
     */
    public static void showMultilSelector(Context mContext, int typeTerrCode, RecyclerView recyclerView, String selectIds, MultilResultCall multilResultCall) {
        // canScrollVertically returns false, so this RecyclerView never scrolls vertically by
        // itself.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {//自动换行

                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);//设置主轴方向
        manager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴排列方
        recyclerView.setLayoutManager(manager);
        HousePublishMultiTypeAdapter houseTypeAdapter = new HousePublishMultiTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(houseTypeAdapter);
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(typeTerrCode), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                // Preselection compares each item id with the set parsed from selectIds; for
                // example, "3,7" marks the items with ids 3 and 7 active before the data reaches
                // the adapter.
                Set<String> collect = getIds(selectIds);
                List<HouseBaseTypes> houseBaseTypes = houseBaseTypesPageList.getCurrentPageData();
                for (HouseBaseTypes houseBaseType : houseBaseTypes) {
                    if (collect.contains(houseBaseType.getId())) {
                        houseBaseType.setActive(true);
                    }
                }
                houseTypeAdapter.setNewData(houseBaseTypes);
                // The listener is set after the data, and each change forwards the adapter's
                // current selected list to multilResultCall.
                houseTypeAdapter.setOnTypeSelectedListener(new HousePublishMultiTypeAdapter.OnTypeSelectedListener() {
                    @Override
                    public void onChoose(List<HouseBaseTypes> selectedData) {
                        multilResultCall.onResult(selectedData);
                    }
                });
            }
        });
    }

    /**
     * Splits a comma-separated id string into a set, so duplicates collapse: "3,5,3" gives {"3",
     * "5"}. Null or empty input gives an empty set, and String.split drops trailing empty parts
     * such as the one after "3,".
     */
    public static Set<String> getIds(String selectIds) {
        Set<String> ids = new HashSet<>();
        if (!TextUtils.isEmpty(selectIds)) {
            for (String split : selectIds.split(",")) {
                ids.add(split);
            }
        }
        return ids;
    }


    /**
     * Loads types for typeTerrCode and binds a two-column picker to selectTypeTv, labelling it
     * first/second and reporting both chosen entries through resultCall.
     */
    public static void showDoublePicker(Context mContext, TextView selectTypeTv, int typeTerrCode, String typeId, String childTypeId, DoubleResultCall resultCall) {
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(typeTerrCode), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                // The initial label needs both ids to be non-empty and found in the loaded list;
                // otherwise the TextView keeps its existing text.
                if (!TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(childTypeId)) {
                    HouseBaseTypes firstType = null;
                    HouseBaseTypes childType = null;
                    for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()) {
                        if (typeId.equals(houseBaseTypes.getId())) {
                            firstType = houseBaseTypes;
                        }
                        if (childTypeId.equals(houseBaseTypes.getId())) {
                            childType = houseBaseTypes;
                        }
                    }
                    if (firstType != null && childType != null) {
                        selectTypeTv.setText(firstType.getTypeName() + "/" + childType.getTypeName());
                    }
                }

                // The click listener is attached only after the request succeeds, and a new picker
                // is built on every click.
                selectTypeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires mContext to be an Activity; any other Context throws
                        // ClassCastException here.
                        KeyboardUtils.close((Activity) mContext);
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Both wheel columns show the same page list, given to setNPicker
                                // below, so options1 and options2 each index that one list;
                                // choosing rows 2 and 5 returns items 2 and 5 and shows
                                // "name2/name5".
                                HouseBaseTypes firstType = houseBaseTypesPageList.getCurrentPageData().get(options1);
                                HouseBaseTypes childType = houseBaseTypesPageList.getCurrentPageData().get(options2);
                                selectTypeTv.setText(firstType.getTypeName() + "/" + childType.getTypeName());
                                resultCall.onResult(firstType, childType);
                            }
                        }).build();
//                        加入相关的文字提示
                        if (typeTerrCode == 310) {
                            // For type code 310 the picker gets a floor / total floors title.
                            pvOptions.setTitleText("楼层　/　总楼层");
                        }
                        // setNPicker makes the two columns independent of each other, and the null
                        // argument leaves no third column.
                        pvOptions.setNPicker(houseBaseTypesPageList.getCurrentPageData(), houseBaseTypesPageList.getCurrentPageData(), null);
                        pvOptions.show();

                    }
                });
            }
        });
    }

    /**
     * Single-select version of showMultilSelector: the same wrapping flex layout, filled when the
     * request succeeds, with each tap sent to resultCall.
     */
    public static void showSingleSelectorRecyclerview(Context mContext, int typeTerrCode, RecyclerView recyclerView, String selectId, ResultCall resultCall) {
        //自动换行
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {//自动换行
                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);//设置主轴方向
        manager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴排列方式
        recyclerView.setLayoutManager(manager);
        HousePublishTypeAdapter houseTypeAdapter = new HousePublishTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(houseTypeAdapter);
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(typeTerrCode), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                // Any entry whose id equals selectId is marked active before the adapter gets the
                // list; an empty selectId leaves all of them inactive.
                if (!TextUtils.isEmpty(selectId)) {
                    for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()
                    ) {
                        if (selectId.equals(houseBaseTypes.getId())) {
                            houseBaseTypes.setActive(true);
                        }
                    }
                }
                houseTypeAdapter.setNewData(houseBaseTypesPageList.getCurrentPageData());
                houseTypeAdapter.setOnTypeSelectedListener(new HousePublishTypeAdapter.OnTypeSelectedListener() {
                    @Override
                    public void onChoose(HouseBaseTypes houseBaseTypes) {
                        resultCall.onResult(houseBaseTypes);
                    }
                });
            }
        });
    }

    /**
     * Joins the ids of the given entries with commas; null or an empty list gives "".
     */
    public static String getIds(List<HouseBaseTypes> activeList) {
        StringBuffer sb = new StringBuffer();
        if (activeList != null && !activeList.isEmpty()) {
            for (HouseBaseTypes houseBaseTypes : activeList
            ) {
                sb.append(houseBaseTypes.getId());
                sb.append(",");
            }
            // Every id is followed by a comma, so the last character is cut off; ids 3 and 7 build
            // "3,7," and return "3,7".
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Single-entry callback. Callers here sometimes fill only part of the HouseBaseTypes, for
     * example search text, a formatted date, or an empty object when posting is allowed.
     */
    public interface ResultCall {
        public void onResult(HouseBaseTypes houseTypes);
    }

    public interface ResultCall2 {
        public void onResult2(String value);
    }

    /**
     * Callback for the two-column picker that delivers the first-column entry and the
     * second-column entry.
     */
    public interface DoubleResultCall {
        public void onResult(HouseBaseTypes houseTypes, HouseBaseTypes houseTypes2);
    }

    /**
     * Callback for showAreaPickerWithCall that delivers the chosen area.
     */
    public interface AreaCall {
        public void onResult(AreaBean areaBean);
    }

    /**
     * Callback that delivers the full current selection from the multi-select tags.
     */
    public interface MultilResultCall {
        public void onResult(List<HouseBaseTypes> houseTypes);
    }

    /**
     * Single-column picker over entries supplied by the caller, so no network request is made and
     * the label and listener are set at once.
     */
    public static void showSettedTypeSelector(Context mContext, TextView selectTypeTv, String selectId, ResultCall resultCall, HouseBaseTypes... typeCode) {
        // Arrays.asList wraps the varargs array as a fixed-size list, which also serves as the
        // picker data and as the lookup source for the selected index.
        List<HouseBaseTypes> houseTypes = Arrays.asList(typeCode);
        if (!TextUtils.isEmpty(selectId)) {
            // The loop does not break, so when ids repeat the last match sets the label.
            for (HouseBaseTypes houseTypes1 : houseTypes
            ) {
                if (selectId.equals(houseTypes1.getId())) {
                    selectTypeTv.setText(houseTypes1.getTypeName());
                }
            }
        }
        selectTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.close((Activity) mContext);
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        selectTypeTv.setText(houseTypes.get(options1).getTypeName());
                        resultCall.onResult(houseTypes.get(options1));
                    }
                }).build();
                pvOptions.setPicker(houseTypes);
                pvOptions.show();
            }
        });
    }

    /**
     * List-based version of the varargs selector. A null houseTypes only skips the preselect step;
     * the click path still passes it to the picker.
     */
    public static void showSettedTypeSelector(Context mContext, TextView selectTypeTv, String selectId, List<HouseBaseTypes> houseTypes, ResultCall resultCall) {
        if (!TextUtils.isEmpty(selectId) && houseTypes != null) {
            for (HouseBaseTypes houseTypes1 : houseTypes
            ) {
                if (selectId.equals(houseTypes1.getId())) {
                    selectTypeTv.setText(houseTypes1.getTypeName());
                }
            }
        }
        selectTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.close((Activity) mContext);
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        selectTypeTv.setText(houseTypes.get(options1).getTypeName());
                        resultCall.onResult(houseTypes.get(options1));
                    }
                }).build();
                pvOptions.setPicker(houseTypes);
                pvOptions.show();

            }
        });
    }

    /**
     * Yes/no picker built from two local entries with ids "1" and "2"; the chosen entry is shown
     * and sent to resultCall.
     */
    public static void showYesOrNoPicker(Context mContext, TextView selectTypeTv, String selectId, ResultCall resultCall) {
        List<HouseBaseTypes> suits = new ArrayList<>();
        suits.add(new HouseBaseTypes("1", "是"));
        suits.add(new HouseBaseTypes("2", "否"));
        if (!TextUtils.isEmpty(selectId)) {
            // Any non-empty id other than "1" shows 否, so both "2" and "0" display as no.
            selectTypeTv.setText(selectId.equals("1") ? "是" : "否");
        }
        selectTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.close((Activity) mContext);
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        selectTypeTv.setText(suits.get(options1).getTypeName());
                        resultCall.onResult(suits.get(options1));
                    }
                }).build();
                pvOptions.setPicker(suits);
                pvOptions.show();

            }
        });
    }

    /**
     * Server-loaded single-column picker for typeTerrCode. Until the request succeeds, the
     * TextView gets no listener from this method, so taps before then do nothing here.
     */
    public static void showBaseTypeSelector(Context mContext, TextView selectTypeTv, int typeTerrCode, String selectId, ResultCall resultCall) {
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(typeTerrCode), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                if (!TextUtils.isEmpty(selectId)) {
                    for (HouseBaseTypes houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()
                    ) {
                        if (selectId.equals(houseBaseTypes.getId())) {
                            selectTypeTv.setText(houseBaseTypes.getTypeName());
                        }
                    }
                }
                selectTypeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.close((Activity) mContext);
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                selectTypeTv.setText(houseBaseTypesPageList.getCurrentPageData().get(options1).getTypeName());
                                resultCall.onResult(houseBaseTypesPageList.getCurrentPageData().get(options1));
                            }
                        }).build();
                        pvOptions.setPicker(houseBaseTypesPageList.getCurrentPageData());
                        pvOptions.show();

                    }
                });
            }
        });
    }

    /**
     * Same flow as showBaseTypeSelector but over the area list from AreaRepository, with labels
     * taken from getAreaName and the choice sent to areaCall.
     */
    public static void showAreaPickerWithCall(Context mContext, TextView typeTv, String selectedId, AreaCall areaCall) {
        RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
            @Override
            public void onSuccess(PageList<AreaBean> houseBaseTypesPageList) {
                if (!TextUtils.isEmpty(selectedId)) {
                    for (AreaBean houseBaseTypes : houseBaseTypesPageList.getCurrentPageData()
                    ) {
                        if (selectedId.equals(houseBaseTypes.getId())) {
                            typeTv.setText(houseBaseTypes.getAreaName());
                        }
                    }
                }
                typeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.close((Activity) mContext);
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                typeTv.setText(houseBaseTypesPageList.getCurrentPageData().get(options1).getAreaName());
                                areaCall.onResult(houseBaseTypesPageList.getCurrentPageData().get(options1));
                            }
                        }).build();
                        pvOptions.setPicker(houseBaseTypesPageList.getCurrentPageData());
                        pvOptions.show();

                    }
                });
            }
        });
    }

    /**
     * Keeps a count/limit label such as "12/50" in sync with the EditText and cuts input that
     * grows past len characters.
     */
    public static void bindINputANdWatcher(EditText editText, TextView textView, int len) {
        textView.setText(editText.getText().length() + "/" + len);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside afterTextChanged triggers this watcher again; on that second pass
                // the length is within len, so the recursion stops after one extra call.
                if (editText.getText().length() > len) {
                    editText.setText(editText.getText().subSequence(0, len));
                }
                textView.setText(editText.getText().length() + "/" + len);

            }
        });
    }

    /**
     * Date-only picker bounded by a fixed early start and the end of the year two years ahead,
     * opening on today's date. The keyboard is closed first, which again requires an Activity
     * context.
     */
    public static void showDatePickerWithStartDate(Context mContext, TextView textView, ResultCall resultCall) {
        KeyboardUtils.close((Activity) mContext);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 0 here is January.
        startDate.set(1980, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, so the range ends on the last day of the year two years
        // after the current one.
        endDate.set(endDate.get(Calendar.YEAR) + 2, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));
                // The formatted yyyy-MM-dd text is used as both the id and the type name of the
                // reported entry.
                resultCall.onResult(new HouseBaseTypes(textView.getText().toString(), textView.getText().toString()));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(Calendar.getInstance())
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }

    /**
     * Like showDatePickerWithStartDate, except the range starts at the current moment, so earlier
     * days cannot be chosen, and no initial date is set on the builder.
     */
    public static void showDatePicker(Context mContext, TextView textView, ResultCall resultCall) {
        KeyboardUtils.close((Activity) mContext);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 2, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));
                resultCall.onResult(new HouseBaseTypes(textView.getText().toString(), textView.getText().toString()));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }

    //传入轮播图、页码显示控件、总页数
    //通过监听viewpager的切换事件,改变当前页的位置
    public static void bindBannerAndIndicator(Banner banner, TextView indialog, int size) {
        // Pager positions are zero-based, hence the +1; the label shows "1/size" before any page
        // change, even when size is 0.
        indialog.setText("1/" + size);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //当前页面
                indialog.setText((position + 1) + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fills a filter adapter in one of three ways: the area list when the title is 全太原, a fixed
     * rent-mode list for type code 1000, or server types for any other code. The three entry lists
     * are built in different ways, but the adapter always gets the list created at the start.
     */
    public static void changeTypes(TextView titleTv, String title, int typeCode, String selectId, HouseFilterSingleAdapter adapter) {
        titleTv.setText(title);
        List<HouseBaseTypes> houseBaseTypes = new ArrayList<>();
        // In the area branch the header text is replaced with 区域选择, and the list is filled later
        // inside the callback.
        if (title.equals("全太原")) {
            titleTv.setText("区域选择");
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> cmdArea) {
                    if (cmdArea.getCurrentPageData() != null) {
                        for (AreaBean areaBean : cmdArea.getCurrentPageData()
                        ) {
                            HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes();
                            houseBaseTypes1.setTypeName(areaBean.getAreaName());
                            houseBaseTypes1.setId(areaBean.getId());
                            // The area named 全太原 gets an empty id, so selecting it means no area
                            // filter, matching an empty selectId.
                            if (areaBean.getAreaName().equals("全太原")) {
                                houseBaseTypes1.setId("");
                            }
                            houseBaseTypes.add(houseBaseTypes1);
                        }
                    }
                    // With no selectId, the 全太原 entry becomes active; otherwise the first entry
                    // with a matching id does. Both checks break after the first hit, so only one
                    // entry is ever marked.
                    for (HouseBaseTypes houseBaseType : houseBaseTypes) {
                        if (TextUtils.isEmpty(selectId) && houseBaseType.getTypeName().equals("全太原")) {
                            houseBaseType.setActive(true);
                            break;
                        }
                        if (!TextUtils.isEmpty(selectId) && selectId.equals(houseBaseType.getId())) {
                            houseBaseType.setActive(true);
                            break;
                        }
                    }
                    adapter.setNewData(houseBaseTypes);
                }
            });
        } else if (typeCode == 1000) {
            // Fixed choices for type code 1000: 不限 with id "" first, then whole rental "1" and
            // single-room rental "2". An empty selectId activates 不限.
            HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes("", "不限");
            HouseBaseTypes houseBaseTypes2 = new HouseBaseTypes("1", "整套出租");
            HouseBaseTypes houseBaseTypes3 = new HouseBaseTypes("2", "单间出租");
            houseBaseTypes.add(houseBaseTypes1);
            houseBaseTypes.add(houseBaseTypes2);
            houseBaseTypes.add(houseBaseTypes3);
            if (TextUtils.isEmpty(selectId)) {
                houseBaseTypes1.setActive(true);
            } else {
                for (HouseBaseTypes houseBaseType : houseBaseTypes) {
                    if (houseBaseType.getId().equals(selectId)) {
                        houseBaseType.setActive(true);
                    }
                }
            }
            adapter.setNewData(houseBaseTypes);
        } else {
            // Any other code fetches types from the server, and a 不限 entry with id "" is put first
            // so it can stand for no filter.
            RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(typeCode), new SObserver<PageList<HouseBaseTypes>>() {
                @Override
                public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                    HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes("", "不限");
                    houseBaseTypes.add(houseBaseTypes1);
                    if (houseBaseTypesPageList.getCurrentPageData() != null) {
                        houseBaseTypes.addAll(houseBaseTypesPageList.getCurrentPageData());
                    }
                    if (TextUtils.isEmpty(selectId)) {
                        houseBaseTypes1.setActive(true);
                    } else {
                        // This loop has no break, so every entry whose id equals selectId becomes
                        // active.
                        for (HouseBaseTypes houseBaseType : houseBaseTypes) {
                            if (houseBaseType.getId().equals(selectId)) {
                                houseBaseType.setActive(true);
                            }
                        }
                    }
                    adapter.setNewData(houseBaseTypes);
                }
            });
        }
    }

    /**
     * Limits input to amounts with at most two decimal places, up to the maximum value handed to
     * MoneyInputFilter.
     */
    public static void twoPointNumberInput(EditText input) {
        MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
        moneyInputFilter.setDecimalLength(2);
        moneyInputFilter.setMaxValue(100000000);
        // setFilters replaces every existing filter on the field, including any length filter set
        // earlier in code or layout.
        input.setFilters(new InputFilter[]{moneyInputFilter});
    }

    /**
     * Same as twoPointNumberInput but allows only one decimal place.
     */
    public static void onePointNumberInput(EditText input) {
        MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
        moneyInputFilter.setDecimalLength(1);
        moneyInputFilter.setMaxValue(100000000);
        input.setFilters(new InputFilter[]{moneyInputFilter});
    }

    //连续点击时间间隔
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by all callers of isFastClick, so taps on different views are throttled together.
     */
    private static long lastClickTime;

    // 距上次点击已超过间隔时返回 true
    public static boolean isFastClick() {
        // Returns true only when at least MIN_CLICK_DELAY_TIME ms have passed since the previous
        // call; taps at 0, 600 and 1500 ms return true, false, false.
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is recorded on every call, rejected ones included, so steady tapping under one
        // second apart keeps returning false.
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Opens the preview screen for one image, starting at index 0 with scaling turned on.
     */
    public static void showImgPreview(String url, Activity mContext) {
        List<ThumbImgInfo> thumbImgInfos = new ArrayList<>();
        ThumbImgInfo thumbImgInfo = new ThumbImgInfo(url);
        thumbImgInfos.add(thumbImgInfo);
        GPreviewBuilder.from(mContext)
                .setData(thumbImgInfos)
                .setCurrentIndex(0)
                .setIsScale(true)
                .start();
    }

    /**
     * Does nothing for null or empty lists; otherwise every URL becomes a ThumbImgInfo, and
     * tapping the banner opens the preview at the tapped page.
     */
    public static void showImgPreview(List<String> urlList, Banner banner, Activity mContext) {
        if (urlList != null && !urlList.isEmpty()) {
            List<ThumbImgInfo> thumbImgInfos = new ArrayList<>();
            for (String url : urlList) {
                ThumbImgInfo thumbImgInfo = new ThumbImgInfo(url);
                thumbImgInfos.add(thumbImgInfo);
            }
            // The lambda captures the list built here once, and the banner position becomes the
            // preview start index, which expects banner pages in the same order as urlList.
            banner.setOnBannerListener(position -> GPreviewBuilder.from(mContext)
                    .setData(thumbImgInfos)
                    .setCurrentIndex(position)
                    .setIsScale(true)
                    .start());
        }
    }

    /**
     * Same behaviour as the Banner overload, but for the com.youth.banner Banner class.
     */
    public static void showImgPreview2(List<String> urlList, com.youth.banner.Banner banner, Activity mContext) {
        if (urlList != null && !urlList.isEmpty()) {
            List<ThumbImgInfo> thumbImgInfos = new ArrayList<>();
            for (String url : urlList) {
                ThumbImgInfo thumbImgInfo = new ThumbImgInfo(url);
                thumbImgInfos.add(thumbImgInfo);
            }
            banner.setOnBannerListener(position -> GPreviewBuilder.from(mContext)
                    .setData(thumbImgInfos)
                    .setCurrentIndex(position)
                    .setIsScale(true)
                    .start());
        }

    }

    /*
     * 生成带"置顶"标签的加粗标题
     * */
    public static CharSequence generateTopTag(String title) {
        // Builds a span with a white 置顶 (pinned) label on an orange rounded background, followed
        // by the title in bold dark grey at 15 with a leading space between them.
        CharSequence charSequence = new SimplifySpanBuild("")
                .appendToFirst(new SpecialLabelUnit("置顶",
                        Color.parseColor("#ffffff"),
                        DisplayUtils.sp2px(10),
                        Color.parseColor("#ff7019"))
                                .setPadding(DisplayUtils.dp2px(2))
                                .setTextStyle(Typeface.SERIF.getStyle())
                                .setPaddingLeft(DisplayUtils.dp2px(3))
                                .setPaddingRight(DisplayUtils.dp2px(3))

                                /** 实现圆角效果*/
                                .setLabelBgRadius(DisplayUtils.sp2px(2))
                                .setGravity(2)

                )
                .appendToFirst(new SpecialTextUnit(" " + title,
                        Color.parseColor("#333333"),
                        15f)
                        .setTextStyle(Typeface.BOLD))
                .build();
        return charSequence;
    }

    /*
     * 生成加粗标题
     * */
    public static CharSequence generateBolderTitle(String title) {
        // Returns the title as one bold dark-grey span at size 15, with no label.
        CharSequence charSequence = new SimplifySpanBuild("")
                .appendToFirst(new SpecialTextUnit(title,
                        Color.parseColor("#333333"),
                        15f)
                        .setTextStyle(Typeface.BOLD))
                .build();
        return charSequence;
    }

    /**
     * Sends a view-count update for houseId and viewType and ignores the result, since onSuccess
     * is empty.
     */
    public static void updateViews(String houseId, String viewType) {
        HouseRepository houseRepository = new HouseRepository();
        RetrofitUtil.execute(houseRepository.updateViewCount(houseId, viewType), new SObserver(false) {
            @Override
            public void onSuccess(Object changeType) {

            }
        });
    }

    /**
     * Shows amenity icons in a six-column grid that does not scroll vertically itself and has
     * nested scrolling turned off. Each CarSpecial maps to a PeiTaoBean from its name and image
     * URL, and a null list leaves the adapter unset.
     */
    public static void showPeitao(RecyclerView recyclerView, Context mContext, List<CarSpecial> conf) {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        if (conf != null) {
            List<PeiTaoBean> peiTaoBeans = new ArrayList<>();
            for (CarSpecial carSpecial : conf) {
                peiTaoBeans.add(new PeiTaoBean(carSpecial.getName(), carSpecial.getImgurl()));
            }
            PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peiTaoBeans);
            recyclerView.setAdapter(peiTaoAdapter);
        }
    }

    /**
     * Shows a confirm dialog about the three-free-posts limit; confirm opens VIPPlacementActivity
     * and cancel does nothing.
     */
    public static void showNaDialog(Activity mContext) {

        AlertDialogUtil alertDialogUtil = new AlertDialogUtil(mContext);
        alertDialogUtil.showDialogCom("免费发帖数量仅限三条\n升级代言人可无限发帖", new AlertDialogCallBack() {
            @Override
            public void confirm() {
                //跳转VIP页面
                Intent intent = new Intent(mContext, VIPPlacementActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Chooses the permission check by typeId: 4 goes to showNaDialog with an empty count and 2
     * goes to showNaDialog2, while any other id does nothing and resultCall is never called.
     */
    public static void showNaDialog(Activity mContext, int typeId, ResultCall resultCall) {
        if (typeId == 4) {
            showNaDialog(mContext, typeId, resultCall, "");
        } else if (typeId == 2) {
            showNaDialog2(mContext, typeId, resultCall, "");
        }
    }

    /**
     * Asks the server whether the current user, read from SpUtils, may add another item of typeId;
     * if so it calls back, and if not it shows the full-screen pay dialog.
     */
    public static void showNaDialog2(Activity mContext, int typeId, ResultCall resultCall, String count) {
        String userId = SpUtils.getInstance().getUserId();
        //判断用户可不可以再次操作
        RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(userId, typeId), new SObserver<IsCanAddInfoNewBean>() {
            @Override
            public void onSuccess(IsCanAddInfoNewBean isCanAddInfoNewBean) {
                // Status "1" means allowed, and resultCall gets an empty HouseBaseTypes that
                // serves only as a signal.
                if ("1".equals(isCanAddInfoNewBean.getStatus())) {
                    HouseBaseTypes houseBaseTypes = new HouseBaseTypes();
                    resultCall.onResult(houseBaseTypes);
                } else {
                    // A new dialog is built only when none is referenced, so repeated denials
                    // while it is open do not stack dialogs.
                    if (redPacketDialog == null) {
                        redPacketDialog = new Dialog(mContext, R.style.dialog);
                        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_red_packet_send, null);
                        ImageView iv_red_packet = dialogView.findViewById(R.id.iv_red_packet);
                        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

                        redPacketDialog.setContentView(dialogView);
                        redPacketDialog.show();
                        iv_red_packet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The image is disabled before ReleaseZF runs, so further taps
                                // cannot start extra order requests while this dialog is open.
                                iv_red_packet.setEnabled(false);
                                iv_red_packet.setClickable(false);
                                ReleaseZF(mContext, typeId);

                            }
                        });
                        // Dismissal by any route clears the static reference, so the next denial
                        // can build a new dialog.
                        redPacketDialog.setOnDismissListener(dialog -> redPacketDialog = null);
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The close button dismisses the dialog and also clears the
                                // reference directly.
                                redPacketDialog.dismiss();
                                redPacketDialog.cancel();
                                redPacketDialog = null;
                            }
                        });
                        // The window is resized to full width and height after show().
                        Window window = redPacketDialog.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
                        window.setAttributes(lp);
                    }
                }
            }
        });
    }

    /**
     * Same flow as showNaDialog2: server check for typeId, a callback on status "1", and otherwise
     * the shared pay dialog.
     */
    public static void showNaDialog(Activity mContext, int typeId, ResultCall resultCall, String count) {
        //判断用户可不可以再次操作
        String userId = SpUtils.getInstance().getUserId();
        RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(userId, typeId), new SObserver<IsCanAddInfoNewBean>() {
            @Override
            public void onSuccess(IsCanAddInfoNewBean isCanAddInfoNewBean) {
                if ("1".equals(isCanAddInfoNewBean.getStatus())) {
                    HouseBaseTypes houseBaseTypes = new HouseBaseTypes();
                    resultCall.onResult(houseBaseTypes);
                } else {
                    //弹出红包弹窗
                    if (redPacketDialog == null) {
                        redPacketDialog = new Dialog(mContext, R.style.dialog);
                        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_red_packet_send, null);
                        ImageView iv_red_packet = dialogView.findViewById(R.id.iv_red_packet);
                        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

                        redPacketDialog.setContentView(dialogView);
                        redPacketDialog.show();
                        iv_red_packet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iv_red_packet.setEnabled(false);
                                iv_red_packet.setClickable(false);
                                ReleaseZF(mContext, typeId);
                            }
                        });
                        redPacketDialog.setOnDismissListener(dialog -> redPacketDialog = null);
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                redPacketDialog.dismiss();
                                redPacketDialog.cancel();
                                redPacketDialog = null;
                            }
                        });
                        Window window = redPacketDialog.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
                        window.setAttributes(lp);
                    }
                }
            }
        });
    }

    /**
     * Shared between both showNaDialog variants and cleared on dismiss, so at most one of them has
     * a dialog referenced at a time.
     */
    private static Dialog redPacketDialog;
    /**
     * Pairs a file name with its okhttp RequestBody.
     */
    public static class MutlRequestParam {
        String fileName;
        RequestBody requestBody;

        public MutlRequestParam(String fileName, RequestBody requestBody) {
            this.fileName = fileName;
            this.requestBody = requestBody;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public RequestBody getRequestBody() {
            return requestBody;
        }

        public void setRequestBody(RequestBody requestBody) {
            this.requestBody = requestBody;
        }
    }

    /**
     * Requests a module order for the current user and ModuleId, then on success starts
     * PayActivity with the returned data under the OrderInfo extra.
     */
    private static void ReleaseZF(Context activity, int ModuleId) {
        String userId = SpUtils.getInstance().getUserId();
        RetrofitUtil.execute3(new BaseRepository().getApiService().ModuleVIPOrder(userId, ModuleId), new SObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean baseBean) {
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("OrderInfo", baseBean.getData());
                activity.startActivity(intent);
            }
        });
    }
}
