/*
 * Collects one express pickup point (name, up to nine store photos, a weekday range, opening
 * hours, contact, phone, a picked landmark with coordinates and a street address) and posts it as
 * one multipart form. When an ExpressBean extra arrives, the form is prefilled from it, a delete
 * action appears in the title bar, and the record id is sent as resourceId. Photos and the
 * landmark come back from AddPicActivity and PoiActivity through onActivityResult. Weekdays and
 * hours come from in-page pickers that write shared fields, which are read at publish time.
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
import com.velnono.secondhand.AddPicActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.ui.page.home.bean.ExpressBean;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.util.KeyboardUtils;

public class AddExpressActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_express_name)
    EditText etExpressName;
    @BindView(R.id.tv_store_pics_already)
    TextView tvStorePicsAlready;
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

    /**
     * Current photo list, handed to AddPicActivity and replaced by its result. Entries with a
     * local path are uploaded as files and the others are sent by URL. Publishing requires at
     * least one entry.
     */
    private ArrayList<MediaInfo> storePicUris = new ArrayList<>();

    /**
     * Hours as "HH:mm" strings, set by selectTime or prefilled from the record. They are sent as
     * they are, so they stay "" until chosen.
     */
    String startTime = "";//开始时间
    String endTime = "";//结束时间

    /**
     * Seven weekday labels, used as both picker columns, so a picker index from 0 to 6 maps
     * directly to one label.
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
    /**
     * Labels picked in selectWeek or prefilled, sent as busingDateFrom and busingDateEnd.
     */
    String startWeek = "";
    String endWeek = "";
    /**
     * Built on the first selectWeek call and reused afterwards.
     */
    OptionsPickerView mWeekPickerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_express);
        ButterKnife.bind(this);
        // The left title view closes the page without saving.
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> this.finish());
        // A present extra switches the page into edit mode. Without it the record stays null and
        // the page creates a new entry.
        mCurrentPageDataBean = getIntent().getParcelableExtra("ExpressBean");
        if (mCurrentPageDataBean != null) {
            commonTitleBar.getRightTextView().setVisibility(View.VISIBLE);
            commonTitleBar.getRightTextView().setOnClickListener(view -> showDialog());
            initData();
        } else {
            commonTitleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first delete request and reused for later ones.
     */
    private Dialog mDialog;

    //显示删除提示框
    private void showDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this);
            mDialog.setContentView(R.layout.dialog_delete);
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDialog.dismiss());
            // The delete request is sent only on confirm. The dialog is dismissed and the page
            // finished only inside onSuccess.
            mDialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                RetrofitUtil.execute2(new BaseRepository().getApiService().expressDel(mCurrentPageDataBean.getId()), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Toast.makeText(AddExpressActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                        // "0" replaces the stored current express id, whereas publishing stores
                        // the id the server returns.
                        Constant.expressId = "0";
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
     * Record being edited, or null when creating one.
     */
    ExpressBean.CurrentPageDataBean mCurrentPageDataBean;

    /**
     * Copies the record into the form. Each of the nine image paths that is non-empty becomes a
     * URL-only MediaInfo, kept in path order. For example, a record with only paths 1 and 3 set
     * yields two entries. Because these entries have no local path, createRequestBody re-sends
     * them by URL.
     */
    private void initData() {
        etExpressName.setText(mCurrentPageDataBean.getExpressName());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath1());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath2());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath3());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath4());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath5());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath6());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath7());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath8());
            storePicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImgPath9());
            storePicUris.add(mediaInfo);
        }
        // Shown here without checking whether any image path was found.
        tvStorePicsAlready.setVisibility(View.VISIBLE);
        // Filling both the fields and the display text lets a publish without reopening the
        // pickers resend the stored values and pass the week and time checks.
        startWeek = mCurrentPageDataBean.getBusingDateFrom();
        endWeek = mCurrentPageDataBean.getBusingDateEnd();
        tvSelectWeek.setText(startWeek + " 至 " + endWeek);
        startTime = mCurrentPageDataBean.getBusingTimeFrom();
        endTime = mCurrentPageDataBean.getBusingTimeEnd();
        tvSelectTime.setText(startTime + " - " + endTime);
        etContact.setText(mCurrentPageDataBean.getRelUser());
        etTelNum.setText(mCurrentPageDataBean.getMobile());
        tvSelectAddress.setText(mCurrentPageDataBean.getLandmark());
        etAddress.setText(mCurrentPageDataBean.getAddress());
        // The record keeps the coordinates as strings. Parsing them here means an unchanged
        // landmark is resent with the same position.
        latitude = Double.parseDouble(mCurrentPageDataBean.getLatitudeStr());
        longitude = Double.parseDouble(mCurrentPageDataBean.getLongitudeStr());
    }

    @OnClick({R.id.tv_release, R.id.view_select_are, R.id.view_select_time, R.id.view_select_week, R.id.view_upload_store_pics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in form order and stop at the first empty field with a toast, so each tap
            // shows one message. The week and time checks read the display text, which the pickers
            // clear on cancel.
            case R.id.tv_release:
                //校验逻辑
                if (TextUtils.isEmpty(etExpressName.getText().toString().trim())) {
                    Toast.makeText(this, "请填写名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (storePicUris.size() == 0) {
                    Toast.makeText(this, "请上传门店照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvSelectWeek.getText().toString().trim())) {
                    Toast.makeText(this, "请选择营业日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvSelectTime.getText().toString().trim())) {
                    Toast.makeText(this, "请选择营业时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    Toast.makeText(this, "请填写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etTelNum.getText().toString().trim())) {
                    Toast.makeText(this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvSelectAddress.getText().toString().trim())) {
                    Toast.makeText(this, "请选择区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Free-text fields are trimmed, except the name. Week and time values come from
                // the picker fields, not from the display text.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SpUtils.getInstance().getUserId());
                // Empty when creating. When editing, it is the record id.
                params.put("resourceId", mCurrentPageDataBean == null ? "" : String.valueOf(mCurrentPageDataBean.getId()));
                params.put("expressName", etExpressName.getText().toString());
                params.put("busingDateFrom", String.valueOf(startWeek));
                params.put("busingDateEnd", endWeek);
                params.put("busingTimeFrom", startTime);
                params.put("busingTimeEnd", endTime);
                params.put("relUser", etContact.getText().toString().trim());
                params.put("mobile", etTelNum.getText().toString().trim());
                params.put("landmark", tvSelectAddress.getText().toString().trim());
                params.put("address", etAddress.getText().toString().trim());
                params.put("latitude", String.valueOf(latitude));
                params.put("longitude", String.valueOf(longitude));
                // Adds the photos to params under img1url, img2url and so on, then turns every
                // entry into one form part.
                RequestBody recruitEdit = createRequestBody(params, storePicUris);

                RetrofitUtil.execute2(new BaseRepository().getApiService().expressEdit(recruitEdit), new SObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer o) {
                        Toast.makeText(AddExpressActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                        // The returned integer becomes the current express id, and result code
                        // 2011 is returned to the caller.
                        Constant.expressId = String.valueOf(o);
                        setResult(2011);
                        finish();
                    }
                });
                break;
            case R.id.view_select_are:
                //搜索地图页面
                Intent mapIntent = new Intent(this, PoiActivity.class);
                mapIntent.putExtra("title", "搜索地址");
                startActivityForResult(mapIntent, 11111);
                break;
            case R.id.view_select_time:
                selectTime();
                break;
            case R.id.view_select_week:
                selectWeek();
                break;
            case R.id.view_upload_store_pics:
                // Passes the current list so that earlier picks reappear. picSize 9 matches the
                // nine image paths read in initData.
                Intent addStorePicsIntent = new Intent(AddExpressActivity.this, AddPicActivity.class);
                addStorePicsIntent.putExtra("imgs", storePicUris);
                addStorePicsIntent.putExtra("picSize", 9);
                addStorePicsIntent.putExtra("selectTitle", "选择店铺照片");
                startActivityForResult(addStorePicsIntent, 10001);
                break;
            default:
                break;
        }
    }

    /**
     * 依次选择开始时间和结束时间
     */
    public void selectTime() {
        // Hides the soft keyboard so it does not cover the picker.
        KeyboardUtils.close(this);
        // Only the hour and minute columns are shown (see setType), so these defaults only open
        // the pickers at 08:00 and 22:00.
        Calendar startDefault = Calendar.getInstance();
        startDefault.set(2000, 1, 1, 8, 0);

        Calendar endDefault = Calendar.getInstance();
        endDefault.set(2050, 11, 30, 22, 0);

        // Confirming the start picker opens the end picker, so the end is only asked for after a
        // start is picked. The display text changes only after both are confirmed: picking 09:00
        // and then 18:30 shows "09:00 - 18:30".
        new TimePickerBuilder(AddExpressActivity.this, (date, v) -> {
            startTime = new SimpleDateFormat("HH:mm").format(date);
            new TimePickerBuilder(AddExpressActivity.this, (date1, v1) -> {
                endTime = new SimpleDateFormat("HH:mm").format(date1);
                tvSelectTime.setText(startTime + " - " + endTime);
            })
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling the end picker clears the display text, so publishing is
                            // blocked until both times are picked again. startTime still holds the
                            // start picked a moment ago.
                            tvSelectTime.setText(null);
                        }
                    })
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setDate(endDefault)
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false)
                    .setTitleText("结束时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show();
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvSelectTime.setText(null);
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(startDefault)
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setTitleText("开始时间")
                .setOutSideCancelable(false)
                .build()
                .show();
    }

    /**
     * 星期区间选择
     */
    private void selectWeek() {
        if (mWeekPickerView == null) {
            // options1 and options2 are the indices of the two columns in weekList. Picking the
            // third and fifth rows gives weekList[2] and weekList[4].
            mWeekPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                startWeek = weekList.get(options1);
                endWeek = weekList.get(options2);
                tvSelectWeek.setText(startWeek + " 至 " + endWeek);
            })
                    .setLayoutRes(R.layout.pickerview_options2, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            TextView tvTitle = v.findViewById(R.id.tvTitle);
                            tvTitle.setText("星期选择");
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the current column positions to the select
                                    // listener above, and the picker is then closed.
                                    mWeekPickerView.returnData();
                                    mWeekPickerView.dismiss();
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mWeekPickerView.dismiss();
                                    // Clearing the text makes the publish check ask for weekdays
                                    // again. startWeek and endWeek keep their earlier values.
                                    tvSelectWeek.setText(null);
                                }
                            });
                        }
                    })
                    .setOutSideCancelable(false)
                    .build();
            // Both columns use the same list and are chosen independently. The null third list
            // leaves two columns.
            mWeekPickerView.setNPicker(weekList, weekList, null);
        }

        mWeekPickerView.show();
    }

    /**
     * 创建上传body
     *
     * @param params   参数
     * @param mediaBox 图片
     */
    public RequestBody createRequestBody(Map<String, Object> params, List<MediaInfo> mediaBox) {
        MainUtil.MutlRequestParam image = null;
        if (mediaBox != null) {
            for (int i = 0; i < mediaBox.size(); i++) {
                MediaInfo mediaInfo = mediaBox.get(i);
                String key = "img" + (i + 1) + "url";
                if (!TextUtils.isEmpty(mediaInfo.getPath())) {
                    File file = new File(mediaInfo.getPath());
                    image = new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    params.put(key, image);
                } else {
                    if (mediaInfo.getType() != MediaInfo.TYPE_ADD) {
                        params.put(key, mediaInfo.getUrl());
                    }
                }
            }
        }
        // HashMap iteration order is not fixed, so the order of the parts can vary between calls.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            Object object = params.get(key);
            //文件参数
            if (!(object instanceof String)) {
                MainUtil.MutlRequestParam requestValue = (MainUtil.MutlRequestParam) object;
                builder.addFormDataPart(key, requestValue.getFileName(), requestValue.getRequestBody());
            } else {
                builder.addFormDataPart(key, (String) object);
            }
        }
        return builder.build();
    }


    /**
     * Both stay 0.0 until a place is picked or a record is prefilled. They are sent as decimal
     * strings.
     */
    private double latitude;//门店纬度
    private double longitude;//门店经度

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片添加
        if (requestCode == 10001 && resultCode == 1011) {
            ArrayList<MediaInfo> imgs = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            storePicUris.clear();
            storePicUris.addAll(imgs);
            if (storePicUris.size() > 0) tvStorePicsAlready.setVisibility(View.VISIBLE);
            else tvStorePicsAlready.setVisibility(View.GONE);
        }
        //地址选择
        if (resultCode == RESULT_OK && requestCode == 11111) {
            if (data.getParcelableExtra("location") != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                tvSelectAddress.setText(poiItem.getTitle());
                latitude = poiItem.getLatLonPoint().getLatitude();
                longitude = poiItem.getLatLonPoint().getLongitude();
            }
        }
    }
}
