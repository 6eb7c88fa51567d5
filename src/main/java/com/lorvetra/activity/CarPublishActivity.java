/*
 * Collects a used-car listing from the widgets on this screen into a PublishSecCarDto, submits it
 * with three photo lists, then opens the payment screen for the order the server returns. When the
 * intent carries a non-empty "editId", the DTO is first fetched from the server and used to
 * prefill every widget; otherwise an empty DTO is used. initState wires each selector, through
 * CarFilterUtil or BrandShowUtil callbacks, so that a pick writes its id or text straight into
 * publishDto. Photo rows and the address row open other activities, and onActivityResult stores
 * what they return. Text inputs are only copied into the DTO when verify runs on publish.
 */
package com.lorvetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.common.PayActivity;
import com.velnono.secondhand.AddPicActivity;
import com.velnono.secondhand.UPloadListBean;
import com.velnono.secondhand.UploadListAdapter;
import com.prilevo.architecture.utils.BarUtils;
import com.lorvetra.CarInputWidget;
import com.lorvetra.CarSelectWidget;
import com.lorvetra.entity.PublishSecCarDto;
import com.lorvetra.util.BrandShowUtil;
import com.lorvetra.util.CarFilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.talredor.bean.PayOrderBean;
import com.utils.base.Constant;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des: 发布二手车界面
 */
