/*
 * Screen for creating or editing a house listing: form views bound by ButterKnife feed a
 * PublishHouse6Dto, which is uploaded together with three photo lists, after which the user is
 * sent to payment. Without an "editId" extra a fresh DTO is built; with one, the DTO is fetched
 * from HouseRepository, and only then are the photo list and selectors set up. Publishing runs
 * onPublishBtClicked, then verifyInput, then the publishHouse6 upload, then PayActivity, and the
 * screen closes when a "支付成功" EventBus message arrives. Photo lists return through
 * onActivityResult from AddPicActivity, and the address returns from PoiActivity.
 */
package com.velnono.newhouse;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.common.PayActivity;
import com.velnono.secondhand.AddPicActivity;
import com.velnono.secondhand.UPloadListBean;
import com.velnono.secondhand.UploadListAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PublishHouse6Dto;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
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

public class NewHousePublishCreateActivity extends BaseActivity {

    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.fangwutese_recyclerview)
    RecyclerView fangwuteseRecyclerview;
    @BindView(R.id.jianzhuleixing_select_bt)
    TextView jianzhuleixingSelectBt;
    @BindView(R.id.chanquanleixing_select_btn)
    TextView chanquanleixingSelectBtn;
    @BindView(R.id.changquannianxian_select_btn)
    TextView changquannianxianSelectBtn;
    @BindView(R.id.zhuangxiu_biaozhun_select_btn)
    TextView zhuangxiuBiaozhunSelectBtn;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.huxing_select_bt)
    TextView huxingSelectBt;
    /**
     * Three rows backing the upload list, whose positions 0, 1 and 2 match firstMediaInfos,
     * secondMediaInfos and thirdMediaInfos.
     */
    private List<UPloadListBean> uPloadListBeanList;

    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.hexinmaidian_input)
    EditText hexinmaidianInput;

    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    /**
     * Request code for PoiActivity, matched in onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 111;

    @BindView(R.id.kaipan_time_input)
    TextView kaipanTimeInput;
    @BindView(R.id.single_price_input)
    EditText singlePriceInput;

    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.rongjilv_input)
    EditText rongjilvInput;
    @BindView(R.id.lvhualv_input)
    EditText lvhualvInput;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.kaifashang_input)
    EditText kaifashangInput;
    @BindView(R.id.wuyefei_input)
    EditText wuyefeiInput;
    @BindView(R.id.wuyegongsi_input)
    EditText wuyegongsiInput;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;

    /**
     * Shared form model: set at once for a new listing, but only after the async fetch for an
     * edit, so it stays null until that fetch succeeds.
     */
    private PublishHouse6Dto publishHouseDto;
    private UploadListAdapter uploadListAdapter;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    /**
     * Set to 1, 5 or 10 by the tv_money buttons, defaulting to 1, and copied into the DTO in
     * verifyInput.
     */
    private int moneyId = 1;
    /**
     * An empty or missing value means a new listing; otherwise it names the listing being edited.
     */
    private String editId;

    /**
     * Photo lists for upload rows 0, 1 and 2; onActivityResult replaces each one wholesale with
     * the list returned by AddPicActivity.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> thirdMediaInfos = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_publish_create);
        ButterKnife.bind(this);

        // Pan mode keeps the focused input visible above the keyboard without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // With a transparent status bar, the header is pushed down by the status-bar height so it
        // is not drawn under it.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }

        editId = getIntent().getStringExtra("editId");

        if (TextUtils.isEmpty(editId)) {
            publishHouseDto = new PublishHouse6Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouseDto.setMediaType(mediaType);
            initUPloadList();
            initTypes();
        } else {
            // The edit path fills the form only in onSuccess; if the request fails, the selectors
            // and upload list are never set up.
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "6"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // Serializing the response to JSON and back turns the untyped observer result
                    // into a PublishHouse6Dto.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse6Dto.class);

                    // initUPloadList runs before initTypes here too, because in edit mode it
                    // copies the DTO's saved images into the three photo lists.
                    initUPloadList();
                    initTypes();
                }
            });

        }

        // Limits these four numeric inputs through MainUtil.onePointNumberInput.
        MainUtil.onePointNumberInput(mianjiInput);
        MainUtil.onePointNumberInput(rongjilvInput);
        MainUtil.onePointNumberInput(lvhualvInput);
        MainUtil.onePointNumberInput(wuyefeiInput);
    }

    /**
     * Binds each selector view to one DTO field: the view is seeded with the field's current
     * value, and the callback writes the chosen id back into the DTO.
     */
    private void initTypes() {
        MainUtil.showMultilSelector(this, 438, fangwuteseRecyclerview, publishHouseDto.getSpecialProIds(), list -> publishHouseDto.setSpecialProIds(MainUtil.getIds(list)));
        MainUtil.showBaseTypeSelector(this, jianzhuleixingSelectBt, 421, publishHouseDto.getBuildingType(), types -> publishHouseDto.setBuildingType(types.getId()));
        MainUtil.showBaseTypeSelector(this, chanquanleixingSelectBtn, 427, publishHouseDto.getRightId(), types -> publishHouseDto.setRightId(types.getId()));
        MainUtil.showBaseTypeSelector(this, changquannianxianSelectBtn, 504, publishHouseDto.getRightYears(), types -> publishHouseDto.setRightYears(types.getId()));
        MainUtil.showBaseTypeSelector(this, zhuangxiuBiaozhunSelectBtn, 10, publishHouseDto.getFitId(), types -> publishHouseDto.setFitId(types.getId()));
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouseDto.getYardId(), bean -> publishHouseDto.setYardId(bean.getId()));
        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, publishHouseDto.getRoomId(), types -> publishHouseDto.setRoomId(types.getId()));

        // Text fields are prefilled only when editing; a new listing starts with them empty.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(publishHouseDto.getCommunityName());
            hexinmaidianInput.setText(publishHouseDto.getHouseDesc());
            addressDetailInput.setText(publishHouseDto.getAddress());
            kaipanTimeInput.setText(publishHouseDto.getSaleTimeFrom());
            singlePriceInput.setText(publishHouseDto.getUnitPrice());
            mianjiInput.setText(publishHouseDto.getAreaSize());
            contactInput.setText(publishHouseDto.getRelUser());
            phoneInput.setText(publishHouseDto.getMobile());
            comNameInput.setText(publishHouseDto.getComName());
            kaifashangInput.setText(publishHouseDto.getDeveloper());
            rongjilvInput.setText(publishHouseDto.getVolumeRate());
            lvhualvInput.setText(publishHouseDto.getGreenRate());
            wuyefeiInput.setText(publishHouseDto.getPropertyFee());
            wuyegongsiInput.setText(publishHouseDto.getPropertyComName());
        }

        // comNameContainer is hidden only when mediaType is exactly "1".
        if ("1".equals(publishHouseDto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }
    }


    private void initUPloadList() {
        // Vertical scrolling is disabled so the three rows lay out in full inside the outer page
        // instead of scrolling on their own.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(itemDecoration);


        uPloadListBeanList = new ArrayList<>();
        // In edit mode every row starts marked as uploaded, because the saved images are copied
        // into the lists below.
        uPloadListBeanList.add(new UPloadListBean("上传室内照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传户型图照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传室外照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));

        uploadListAdapter = new UploadListAdapter(uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(NewHousePublishCreateActivity.this, AddPicActivity.class);
            // Row 0 and row 2 allow up to 10 pictures, row 1 allows 1; the row's current list is
            // passed along so the picker opens with it.
            if (position == 0) {
                intent.putExtra("imgs", firstMediaInfos);
                intent.putExtra("picSize", 10);
            } else if (position == 1) {
                intent.putExtra("imgs", secondMediaInfos);
                intent.putExtra("picSize", 1);
            } else {
                intent.putExtra("imgs", thirdMediaInfos);
                intent.putExtra("picSize", 10);
            }
            intent.putExtra("selectType", position);
            intent.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
            // Request code 0x65 is the one onActivityResult checks for picker results.
            startActivityForResult(intent, 0x65);
        });
        if (!TextUtils.isEmpty(editId)) {
            firstMediaInfos.addAll(publishHouseDto.getIndoorImgs());
            secondMediaInfos.addAll(publishHouseDto.getHuxingImgs());
            thirdMediaInfos.addAll(publishHouseDto.getOutDoorImgs());
        }
    }


    @OnClick(R.id.kaipan_time_input)
    public void onKaiPantimeClciked() {
        MainUtil.showDatePickerWithStartDate(this, kaipanTimeInput, types -> publishHouseDto.setSaleTimeFrom(types.getId()));
    }

    /**
     * Despite the name, this copies every form field into the DTO and then, if the checks pass,
     * starts the upload.
     */
    private void verifyInput() {
        if (publishHouseDto == null) {
            return;
        }
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setHouseDesc(hexinmaidianInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        // Re-reading the text view here overwrites any value the date-picker callback stored
        // earlier.
        publishHouseDto.setSaleTimeFrom(kaipanTimeInput.getText().toString());
        publishHouseDto.setUnitPrice(singlePriceInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        publishHouseDto.setDeveloper(kaifashangInput.getText().toString());
        publishHouseDto.setVolumeRate(rongjilvInput.getText().toString());
        publishHouseDto.setGreenRate(lvhualvInput.getText().toString());
        publishHouseDto.setPropertyFee(wuyefeiInput.getText().toString());
        publishHouseDto.setPropertyComName(wuyegongsiInput.getText().toString());
        publishHouseDto.setMoneyId(moneyId);

        // Any exception thrown by MainUtil.checkObject or the steps after it is caught below, and
        // its message is shown as a toast.
        try {
            MainUtil.checkObject(publishHouseDto);

            // The photo lists are checked in row order and the first empty one stops publishing,
            // e.g. with indoor photos present and no floor plan, only the floor-plan toast is
            // shown.
            if (firstMediaInfos == null || firstMediaInfos.isEmpty()) {
                showShortToast("请上传室内照片");
                return;
            }

            if (secondMediaInfos == null || secondMediaInfos.isEmpty()) {
                showShortToast("请上传户型图照片");
                return;
            }

            if (thirdMediaInfos == null || thirdMediaInfos.isEmpty()) {
                showShortToast("请上传室外照片");
                return;
            }


            // The progress dialog is closed in both onError and onSuccess, so it does not stay on
            // screen after the request ends.
            ProgressDialogUtil.startLoad(this, "正在上传");
            RetrofitUtil.execute2(new HouseRepository().publishHouse6(publishHouseDto, firstMediaInfos, secondMediaInfos, thirdMediaInfos), new SObserver<PayOrderBean.DataBean>() {
                @Override
                public void onError(String message) {
                    super.onError(message);
                    ProgressDialogUtil.stopLoad();
                    showShortToast(message);
                }

                @Override
                public void onSuccess(PayOrderBean.DataBean dataBean) {
                    ProgressDialogUtil.stopLoad();
                    // The server's resource id is recorded on the DTO, and the returned order data
                    // is handed to PayActivity; this screen stays open until payment is reported.
                    publishHouseDto.setResourceId(String.valueOf(dataBean.getResourceId()));
                    Intent intent = new Intent(NewHousePublishCreateActivity.this, PayActivity.class);
                    intent.putExtra("OrderInfo", dataBean);
                    startActivity(intent);
                }
            });


        } catch (Exception e) {
            showShortToast(e.getMessage());
        }

    }

    /**
     * Handles two results: an address from PoiActivity, and a photo list from AddPicActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is taken only on RESULT_OK and when a "location" parcel is present; the
        // title goes into the text view and the coordinates are stored as strings.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            if (data.getParcelableExtra("location") != null && publishHouseDto != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                addressDetailInput.setText(poiItem.getTitle());
                publishHouseDto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                publishHouseDto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }

        // Photo results are accepted only with result code 0x3f3, so a RESULT_OK from the picker
        // is ignored here.
        if (requestCode == 0x65 && resultCode == 0x3f3) {
            int selectType = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> imgs = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");

            // The returned selectType picks which row to update, and the row's uploaded tag is
            // true exactly when the returned list is non-empty.
            UPloadListBean uPloadListBean = uploadListAdapter.getData().get(selectType);
            uPloadListBean.setUploadedtag(!imgs.isEmpty());

            uploadListAdapter.notifyDataSetChanged();

            // The returned list replaces the stored one and is not merged; any index other than 0
            // or 1 goes to the third list.
            if (selectType == 0) {
                firstMediaInfos = imgs;
            } else if (selectType == 1) {
                secondMediaInfos = imgs;
            } else {
                thirdMediaInfos = imgs;
            }

        }
    }

    @OnClick(R.id.title)
    public void onTitleClicked() {
        finish();
    }

    /**
     * The picked option gets white text on the fe6a30 background, the other two get grey text on
     * f2f2f2, and moneyId becomes 1, 5 or 10.
     */
    @OnClick({R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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

        }
    }

    /**
     * The result comes back through onActivityResult under CHOOSE_ADDRESS.
     */
    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Repeated taps that AntiShakeUtils reports as invalid are dropped, so one tap cannot
        // start two uploads.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }

        // A new listing must first pass the canAddInfo check, and on error a dialog is shown
        // instead of publishing; edits go straight to verifyInput.
        if (TextUtils.isEmpty(editId)) {
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(NewHousePublishCreateActivity.this);
                }

                @Override
                public void onSuccess(Object o) {
                    verifyInput();

                }
            });
        } else {
            verifyInput();
        }
    }

    /**
     * Receives String events on the main thread; only the exact text "支付成功" shows the toast and
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("支付成功")) {
            Toast.makeText(NewHousePublishCreateActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
