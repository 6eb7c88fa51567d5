/*
 * Collects a local-service listing (title, service items, photos, description, contact, area,
 * address and a money option) and submits it as a multipart form, either as a new post or as an
 * edit of a bean passed in the intent. onCreate binds the views, seeds the ability list with an
 * empty placeholder, then fills the form from the bean when one is present. onActivityResult
 * merges results from the photo picker, the ability editor and the address search into shared
 * fields. On release, the form is validated and an eligibility call decides whether the chosen
 * money option is sent at once or replaced by 98 behind a dialog tap. The edit response then
 * routes to PayActivity or closes the screen.
 */
package com.zentefen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.PayActivity;
import com.velnono.secondhand.AddPicActivity;
import com.zentefen.adapter.LocalServicesAbilityAdapter;
import com.zentefen.bean.LocalServicesBean;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.IsCanAddInfoNewBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.util.KeyboardUtils;

/**
 * Fields below are the only source for submission: onViewClicked reads them when it builds the
 * form, so every path that changes what is sent must update them rather than just the views.
 */
public class ReleaseLocalServicesActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    /**
     * Index 0 always holds the empty placeholder added in init(); real service items follow from
     * index 1. Release treats a size of 1 as no items, and sends indices 1 and up as highLight1,
     * highLight2 and so on.
     */
    List<String> abilityList = new ArrayList<>();
    /**
     * Replaced wholesale by the photo picker result and handed to the picker under "imgs";
     * createRequestBody numbers its entries img1url, img2url and so on in list order.
     */
    private ArrayList<MediaInfo> picsList = new ArrayList<>();
    /**
     * Built lazily on the first successful area fetch and reused afterwards, so the area list is
     * fetched once per screen.
     */
    OptionsPickerView mAreaPickerView;
    private LocalServicesAbilityAdapter mAdapter;
    /**
     * Set to 1, 5 or 10 by the three money options, and to 98 in the ineligible branch of release;
     * sent as the moneyId field. It starts at 1, the same value tv_money_1 sets.
     */
    private int moneyId = 1;
    /**
     * Non-null while the dialog from the ineligible branch exists; a release tap while it is
     * non-null builds and shows nothing new. Dismissing it in any way resets it to null.
     */
    private Dialog redPacketDialog;
    /**
     * Non-null means edit mode; it decides both how onCreate fills the form and how the submit
     * response is routed.
     */
    private LocalServicesBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Stays 0 for a new post unless a response overwrites it, takes the bean id in edit mode, and
     * is overwritten from the order response after a submit.
     */
    private int resourceId = 0;
    /**
     * Stays "0" until the area picker or the edited bean sets it.
     */
    private String areaId = "0";
    /**
     * The default of 1 holds only until onCreate, which overwrites both type fields from either
     * the bean or the intent extras.
     */
    private int parentServerType = 1;
    private int serverType = 1;
    /**
     * Stays 0.0 until the bean or a POI result sets it; it is sent through String.valueOf, so an
     * unset value goes out as "0.0".
     */
    private double latitude;
    private double longitude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_local_services);
        ButterKnife.bind(this);
        // init() must run before initData() so the empty placeholder is at index 0 before the
        // edited highlights are appended after it.
        init();
        mCurrentPageDataBean = getIntent().getParcelableExtra("mCurrentPageDataBean");
        // A bean in the intent switches the screen to editing that listing; otherwise the type
        // fields and title come from separate extras.
        if (mCurrentPageDataBean != null) {
            initData();
        }else{
            // getIntExtra falls back to 0 when the extra is missing, replacing the field default
            // of 1.
            parentServerType = getIntent().getIntExtra("parentServerType",0);
            serverType = getIntent().getIntExtra("serverType",0);
            commonTitleBar.getCenterTextView().setText(getIntent().getStringExtra("typeName"));
        }
    }

    /**
     * Copies the edited bean into the fields and views. parseInt and parseDouble throw on a null
     * or non-numeric string, which would abort onCreate.
     */
    private void initData() {
        commonTitleBar.getCenterTextView().setText(mCurrentPageDataBean.getServerTypeName());
        resourceId = mCurrentPageDataBean.getId();
        serverType = mCurrentPageDataBean.getServerType();
        parentServerType = Integer.parseInt(mCurrentPageDataBean.getParentServerType());
        areaId = String.valueOf(mCurrentPageDataBean.getAreaId());
        latitude = Double.parseDouble(mCurrentPageDataBean.getLatitudeStr());
        longitude = Double.parseDouble(mCurrentPageDataBean.getLongitudeStr());

        etTitle.setText(mCurrentPageDataBean.getTitle());
        // Empty highlights are skipped, so later ones move down: highLight1="A", highLight2="",
        // highLight3="C" gives ["", "A", "C"], which release resends as highLight1=A and
        // highLight2=C.
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight1())) {
            abilityList.add(mCurrentPageDataBean.getHighLight1());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight2())) {
            abilityList.add(mCurrentPageDataBean.getHighLight2());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight3())) {
            abilityList.add(mCurrentPageDataBean.getHighLight3());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight4())) {
            abilityList.add(mCurrentPageDataBean.getHighLight4());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight5())) {
            abilityList.add(mCurrentPageDataBean.getHighLight5());
        }

        // Each non-empty image URL becomes a MediaInfo with only id, order and url set, all with
        // id and order "1"; empty slots are skipped, so numbering compacts on resubmit just as
        // with the highlights.
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg1url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url())) {

            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg2url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg3url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg4url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg5url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg6url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg7url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg8url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg9url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg10url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg10url());
            picsList.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg11url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setId("1");
            mediaInfo.setOrderNum("1");
            mediaInfo.setUrl(mCurrentPageDataBean.getImg11url());
            picsList.add(mediaInfo);
        }
        // Shown unconditionally in edit mode, even when the bean had no image URL.
        tvAlready.setVisibility(View.VISIBLE);

        etInfo.setText(mCurrentPageDataBean.getServerContent());
        etContact.setText(mCurrentPageDataBean.getRelUser());
        etTel.setText(mCurrentPageDataBean.getMobile());
        tvArea.setText(mCurrentPageDataBean.getAreaName());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
    }

    private void init() {
        // The null check covers title bars that have no left custom view; the back action is
        // simply not wired then.
        if (commonTitleBar.getLeftCustomView() != null) {
            commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // Four columns per row for the ability cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The placeholder is added before the adapter is created, so the adapter starts with at
        // least this one entry.
        abilityList.add("");
        mAdapter = new LocalServicesAbilityAdapter(this, abilityList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the iv_add child open the editor; its result comes back under
                // request code 20001.
                if (view.getId() == R.id.iv_add) {
                    Intent intent = new Intent(ReleaseLocalServicesActivity.this, EditServiceAbilityActivity.class);
                    startActivityForResult(intent, 20001);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request/result pair is checked on its own, and any other combination, including a
        // cancelled screen, leaves the state as it was.
        if (requestCode ==  10002&& resultCode ==  1011) {
            // The returned list replaces the current one, so removals made in the picker take
            // effect; the picker must return "imgs" for the size check that follows.
            picsList = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            if (picsList.size() > 0) {
                tvAlready.setVisibility(View.VISIBLE);
            }else{
                tvAlready.setVisibility(View.GONE);
            }
        }
        if (requestCode ==  20001 && resultCode ==  20002) {
            // Appends after the existing items with no duplicate check, so the same text added
            // twice is sent twice.
            abilityList.add(data.getStringExtra("ability"));
            mAdapter.notifyDataSetChanged();
        }
        if (requestCode == 11111 && resultCode == RESULT_OK) {
            PoiItem poiItem = data.getParcelableExtra("location");
            Log.d("测试定位返回地址", "PoiItem--CityName:" + poiItem.getCityName() + "/BusinessArea:" + poiItem.getBusinessArea() + "/Direction:" + poiItem.getDirection()
                    + "/AdName:" + poiItem.getAdName() + "/ProvinceName:" + poiItem.getProvinceName() + "/Tel:" + poiItem.getTel()
                    + "/TypeDes:" + poiItem.getTypeDes() + poiItem.getDistance() + poiItem.getSnippet() + poiItem.getSubPois());
            // Only the POI title and coordinates are kept; the area picker is separate, so the
            // address and areaId are not tied to each other.
            tvAddress.setText(poiItem.getTitle());
            latitude = poiItem.getLatLonPoint().getLatitude();
            longitude = poiItem.getLatLonPoint().getLongitude();
        }
    }

    private void selectArea() {
        // A failed fetch never reaches onSuccess, so mAreaPickerView stays null and the next tap
        // fetches again.
        if (mAreaPickerView == null) {
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> data) {
                    // The soft keyboard is closed before the picker is shown so it does not sit
                    // over the wheel.
                    KeyboardUtils.close(ReleaseLocalServicesActivity.this);
                    KeyboardUtils.close(ReleaseLocalServicesActivity.this);
                    mAreaPickerView = new OptionsPickerBuilder(ReleaseLocalServicesActivity.this, (options1, option2, options3, v) -> {
                        // Only the first column is used: picking the third entry gives options1=2,
                        // which reads get(2) for both the name and the id. The lambda captures
                        // this first fetched list, and the reused picker keeps it.
                        tvArea.setText(data.getCurrentPageData().get(options1).getAreaName());
                        areaId = data.getCurrentPageData().get(options1).getId();
                    })
                            .build();
                    mAreaPickerView.setPicker(data.getCurrentPageData());
                    mAreaPickerView.show();
                }
            });
        } else {
            mAreaPickerView.show();
        }
    }

    /**
     * Builds a FORM multipart body from plain string fields plus numbered image fields taken from
     * srcData.
     */
    public RequestBody createRequestBody(Map<String, String> requestParams, List<MediaInfo> srcData) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, Object> params = new HashMap<>();
        // Every img…url key in requestParams is dropped, so image fields come only from srcData:
        // "img1url" is skipped, while "imgTitle" would pass because it does not end in "url".
        for (String key : requestParams.keySet()) {
            if (key.startsWith("img") && key.endsWith("url")) {
                continue;
            }
            params.put(key, requestParams.get(key));
        }
        if (srcData != null) {
            // Numbers follow list positions starting at 1: [local file, remote url] gives img1url
            // as a file part and img2url as the URL string.
            int index = 0;
            for (int i = 0; i < srcData.size(); i++) {
                MediaInfo mediaInfo = srcData.get(i);
                index = i + 1;
                String key = "img" + index + "url";
                if (!TextUtils.isEmpty(mediaInfo.getPath())) {
                    File file = new File(mediaInfo.getPath());
                    params.put(key, new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                } else if (mediaInfo.getType() != MediaInfo.TYPE_ADD) {
                    params.put(key, mediaInfo.getUrl());
                }
            }
        }
        // Parts are added in HashMap iteration order, not insertion order. Only Strings and
        // MutlRequestParam values are ever put into params, so the cast in the else branch matches
        // what was stored.
        for (String key : params.keySet()) {
            if (params.get(key) instanceof String) {
                builder.addFormDataPart(key, (String) params.get(key));
            } else {

                MainUtil.MutlRequestParam mutlRequestParam = (MainUtil.MutlRequestParam)params.get(key);
                builder.addFormDataPart(key, mutlRequestParam.getFileName(), mutlRequestParam.getRequestBody());
            }

        }
        return builder.build();
    }

    @OnClick({R.id.view_upload_pic, R.id.tv_area, R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3, R.id.tv_select_area, R.id.tv_release, R.id.tv_address})
    public void onViewClicked(View view) {
        // Dispatches every view listed in @OnClick; ids not handled below do nothing.
        switch (view.getId()) {
            // Both area views open the same picker.
            case R.id.tv_area:
            case R.id.tv_select_area:
                selectArea();
                break;
            case R.id.tv_money_1:
                // Each money option highlights itself with white text and the orange background
                // and greys the other two, so exactly one looks selected at a time.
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
            case R.id.view_upload_pic:
                // Opens the picker with the current list and a limit of 9; the result is handled
                // under request code 10002.
                Intent intent = new Intent(ReleaseLocalServicesActivity.this, AddPicActivity.class);
                intent.putExtra("imgs", picsList);
                intent.putExtra("picSize", 9);
                intent.putExtra("selectTitle", "选择照片");
                startActivityForResult(intent, 10002);
                break;
            case R.id.tv_release:
                //发布
                Log.d("测试模块支付", "Msg:" + 1);
                // Checks run in this order, and the first failure shows a toast and returns before
                // any request is built.
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A size of 1 means only the placeholder is present, so no real service item was
                // added.
                if (abilityList.size() == 1) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请填写服务项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (picsList.size() == 0) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请上传服务照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请填写详细信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请填写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The area label is compared with the same text the toast shows; a label still
                // equal to it counts as no area chosen.
                if (tvArea.getText().toString().equals("请选择区域")) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请选择区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    Toast.makeText(ReleaseLocalServicesActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("测试模块支付", "Msg:" + 2);
                final Map<String, String> params2 = new HashMap<>();
                params2.put("userId", SpUtils.getInstance().getUserId());
                params2.put("resourceId",String.valueOf(resourceId));
                params2.put("areaId", areaId);
                params2.put("title", etTitle.getText().toString());
                params2.put("address", tvAddress.getText().toString());
                params2.put("parentServerType", String.valueOf(parentServerType));
                params2.put("serverType", String.valueOf(serverType));
                // Index 0 is skipped, so the placeholder is never sent: ["", "A", "B"] sends
                // highLight1=A and highLight2=B.
                for (int i = 0; i < abilityList.size(); i++) {
                    if (i > 0) {
                        params2.put("highLight" + i, abilityList.get(i));
                    }
                }
                params2.put("serverContent", etInfo.getText().toString());
                params2.put("relUser", etContact.getText().toString());
                params2.put("mobile", etTel.getText().toString());
                params2.put("latitude",String.valueOf(latitude));
                params2.put("longitude",String.valueOf(longitude));
                params2.put("moneyId", String.valueOf(moneyId));
                Log.d("测试模块支付", "Msg:" + 3);
                // The body, including any file parts, is built before the eligibility call, so it
                // captures the form as it is at this tap; edits made while the call is pending are
                // not sent on this path.
                RequestBody requestBody2 = createRequestBody(params2, picsList);
                tv_release.setEnabled(false);
                // Asks whether this user can post; status "1" submits requestBody2 with the money
                // option the user chose, and any other status takes the dialog path.
                RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(SpUtils.getInstance().getUserId(), 5), new SObserver<IsCanAddInfoNewBean>() {
                    @Override
                    public void onSuccess(IsCanAddInfoNewBean data) {
                        //1 可以
                        if ("1".equals(data.getStatus())) {
                            Log.d("测试模块支付", "Msg4:" + data.getMsg());
                            RetrofitUtil.execute2(new BaseRepository().getApiService().localServerEdit(requestBody2), new SObserver<PayOrderBean.DataBean>() {
                                @Override
                                public void onSuccess(PayOrderBean.DataBean orderInfo) {
                                    tv_release.setEnabled(true);
                                    // In edit mode the bean's isPay decides the outcome: 0 opens
                                    // PayActivity with the returned order and finishes, 1 or 2
                                    // shows success and finishes, and any other value leaves the
                                    // screen open.
                                    if (mCurrentPageDataBean != null) {
                                        //编辑信息
                                        switch (mCurrentPageDataBean.getIsPay()) {
                                            case 0:
                                                resourceId = orderInfo.getResourceId();
                                                Intent intent2 = new Intent(ReleaseLocalServicesActivity.this, PayActivity.class);
                                                intent2.putExtra("OrderInfo", orderInfo);
                                                startActivity(intent2);
                                                finish();
                                                break;
                                            case 2:
                                            case 1:
                                                Toast.makeText(ReleaseLocalServicesActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                                break;
                                        }
                                    }else{
                                        // For a new post PayActivity is opened without finishing
                                        // this screen; it is closed later by the event handler at
                                        // the end of the class.
                                        resourceId = orderInfo.getResourceId();
                                        Intent intent2 = new Intent(ReleaseLocalServicesActivity.this, PayActivity.class);
                                        intent2.putExtra("OrderInfo", orderInfo);
                                        startActivity(intent2);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    tv_release.setEnabled(true);
                                }
                            });
                        } else {
                            tv_release.setEnabled(true);
                            // Forces moneyId to 98 and keeps it in the field until a money option
                            // is tapped again; params3 is otherwise built the same way as params2.
                            moneyId = 98;
                            Map<String, String> params3 = new HashMap<>();
                            params3.put("userId", SpUtils.getInstance().getUserId());
                            params3.put("resourceId", String.valueOf(resourceId));
                            params3.put("areaId", areaId);
                            params3.put("title", etTitle.getText().toString());
                            params3.put("address", tvAddress.getText().toString());
                            params3.put("parentServerType", String.valueOf(parentServerType));
                            params3.put("serverType", String.valueOf(serverType));
                            for (int i = 0; i < abilityList.size(); i++) {
                                if (i > 0) {
                                    params3.put("highLight" + i, abilityList.get(i));
                                }
                            }
                            params3.put("serverContent", etInfo.getText().toString());
                            params3.put("relUser", etContact.getText().toString());
                            params3.put("mobile", etTel.getText().toString());
                            params3.put("latitude", String.valueOf(latitude));
                            params3.put("longitude", String.valueOf(longitude));
                            params3.put("moneyId", String.valueOf(moneyId));
                            Log.d("测试模块支付", "Msg:" + 3);
                            RequestBody requestBody3 = createRequestBody(params3, picsList);
                            Log.d("测试模块支付", "Msg5:" + data.getMsg());
                            // The dialog and its listeners are created only when none exists, so
                            // the body submitted from it is the requestBody3 captured when the
                            // dialog was built.
                            if (redPacketDialog == null) {
                                redPacketDialog = new Dialog(ReleaseLocalServicesActivity.this, R.style.dialog);
                                redPacketDialog.setOnDismissListener(dialog -> {
                                    if (redPacketDialog == dialog) {
                                        redPacketDialog = null;
                                    }
                                });
                                View dialogRedPacketSend = LayoutInflater.from(ReleaseLocalServicesActivity.this).inflate(R.layout.dialog_red_packet_send, null);
                                ImageView iv = dialogRedPacketSend.findViewById(R.id.iv_red_packet);
                                ImageView iv_close = dialogRedPacketSend.findViewById(R.id.iv_close);
                                redPacketDialog.setContentView(dialogRedPacketSend);
                                redPacketDialog.show();
                                iv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Disabling the image makes the submit fire once per
                                        // dialog instance, even if the request fails.
                                        iv.setEnabled(false);
                                        iv.setClickable(false);
                                        RetrofitUtil.execute2(new BaseRepository().getApiService().localServerEdit(requestBody3), new SObserver<PayOrderBean.DataBean>() {
                                            @Override
                                            public void onSuccess(PayOrderBean.DataBean orderInfo) {
                                                // Routes the response exactly as the eligible branch
                                                // does: pay and finish, finish with a toast, or a
                                                // pay screen that leaves this screen open.
                                                if (mCurrentPageDataBean != null) {
                                                    //编辑信息
                                                    switch (mCurrentPageDataBean.getIsPay()) {
                                                        case 0:
                                                            resourceId = orderInfo.getResourceId();
                                                            Intent intent2 = new Intent(ReleaseLocalServicesActivity.this, PayActivity.class);
                                                            intent2.putExtra("OrderInfo", orderInfo);
                                                            startActivity(intent2);
                                                            if (redPacketDialog != null) redPacketDialog.dismiss();
                                                            finish();
                                                            break;
                                                        case 2:
                                                        case 1:
                                                            Toast.makeText(ReleaseLocalServicesActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                                                            if (redPacketDialog != null) redPacketDialog.dismiss();
                                                            finish();
                                                            break;
                                                    }
                                                }else{
                                                    resourceId = orderInfo.getResourceId();
                                                    Intent intent2 = new Intent(ReleaseLocalServicesActivity.this, PayActivity.class);
                                                    intent2.putExtra("OrderInfo", orderInfo);
                                                    startActivity(intent2);
                                                }
                                            }
                                        });
                                    }
                                });
                                iv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Resetting the field to null lets the next ineligible
                                        // release build a fresh dialog with a freshly built body.
                                        redPacketDialog.dismiss();
                                        redPacketDialog.cancel();
                                        redPacketDialog = null;
                                    }
                                });

                                // The window is stretched to full screen after show(), so the size
                                // applies to the window that is already created.
                                Window dialogWindow = redPacketDialog.getWindow();
                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                dialogWindow.setAttributes(lp);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tv_release.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_address:
                // Opens the address search; its PoiItem comes back under request code 11111.
                Intent intent3 = new Intent(ReleaseLocalServicesActivity.this, PoiActivity.class);
                intent3.putExtra("title","搜索地址");
                startActivityForResult(intent3, 11111);
                break;
        }
    }

    /**
     * Runs on the main thread; any other String is ignored. Finishing here closes the screen that
     * stayed open behind PayActivity for a new post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            if (redPacketDialog != null) redPacketDialog.dismiss();
            finish();
        }
    }

}
