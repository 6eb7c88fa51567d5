/*
 * Collects an office-building listing for either rent or sale, then uploads it with its pictures
 * and opens the payment screen for the order the server returns. A single PublishHouse5Dto is the
 * shared state: onCreate either creates it empty or fills it from the server when an edit id is
 * passed, and only then does initTypes wire every picker to read its starting value from that
 * object and write each choice back into it. Text fields are copied into the object only when
 * publishing, in verifyInput, which validates it before the upload. Image, address and payment
 * results come back through onActivityResult and an EventBus string event.
 */
package com.velnono.officebuilding;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.common.PayActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.bean.PublishHouse5Dto;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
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

public class OfficeBuildingCreateActivity extends BaseActivity {
    /**
     * Request code for the address search screen; onActivityResult matches on it to read the
     * chosen location.
     */
    public static final int CHOOSE_ADDRESS = 111;
    /**
     * Request code for the gallery picker; its result adds the selected pictures to the image
     * grid.
     */
    public static final int CHOOSE_REQUEST = 999;
    /**
     * Maximum pictures per listing. It caps the adapter and sets how many more the gallery may
     * return: with 3 already added, at most 6 more can be picked.
     */
    private static final int picSize = 9;
    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.rent_radio)
    RadioButton rentRadio;
    @BindView(R.id.sale_radio)
    RadioButton saleRadio;
    @BindView(R.id.radios)
    RadioGroup radios;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.xiezilouleixing_select_bt)
    TextView xiezilouleixingSelectBt;
    @BindView(R.id.floors_btn)
    TextView floorsBtn;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.zhuangxiu_select_bt)
    TextView zhuangxiuSelectBt;
    @BindView(R.id.peitao_selec)
    RecyclerView peitaoSelec;
    @BindView(R.id.building_name_input)
    EditText buildingNameInput;
    @BindView(R.id.xiezilouxingzhi_selelct_bt)
    TextView xiezilouxingzhiSelelctBt;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.wuyefee_selector)
    RecyclerView wuyefeeSelector;
    @BindView(R.id.pay_type_selector)
    RecyclerView payTypeSelector;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.qizhuqi_select_btn)
    TextView qizhuqiSelectBtn;
    @BindView(R.id.fenge_select_btn)
    TextView fengeSelectBtn;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.ll_gongsi)
    LinearLayout ll_gongsi;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.qizhuqi_container)
    LinearLayout qizhuqiContainer;
    @BindView(R.id.pay_type_title)
    TextView payTypeTitle;
    @BindView(R.id.wuye_title)
    LinearLayout wuyeTitle;
    /**
     * Value sent as moneyId on publish. It starts at 1 to match the first money button, and
     * onViewClicked sets it to 1, 5 or 10.
     */
    private int moneyId = 1;
    private SelectImageAdapter mImageAdapter;
    /**
     * Listing being built. It stays null while an edit's data is loading, so every use either runs
     * after it is set or checks for null.
     */
    private PublishHouse5Dto publishHouse5Dto;
    /**
     * Property-type picker, built on the first click and reused on later clicks so the list is
     * fetched only once.
     */
    private OptionsPickerView mOptionsPickerView;
    /**
     * A non-empty value means an existing listing is being edited; new listings leave it null or
     * empty.
     */
    private String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_create);
        ButterKnife.bind(this);
        // Pan the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // With a transparent status bar the header would sit under it, so its top margin is
            // pushed down by the status bar height.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            lp.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(lp);
        }

        // Ties the description box to its counter text view, passing 400 as the limit.
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        // Switching between rent and sale toggles the rent-only rows (payment type, property fee,
        // start period) and sets tradeType to "1" for rent or "2" for sale. The null check is
        // needed because a checked-change event can fire while an edit is still loading.
        radios.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rent_radio) {
                payTypeTitle.setVisibility(View.VISIBLE);
                payTypeSelector.setVisibility(View.VISIBLE);
                if (publishHouse5Dto != null) publishHouse5Dto.tradeType = "1";
                wuyefeeSelector.setVisibility(View.VISIBLE);
                wuyeTitle.setVisibility(View.VISIBLE);
                rentInput.setHint("请输入租金");
                //起租期公示说明
                qizhuqiContainer.setVisibility(View.VISIBLE);
                wuyeTitle.setVisibility(View.VISIBLE);
                wuyefeeSelector.setVisibility(View.VISIBLE);

            } else {
                payTypeTitle.setVisibility(View.GONE);
                payTypeSelector.setVisibility(View.GONE);
                if (publishHouse5Dto != null) publishHouse5Dto.tradeType = "2";
                //起租期公示说明
                qizhuqiContainer.setVisibility(View.GONE);
                rentInput.setHint("请输入售价");
                wuyeTitle.setVisibility(View.GONE);
                wuyefeeSelector.setVisibility(View.GONE);

            }
        });
        // The caller decides the mode: no editId starts a blank listing, otherwise the listing is
        // loaded from the server first.
        editId = getIntent().getStringExtra("editId");
        if (TextUtils.isEmpty(editId)) {
            // A new listing takes its mediaType from the launching intent; this later decides
            // whether the company name rows are shown.
            publishHouse5Dto = new PublishHouse5Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouse5Dto.setMediaType(mediaType);
            // Checking the rent radio runs the listener above, which sets tradeType to "1" on the
            // new object.
            rentRadio.setChecked(true);
            initPicGrid();
            initTypes();
        } else {
            //编辑
            HouseRepository houseRepository = new HouseRepository();
            // The edit data is fetched as the listing type "5" and rebuilt below; the grid and
            // pickers are set up only inside onSuccess because they all read from
            // publishHouse5Dto.
            RetrofitUtil.execute(houseRepository.getHouseEditInfo(editId, "5"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // The untyped response is turned into the DTO by a round trip through JSON.
                    publishHouse5Dto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse5Dto.class);
                    initPicGrid();
                    initTypes();
                    // The radio is checked after initTypes, so the listener restores tradeType and
                    // the rent-only rows match the loaded listing.
                    if ("1".equals(publishHouse5Dto.getTradeType())) {
                        rentRadio.setChecked(true);
                    } else {
                        saleRadio.setChecked(true);
                    }
                }
            });
        }
        title.setOnClickListener(view -> finish());
        // Applies MainUtil's numeric input rule to the area field.
        MainUtil.onePointNumberInput(mianjiInput);
    }


    /**
     * Binds every picker to the current listing and fills the form. Each MainUtil helper is given
     * the current id so it can show the saved choice, and a callback that writes the new choice
     * back into publishHouse5Dto. It must run only after publishHouse5Dto is set.
     */
    private void initTypes() {
        //物业费
        MainUtil.showMultilSelector(this, 500, wuyefeeSelector, publishHouse5Dto.getWuyefeeProIds(), types -> {
            publishHouse5Dto.setWuyefeeProIds(MainUtil.getIds(types));
        });
        //配套选择
        MainUtil.showMultilSelector(this, 42, peitaoSelec, publishHouse5Dto.getSpecialProIds(), (List<HouseBaseTypes> types) -> {
            publishHouse5Dto.setSpecialProIds(MainUtil.getIds(types));
        });
        //付款方式选择
        MainUtil.showSingleSelectorRecyclerview(this, 503, payTypeSelector, publishHouse5Dto.getPayTypeId(), (HouseBaseTypes types) -> {
            publishHouse5Dto.setPayTypeId(types.getId());
        });
        //写字楼类型
        MainUtil.showBaseTypeSelector(this, xiezilouleixingSelectBt, 445, publishHouse5Dto.getTypeId(), (HouseBaseTypes types) -> {
            publishHouse5Dto.typeId = types.getId();
        });
        //楼层
        MainUtil.showDoublePicker(this, floorsBtn, 310, publishHouse5Dto.getHightId(), publishHouse5Dto.getTotalFloor(), (high, total) -> {
            publishHouse5Dto.hightId = high.getId();
            publishHouse5Dto.totalFloor = total.getId();
        });
        //区域
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouse5Dto.getYardId(),(AreaBean bean)->{
            publishHouse5Dto.setYardId(bean.getId());
        });
        //装修
        MainUtil.showBaseTypeSelector(this, zhuangxiuSelectBt, 10, publishHouse5Dto.getFitId(), (HouseBaseTypes type) -> {
            publishHouse5Dto.setFitId(type.getId());
        });
        // Fetches the property-type list with code 492 only to show the name matching the saved
        // properId; choosing a new value is handled in onViewClicked with the same list.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getHouseBaseType(492), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> typesPageList) {
                for (HouseBaseTypes types : typesPageList.getCurrentPageData()) {
                    // The saved id is the argument of equals, so a null properId simply matches
                    // nothing and the label stays as it is.
                    if (types.getId().equals(publishHouse5Dto.getProperId())) {
                        xiezilouxingzhiSelelctBt.setText(types.getTypeName());
                    }
                }
            }
        });
        initFengePicker();
        //起租期选择器
        initQIzhu();
        // Only an edit copies the saved text fields back into the inputs; a new listing leaves
        // them empty.
        if (!TextUtils.isEmpty(editId)) {
            //更新
            headInput.setText(publishHouse5Dto.getCommunityName());
            descriptionInput.setText(publishHouse5Dto.getHouseDesc());
            addressDetailInput.setText(publishHouse5Dto.getAddress());
            buildingNameInput.setText(publishHouse5Dto.getBuildingName());
            // One price box serves both modes, so it is filled from the lease price when renting
            // and from the sale price otherwise.
            if ("1".equals(publishHouse5Dto.getTradeType())) {
                rentInput.setText(publishHouse5Dto.getLeasePrice());
            } else {
                rentInput.setText(publishHouse5Dto.getSalePrice());
            }
            mianjiInput.setText(publishHouse5Dto.getAreaSize());
            contactInput.setText(publishHouse5Dto.getRelUser());
            phoneInput.setText(publishHouse5Dto.getMobile());
            comNameInput.setText(publishHouse5Dto.getComName());
        }
        // For mediaType "1" both company-related blocks are hidden; any other value, null
        // included, shows them.
        if ("1".equals(publishHouse5Dto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }

        if ("1".equals(publishHouse5Dto.getMediaType())) {
            ll_gongsi.setVisibility(View.GONE);
        } else {
            ll_gongsi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the start-period / rent-free-period picker from two lists fetched at the same time
     * with codes 501 and 502. The arrays are shared between the two callbacks and the click
     * handler: index 0 holds the start period and index 1 the rent-free period.
     */
    private void initQIzhu() {
        List<HouseBaseTypes> qizuTypes[] = new List[2];
        String[] btTypes = new String[2];
        // Both halves start empty so the label reads correctly whichever response comes first; if
        // only the first arrives with a match X, the label is "X/".
        btTypes[0] = "";
        btTypes[1] = "";
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(501), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> typesPageList) {
                // Stores the list for the picker and looks up the name of the saved start period
                // for the label.
                qizuTypes[0] = typesPageList.getCurrentPageData();
                for (HouseBaseTypes type : typesPageList.getCurrentPageData()) {
                    if (type.getId().equals(publishHouse5Dto.getStartingPeriodId())) {
                        btTypes[0] = type.getTypeName();
                        break;
                    }
                }
                qizhuqiSelectBtn.setText(btTypes[0] + "/" + btTypes[1]);
            }
        });
        RetrofitUtil.execute(new HouseRepository().getHouseBaseTypes(502), new SObserver<PageList<HouseBaseTypes>>() {
            @Override
            public void onSuccess(PageList<HouseBaseTypes> typesPageList) {
                // Same as above for the rent-free list and the saved freePeriodId.
                qizuTypes[1] = typesPageList.getCurrentPageData();
                for (HouseBaseTypes type : typesPageList.getCurrentPageData()) {
                    if (type.getId().equals(publishHouse5Dto.getFreePeriodId())) {
                        btTypes[1] = type.getTypeName();
                        break;
                    }
                }
                qizhuqiSelectBtn.setText(btTypes[0] + "/" + btTypes[1]);
            }
        });
        Activity context = this;
        qizhuqiSelectBtn.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(OfficeBuildingCreateActivity.this);
            // Until both lists have arrived the click does nothing, since the two-column picker
            // needs both.
            if (qizuTypes[0] == null || qizuTypes[1] == null) {
                return;
            }
            // options1 indexes the start-period list and option2 the rent-free list; both the
            // label and the two ids on the listing are updated together.
            OptionsPickerView pick = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                btTypes[0] = qizuTypes[0].get(options1).getTypeName();
                btTypes[1] = qizuTypes[1].get(option2).getTypeName();
                qizhuqiSelectBtn.setText(btTypes[0] + "/" + btTypes[1]);

                publishHouse5Dto.setStartingPeriodId(qizuTypes[0].get(options1).getId());
                publishHouse5Dto.setFreePeriodId(qizuTypes[1].get(option2).getId());
            }).build();
            pick.setTitleText("起租期　/　免租期");
            pick.setNPicker(qizuTypes[0], qizuTypes[1], null);
            pick.show();
        });
    }

    /**
     * Yes/no picker for two flags, whether the space can be divided and whether it can be
     * registered. The listing stores "1" for yes and "2" for no.
     */
    private void initFengePicker() {
        List<String> options = new ArrayList<>();
        options.add("是");
        options.add("否");
        // Any value other than "1", including null, is shown as no: isSeparate "1" with isReg null
        // gives "是/否".
        String p1 = "1".equals(publishHouse5Dto.getIsSeparate()) ? "是" : "否";
        String p2 = "1".equals(publishHouse5Dto.getIsReg()) ? "是" : "否";
        fengeSelectBtn.setText(p1 + "/" + p2);
        Activity context = this;
        fengeSelectBtn.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(OfficeBuildingCreateActivity.this);
            OptionsPickerView pick = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                fengeSelectBtn.setText(options.get(options1) + "/" + options.get(option2));
                // Both columns use the same two options, so index 0 maps to "1" and index 1 to "2"
                // for each flag.
                publishHouse5Dto.isSeparate = options.get(options1).equals("是") ? "1" : "2";
                publishHouse5Dto.isReg = options.get(option2).equals("是") ? "1" : "2";
            }).build();
            pick.setTitleText("是否分割　/　是否注册");
            pick.setNPicker(options, options, null);
            pick.show();
        });
    }

    /**
     * Builds the 4-column picture grid with 4dp spacing, limited to picSize items. When editing,
     * the saved picture URLs are preloaded as URL media items so they are sent again with new
     * local files.
     */
    private void initPicGrid() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);
        if (!TextUtils.isEmpty(editId)) {
            List<String> urls = MainUtil.generateImgsForEdit(publishHouse5Dto);
            List<MediaInfo> mediaInfos = new ArrayList<>();
            for (String url : urls) {
                mediaInfos.add(MediaInfo.newURLMediaInfo("", url, "11"));
            }
            mImageAdapter.addData(mediaInfos);
        }
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a cell whose view type is 1 opens the gallery; other cells ignore plain clicks.
            if (adapter.getItemViewType(position) == 1) {
                // Requests compressed images, limited to the free slots left, and returns through
                // onActivityResult with CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    // Removes the picture from the adapter's list and redraws the whole grid,
                    // which also frees a slot for the gallery.
                    mImageAdapter.getData().remove(position);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    /**
     * Opens the location search screen; the chosen place comes back as a parcel in
     * onActivityResult under CHOOSE_ADDRESS.
     */
    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    /**
     * Copies the form into the listing, validates it, and uploads it with the pictures. It returns
     * early with a toast at the first failed check, so nothing is sent unless every check passes.
     * It does nothing while an edit is still loading.
     */
    void verifyInput() {
        if (publishHouse5Dto == null) {
            return;
        }
        publishHouse5Dto.communityName = headInput.getText().toString();
        publishHouse5Dto.houseDesc = descriptionInput.getText().toString();
        publishHouse5Dto.address = addressDetailInput.getText().toString();
        publishHouse5Dto.buildingName = buildingNameInput.getText().toString();
        // Both prices get the same box value; tradeType tells the server which one applies.
        publishHouse5Dto.leasePrice = rentInput.getText().toString();
        publishHouse5Dto.salePrice = rentInput.getText().toString();
        publishHouse5Dto.areaSize = mianjiInput.getText().toString();
        publishHouse5Dto.relUser = contactInput.getText().toString();
        publishHouse5Dto.mobile = phoneInput.getText().toString();
        publishHouse5Dto.setComName(comNameInput.getText().toString());
        publishHouse5Dto.setMoneyId(moneyId);
        try {
            // MainUtil.checkObject reports problems by throwing; the exception message is shown to
            // the user as the reason and publishing stops.
            MainUtil.checkObject(publishHouse5Dto);
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
            return;
        }
        // Start period, rent-free period and payment type are required only for rentals, matching
        // the rows hidden for sales.
        if ("1".equals(publishHouse5Dto.getTradeType())) {
            //如果出租，验证起租期
            if (TextUtils.isEmpty(publishHouse5Dto.getStartingPeriodId()) || TextUtils.isEmpty(publishHouse5Dto.getFreePeriodId())) {
                showShortToast("请填写免租或者起租期");
                return;
            }
            if (TextUtils.isEmpty(publishHouse5Dto.getPayTypeId())) {
                showShortToast("请选择付款方式");
                return;
            }
        }
        // An item count of exactly 1 is treated as no pictures added.
        if (mImageAdapter.getItemCount() == 1) {
            showShortToast("请添加图片");
            return;
        }
        // The loading dialog must be closed on both outcomes, which is why onError is overridden
        // as well as onSuccess.
        ProgressDialogUtil.startLoad(this, "正在上传");
        HouseRepository houseRepository = new HouseRepository();
        RetrofitUtil.execute2(houseRepository.publishHouse5(publishHouse5Dto, mImageAdapter.getData()),
                new SObserver<PayOrderBean.DataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProgressDialogUtil.stopLoad();
                    }

                    @Override
                    public void onSuccess(PayOrderBean.DataBean dataBean) {
                        ProgressDialogUtil.stopLoad();
                        // The returned resource id is kept on the listing, and the order data is
                        // passed to PayActivity; the screen stays open until payment succeeds.
                        publishHouse5Dto.setResourceId(String.valueOf(dataBean.getResourceId()));
                        Intent intent = new Intent(OfficeBuildingCreateActivity.this, PayActivity.class);
                        intent.putExtra("OrderInfo", dataBean);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so an earlier address or picture selection is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS:
                    // The location is applied only when the result has one and the listing exists;
                    // the title fills the address row and the coordinates are stored as strings.
                    if (data.getParcelableExtra("location") != null && publishHouse5Dto != null) {
                        PoiItem poiItem = data.getParcelableExtra("location");
                        addressDetailInput.setText(poiItem.getTitle());
                        publishHouse5Dto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                        publishHouse5Dto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    }
                    break;
                case CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed file path is used when compression ran, otherwise the
                        // original path.
                        if (selectList.get(i).isCompressed()) {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getCompressPath()));
                        } else {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getPath()));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Handles string events on the main thread; the payment success message shows a success toast
     * and closes this screen. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (msg.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick({R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3, R.id.xiezilouxingzhi_selelct_bt, R.id.publish_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_bt:
                // Ignores repeated taps on the publish button.
                if (AntiShakeUtils.isInvalidClick(publishBt)) {
                    return;
                }
                // A new listing first asks the server whether more listings may be added: an error
                // shows MainUtil's dialog, and success goes on to verifyInput. Edits skip this
                // check.
                if (TextUtils.isEmpty(editId)) {
                    Activity mContext = this;
                    RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                        @Override
                        public void onError(Throwable e) {
                            MainUtil.showNaDialog(mContext);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            verifyInput();
                        }
                    });
                } else {
                    verifyInput();
                }
                break;
            case R.id.xiezilouxingzhi_selelct_bt:
                // Closes the keyboard so it does not cover the picker.
                razerdp.util.KeyboardUtils.close(this);
                // The first click fetches the code 492 list and builds the picker; later clicks
                // reuse it.
                if (mOptionsPickerView == null) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getHouseBaseType(492),
                            new SObserver<PageList<HouseBaseTypes>>() {
                                @Override
                                public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                                    // The callback looks up the picked index in the fetched list
                                    // to set both the label and properId.
                                    mOptionsPickerView = new OptionsPickerBuilder(OfficeBuildingCreateActivity.this, (options1, option2, options3, v) -> {
                                        xiezilouxingzhiSelelctBt.setText(houseBaseTypesPageList.getCurrentPageData().get(options1).getTypeName());
                                        publishHouse5Dto.setProperId(houseBaseTypesPageList.getCurrentPageData().get(options1).getId());
                                    }).build();
                                    mOptionsPickerView.setPicker(houseBaseTypesPageList.getCurrentPageData());
                                    mOptionsPickerView.show();
                                }
                            });
                } else {
                    mOptionsPickerView.show();
                }
                break;
            // The three money buttons behave like one radio set: the clicked one sets moneyId (1,
            // 5 or 10) and gets white text on the highlight background, and the other two go back
            // to the grey style.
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
}