public class CarPublishActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.chexi_choose)
    CarSelectWidget chexiChoose;
    @BindView(R.id.chexing_choose)
    CarSelectWidget chexingChoose;
    @BindView(R.id.color_choose)
    CarSelectWidget colorChoose;
    @BindView(R.id.shangpaishijian_choose)
    CarSelectWidget shangpaishijianChoose;
    @BindView(R.id.paizhaosuozaidi_choose)
    CarSelectWidget paizhaosuozaidiChoose;
    @BindView(R.id.jinqileixing_choose)
    CarSelectWidget jinqileixingChoose;
    @BindView(R.id.nengyuanleixing_choose)
    CarSelectWidget nengyuanleixingChoose;
    @BindView(R.id.qudongfangshi_choose)
    CarSelectWidget qudongfangshiChoose;
    @BindView(R.id.jiegouleixing_choose)
    CarSelectWidget jiegouleixingChoose;
    @BindView(R.id.biansuxiang_choose)
    CarSelectWidget biansuxiangChoose;
    @BindView(R.id.paifangbiaozhun_choose)
    CarSelectWidget paifangbiaozhunChoose;
    @BindView(R.id.pinpaisuoshu_choose)
    CarSelectWidget pinpaisuoshuChoose;
    @BindView(R.id.dizhi_choose)
    CarSelectWidget dizhiChoose;
    @BindView(R.id.pailiang_choose)
    CarSelectWidget pailiangChoose;
    @BindView(R.id.zuoweishu_choose)
    CarSelectWidget zuoweishuChoose;
    @BindView(R.id.peizhi_recyclerview)
    RecyclerView peizhiRecyclerview;
    @BindView(R.id.guohucishu_choose)
    CarSelectWidget guohucishuChoose;
    @BindView(R.id.shifoudiya_choose)
    CarSelectWidget shifoudiyaChoose;
    @BindView(R.id.nianjiandaoqi_choose)
    CarSelectWidget nianjiandaoqiChoose;
    @BindView(R.id.jiaoqiangxian_choose)
    CarSelectWidget jiaoqiangxianChoose;
    @BindView(R.id.shangyexian_choose)
    CarSelectWidget shangyexianChoose;
    @BindView(R.id.shifouguohufei_choose)
    CarSelectWidget shifouguohufeiChoose;
    @BindView(R.id.dingqi4s_choose)
    CarSelectWidget dingqi4sChoose;
    @BindView(R.id.licheng_input)
    CarInputWidget lichengInput;
    @BindView(R.id.jiage_input)
    CarInputWidget jiageInput;
    @BindView(R.id.lianxiren_input)
    CarInputWidget lianxirenInput;
    @BindView(R.id.lianxifangshi_input)
    CarInputWidget lianxifangshiInput;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.area_choose)
    CarSelectWidget areaChoose;
    /**
     * One instance is reused for each opening of the brand and series sheet from the chexiChoose
     * widget.
     */
    private BrandShowUtil brandShowUtil = new BrandShowUtil();

    /**
     * Single source of the submitted data. In edit mode it is replaced by the fetched copy before
     * initState runs, and selector callbacks, onActivityResult and verify all write into it.
     */
    private PublishSecCarDto publishDto;
    /**
     * Holds exactly three rows in a fixed order: exterior photos, interior photos and the
     * registration document. Positions 0, 1 and 2 map to firstMediaInfos, secondMediaInfos and
     * thirdMediaInfos throughout.
     */
    private List<UPloadListBean> uPloadListBeanList;
    private UploadListAdapter uploadListAdapter;
    /**
     * Non-empty means edit mode. It decides whether data is fetched, whether upload rows start
     * marked as uploaded, and whether the canAddInfo check is skipped on publish.
     */
    String editId;
    /**
     * Set only by the three tv_money buttons to 1, 5 or 10. The default of 1 matches the value
     * tv_money_1 selects, and verify copies it into the DTO.
     */
    private int moneyId = 1;

    /**
     * Request code for PoiActivity. onActivityResult matches it to tell an address result apart
     * from a photo result, which uses 101.
     */
    public final static int CHOOSE_ADDRESS = 111;
    /**
     * Each list backs one upload row. It is passed to AddPicActivity as the current selection and
     * is replaced, not merged, by the list that comes back.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> thirdMediaInfos = new ArrayList<>();

    /**
     * Binds views, then either starts initState at once or, in edit mode, only after the server
     * copy of the DTO has arrived. initState reads current DTO values to preselect widgets, so
     * running it earlier would show empty selections.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_publish);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, false);
        // ADJUST_PAN pans the window to keep the focused input visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        publishDto = new PublishSecCarDto();
        // In edit mode the fetched DTO replaces this object, so the mediaType set here only
        // carries through for new listings.
        String mediaType = getIntent().getStringExtra("mediaType");
        if (!TextUtils.isEmpty(mediaType)) {
            publishDto.setMediaType(mediaType);
        }
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // The raw SObserver hands back an untyped Object. Nothing is initialised until this
            // succeeds.
            RetrofitUtil.execute(new CarRepository().getCarEditInfo(editId, "1"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // Serialising to JSON and parsing again turns the untyped response into a
                    // PublishSecCarDto.
                    publishDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishSecCarDto.class);
                    initState();
                }
            });
        } else {
            initState();
        }
    }

    /**
     * Shows brand and series as "brand/series" on chexiChoose. Null or empty parts become "", so
     * brand "X" with no series yet shows "X/".
     */
    private void setBrand() {
        if (TextUtils.isEmpty(publishDto.getBrandName())) {
            publishDto.setBrandName("");
        }
        if (TextUtils.isEmpty(publishDto.getCarTypeName())) {
            publishDto.setCarTypeName("");
        }
        chexiChoose.setTypeName(publishDto.getBrandName() + "/" + publishDto.getCarTypeName());
    }

    /**
     * Wires every selector and, in edit mode, copies the loaded values into the widgets. Called
     * once, after publishDto holds its final object.
     */
    private void initState() {
        // Must run before the callbacks below. In edit mode it copies the DTO's image lists into
        // the three media lists.
        initUPloadList();
        if (!TextUtils.isEmpty(editId)) {
            setBrand();
        }
        //车系
        chexiChoose.setOnClickListener(view -> {
            // The first callback fires when a brand is picked and clears any series chosen under
            // the previous brand. The second fires when a series is picked.
            brandShowUtil.showBrandSelectSheet(this, pinPaiTypes -> {
                publishDto.setBrandId(pinPaiTypes.getId());
                publishDto.setBrandName(pinPaiTypes.getTypeName());
                publishDto.setCarTypeId("");
                publishDto.setCarTypeName("");
                setBrand();
            }, pinPaiTypes -> {
                publishDto.setCarTypeId(pinPaiTypes.getId());
                publishDto.setCarTypeName(pinPaiTypes.getTypeName());
                setBrand();
            });
        });
        //车型
        CarFilterUtil.showBootChooseSheet(publishDto.getCarSizeTypeId(), chexingChoose, this, "车型", 7, pinPaiTypes -> {
            publishDto.setCarSizeTypeId(pinPaiTypes.getId());
        });

        //颜色
        CarFilterUtil.showBootChooseSheet(publishDto.getColorId(), colorChoose, this, "颜色", 12, pinPaiTypes -> {
            publishDto.setColorId(pinPaiTypes.getId());
        });

        //上牌时间
        CarFilterUtil.showDatePicker(this, shangpaishijianChoose, pinPaiTypes -> {
            publishDto.setLicensePlateDate(pinPaiTypes.getTypeName());
        });

        //牌照所在地
        CarFilterUtil.showBootChooseSheet(publishDto.getLicensePlateFromId(), paizhaosuozaidiChoose, this, "牌照所在地", 549, pinPaiTypes -> {
            publishDto.setLicensePlateFromId(pinPaiTypes.getId());
        });
        //进气类型
        CarFilterUtil.showBootChooseSheet(publishDto.getInAirTypeId(), jinqileixingChoose, this, "进气类型", 17, pinPaiTypes -> {
            publishDto.setInAirTypeId(pinPaiTypes.getId());
        });
        //能源类型
        CarFilterUtil.showBootChooseSheet(publishDto.getEnergyId(), nengyuanleixingChoose, this, "能源类型", 16, pinPaiTypes -> {
            publishDto.setEnergyId(pinPaiTypes.getId());
        });
        //驱动方式
        CarFilterUtil.showBootChooseSheet(publishDto.getDriveId(), qudongfangshiChoose, this, "驱动方式", 11, pinPaiTypes -> {
            publishDto.setDriveId(pinPaiTypes.getId());
        });
        //结构类型
        CarFilterUtil.showBootChooseSheet(publishDto.getStructrureId(), jiegouleixingChoose, this, "结构类型", 18, pinPaiTypes -> {
            publishDto.setStructrureId(pinPaiTypes.getId());
        });
        //变速箱
        CarFilterUtil.showBootChooseSheet(publishDto.getGearBoxId(), biansuxiangChoose, this, "变速箱", 8, pinPaiTypes -> {
            publishDto.setGearBoxId(pinPaiTypes.getId());
        });
        //排放标准
        CarFilterUtil.showBootChooseSheet(publishDto.getOutputLevelId(), paifangbiaozhunChoose, this, "排放标准", 14, pinPaiTypes -> {
            publishDto.setOutputLevelId(pinPaiTypes.getId());
        });
        //品牌所属
        CarFilterUtil.showBootChooseSheet(publishDto.getCountryId(), pinpaisuoshuChoose, this, "品牌所属", 19, pinPaiTypes -> {
            publishDto.setCountryId(pinPaiTypes.getId());
        });
        //座位数
        CarFilterUtil.showBootChooseSheet(publishDto.getSeatCount(), zuoweishuChoose, this, "座位数", 15, pinPaiTypes -> {
            publishDto.setSeatCount(pinPaiTypes.getId());
        });
        //配置
        CarFilterUtil.showMultilSelector(publishDto.getSpecialIds(), this, 13, peizhiRecyclerview, pinPaiTypes -> {
            publishDto.setSpecialIds(MainUtil.getIds(pinPaiTypes));
        });
        //过户次数
        CarFilterUtil.showBootChooseSheet(publishDto.getGearCount(), guohucishuChoose, this, "过户次数", 598, pinPaiTypes -> {
            publishDto.setGearCount(pinPaiTypes.getId());
        });
        //是否抵押
        CarFilterUtil.showYesNoChooseSheet(publishDto.getIsMortgage(), "是否抵押", shifoudiyaChoose, this, pinPaiTypes -> {
            publishDto.setIsMortgage(pinPaiTypes.getId());
        });
        //年检到期
        CarFilterUtil.showDatePicker(this, nianjiandaoqiChoose, pinPaiTypes -> {
            publishDto.setCheckDate(pinPaiTypes.getTypeName());
        }, true);
        //交强险
        CarFilterUtil.showDatePicker(this, jiaoqiangxianChoose, pinPaiTypes -> {
            publishDto.setCompulsoryDate(pinPaiTypes.getTypeName());
        }, true);
        //商业险
        CarFilterUtil.showDatePicker(this, shangyexianChoose, pinPaiTypes -> {
            publishDto.setBusiInsuranceDate(pinPaiTypes.getTypeName());
        }, true);
        CarFilterUtil.showYesNoChooseSheet(publishDto.getIsContainTransferFee(), "是否含过户费", shifouguohufeiChoose, this, pinPaiTypes -> {
            publishDto.setIsContainTransferFee(pinPaiTypes.getId());
        });

        CarFilterUtil.showYesNoChooseSheet(publishDto.getIs4S(), "是否定期4S", dingqi4sChoose, this, pinPaiTypes -> {
            publishDto.setIs4S(pinPaiTypes.getId());
        });
        CarFilterUtil.showAreaChooseSheet(publishDto.getCid(), areaChoose, this, pinPaiTypes -> {
            publishDto.setCid(pinPaiTypes.getId());
        });
        // Prefill for edit mode only. For a new listing the widgets keep their defaults.
        if (!TextUtils.isEmpty(editId)) {
            if (!TextUtils.isEmpty(publishDto.getOutPutId())) {
                // Here outPutId is compared with each entry's typeName, so the loaded DTO is
                // expected to hold the displacement name in that field. The fetched list is also
                // cached in mPaiLiangBean, so the displacement picker skips its own request.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getCarBaseTypes(9),new SObserver<PageList<HouseBaseTypes>>() {
                    @Override
                    public void onSuccess(PageList<HouseBaseTypes> mPaiLiangBean) {
                        CarPublishActivity.this.mPaiLiangBean = mPaiLiangBean;
                        for (HouseBaseTypes bean : CarPublishActivity.this.mPaiLiangBean.getCurrentPageData()) {
                            // On a match the name goes to the widget and outPutId is overwritten
                            // with the entry's id. With no match the field keeps the name and the
                            // widget stays blank.
                            if (bean.getTypeName().equals(publishDto.getOutPutId())) {
                                pailiangChoose.setTypeName(publishDto.getOutPutId());
                                publishDto.setOutPutId(bean.getId());
                            }
                        }
                    }
                });
            }

            // Date widgets are filled only when a value exists. The price, mileage, name,
            // description, contact and address fields below are set unconditionally.
            if (!TextUtils.isEmpty(publishDto.getLicensePlateDate())) {
                shangpaishijianChoose.setTypeName(publishDto.getLicensePlateDate());
            }
            if (!TextUtils.isEmpty(publishDto.getCheckDate())) {
                nianjiandaoqiChoose.setTypeName(publishDto.getCheckDate());
            }
            if (!TextUtils.isEmpty(publishDto.getCompulsoryDate())) {
                jiaoqiangxianChoose.setTypeName(publishDto.getCompulsoryDate());
            }if (!TextUtils.isEmpty(publishDto.getBusiInsuranceDate())) {
                shangyexianChoose.setTypeName(publishDto.getBusiInsuranceDate());
            }
            jiageInput.setInputValue(publishDto.getSalePrice());
            lichengInput.setInputValue(publishDto.getMileageNum());
            nameInput.setText(publishDto.getCarName());
            descriptionInput.setText(publishDto.getCarDesc());
            lianxirenInput.setInputValue(publishDto.getRelUser());
            lianxifangshiInput.setInputValue(publishDto.getMobile());
            dizhiChoose.setTypeName(publishDto.getWatchAddress());
        }
    }

    /**
     * Builds the three-row photo list and its click handling. In edit mode it also seeds the media
     * lists from the DTO, so publishDto must already be the fetched object.
     */
    private void initUPloadList() {
        // Vertical scrolling is disabled and nested scrolling turned off, so this list never
        // scrolls on its own.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Tells RecyclerView that adapter changes never change its size, which holds for this
        // fixed three-row list.
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);
        // 设置分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(divider);
        uPloadListBeanList = new ArrayList<>();
        // The second argument marks a row as already uploaded. In edit mode all three rows start
        // marked, and onActivityResult later updates each one from its returned list.
        uPloadListBeanList.add(new UPloadListBean("上传车外部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传车内部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传行驶证", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uploadListAdapter = new UploadListAdapter(R.layout.car_publish_upload_layout, uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);
        // Row 0 and row 1 allow up to 10 pictures, and any other position, here only row 2, allows
        // 1. The position is sent as "selectType" so the result can be routed back to the right
        // list.
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent = new Intent(this, AddPicActivity.class);
            if (position == 0) {
                mIntent.putExtra("imgs", firstMediaInfos);
                mIntent.putExtra("picSize", 10);
            } else if (position == 1) {
                mIntent.putExtra("imgs", secondMediaInfos);
                mIntent.putExtra("picSize", 10);
            } else {
                mIntent.putExtra("imgs", thirdMediaInfos);
                mIntent.putExtra("picSize", 1);
            }
            mIntent.putExtra("selectType", position);
            mIntent.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
            startActivityForResult(mIntent, 101);
        });
        // Media lists are seeded only in edit mode. For a new listing they stay empty until
        // AddPicActivity returns.
        if (!TextUtils.isEmpty(editId)) {
            firstMediaInfos.addAll(publishDto.getCarOutImgs());
            secondMediaInfos.addAll(publishDto.getCarInImgs());
            thirdMediaInfos.addAll(publishDto.getXingshizhengImgs());
        }
    }

    /**
     * Handles the address picker (CHOOSE_ADDRESS with RESULT_OK) and the photo picker (101 with
     * result code 1011). The two checks are independent, and a result matching neither is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            if (data.getParcelableExtra("location") != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                dizhiChoose.setTypeName(poiItem.getTitle());
                publishDto.setWatchAddress(poiItem.getTitle());
                // Coordinates are stored as strings, so a latitude of 31.23 becomes "31.23".
                publishDto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                publishDto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }
        if (requestCode == 101 && resultCode == 1011) {
            int pos = data.getIntExtra("selectType", -1);
            // "selectType" echoes the position sent in the click handler: 0 updates the exterior
            // list, 1 the interior list, and anything else the third list.
            ArrayList<MediaInfo> mediaInfos = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            // Marks the row uploaded only if the returned list is non-empty, so clearing every
            // picture unmarks it. notifyDataSetChanged then redraws the tag.
            uploadListAdapter.getData().get(pos).setUploadedtag(!mediaInfos.isEmpty());
            uploadListAdapter.notifyDataSetChanged();
            if (pos == 0) {
                firstMediaInfos = mediaInfos;
            } else if (pos == 1) {
                secondMediaInfos = mediaInfos;
            } else {
                thirdMediaInfos = mediaInfos;
            }
        }
    }

    /**
     * 验证并发布
     */
    private void verify() {
        // Text inputs are read only here, at submit time, so edits made at any point before
        // tapping publish are included.
        publishDto.setCarName(nameInput.getText().toString());
        publishDto.setCarDesc(descriptionInput.getText().toString());
        publishDto.setRelUser(lianxirenInput.getInputValue());
        publishDto.setMobile(lianxifangshiInput.getInputValue());
        publishDto.setMileageNum(lichengInput.getInputValue());
        publishDto.setSalePrice(jiageInput.getInputValue());
        publishDto.setMoneyId(moneyId);
        // Any exception from MainUtil.checkObject stops publishing, and its message is shown as a
        // toast, so the check's message is what the user sees.
        try {
            MainUtil.checkObject(publishDto);
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
            return;

        }
        // Photo lists are checked in row order. Only the first empty one is reported, and no
        // request is sent.
        if (firstMediaInfos.isEmpty()) {
            showShortToast("请上传车外部照片");
            return;
        }
        if (secondMediaInfos.isEmpty()) {
            showShortToast("请上传车内部照片");
            return;
        }
        if (thirdMediaInfos.isEmpty()) {
            showShortToast("请上传行驶证");
            return;
        }
        // The loading dialog is started before the request and stopped in both onError and
        // onSuccess.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute2(new CarRepository().publishSecCar(publishDto, firstMediaInfos, secondMediaInfos, thirdMediaInfos), new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ProgressDialogUtil.stopLoad();
                showShortToast(errorMsg);
            }

            @Override
            public void onSuccess(PayOrderBean.DataBean dataBean) {
                // On success the global car counter is incremented, the returned resourceId is
                // kept as carId, and PayActivity opens with the order. This screen stays open
                // until onMessageEvent finishes it.
                Constant.carsCount++;
                ProgressDialogUtil.stopLoad();
                publishDto.setCarId(String.valueOf(dataBean.getResourceId()));
                Intent intent = new Intent(CarPublishActivity.this, PayActivity.class);
                intent.putExtra("OrderInfo", dataBean);
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.dizhi_choose)
    public void onDizhiChooseClicked() {
        // Opens PoiActivity with request code CHOOSE_ADDRESS. onActivityResult then fills
        // dizhiChoose and the address and coordinates in the DTO.
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);//跳转到目标界面
    }

    /**
     * Radio-like choice among three buttons. The clicked one gets white text and the highlighted
     * background, the other two are reset, and moneyId is set to 1, 5 or 10 in button order.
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
     * Repeated taps caught by AntiShakeUtils are ignored. New listings first ask the server
     * through canAddInfo whether another may be added, and edits go straight to verify.
     */
    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        if (TextUtils.isEmpty(editId)) {
            CarPublishActivity mContext = this;
            // mContext holds the activity so the anonymous observer can pass it to
            // MainUtil.showNaDialog as an Activity.
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable t) {
                    // Any error from canAddInfo shows the dialog, and verify is not called.
                    MainUtil.showNaDialog((Activity) mContext);
                }

                @Override
                public void onSuccess(Object o) {
                    verify();
                }
            });
        } else {
            verify();
        }

    }

    /**
     * Runs on the main thread for String events posted through EventBus. Only the exact literal
     * checked here shows the toast and closes the screen, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();

        }
    }
    /**
     * mPaiLiangBean caches the displacement list for both initState and the picker.
     * mOptionsPickerView is built once and reused, so its options stay those of the first list it
     * received.
     */
    OptionsPickerView mOptionsPickerView;    PageList<HouseBaseTypes> mPaiLiangBean;
    /**
     * Lazily loads the displacement list, builds the picker once, then shows it. The two branches
     * differ only in whether the list must first be fetched.
     */
    @OnClick(R.id.pailiang_choose)
    public void onViewClicked() {
        if (mPaiLiangBean == null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getCarBaseTypes(9), new SObserver<PageList<HouseBaseTypes>>() {
                @Override
                public void onSuccess(PageList<HouseBaseTypes> houseBaseTypesPageList) {
                    mPaiLiangBean = houseBaseTypesPageList;
                    if (mOptionsPickerView == null) {
                        mOptionsPickerView = new OptionsPickerBuilder(CarPublishActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes getCurrentPageData, the same list given to
                                // setPicker, so index 2 shows entry 2's typeName and stores its id
                                // as outPutId.
                                pailiangChoose.setTypeName(mPaiLiangBean.getCurrentPageData().get(options1).getTypeName());
                                publishDto.setOutPutId(mPaiLiangBean.getCurrentPageData().get(options1).getId());
                            }
                        }).setTitleText("排量").build();
                        mOptionsPickerView.setPicker(mPaiLiangBean.getCurrentPageData());
                    }
                    mOptionsPickerView.show();
                }
            });

        }else {
            // The list is already cached, possibly by the edit-mode lookup in initState, so the
            // picker is shown without a request.
            if (mOptionsPickerView == null) {
                mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        pailiangChoose.setTypeName(mPaiLiangBean.getCurrentPageData().get(options1).getTypeName());
                        publishDto.setOutPutId(mPaiLiangBean.getCurrentPageData().get(options1).getId());
                    }
                }).setTitleText("排量").build();
                mOptionsPickerView.setPicker(mPaiLiangBean.getCurrentPageData());
            }
            mOptionsPickerView.show();
        }

    }
}
