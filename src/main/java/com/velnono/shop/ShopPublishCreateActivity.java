/*
 * Runs the screen that creates or edits a shop listing for rent or sale, and keeps every choice in
 * one PublishHouse4Dto. Each selector callback writes into that object as the user picks, and the
 * text fields are copied into it only when Publish is pressed. An empty "editId" extra starts a
 * blank form. A non-empty one loads the saved listing first, so initPicGrid and initTypes run only
 * once the response has arrived. Publishing validates the object, uploads it with the chosen
 * images and opens PayActivity with the returned order. A string event posted through EventBus
 * then closes the screen.
 */
package com.velnono.shop;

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
import com.blankj.utilcode.util.GsonUtils;
import com.common.PayActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PublishHouse4Dto;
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
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于: 商铺信息发布
 */
public class ShopPublishCreateActivity extends BaseActivity{

    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.radios)
    RadioGroup radios;
    @BindView(R.id.rent_radio)
    RadioButton rentRadio;
    @BindView(R.id.sale_radio)
    RadioButton saleRadio;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.miankuan_input)
    EditText miankuanInput;
    @BindView(R.id.cenggao_input)
    EditText cenggaoInput;
    @BindView(R.id.jinshen_input)
    EditText jinshenInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.price_unit_tv)
    TextView priceUnitTv;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.shangpuleixing_select_btn)
    TextView shangpuleixingSelectBtn;
    @BindView(R.id.shangpuxingzhi_select_btn)
    TextView shangpuxingzhiSelectBtn;
    @BindView(R.id.linjie_select_bt)
    TextView linjieSelectBt;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.jingyingzhuangtai_selelct_bt)
    TextView jingyingzhuangtaiSelelctBt;
    @BindView(R.id.yuqishouyi_select_btn)
    TextView yuqishouyiSelectBtn;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;

    /**
     * Created in initPicGrid, so it stays null in edit mode until the saved listing has loaded;
     * onPublishBtClicked checks for that. Its data list is exactly what gets uploaded.
     */
    private SelectImageAdapter mImageAdapter;
    /**
     * Upper limit on images; the gallery is asked for picSize minus the current count, e.g. 3
     * images already added leaves up to 6 more.
     */
    private static final int picSize = 9;
    /**
     * Request code for the image gallery, handled in onActivityResult.
     */
    public static final int CHOOSE_REQUEST = 999;
    /**
     * Request code for the PoiActivity location search, handled in onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 111;
    /**
     * The single model every selector, text field and location result writes into. In edit mode it
     * is null until the server answers.
     */
    private PublishHouse4Dto publishHouseDto;
    /**
     * A non-empty value puts the screen in edit mode: the listing is loaded, fields are prefilled
     * and the add-permission check is skipped.
     */
    private String editId;
    @BindView(R.id.peitao_recyclerview)
    RecyclerView peitaoRecyclerview;
    @BindView(R.id.pay_type_selector)
    RecyclerView payTypeSelector;
    @BindView(R.id.keliu_recyclerview)
    RecyclerView keliuRecyclerview;
    @BindView(R.id.pay_type_title)
    TextView payTypeTitle;
    @BindView(R.id.jingyingzhuangtai_container)
    LinearLayout jingyingzhuangtaiContainer;
    @BindView(R.id.jingyinghangye_container)
    LinearLayout jingyinghangyeContainer;
    @BindView(R.id.jingyinghangye_select_bt)
    TextView jingyinghangyeSelectBt;
    /**
     * Sent with the listing through setMoneyId; onViewClicked changes it to 1, 5 or 10.
     */
    private int moneyId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_publish_create);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // When the status bar is transparent, the header is pushed down by the status bar height
        // so it does not sit under it. The cast assumes the header's parent is a LinearLayout.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        // Maps the checked button to tradeType, "2" for sale and "1" otherwise, then switches
        // which fields show. The null check is needed because setChecked can fire this listener
        // before the DTO exists.
        radios.setOnCheckedChangeListener((radioGroup, i) -> {
            if (publishHouseDto != null) {
                publishHouseDto.setTradeType(i == R.id.sale_radio ? "2" : "1");
            }
            if (i == R.id.sale_radio) {
                //出售的时候 隐藏支付方式
                payTypeTitle.setVisibility(View.GONE);
                payTypeSelector.setVisibility(View.GONE);
                priceUnitTv.setText("售价(万)");
                rentInput.setHint("请填写售价");
                //显示经营状态和经营行业的选择框
                jingyinghangyeContainer.setVisibility(View.VISIBLE);
                jingyingzhuangtaiContainer.setVisibility(View.VISIBLE);
            } else {
                payTypeTitle.setVisibility(View.VISIBLE);
                payTypeSelector.setVisibility(View.VISIBLE);
                priceUnitTv.setText("租金(元/天)");
                rentInput.setHint("请填写租金");
                //隐藏经营状态
                jingyinghangyeContainer.setVisibility(View.GONE);
                jingyingzhuangtaiContainer.setVisibility(View.GONE);
            }
        });
        // Read once here; initTypes, initPicGrid and onPublishBtClicked all branch on it.
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // Edit path: fetches the saved listing with type "4". The radio button is set only
            // after initTypes, so the fields it reveals match the loaded tradeType.
            RetrofitUtil.execute(
                    new HouseRepository().getHouseEditInfo(editId, "4"),
                    new SObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            // The JSON round trip turns the untyped response into a
                            // PublishHouse4Dto, whatever structure the observer handed over.
                            publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse4Dto.class);
                            initPicGrid();
                            initTypes();
                            if (Objects.equals(publishHouseDto.getTradeType(), "1")) {
                                rentRadio.setChecked(true);
                            } else {
                                saleRadio.setChecked(true);
                            }
                        }
                    }
            );
        } else {
            // New-listing path. The DTO is assigned before rentRadio is checked so the change
            // listener finds it non-null.
            publishHouseDto = new PublishHouse4Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouseDto.setMediaType(mediaType);
            rentRadio.setChecked(true);
            initPicGrid();
            initTypes();
        }
        // Applied to the four size fields in both modes, independent of when the DTO arrives.
        MainUtil.onePointNumberInput(mianjiInput);
        MainUtil.onePointNumberInput(cenggaoInput);
        MainUtil.onePointNumberInput(jinshenInput);
        MainUtil.onePointNumberInput(miankuanInput);
    }

    /**
     * Each selector receives the DTO's current value as its preselection and a callback that
     * writes the user's choice back. Multi-selectors store MainUtil.getIds of the chosen types,
     * and single selectors store the chosen id. The numeric codes are passed to MainUtil
     * unchanged.
     */
    private void initTypes() {
        MainUtil.showMultilSelector(this, 464, peitaoRecyclerview, publishHouseDto.getShopProIds(), types -> {
            publishHouseDto.setShopProIds(MainUtil.getIds(types));
        });
        MainUtil.showMultilSelector(this, 491, keliuRecyclerview, publishHouseDto.getCustomerIds(), types -> {
            publishHouseDto.setCustomerIds(MainUtil.getIds(types));
        });
        MainUtil.showSingleSelectorRecyclerview(this, 503, payTypeSelector, publishHouseDto.getPayTypeId(), types -> {
            publishHouseDto.setPayTypeId(types.getId());
        });
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouseDto.getYardId(), new MainUtil.AreaCall() {
            @Override
            public void onResult(AreaBean areaBean) {
                publishHouseDto.setYardId(areaBean.getId());
            }
        });
        MainUtil.showBaseTypeSelector(this, shangpuleixingSelectBtn, 499, publishHouseDto.getTypeId(), types -> {
            publishHouseDto.setTypeId(types.getId());
        });
        MainUtil.showBaseTypeSelector(this, shangpuxingzhiSelectBtn, 498, publishHouseDto.getProperId(), types -> {
            publishHouseDto.setProperId(types.getId());
        });
        MainUtil.showYesOrNoPicker(this, linjieSelectBt, publishHouseDto.getIsBisideStreet(), c -> {
            publishHouseDto.setIsBisideStreet(c.getId());
        });
        MainUtil.showYesOrNoPicker(this, jingyingzhuangtaiSelelctBt, publishHouseDto.getIsShoping(), c -> {
            publishHouseDto.setIsShoping(c.getId());
        });
        MainUtil.showBaseTypeSelector(this, jingyinghangyeSelectBt, 631, publishHouseDto.getIndustryId(), types -> {
            publishHouseDto.setIndustryId(types.getId());
        });
        MainUtil.showBaseTypeSelector(this, yuqishouyiSelectBtn, 645, publishHouseDto.getExpectMoney(), types -> {
            publishHouseDto.setExpectMoney(types.getId());
        });
        // Edit mode only: fills the text fields from the loaded listing. The one price field shows
        // the lease price when tradeType is "1" and the sale price otherwise.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(publishHouseDto.getCommunityName());
            descriptionInput.setText(publishHouseDto.getHouseDesc());
            addressDetailInput.setText(publishHouseDto.getAddress());
            if ("1".equals(publishHouseDto.getTradeType())) {
                rentInput.setText(publishHouseDto.getLeasePrice());
            }else {
                rentInput.setText(publishHouseDto.getSalePrice());
            }
            mianjiInput.setText(publishHouseDto.getAreaSize());
            contactInput.setText(publishHouseDto.getRelUser());
            phoneInput.setText(publishHouseDto.getMobile());
            mianjiInput.setText(publishHouseDto.getAreaSize());
            miankuanInput.setText(publishHouseDto.getRoomWith());
            cenggaoInput.setText(publishHouseDto.getRoomHeight());
            jinshenInput.setText(publishHouseDto.getRoomDeepth());
            comNameInput.setText(publishHouseDto.getComName());

        }
        // A mediaType of "1" hides the company-name row. checkInput requires a company name only
        // while that row is visible.
        if ("1".equals(publishHouseDto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initPicGrid() {
        // Four-column grid with 4dp spacing. The decoration is added on every call, and the code
        // calls this once per form load.
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);
        // In edit mode, each saved image URL is wrapped as a URL MediaInfo, so saved images and
        // newly picked paths share one adapter list.
        if (!TextUtils.isEmpty(editId)) {
            List<String> list = MainUtil.generateImgsForEdit(publishHouseDto);
            List<MediaInfo> mediaInfos = new ArrayList<>();
            for (String s2 : list) {
                mediaInfos.add(MediaInfo.newURLMediaInfo("", s2, "11"));
            }
            mImageAdapter.addData(mediaInfos);
        }
        // Only items whose view type is 1 open the gallery. The picks come back to
        // onActivityResult under CHOOSE_REQUEST, capped at the slots still free.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });
        // Deleting removes the entry from the adapter's own data list, which is the list later
        // uploaded, and then redraws the whole grid.
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies every text field into the DTO, then validates it in order and uploads only if all
     * checks pass. Lease and sale price both receive the one price field, so the value goes out
     * under whichever tradeType is set.
     */
    private void checkInput() {
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setLeasePrice(rentInput.getText().toString());
        publishHouseDto.setSalePrice(rentInput.getText().toString());
        //面积
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setRoomWith(miankuanInput.getText().toString());
        publishHouseDto.setRoomHeight(cenggaoInput.getText().toString());
        publishHouseDto.setRoomDeepth(jinshenInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        publishHouseDto.setMoneyId(moneyId);
        // Problems found by MainUtil.checkObject surface as exceptions. The catch shows their
        // message as a toast, and nothing is uploaded.
        try {
            MainUtil.checkObject(publishHouseDto);
            // A rent listing, tradeType "1", must have a payment type; a sale listing hides that
            // selector and skips this check.
            if (Objects.equals("1",publishHouseDto.getTradeType()) && TextUtils.isEmpty(publishHouseDto.getPayTypeId())){
                showShortToast("请填写付款方式");
                return;
            }
            // At least one image is required, counting both saved URLs and newly picked files.
            if (mImageAdapter.getData().size() == 0) {
                showShortToast("请添加商铺照片");
                return;
            }
            if (comNameContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(comNameInput.getText().toString().trim())) {
                Toast.makeText(ShopPublishCreateActivity.this, "请填写公司名称", Toast.LENGTH_SHORT).show();
                return;
            }


            // The loading dialog opened here is closed in both onError and onSuccess, so the
            // screen is never left blocked after a response.
            ProgressDialogUtil.startLoad(ShopPublishCreateActivity.this, "正在上传");
            RetrofitUtil.execute2(
                    new HouseRepository().publishHouse4(publishHouseDto, mImageAdapter.getData()),
                    new SObserver<PayOrderBean.DataBean>() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            ProgressDialogUtil.stopLoad();
                        }

                        @Override
                        public void onSuccess(PayOrderBean.DataBean o) {
                            ProgressDialogUtil.stopLoad();
                            // The returned resource id is stored on the DTO before payment starts.
                            // This screen stays open until the payment event arrives.
                            publishHouseDto.setResourceId(String.valueOf(o.getResourceId()));
                            Intent intent = new Intent(ShopPublishCreateActivity.this, PayActivity.class);
                            intent.putExtra("OrderInfo", o);
                            startActivity(intent);
                        }
                    }
            );
        } catch (Exception e) {
            showShortToast(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    // For each picked image, the compressed file is used when compression produced
                    // one and the original path otherwise.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < localMedia.size(); i++) {
                        if (localMedia.get(i).isCompressed()) {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(localMedia.get(i).getCompressPath()));
                        } else {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(localMedia.get(i).getPath()));
                        }
                    }
                    break;
                case CHOOSE_ADDRESS:
                    // The chosen place's title fills the address field, which checkInput later
                    // copies into the address. Its coordinates are stored on the DTO as strings.
                    PoiItem poiItem = data.getParcelableExtra("location");
                    if (poiItem != null) {
                        addressDetailInput.setText(poiItem.getTitle());
                        publishHouseDto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                        publishHouseDto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.address_detail_input})
    public void onChooseDetailAddress() {
        // Opens the location search with a screen title. The result arrives under CHOOSE_ADDRESS.
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    /**
     * The title view works as the back control and simply closes the screen.
     */
    @OnClick(R.id.title)
    public void onTitleClicked() {
        finish();
    }

    /**
     * Sets moneyId to 1, 5 or 10 and highlights the tapped button while resetting the other two,
     * so exactly one looks selected. Clicks from any other view change nothing.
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
            default:
                break;
        }
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Repeated taps that AntiShakeUtils treats as one click are dropped, so a listing is not
        // submitted twice.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        // Ignores taps while an edit-mode listing is still loading, before the DTO and image
        // adapter exist.
        if (publishHouseDto == null || mImageAdapter == null) {
            return;
        }
        // New listings first ask the server whether another listing may be added. An error shows
        // MainUtil's dialog instead of submitting, while edits go straight to checkInput.
        if (TextUtils.isEmpty(editId)) {
            // Keeps a reference to the activity because, inside the anonymous observer below, this
            // refers to the observer.
            ShopPublishCreateActivity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable throwable) {
                    MainUtil.showNaDialog(mContext);
                }

                @Override
                public void onSuccess(Object o) {
                    checkInput();
                }
            });
        } else {
            checkInput();
        }
    }

    /**
     * Delivered on the main thread. Only the exact payment-success string shows a confirmation
     * toast and closes the screen, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String string) {
        if (string.equals("支付成功")) {
            Toast.makeText(ShopPublishCreateActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
