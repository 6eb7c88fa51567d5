/*
 * Runs a form screen that creates a recycle point record or edits an existing one: a name, up to
 * nine photos, a weekday range, opening hours, a contact, a phone number, an area and a detailed
 * address. When a record arrives in the "WasteRecoveryBean" extra, onCreate turns on a delete
 * action and initData pre-fills the form, and without that extra the form starts empty. The
 * pickers and the two child activities write into shared fields: startWeek/endWeek,
 * startTime/endTime, storePicUris and latitude/longitude. The release handler checks those fields
 * and packs them into a multipart form with createRequestBody for recycleDotEdit. After a
 * successful save or delete, the returned id is stored in Constant.recycleDotId, a result code is
 * set and the screen finishes.
 */
package com.valvator.circle.ui.page.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velnono.secondhand.AddPicActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.ui.page.home.bean.WasteRecoveryBean;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.util.KeyboardUtils;

public class AddWasteRecoveryActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_store_pics_already)
    TextView tvStorePicsAlready;
    /**
     * Built on the first call to selectWeek and reused after that, so its two wheels keep their
     * last positions between openings.
     */
    OptionsPickerView mWeekPickerView;
    @BindView(R.id.tv_select_week)
    TextView tvSelectWeek;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_tel_num)
    EditText etTelNum;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_waste_recovery_name)
    EditText etWasteRecoveryName;

    /**
     * Opening hours as "HH:mm" strings, set by selectTime or copied from the record, and sent as
     * busingTimeFrom/busingTimeEnd; they stay empty until something sets them.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Hold entries of weekList, or the record's own values in edit mode, and are sent as
     * busingDateFrom/busingDateEnd.
     */
    String startWeek = "";
    String endWeek = "";

    /**
     * The same list object is passed to AddPicActivity and refilled in place from its result. An
     * item with a local path is uploaded as a file, and any other item is sent as its url string.
     */
    private ArrayList<MediaInfo> storePicUris = new ArrayList<>();
    /**
     * Both are 0.0 until initData parses the record's values or a PoiActivity result supplies a
     * location.
     */
    private double latitude, longitude;
    /**
     * Null means a new record. Otherwise its id is sent as resourceId on save and is the id passed
     * to recycleDotDel.
     */
    WasteRecoveryBean.CurrentPageDataBean mCurrentPageDataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_waste_recovery);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());

        // The right title bar action is only visible when a record was passed in, and it opens the
        // delete confirmation.
        mCurrentPageDataBean = getIntent().getParcelableExtra("WasteRecoveryBean");
        if (mCurrentPageDataBean != null) {
            commonTitleBar.getRightTextView().setVisibility(View.VISIBLE);
            commonTitleBar.getRightTextView().setOnClickListener(v -> {
                showDialog();
            });
            // Must run after ButterKnife.bind, because initData writes straight into the bound
            // views.
            initData();
        } else {
            commonTitleBar.getRightTextView().setVisibility(View.GONE);
        }
    }


    /**
     * Copies the record into the form fields. Each non-empty image path among the nine becomes a
     * MediaInfo with only a url, so createRequestBody sends it back as a string and uploads no
     * file. For example, if only imgPath1 and imgPath3 are set, the list holds two items, and they
     * are later sent as img1url and img2url, because keys follow list position and not the
     * original slot.
     */
    private void initData() {
        etWasteRecoveryName.setText(mCurrentPageDataBean.getRecycleDotName());

        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath1());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath2());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath3());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath4());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath5());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath6());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath7());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath8());
            storePicUris.add(item);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9())) {
            MediaInfo item = new MediaInfo();
            item.setId("1");
            item.setOrderNum("1");
            item.setUrl(mCurrentPageDataBean.getImgPath9());
            storePicUris.add(item);
        }
        // Shown in edit mode whatever number of image paths turned out non-empty.
        tvStorePicsAlready.setVisibility(View.VISIBLE);
        startWeek = mCurrentPageDataBean.getBusingDateFrom();
        endWeek = mCurrentPageDataBean.getBusingDateEnd();
        // Setting this label also satisfies the release check, which tests the label text and not
        // startWeek/endWeek.
        tvSelectWeek.setText(startWeek + " 至 " + endWeek);
        startTime = mCurrentPageDataBean.getBusingTimeFrom();
        endTime = mCurrentPageDataBean.getBusingTimeEnd();
        tvSelectTime.setText(startTime + " - " + endTime);
        etContact.setText(mCurrentPageDataBean.getRelUser());
        etTelNum.setText(mCurrentPageDataBean.getMobile());
        tvSelectAddress.setText(mCurrentPageDataBean.getLandmark());
        etAddress.setText(mCurrentPageDataBean.getAddress());
        // Double.parseDouble throws on a null or non-numeric string, so the record must carry
        // parseable coordinates.
        latitude = Double.parseDouble(mCurrentPageDataBean.getLatitudeStr());
        longitude = Double.parseDouble(mCurrentPageDataBean.getLongitudeStr());

    }

    /**
     * Created on the first showDialog call and reused by later calls.
     */
    private Dialog mDialog;

    private void showDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this);
            mDialog.setContentView(R.layout.dialog_delete);
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                // The dialog is dismissed on success, just before the activity finishes.
                RetrofitUtil.execute2(new BaseRepository().getApiService().recycleDotDel(mCurrentPageDataBean.getId()), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Toast.makeText(AddWasteRecoveryActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                        // "0" replaces the stored id once the record is gone. Result code 2011
                        // marks a delete for the caller, as distinct from 20111 after a save.
                        Constant.recycleDotId = "0";

                        setResult(2011);
                        mDialog.dismiss();
                        finish();
                    }
                });

            });
        }
        mDialog.show();
    }


    /**
     * 弹出选择营业时间对话框
     */
    public void selectTime() {
        // Hides the soft keyboard so it does not cover the picker.
        KeyboardUtils.close(this);

        Calendar selectedDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 is February. Only the hour and minute
        // columns are enabled in setType, so the start picker opens at 08:00 and the end picker at
        // 22:00.
        selectedDate.set(2000, 1, 1, 8, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 30, 22, 0);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
            // Formats in 24-hour time, for example 8:30 PM becomes "20:30".
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            startTime = format.format(date);
            TimePickerView pvTime2 = new TimePickerBuilder(this, (date1, v12) -> {
                SimpleDateFormat format12 = new SimpleDateFormat("HH:mm");
                endTime = format12.format(date1);
                tvSelectTime.setText(startTime + " - " + endTime);
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvSelectTime.setText(null);
                }
            }).setType(new boolean[]{false, false, false, true, true, false})
                    .setDate(endDate)
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false)
                    .setTitleText("结束时间")
                    .setOutSideCancelable(false)
                    .build();
            pvTime2.show();
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectTime.setText(null);
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setDate(selectedDate)
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setTitleText("开始时间")
                .setOutSideCancelable(false)
                .build();
        pvTime.show();
    }

    /**
     * Seven day labels, Monday to Sunday, used as the lists for both wheels, so a wheel index maps
     * directly into this list.
     */
    private List<String> weekList = new ArrayList<String>() {{
        add("周一");
        add("周二");
        add("周三");
        add("周四");
        add("周五");
        add("周六");
        add("周日");
    }};

    private void selectWeek() {
        if (mWeekPickerView == null) {

            // options1 is the first wheel's index and option2 the second's. For example, indexes 0
            // and 4 give startWeek "周一", endWeek "周五" and the label "周一 至 周五". Nothing requires
            // the start to come before the end.
            mWeekPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                startWeek = weekList.get(options1);
                endWeek = weekList.get(option2);
                tvSelectWeek.setText(startWeek + " 至 " + endWeek);
            }).setLayoutRes(R.layout.pickerview_options2, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                    final TextView title = (TextView) v.findViewById(R.id.tvTitle);
                    title.setText("星期选择");
                    final TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The custom layout replaces the picker's own buttons, so returnData
                            // must be called here to fire the selection callback above.
                            mWeekPickerView.returnData();
                            mWeekPickerView.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWeekPickerView.dismiss();
                            // Only the label is cleared; startWeek/endWeek keep their previous
                            // values.
                            tvSelectWeek.setText(null);
                        }
                    });
                }
            })
                    .setOutSideCancelable(false)
                    .build();
            // setNPicker takes two separate lists and null for the third, which gives two wheels
            // that do not depend on each other.
            mWeekPickerView.setNPicker(weekList, weekList, null);
        }
        mWeekPickerView.show();
    }


    @OnClick({R.id.view_upload_store_pics, R.id.view_select_week, R.id.view_select_time, R.id.view_select_are, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_upload_store_pics:
                Intent intent = new Intent(AddWasteRecoveryActivity.this,
                    AddPicActivity.class);
                // Passes the current list so AddPicActivity starts from the existing photos.
                // picSize 9 matches the nine image slots of a record.
                intent.putExtra("imgs", storePicUris);
                intent.putExtra("picSize", 9);
                intent.putExtra("selectTitle", "选择店铺照片");
                // The photo result is matched by request code 10001 in onActivityResult.
                startActivityForResult(intent, 10001);
                break;
            case R.id.view_select_week:
                selectWeek();
                break;
            case R.id.view_select_time:
                selectTime();
                break;
            case R.id.view_select_are:
                Intent intent2 = new Intent(AddWasteRecoveryActivity.this, PoiActivity.class);
                intent2.putExtra("title", "搜索地址");
                // The address result is matched by request code 11111 in onActivityResult.
                startActivityForResult(intent2, 11111);
                break;
            case R.id.tv_release:
                // The checks run in order, and the first empty item shows its toast and stops. The
                // weekday, time and area checks read the label text, not the backing fields.
                if (TextUtils.isEmpty(etWasteRecoveryName.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请填写名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (storePicUris.size() == 0) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请上传门店照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(tvSelectWeek.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请选择营业日期", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(tvSelectTime.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请选择营业时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请填写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etTelNum.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvSelectAddress.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请选择区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    Toast.makeText(AddWasteRecoveryActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every value put here is a String, and createRequestBody adds the image entries
                // to this same map afterwards.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SpUtils.getInstance().getUserId());
                // An empty resourceId marks a new record; otherwise the record's id is sent.
                map.put("resourceId", mCurrentPageDataBean == null ? "" : String.valueOf(mCurrentPageDataBean.getId()));
                map.put("RecycleDotName", etWasteRecoveryName.getText().toString());
                map.put("busingDateFrom", String.valueOf(startWeek));
                map.put("busingDateEnd", endWeek);
                map.put("busingTimeFrom", startTime);
                map.put("busingTimeEnd", endTime);
                map.put("relUser", etContact.getText().toString().trim());
                map.put("mobile", etTelNum.getText().toString().trim());
                map.put("landmark", tvSelectAddress.getText().toString().trim());
                map.put("address", etAddress.getText().toString().trim());
                map.put("latitude", String.valueOf(latitude));
                map.put("longitude", String.valueOf(longitude));
                RequestBody body = createRequestBody(map, storePicUris);
                // The Integer returned becomes Constant.recycleDotId, and result code 20111 tells
                // the caller that a save happened.
                RetrofitUtil.execute2(new BaseRepository().getApiService().recycleDotEdit(body), new SObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        Toast.makeText(AddWasteRecoveryActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        Constant.recycleDotId = String.valueOf(integer);

                        setResult(20111);
                        finish();
                    }
                });

                break;
        }
    }

    public RequestBody createRequestBody(Map<String, Object> map, List<MediaInfo> path) {
        // A null list only skips the image entries; the other fields are still encoded.
        if (path != null) {
            for (int i = 0; i < path.size(); i++) {
                MediaInfo mediaInfo = path.get(i);
                String imgName = "img" + (i + 1) + "url";
                if (!TextUtils.isEmpty(mediaInfo.getPath())) {
                    File file = new File(mediaInfo.getPath());
                    MainUtil.MutlRequestParam param = new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    map.put(imgName, param);
                } else {
                    if (mediaInfo.getType() != MediaInfo.TYPE_ADD) {
                        map.put(imgName, mediaInfo.getUrl());
                    }
                }
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> keys = map.keySet();
        for (String key : keys) {
            // Any value that is not a String is cast to MutlRequestParam, so the map may hold only
            // those two types.
            if (map.get(String.valueOf(key)) instanceof String) {
                builder.addFormDataPart(String.valueOf(key), (String) map.get(key));
            } else {
                MainUtil.MutlRequestParam param = (MainUtil.MutlRequestParam) map.get(String.valueOf(key));
                builder.addFormDataPart(String.valueOf(key), param.getFileName(), param.getRequestBody());

            }
        }
        return builder.build();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both request code 10001 and result code 1011. Any other combination leaves the
        // photo list as it was.
        if (requestCode == 10001 && resultCode == 1011) {
            ArrayList<MediaInfo> photoMedias = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            // Clearing and refilling keeps the same list object that the release handler and the
            // next AddPicActivity launch read.
            storePicUris.clear();
            storePicUris.addAll(photoMedias);
            if (storePicUris.size() > 0) {
                tvStorePicsAlready.setVisibility(View.VISIBLE);
            } else {
                tvStorePicsAlready.setVisibility(View.GONE);
            }
        }
        // Takes the area label and coordinates from the returned PoiItem. If the "location" extra
        // is absent, nothing changes.
        if (resultCode == RESULT_OK && requestCode == 11111) {
            if (null != data.getParcelableExtra("location")) {
                PoiItem poiItem = data.getParcelableExtra("location");
                tvSelectAddress.setText(poiItem.getTitle());
                latitude = poiItem.getLatLonPoint().getLatitude();
                longitude = poiItem.getLatLonPoint().getLongitude();
            }
        }
    }

}
