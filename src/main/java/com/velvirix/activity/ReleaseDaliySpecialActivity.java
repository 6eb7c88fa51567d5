/*
 * Collects a special-offer listing (name, activity and original price, cutoff date, cover image,
 * description and five option choices fetched from the server) and submits it as one multipart
 * form to specialProjectEdit, then opens PayActivity with the order the server returns. When
 * started with a DailySpecialBean extra, onCreate fills every field from it, so the same submit
 * edits that resource instead of creating one. Each choice is kept twice: its visible label in a
 * TextView, which the release checks test for emptiness, and its id or string in a field, which is
 * what gets sent. The screen closes itself once a "支付成功" string event arrives after payment.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.bean.DailySpecialBean;
import com.velvirix.bean.TypeInfoBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.common.PayActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.GlideEngine;
import com.talredor.bean.PayOrderBean;
import com.utils.base.Constant;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.util.KeyboardUtils;

public class ReleaseDaliySpecialActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    /**
     * Stays 0 for a new listing; after each successful submit it is replaced by the id in the
     * server's reply, so submitting again from this screen sends that id.
     */
    private int resourceId;//发布的资源ID，用于再次编辑
    private DailySpecialBean.CurrentPageDataBean mCurrentPageDataBean;

    @BindView(R.id.et_title)
    EditText etTitle;//特价项目名称
    @BindView(R.id.et_active_price)
    EditText etActivePrice;//活动价
    @BindView(R.id.et_ori_price)
    EditText etOriPrice;//原价
    @BindView(R.id.et_content)
    EditText etContent;//  特价说明
    @BindView(R.id.tv_per_num)
    TextView tvPerNum;//每人限购
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Sent as timeEnd in yyyy-MM-dd form; set by the date picker or the edited bean, and left
     * unchanged when the picker is cancelled, since cancel only clears the label.
     */
    private String expiryDate = "";
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    /**
     * Starts at 1 to match the first money button; the three money buttons set it to 1, 5 or 10.
     */
    private int moneyId = 1;
    @BindView(R.id.roundImageView)
    RoundedImageView roundImageView;
    private String storePicUri;//封面
    private int storePicUriType = 1;//封面 1：本地路径 2：网络路径
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.tv_limit_num)
    TextView tvLimitNum;//数量限制
    private int mQuantityType = 0;//数量类型    40
    private int mPerLimitType = 0;//每人限购    41
    @BindView(R.id.tv_is_order)
    TextView tvIsOrder;
    private int mIsSubscribeType = 0;//是否预约   42
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;//购买后的有效日期
    private int mPeriodOfValidityType = 0;//有效期类型 43
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;//可使用时间
    private int mUseTimeType = 0;//使用时间类型  44
    /**
     * Label of the chosen use-time type, kept so the time-range pickers can put it in front of the
     * start and end times they write to tvUseTime.
     */
    private String mUseTimeTypeStr = "";
    /**
     * Both times are HH:mm strings from the time-range pickers, or the bean's values in edit mode.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the id equals "0" the alternate layout is shown, whose button opens
        // AmusmentSelectTypeActivity and closes this screen; only the other branch calls
        // ButterKnife.bind, so the @BindView fields and @OnClick handler are wired only there.
        if (Constant.eatDrinkShoperId.equals("0")) {
            setContentView(R.layout.activity_release_daliy_special2);
            findViewById(R.id.tv_business_settlement).setOnClickListener(v -> {
                startActivity(new Intent(this, AmusmentSelectTypeActivity.class));
                finish();
            });
        } else {
            setContentView(R.layout.activity_release_daliy_special);
            ButterKnife.bind(this);
        }
        // Looked up with findViewById rather than read from the bound field, because the bound
        // field is filled only in the branch that calls ButterKnife.bind.
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());

        // A bean in the intent means edit mode; without it the form starts empty, every type id
        // stays 0 and resourceId stays 0.
        mCurrentPageDataBean = getIntent().getParcelableExtra("DailySpecialBean");
        if (mCurrentPageDataBean != null) {
            resourceId = mCurrentPageDataBean.getId();
            etTitle.setText(mCurrentPageDataBean.getProName());
            etActivePrice.setText(mCurrentPageDataBean.getActivePriceStr());
            etOriPrice.setText(mCurrentPageDataBean.getPriceStr());
            tvTime.setText(mCurrentPageDataBean.getTimeEnd());
            expiryDate = mCurrentPageDataBean.getTimeEnd();
            etContent.setText(mCurrentPageDataBean.getProContent());
            // Marks the cover as a server path, so createRequestBody sends it as a text value
            // rather than uploading a file; picking a new image switches it back to 1.
            storePicUriType = 2;
            storePicUri = mCurrentPageDataBean.getImgPath1();
            // The preview loads the stored relative path under a fixed host prefix, while the
            // unprefixed path is what gets submitted.
            Glide.with(this).load("http://www.special-offers.example/" + storePicUri).into(roundImageView);
            etContent.setText(mCurrentPageDataBean.getProContent());
            // Each id is restored together with its label, so releasing without touching a picker
            // resends the same ids and still passes the empty-label checks.
            mQuantityType = mCurrentPageDataBean.getRemainderTotalId();
            tvLimitNum.setText(String.valueOf(mCurrentPageDataBean.getRemainderCount()));
            mPerLimitType = mCurrentPageDataBean.getBuyLimitId();
            tvPerNum.setText(mCurrentPageDataBean.getBuyLimitTitle());
            mIsSubscribeType = mCurrentPageDataBean.getNeedOrderId();
            tvIsOrder.setText(mCurrentPageDataBean.getNeedOrderTitle());
            mPeriodOfValidityType = mCurrentPageDataBean.getInvalidId();
            tvExpireDate.setText(mCurrentPageDataBean.getInvalidTitle());
            mUseTimeType = mCurrentPageDataBean.getUseByDayId();
            startTime = mCurrentPageDataBean.getUseTimeFrom();
            endTime = mCurrentPageDataBean.getUseTimeEnd();
            // Edit mode joins the type title and the two times with a plain hyphen, while
            // showDatePickerWithStartDate writes " - " with spaces; the label is only shown and
            // checked for emptiness, never parsed.
            tvUseTime.setText(mCurrentPageDataBean.getUseByDayTitle() + "     " + mCurrentPageDataBean.getUseTimeFrom() + "-" + mCurrentPageDataBean.getUseTimeEnd());
        }
    }

    /**
     * Built on the first selectTime call and reused after that, so its range is fixed at the
     * moment it was first opened.
     */
    private TimePickerView mEndTimePickerView;

    //选择终止时间
    private void selectTime() {
        // Closes the soft keyboard that an edit field may have open, so it does not sit over the
        // picker.
        KeyboardUtils.close(this);
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable cutoff is tomorrow at 08:00: add one day, then reset hour and minute
        // while keeping that day's year, month and date.
        startDate.add(Calendar.DATE, 1);
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE), 8, 0);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December and the latest cutoff is 31 December
        // 2099 at 22:00.
        endDate.set(2099, 11, 31, 22, 0);
        if (mEndTimePickerView == null) {
            mEndTimePickerView = new TimePickerBuilder(this, (date, v) -> {
                // Only the year, month and day columns are shown, so the time part of the picked
                // date is dropped and a pick comes out as yyyy-MM-dd.
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                expiryDate = dateStr;
                tvTime.setText(dateStr);
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel empties the label so the release check rejects the form, but
                    // expiryDate keeps its previous value until a new date is confirmed.
                    tvTime.setText(null);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(startDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "", "", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setTitleText("特价截止时间").setOutSideCancelable(true).build();
        }
        mEndTimePickerView.show();
    }

    /**
     * Shows two hour-and-minute pickers in sequence: confirming the start time builds and shows a
     * fresh end-time picker, and confirming that one writes the full use-time label; cancelling
     * either one clears the label.
     */
    public void showDatePickerWithStartDate() {
        KeyboardUtils.close(this);

        Calendar startDate = Calendar.getInstance();
        // Only the hour and minute columns are shown, so the date part is irrelevant and the start
        // picker opens at 08:00; months here are zero-based as well.
        startDate.set(2000, 1, 1, 8, 0);
        Calendar endDate = Calendar.getInstance();
        // The end picker opens at 22:00 for the same reason.
        endDate.set(2050, 11, 30, 22, 0);

        new TimePickerBuilder(this, (date, v) -> {
            // startTime is stored before the second picker opens, so a cancelled end picker leaves
            // the new start time paired with the old endTime, while the label is cleared.
            startTime = new SimpleDateFormat("HH:mm").format(date);
            new TimePickerBuilder(ReleaseDaliySpecialActivity.this, (date1, v2) -> {
                endTime = new SimpleDateFormat("HH:mm").format(date1);
                // For example, type "周末", start 09:00 and end 18:00 give "周末     09:00 - 18:00",
                // with five spaces after the type label.
                tvUseTime.setText(mUseTimeTypeStr + "     " + startTime + " - " + endTime);
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears only the label; startTime, endTime and mUseTimeType keep their
                    // values, and the empty label is what blocks release.
                    tvUseTime.setText(null);
                }
            }).setType(new boolean[]{false, false, false, true, true, false})
                    .setDate(endDate)
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setTitleText("结束时间").setOutSideCancelable(false).build().show();
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvUseTime.setText(null);
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setDate(startDate)
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTitleText("开始时间").setOutSideCancelable(false).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code passed to forResult when the cover area is tapped; a cancelled
        // pick returns another result code and leaves the current cover unchanged.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // The compressed file path is kept for upload, while the preview loads the original
            // path; maxSelectNum(1) means the first entry is the only one.
            storePicUri = localMediaList.get(0).getCompressPath();
            // Switches back to local mode, so even an edited listing now uploads the new file
            // instead of sending the old server path.
            storePicUriType = 1;
            Glide.with(this).load(localMediaList.get(0).getPath()).into(roundImageView);
        }
    }

    //请求参数构造
    public RequestBody createRequestBody(Map<String, Object> params) {
        // Adds the cover to the caller's map in place: a file part built from the local path in
        // mode 1, or the server path as plain text otherwise.
        if (storePicUriType == 1) {
            File file1 = new File(storePicUri);
            params.put("img1url", new MainUtil.MutlRequestParam(file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1)));
        } else {
            params.put("img1url", storePicUri);
        }

        // Every map value must be a String, which becomes a text field, or a
        // MainUtil.MutlRequestParam, which becomes a file part; any other type fails the cast
        // below, and the HashMap gives no fixed part order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String keyName : params.keySet()) {
            if (params.get(keyName) instanceof String) {
                builder.addFormDataPart(keyName, (String) params.get(keyName));
                continue;
            }
            // Only non-String values reach this cast, and with the map built in onViewClicked that
            // is only the cover file added above.
            MainUtil.MutlRequestParam requestParam = (MainUtil.MutlRequestParam) params.get(keyName);
            builder.addFormDataPart(keyName, requestParam.getFileName(), requestParam.getRequestBody());
        }
        return builder.build();
    }

    /**
     * Each option picker is built once, after its option list arrives from getEatDrinkBaseTypeNew,
     * and reused on later taps, so each list is fetched at most once per successful load.
     */
    private OptionsPickerView mQuantityOptionsPickerView;//选择数量

    private OptionsPickerView mPerLimitOptionsPickerView;//每人限购

    private OptionsPickerView mIsSubscribeOptionsPickerView;//是否预约

    private OptionsPickerView mPeriodOfValidityOptionsPickerView;//有效期

    private OptionsPickerView mUseTimeOptionsPickerView;//可使用时间

    @OnClick({R.id.tv_limit_num, R.id.tv_per_num, R.id.tv_is_order, R.id.tv_expire_date, R.id.tv_use_time, R.id.tv_release, R.id.tv_money_3, R.id.tv_money_2,
            R.id.tv_money_1, R.id.view_cover, R.id.view_select_time})
    public void onViewClicked(View view) {
        // One handler serves every clickable view; each case either opens a picker, selects a
        // money amount, or validates and submits the form.
        switch (view.getId()) {
            case R.id.view_select_time:
                selectTime();
                break;
            case R.id.view_cover:
                // Opens the gallery for one image at a square crop ratio with compression on; the
                // result comes back through onActivityResult under request code 10000.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true).minimumCompressSize(1000).maxSelectNum(1).withAspectRatio(1, 1).forResult(10000);
                break;
            // The three money cases differ only in the id they store and in which button gets the
            // highlighted text colour and background, while the other two get the plain style.
            case R.id.tv_money_1:
                moneyId = 1;
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_2:
                moneyId = 5;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_3:
                moneyId = 10;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                break;
            case R.id.tv_release:
                // Checks run in screen order and stop at the first failure with a toast, so the
                // user is told about one missing field at a time.
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    Toast.makeText(this, "请填写特价项目名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etActivePrice.getText().toString().trim())) {
                    Toast.makeText(this, "请填写活动价", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etOriPrice.getText().toString().trim())) {
                    Toast.makeText(this, "请填写原价", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Picker-backed fields are checked by their visible labels, which is why each
                // picker's cancel action clears its label.
                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    Toast.makeText(this, "请选择截止时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvLimitNum.getText().toString().trim())) {
                    Toast.makeText(this, "请选择数量限制", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvPerNum.getText().toString().trim())) {
                    Toast.makeText(this, "请选择每人限购数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvIsOrder.getText().toString().trim())) {
                    Toast.makeText(this, "请选择是否需要预约", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvExpireDate.getText().toString().trim())) {
                    Toast.makeText(this, "请选择购买后有效期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvUseTime.getText().toString().trim())) {
                    Toast.makeText(this, "请选择可使用时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // In local mode this is the compressed file path, in edit mode the server path; a
                // null or empty value means no cover was ever chosen.
                if (TextUtils.isEmpty(storePicUri)) {
                    Toast.makeText(this, "请上传特价封面", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    Toast.makeText(this, "请填写特价内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every value is turned into a String so createRequestBody sends it as a text
                // field; only the cover added there becomes a file part.
                Map<String, Object> params = new HashMap<>();
                // 0 for a new listing, otherwise the id being edited or the one returned by the
                // previous submit.
                params.put("resourceId", String.valueOf(resourceId));
                params.put("proName", etTitle.getText().toString());//  必填  活动名称
                params.put("activePrice", etActivePrice.getText().toString()); //必填   活动价格
                params.put("oldPrice", etOriPrice.getText().toString());//必填   原价
                params.put("timeEnd", expiryDate);// 截止时间  ，格式yyyy-MM-dd
                params.put("proContent", etContent.getText().toString());//活动说明
                params.put("moneyId", String.valueOf(moneyId));//  必填	int返点的人民币index，1 ，5 ，10
                params.put("remainderTotalId", String.valueOf(mQuantityType));//  数量类型
                params.put("buyLimitId", String.valueOf(mPerLimitType));//每人限购类型
                params.put("needOrderId", String.valueOf(mIsSubscribeType));//是否需要预约
                params.put("invalidId", String.valueOf(mPeriodOfValidityType));//购买后有效期
                params.put("useByDayId", String.valueOf(mUseTimeType));//可使用时间类型
                params.put("useTimeFrom", String.valueOf(startTime));//开始时间 时分
                params.put("useTimeEnd", String.valueOf(endTime));//结束时间 时分

                RequestBody requestBody = createRequestBody(params);
                // Disabled before the request so repeated taps cannot send duplicate submissions;
                // both the success and the error callbacks enable it again.
                tvRelease.setEnabled(false);

                RetrofitUtil.execute2(new BaseRepository().getApiService().specialProjectEdit(requestBody), new SObserver<PayOrderBean.DataBean>() {
                    @Override
                    public void onSuccess(PayOrderBean.DataBean dataBean) {
                        tvRelease.setEnabled(true);
                        // Posts a plain string event so any subscriber listening for
                        // "MyAmusementFragment" can react to the new or changed listing.
                        EventBus.getDefault().post("MyAmusementFragment");
                        // Remembers the server's id, so returning from payment and submitting
                        // again updates this resource rather than creating another one.
                        resourceId = dataBean.getResourceId();
                        Intent intent = new Intent(ReleaseDaliySpecialActivity.this, PayActivity.class);
                        // The whole response object is passed as the OrderInfo extra, so
                        // PayActivity works from the order the server just created.
                        intent.putExtra("OrderInfo", dataBean);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the button is enabled again so
                        // the user can retry.
                        super.onError(e);
                        tvRelease.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_limit_num:
                // Without a cached picker, the type-40 list is fetched first; if that request
                // fails the field stays null and the next tap tries again.
                if (mQuantityOptionsPickerView == null) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseTypeNew(40), new SObserver<TypeInfoBean>() {
                        @Override
                        public void onSuccess(TypeInfoBean typeInfoBean) {
                            mQuantityOptionsPickerView = new OptionsPickerBuilder(ReleaseDaliySpecialActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // options1 is the row index into the same list given to
                                    // setPicker, so the shown label and the stored id always come
                                    // from one entry.
                                    tvLimitNum.setText(typeInfoBean.getCurrentPageData().get(options1).getTypeName());
                                    mQuantityType = typeInfoBean.getCurrentPageData().get(options1).getId();
                                }
                            }).build();
                            mQuantityOptionsPickerView.setPicker(typeInfoBean.getCurrentPageData());
                            mQuantityOptionsPickerView.show();
                        }
                    });
                } else {
                    mQuantityOptionsPickerView.show();
                }
                break;
            case R.id.tv_per_num:
                // Same fetch, build and cache pattern as the quantity picker, using type 41 and
                // storing the per-person limit id.
                if (mPerLimitOptionsPickerView == null) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseTypeNew(41), new SObserver<TypeInfoBean>() {
                        @Override
                        public void onSuccess(TypeInfoBean typeInfoBean) {
                            mPerLimitOptionsPickerView = new OptionsPickerBuilder(ReleaseDaliySpecialActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    tvPerNum.setText(typeInfoBean.getCurrentPageData().get(options1).getTypeName());
                                    mPerLimitType = typeInfoBean.getCurrentPageData().get(options1).getId();
                                }
                            }).build();
                            mPerLimitOptionsPickerView.setPicker(typeInfoBean.getCurrentPageData());
                            mPerLimitOptionsPickerView.show();
                        }
                    });
                } else {
                    mPerLimitOptionsPickerView.show();
                }
                break;
            case R.id.tv_is_order:
                // Same pattern with type 42; the picked id goes to needOrderId on submit.
                if (mIsSubscribeOptionsPickerView == null) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseTypeNew(42), new SObserver<TypeInfoBean>() {
                        @Override
                        public void onSuccess(TypeInfoBean typeInfoBean) {
                            mIsSubscribeOptionsPickerView = new OptionsPickerBuilder(ReleaseDaliySpecialActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    tvIsOrder.setText(typeInfoBean.getCurrentPageData().get(options1).getTypeName());
                                    mIsSubscribeType = typeInfoBean.getCurrentPageData().get(options1).getId();
                                }
                            }).build();
                            mIsSubscribeOptionsPickerView.setPicker(typeInfoBean.getCurrentPageData());
                            mIsSubscribeOptionsPickerView.show();
                        }
                    });
                } else {
                    mIsSubscribeOptionsPickerView.show();
                }
                break;
            case R.id.tv_expire_date:
                // Same pattern with type 43; the picked id goes to invalidId on submit.
                if (mPeriodOfValidityOptionsPickerView == null) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseTypeNew(43), new SObserver<TypeInfoBean>() {
                        @Override
                        public void onSuccess(TypeInfoBean typeInfoBean) {
                            mPeriodOfValidityOptionsPickerView = new OptionsPickerBuilder(ReleaseDaliySpecialActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    tvExpireDate.setText(typeInfoBean.getCurrentPageData().get(options1).getTypeName());
                                    mPeriodOfValidityType = typeInfoBean.getCurrentPageData().get(options1).getId();
                                }
                            }).build();
                            mPeriodOfValidityOptionsPickerView.setPicker(typeInfoBean.getCurrentPageData());
                            mPeriodOfValidityOptionsPickerView.show();
                        }
                    });
                } else {
                    mPeriodOfValidityOptionsPickerView.show();
                }
                break;
            case R.id.tv_use_time:
                // Same pattern with type 44, except that a pick does not write the label directly:
                // it saves the type and then opens the time-range pickers, which write the label.
                if (mUseTimeOptionsPickerView == null) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseTypeNew(44), new SObserver<TypeInfoBean>() {
                        @Override
                        public void onSuccess(TypeInfoBean typeInfoBean) {
                            mUseTimeOptionsPickerView = new OptionsPickerBuilder(ReleaseDaliySpecialActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    mUseTimeTypeStr = typeInfoBean.getCurrentPageData().get(options1).getTypeName();
                                    mUseTimeType = typeInfoBean.getCurrentPageData().get(options1).getId();
                                    // The type name and id are stored before the time pickers
                                    // open, so they stay set even if those pickers are cancelled
                                    // and the label is cleared.
                                    showDatePickerWithStartDate();
                                }
                            }).addOnCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancelling the type picker clears the label, which forces
                                    // the user to choose a use time again before release.
                                    tvUseTime.setText(null);
                                }
                            }).build();
                            mUseTimeOptionsPickerView.setPicker(typeInfoBean.getCurrentPageData());
                            mUseTimeOptionsPickerView.show();
                        }
                    });
                } else {
                    mUseTimeOptionsPickerView.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread so the toast and finish are safe to call; only the exact string
     * "支付成功" is handled, and every other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            // Finishing after payment success stops the user from submitting the same listing
            // again from this screen.
            finish();
        }
    }
}
