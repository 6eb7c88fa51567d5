/*
 * Lets a user create or edit a day-rent house listing, collecting text fields, facility and type
 * choices, a map location, up to nine photos and a money option into one PublishHouse7Dto. With no
 * "editId" extra a fresh DTO is built at once; with one, the DTO is loaded from the server first,
 * and only then are the selectors and photo grid set up. Selector callbacks and the address result
 * write into the DTO as the user picks. Publishing copies the text inputs in, validates, and
 * uploads the DTO with the photos. Success opens PayActivity, and the screen closes only when a
 * payment-success string arrives on the event bus.
 */
package com.velnono.dayrent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.common.PayActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PublishHouse7Dto;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.adapter.SelectImageAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.GlideEngine;
import com.talredor.bean.PayOrderBean;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayRentCreateActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.chuang_number_input)
    EditText chuangNumberInput;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.jichushebei_recyclerview)
    RecyclerView jichushebeiRecyclerview;
    @BindView(R.id.chufangshebei_recyclerview)
    RecyclerView chufangshebeiRecyclerview;
    @BindView(R.id.weiyushebei_recyclerview)
    RecyclerView weiyushebeiRecyclerview;
    @BindView(R.id.qitafuwu_recyclerview)
    RecyclerView qitafuwuRecyclerview;
    @BindView(R.id.huxing_select_bt)
    TextView huxingSelectBt;
    @BindView(R.id.yizhurenshu_select_bt)
    TextView yizhurenshuSelectBt;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.chuzuleixing_select_btn)
    TextView chuzuleixingSelectBtn;
    @BindView(R.id.ruzhu_xuzhi_input)
    EditText ruzhuXuzhiInput;
    @BindView(R.id.yudingxuzhi_input)
    EditText yudingxuzhiInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    /**
     * Holds every value being published; selector callbacks, the address result and verifyInput
     * all write into this one object. It stays null in edit mode until the edit info request
     * succeeds.
     */
    private PublishHouse7Dto publishHouse7Dto;
    /**
     * Empty or absent means a new listing; otherwise it is the id passed to getHouseEditInfo, and
     * it also decides whether the add-permission check runs on publish.
     */
    private String editId;
    /**
     * Cap on photos, used both as the adapter's maximum and to work out how many more the gallery
     * may return.
     */
    private static final int picSize = 9;
    private SelectImageAdapter mImageAdapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent_create);
        ButterKnife.bind(this);
        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of resizing the long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // The header is pushed down by the status bar height so it is not drawn under a
            // transparent bar; the cast requires the header's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);

        editId = getIntent().getStringExtra("editId");
        if (TextUtils.isEmpty(editId)) {
            publishHouse7Dto = new PublishHouse7Dto();
            // The media type is stored on the new DTO here because initTypes reads it to decide
            // whether the company name row is shown.
            String MediaType = getIntent().getStringExtra("mediaType");


            publishHouse7Dto.setMediaType(MediaType);

            // For a new listing the DTO is empty, so the selectors start with no preselection.
            initTypes();
            initPicGrid();
        } else {
            // 编辑模式
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "7"), new SObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    String json = GsonUtils.toJson(o);
                    // The response object is serialised to JSON and parsed back so an untyped
                    // result becomes a PublishHouse7Dto.
                    publishHouse7Dto = GsonUtils.fromJson(json, PublishHouse7Dto.class);

                    // Both setup calls must wait until this point because they read
                    // publishHouse7Dto, which is still null before the response arrives.
                    initPicGrid();
                    initTypes();
                }
            });

        }

        // Sits outside the branch because it only needs the view, so it applies in both create and
        // edit mode.
        MainUtil.onePointNumberInput(mianjiInput);
    }

    private void initPicGrid() {
        // Each call adds another item decoration to rvImage, so this method is meant to run once
        // per screen.
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        //rv 子布局间隔
        int spanCount = 4;
        int spacing = 4;
        boolean includeEdge = false;
        rvImage.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(this, spacing), includeEdge));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);

        if (!TextUtils.isEmpty(editId)) {
            // In edit mode the existing server images are turned into URL media items and shown
            // before any new local picks.
            List<String> images = MainUtil.generateImgsForEdit(publishHouse7Dto);
            List<MediaInfo> ds = new ArrayList<>();
            for (String img : images) {
                ds.add(MediaInfo.newURLMediaInfo("", img, "11"));
            }
            mImageAdapter.addData(ds);
        }

        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = adapter.getItemViewType(position);
            // 1 是添加图片按钮
            if (itemViewType == 1) {
                PictureSelector.create(DayRentCreateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });

        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Removes by the clicked adapter position, then redraws the whole list so the
                // positions of the remaining cells match the data again.
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a code other than RESULT_OK and leave everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // onResult Callback
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed file is preferred when one was made, so the upload uses the
                    // smaller image; otherwise the original path is used.
                    if (selectList.get(i).isCompressed()) {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getCompressPath()));
                    } else {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getPath()));
                    }
                }
            } else if (requestCode == CHOOSE_ADDRESS) {
                // Only a result that carries a "location" PoiItem updates the address; the shown
                // text is the POI title, and the coordinates are stored on the DTO as strings.
                if (data.getParcelableExtra("location") != null && publishHouse7Dto != null) {
                    PoiItem poiItem = data.getParcelableExtra("location");
                    addressDetailInput.setText(poiItem.getTitle());
                    publishHouse7Dto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    publishHouse7Dto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));

                }
            }
        }
    }

    /**
     * Each selector is given the DTO's current value as its preselection and a callback that
     * writes the new choice back. Facility lists store the ids of all checked items; single
     * selectors store one id.
     */
    private void initTypes() {
        // 多选设施列表，选中结果写回 publishHouse7Dto
        MainUtil.showMultilSelector(this, 495, jichushebeiRecyclerview, publishHouse7Dto.getBaseInfoIds(), (list) -> publishHouse7Dto.setBaseInfoIds(MainUtil.getIds(list)));
        MainUtil.showMultilSelector(this, 496, weiyushebeiRecyclerview, publishHouse7Dto.getBathroomIds(), (list) -> publishHouse7Dto.setBathroomIds(MainUtil.getIds(list)));
        MainUtil.showMultilSelector(this, 497, qitafuwuRecyclerview, publishHouse7Dto.getOtherIds(), (list) -> publishHouse7Dto.setOtherIds(MainUtil.getIds(list)));
        MainUtil.showMultilSelector(this, 494, chufangshebeiRecyclerview, publishHouse7Dto.getKitchenIds(), (list) -> publishHouse7Dto.setKitchenIds(MainUtil.getIds(list)));
        //区域选择
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouse7Dto.getYardId(), (type1) -> publishHouse7Dto.setYardId(type1.getId()));

        //租赁类型
        HouseBaseTypes houseBaseTypes = new HouseBaseTypes("1", "整套出租");
        // The rent type options are built locally with ids "1" and "2" rather than loaded, and the
        // chosen id is written to the tax type field.
        HouseBaseTypes houseBaseTypes1 = new HouseBaseTypes("2", "单间出租");
        MainUtil.showSettedTypeSelector(this, chuzuleixingSelectBtn, publishHouse7Dto.getTaxTypeId(),
                (type) -> publishHouse7Dto.setTaxTypeId(type.getId()), new HouseBaseTypes[]{houseBaseTypes, houseBaseTypes1});

        // 单选菜单的初始化
        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, publishHouse7Dto.getRoomId(),
                (type) -> publishHouse7Dto.setRoomId(type.getId()));
        MainUtil.showBaseTypeSelector(this, yizhurenshuSelectBt, 364, publishHouse7Dto.getPeopleCount(),
                (type) -> publishHouse7Dto.setPeopleCount(type.getId()));
        // Only edit mode fills the text inputs from the loaded DTO; verifyInput later reads them
        // all back, so every field set here is also sent on publish.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(publishHouse7Dto.getCommunityName());
            descriptionInput.setText(publishHouse7Dto.getHouseDesc());
            addressDetailInput.setText(publishHouse7Dto.getAddress());
            chuangNumberInput.setText(publishHouse7Dto.getBedCounts());
            rentInput.setText(publishHouse7Dto.getLeasePrice());
            mianjiInput.setText(publishHouse7Dto.getAreaSize());
            contactInput.setText(publishHouse7Dto.getRelUser());
            phoneInput.setText(publishHouse7Dto.getMobile());

            ruzhuXuzhiInput.setText(publishHouse7Dto.getLiveNeed());
            yudingxuzhiInput.setText(publishHouse7Dto.getOrderNeed());
            comNameInput.setText(publishHouse7Dto.getComName());
        }
        // 媒体类型的判断
        if ("1".equals(publishHouse7Dto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The two request codes differ so onActivityResult can tell the address picker result from the
     * gallery result.
     */
    public static final int CHOOSE_ADDRESS = 111;
    public static final int CHOOSE_REQUEST = 999;

    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    /**
     * Starts at 1, the value tv_money_1 sets, so publishing without tapping any money option sends
     * 1.
     */
    private int moneyId=1;

    /**
     * Copies every text input into the DTO before validating, so the DTO always reflects the
     * screen at the moment of publishing.
     */
    private void verifyInput() {
        if (publishHouse7Dto == null) {
            return;
        }
        // 名称基本信息
        publishHouse7Dto.setCommunityName(headInput.getText().toString());
        publishHouse7Dto.setHouseDesc(descriptionInput.getText().toString());
        publishHouse7Dto.setAddress(addressDetailInput.getText().toString());
        publishHouse7Dto.setBedCounts(chuangNumberInput.getText().toString());
        publishHouse7Dto.setLeasePrice(rentInput.getText().toString());
        publishHouse7Dto.setAreaSize(mianjiInput.getText().toString());
        publishHouse7Dto.setRelUser(contactInput.getText().toString());
        publishHouse7Dto.setMobile(phoneInput.getText().toString());

        publishHouse7Dto.setLiveNeed(ruzhuXuzhiInput.getText().toString());
        publishHouse7Dto.setOrderNeed(yudingxuzhiInput.getText().toString());
        publishHouse7Dto.setComName(comNameInput.getText().toString());
        publishHouse7Dto.setMoneyId(moneyId);
        try {
            // Failing validation throws, and the exception message is shown as a toast by the
            // catch block below, which ends the publish attempt before any request is made.
            MainUtil.checkObject(publishHouse7Dto);
            // At least one photo is required; this check runs after the field validation, so field
            // errors are reported first.
            if ((mImageAdapter.getData().size() == 0)) {
                Toast.makeText(this, "请添加房屋照片", Toast.LENGTH_SHORT).show();
                return;
            }

            ProgressDialogUtil.startLoad(this, "开始上传！");
            // The DTO and the current media list are sent together; the loading dialog is closed
            // on both the error and the success path.
            RetrofitUtil.execute2(new HouseRepository().publishHouse7(publishHouse7Dto, mImageAdapter.getData()), new SObserver<PayOrderBean.DataBean>() {
                @Override
                public void onError(String errMsg) {
                    super.onError(errMsg);
                    ProgressDialogUtil.stopLoad();
                    showShortToast(errMsg);
                }

                @Override
                public void onSuccess(PayOrderBean.DataBean dataBean) {
                    ProgressDialogUtil.stopLoad();
                    // The returned resource id is kept on the DTO, and the order data is handed to
                    // PayActivity under the key "OrderInfo".
                    publishHouse7Dto.setResourceId(String.valueOf(dataBean.getResourceId()));
                    Intent intent = new Intent(DayRentCreateActivity.this, PayActivity.class);
                    intent.putExtra("OrderInfo", dataBean);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onViewClicked(View view) {
        // The three money options are mutually exclusive: the tapped one gets white text and the
        // fe6a30 background, and the other two are reset to grey. For example, tapping tv_money_2
        // sets moneyId to 5, which verifyInput then sends.
        switch (view.getId()) {
            case R.id.tv_money_1:
                moneyId=1;
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));

                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_2:
                moneyId=5;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));

                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_3:
                moneyId=10;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));

                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                break;
        }
    }

    @OnClick(R.id.title)
    public void onTitleClicked() {
        // The title doubles as the back control and closes the screen without saving.
        finish();
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Rapid repeat taps are dropped so a single press cannot start two uploads.
        if (AntiShakeUtils.isInvalidClick(publishBt)) return;
        // New listings first ask the server whether adding is allowed and publish only on success;
        // an error shows the dialog instead. Edits skip this check.
        if (TextUtils.isEmpty(editId)) {
            // 先做校验
            DayRentCreateActivity mContext = DayRentCreateActivity.this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver<Object>() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog((Activity) mContext);
                }

                @Override
                public void onSuccess(Object o) {
                    verifyInput();
                }
            });

        }else{
            verifyInput();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void onMessageEvent(String msg) {
        // Only this exact message closes the screen; it is handled on the main thread because it
        // shows a toast and calls finish.
        if (msg.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


}
