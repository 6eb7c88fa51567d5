/*
 * Collects the fields of a new-car listing, either blank or prefilled from the server when an
 * editId extra is present, and submits them with two photo lists before handing off to payment.
 * All selectors and inputs write into one shared PublishNewCarDto. initState must run only after
 * that object is final, because the choose sheets and multi-selectors are handed its current ids
 * at setup. Address and photo screens report back through onActivityResult, while the size sheet
 * and pailiang picker write straight into the DTO. verify copies the plain text inputs last, just
 * before the server call, and the screen closes on a payment-success event.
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.common.PayActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.secondhand.AddPicActivity;
import com.velnono.secondhand.UPloadListBean;
import com.velnono.secondhand.UploadListAdapter;
import com.prilevo.architecture.utils.BarUtils;
import com.lorvetra.CarInputWidget;
import com.lorvetra.CarSelectWidget;
import com.lorvetra.entity.PublishNewCarDto;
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

public class NewCarPublishActivity extends BaseActivity {
    @BindView(R.id.pinpai_choose)
    CarSelectWidget pinpaiChoose;
    @BindView(R.id.chexi_choose)
    CarSelectWidget chexiChoose;
    @BindView(R.id.chexing_choose)
    CarSelectWidget chexingChoose;
    @BindView(R.id.jinqileixing_choose)
    CarSelectWidget jinqileixingChoose;
    @BindView(R.id.nengyuanleixing_choose)
    CarSelectWidget nengyuanleixingChoose;
    @BindView(R.id.qudongfangshi_choose)
    CarSelectWidget qudongfangshiChoose;
    @BindView(R.id.biansuxiang_choose)
    CarSelectWidget biansuxiangChoose;
    @BindView(R.id.paifangbiaozhun_choose)
    CarSelectWidget paifangbiaozhunChoose;
    @BindView(R.id.zuoweishu_choose)
    CarSelectWidget zuoweishuChoose;
    @BindView(R.id.jiegouleixing_choose)
    CarSelectWidget jiegouleixingChoose;
    @BindView(R.id.yanse_recyclerview)
    RecyclerView yanseRecyclerview;
    @BindView(R.id.peizhi_recyclerview)
    RecyclerView peizhiRecyclerview;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.zhuangbeizhiliang_input)
    CarInputWidget zhuangbeizhiliangInput;
    @BindView(R.id.zhouju_input)
    CarInputWidget zhoujuInput;
    @BindView(R.id.qibujia_input)
    CarInputWidget qibujiaInput;
    @BindView(R.id.pailiang_choose)
    CarSelectWidget pailiangChoose;
    @BindView(R.id.area_choose)
    CarSelectWidget areaChoose;
    @BindView(R.id.dizhi_choose)
    CarSelectWidget dizhiChoose;
    @BindView(R.id.lianxiren_input)
    CarInputWidget lianxirenInput;
    @BindView(R.id.lianxifangshi_input)
    CarInputWidget lianxifangshiInput;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.changkuangao_choose)
    CarSelectWidget changkuangaoChoose;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.view_60)
    View view60;
    @BindView(R.id.textView61)
    TextView textView61;
    /**
     * Helper that shows the brand sheet and the car-type sheet opened from the chexi selector,
     * reporting each pick through its own callback.
     */
    private BrandShowUtil brandShowUtil = new BrandShowUtil();
    /**
     * Id of the listing being edited, read from the intent. Null or empty means a new listing, and
     * every edit-mode branch below tests it with TextUtils.isEmpty.
     */
    String editId;
    @BindView(R.id.textView62)
    TextView textView62;
    /**
     * The single object every widget writes into and that is sent on publish. In edit mode it is
     * replaced wholesale by the server copy, so code must read it through this field rather than
     * keep an earlier reference.
     */
    private PublishNewCarDto publishDto;
    private UploadListAdapter uploadListAdapter;
    /**
     * Backing list for the two photo rows. Index 0 pairs with firstMediaInfos and index 1 with
     * secondMediaInfos, matching the selectType sent to and returned from AddPicActivity.
     */
    private List<UPloadListBean> uPloadListBeanList;
    /**
     * Request code for the address search. Photo selection uses the literal 101 instead, which is
     * how onActivityResult tells the two results apart.
     */
    public static final int CHOOSE_ADDRESS = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_publish);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, false);
        // Pans the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout while a field is being edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // A blank DTO is set first so a new listing has an object to fill. In edit mode it stands
        // only until the server copy arrives.
        publishDto = new PublishNewCarDto();
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // Edit mode waits for the stored listing before wiring any widget, because initState
            // reads the DTO's ids and images at setup time. Until onSuccess runs, the selectors
            // have no click handlers.
            RetrofitUtil.execute(new CarRepository().getCarEditInfo(editId,"2"), new SObserver() {
                @Override
                public void onSuccess(Object data) {
                    // The response arrives untyped, so it is serialised to JSON and parsed back
                    // into PublishNewCarDto to get typed fields.
                    publishDto = GsonUtils.fromJson(GsonUtils.toJson(data), PublishNewCarDto.class);
                    initState();
                }
            });
        } else {
            initState();
        }
    }

    /**
     * Writes the combined brand and car-type label into the chexi selector. Null or empty names
     * are first replaced with an empty string so the label never shows the word null. For example,
     * brand X with no type yet gives X/, and nothing chosen gives just /.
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

    private void initState() {
        // The brand sheet reports two picks through separate callbacks: first the brand, then a
        // car type within that brand.
        chexiChoose.setOnClickListener(v -> {
            brandShowUtil.showBrandSelectSheet(
                    NewCarPublishActivity.this, types -> {
                        publishDto.setBrandId(types.getId());
                        publishDto.setBrandName(types.getTypeName());
                        // Choosing a brand clears the previously chosen car type, since that type
                        // belonged to the old brand. The label then shows only the brand followed
                        // by a slash.
                        publishDto.setCarTypeId("");
                        publishDto.setCarTypeName("");
                        setBrand();
                    },
                    types -> {
                        // A car-type pick keeps the brand and fills in the second half of the
                        // label.
                        publishDto.setCarTypeId(types.getId());
                        publishDto.setCarTypeName(types.getTypeName());
                        setBrand();
                    });
        });
        // Builds the photo rows. In edit mode it also copies the stored images and size, so it
        // relies on publishDto already holding the server copy.
        initUPloadList();
        changkuangaoChoose.setOnClickListener(v1 -> {
            showSize();
        });
        // Each choose sheet gets the currently stored id, the widget, a title and a numeric type
        // code. Its callback here stores only the picked id in the DTO, and no label is set for
        // these widgets in this class.
        CarFilterUtil.showBootChooseSheet(publishDto.getCountryId(),
                pinpaiChoose, NewCarPublishActivity.this, "品牌所属", 19, types -> {
                    publishDto.setCountryId(types.getId());
                });
        CarFilterUtil.showBootChooseSheet(publishDto.getCarSizeTypeId(),
                chexingChoose, NewCarPublishActivity.this, "车型", 7, types -> {
                    publishDto.setCarSizeTypeId(types.getId());
                });
        CarFilterUtil.showBootChooseSheet(publishDto.getInAirTypeId(),
                jinqileixingChoose, NewCarPublishActivity.this, "进气类型", 17, types -> {
                    publishDto.setInAirTypeId(types.getId());
                });
        CarFilterUtil.showBootChooseSheet(publishDto.getEnergyId(),
                nengyuanleixingChoose, NewCarPublishActivity.this, "能源类型", 16, types -> {
                    publishDto.setEnergyId(types.getId());
                });

        CarFilterUtil.showBootChooseSheet(publishDto.getDriveId(),
                qudongfangshiChoose, NewCarPublishActivity.this, "驱动方式", 11, types -> {
                    publishDto.setDriveId(types.getId());
                });


        CarFilterUtil.showBootChooseSheet(publishDto.getStructrureId(),
                jiegouleixingChoose, NewCarPublishActivity.this, "结构类型", 18, types -> {
                    publishDto.setStructrureId(types.getId());
                });

        CarFilterUtil.showBootChooseSheet(publishDto.getGearBoxId(),
                biansuxiangChoose, NewCarPublishActivity.this, "变速箱", 8, types -> {
                    publishDto.setGearBoxId(types.getId());
                });
        CarFilterUtil.showBootChooseSheet(publishDto.getOutputLevelId(),
                paifangbiaozhunChoose, NewCarPublishActivity.this, "排放标准", 14, types -> {
                    publishDto.setOutputLevelId(types.getId());
                });

        CarFilterUtil.showBootChooseSheet(publishDto.getSeatCount(),
                zuoweishuChoose, NewCarPublishActivity.this, "座位数", 15, types -> {
                    publishDto.setSeatCount(types.getId());
                });

        // Multi-selectors report a list of picked types, which MainUtil.getIds turns into the
        // single value stored as colorId or specialIds. That stored value is also passed back in
        // on setup.
        CarFilterUtil.showMultilSelector(publishDto.getColorId(),
                NewCarPublishActivity.this, 12, yanseRecyclerview, types -> {
                    publishDto.setColorId(MainUtil.getIds(types));
                });
        CarFilterUtil.showMultilSelector(publishDto.getSpecialIds(),
                NewCarPublishActivity.this, 13, peizhiRecyclerview, types -> {
                    publishDto.setSpecialIds(MainUtil.getIds(types));
                });
        // The area choice stores its picked id in cid.
        CarFilterUtil.showAreaChooseSheet(
                publishDto.getCid(), areaChoose, NewCarPublishActivity.this, types -> {
                    publishDto.setCid(types.getId());
                });

        // Edit-mode prefill of the labels and inputs that this class fills directly.
        if (!TextUtils.isEmpty(editId)) {
            setBrand();
            // Only outPutId is stored, so the type list fetched with code 9 is needed to find its
            // display name.
            if (!TextUtils.isEmpty(publishDto.getOutPutId())) {
                RetrofitUtil.execute2(new BaseRepository().getApiService().getCarBaseTypes(9),
                        new SObserver<PageList<HouseBaseTypes>>() {
                            @Override
                            public void onSuccess(PageList<HouseBaseTypes> mPaiLiangBean) {
                                // Kept in the field so a later tap on the pailiang selector reuses
                                // this list instead of fetching again.
                                NewCarPublishActivity.this.mPaiLiangBean = mPaiLiangBean;
                                for (HouseBaseTypes types : NewCarPublishActivity.this.mPaiLiangBean.getCurrentPageData()) {
                                    // Linear match on id. If no entry matches, the label stays
                                    // empty while the stored id is kept.
                                    if (types.getId().equals(publishDto.getOutPutId())) {
                                        pailiangChoose.setTypeName(types.getTypeName());
                                        publishDto.setOutPutId(types.getId());
                                    }
                                }
                            }
                        });
            }

            // Values come straight from the server copy. verify later reads them back from these
            // widgets, so anything the user changes here flows into the submitted DTO.
            nameInput.setText(publishDto.getCarName());
            descriptionInput.setText(publishDto.getCarDesc());
            lianxirenInput.setInputValue(publishDto.getRelUser());
            lianxifangshiInput.setInputValue(publishDto.getMobile());
            qibujiaInput.setInputValue(publishDto.getSalePrice());
            zhoujuInput.setInputValue(publishDto.getAxleSpace());
            zhuangbeizhiliangInput.setInputValue(publishDto.getCurbWeight());
            dizhiChoose.setTypeName(publishDto.getWatchAddress());

        }
    }

    /**
     * Sets up the two photo rows; each row opens AddPicActivity, and the row's status reflects the
     * list it holds.
     */
    private void initUPloadList() {
        // Vertical scrolling is turned off and nested scrolling is disabled, so the short list
        // lays out fully and moves with the page around it instead of scrolling on its own.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(dividerItemDecoration);
        uPloadListBeanList = new ArrayList<>();
        // In edit mode both rows start marked as uploaded, because the stored images are copied
        // into the lists at the end of this method. For a new listing they start unmarked.
        uPloadListBeanList.add(new UPloadListBean("上传车外部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传车内部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));

        uploadListAdapter = new UploadListAdapter(R.layout.car_publish_upload_layout, uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);

        // Each row opens the picker with its current list, picSize 10, its index as selectType and
        // its label as title. The result comes back under request code 101.
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AddPicActivity.class);
            if (position == 0) {
                intent.putExtra("imgs", firstMediaInfos);
                intent.putExtra("picSize", 10);
            } else if (position == 1) {
                intent.putExtra("imgs", secondMediaInfos);
                intent.putExtra("picSize", 10);
            }
            intent.putExtra("selectType", position);
            intent.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
            startActivityForResult(intent, 101);
        });
        // In edit mode, getCarOutImgs and getCarInImgs seed the two lists, and the size label is
        // rebuilt as length/width/height, for example 4800/1850/1450.
        if (!TextUtils.isEmpty(editId)) {
            firstMediaInfos.addAll(publishDto.getCarOutImgs());
            secondMediaInfos.addAll(publishDto.getCarInImgs());
            changkuangaoChoose.setTypeName(publishDto.getItemLongth() + "/" + publishDto.getItemWidth()
                    + "/" + publishDto.getItemHeight());
        }
    }

    /**
     * Current images for each row. They are replaced by reference when AddPicActivity returns and
     * sent back to it on the next open, so a selection round-trips. verify refuses to publish
     * while either list is empty.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address result: the PoiItem's title becomes both the label and watchAddress, and its
        // coordinates are stored as decimal strings through String.valueOf.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            if (data.getParcelableExtra("location") != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                dizhiChoose.setTypeName(poiItem.getTitle());
                publishDto.setWatchAddress(poiItem.getTitle());
                publishDto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                publishDto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }

        // The photo result uses the custom result code 1011, and selectType tells which row the
        // returned list belongs to.
        if (requestCode == 101 && resultCode == 1011) {
            int selectType = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> mediaInfos = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            // A row counts as uploaded only while its returned list is non-empty, so removing
            // every photo unmarks it. The whole adapter is then redrawn.
            uploadListAdapter.getData().get(selectType).setUploadedtag(!mediaInfos.isEmpty());
            uploadListAdapter.notifyDataSetChanged();
            if (selectType == 0) {
                // The returned list replaces the one held for that row rather than being merged
                // into it.
                firstMediaInfos = mediaInfos;
            } else if (selectType == 1) {
                secondMediaInfos = mediaInfos;
            }
        }
    }

    /**
     * Makes the field focusable and gives it focus before asking for the soft keyboard, so typing
     * lands in this field.
     */
    private void showKeyBoard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput();
    }

    /**
     * Opens a bottom sheet to edit length, width and height together. A new dialog is built on
     * every call and prefilled from the DTO. The DTO changes only on submit, so cancelling
     * discards any edits.
     */
    private void showSize() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.car_size_input_layout);
        bottomSheetDialog.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        EditText chang = bottomSheetDialog.findViewById(R.id.chang_input);
        EditText kuan = bottomSheetDialog.findViewById(R.id.kuan_input);
        EditText gao = bottomSheetDialog.findViewById(R.id.gao_input);
        View changge = bottomSheetDialog.findViewById(R.id.change_index);
        View kuange = bottomSheetDialog.findViewById(R.id.kuan_index);
        View gaoge = bottomSheetDialog.findViewById(R.id.gao_index);
        // Tapping an index view focuses its field. The call is posted to the view's queue, so it
        // runs after the click has been handled.
        changge.setOnClickListener(v -> {
            v.post(() -> {
                showKeyBoard(chang);
            });
        });
        kuange.setOnClickListener(v -> {
            v.post(() -> {
                showKeyBoard(kuan);
            });
        });
        gaoge.setOnClickListener(v -> {
            v.post(() -> {
                showKeyBoard(gao);
            });
        });
        // Focus changes are mirrored onto the matching index view's selected state, which
        // highlights the active field.
        chang.setOnFocusChangeListener((view, hasFocus) -> {
            changge.setSelected(hasFocus);
        });
        gao.setOnFocusChangeListener((view, hasFocus) -> {
            gaoge.setSelected(hasFocus);
        });
        kuan.setOnFocusChangeListener((view, hasFocus) -> {
            kuange.setSelected(hasFocus);
        });
        // The length field gets focus and the keyboard as soon as the sheet is built.
        showKeyBoard(chang);
        if (!TextUtils.isEmpty(publishDto.getItemLongth())) {
            chang.setText(publishDto.getItemLongth());
        }
        if (!TextUtils.isEmpty(publishDto.getItemWidth())) {
            kuan.setText(publishDto.getItemWidth());
        }
        if (!TextUtils.isEmpty(publishDto.getItemHeight())) {
            gao.setText(publishDto.getItemHeight());

        }
        MainUtil.onePointNumberInput(chang);
        MainUtil.onePointNumberInput(kuan);
        MainUtil.onePointNumberInput(gao);
        bottomSheetDialog.findViewById(R.id.summit_bt).setOnClickListener(v -> {
            String changLength = chang.getText().toString();
            String kuanLength = kuan.getText().toString();
            String gaoLength = gao.getText().toString();
            // All three values are required. If any one is empty, a toast is shown and the sheet
            // stays open.
            if (TextUtils.isEmpty(changLength) || TextUtils.isEmpty(kuanLength) || TextUtils.isEmpty(gaoLength)) {
                showShortToast("请填写完整");
                return;
            }
            // The label uses the same length/width/height order as the edit-mode prefill; for
            // example, inputs 5, 1.8 and 1.5 give 5/1.8/1.5.
            changkuangaoChoose.setTypeName(changLength + "/" + kuanLength + "/" + gaoLength);
            publishDto.setItemLongth(changLength);
            publishDto.setItemWidth(kuanLength);
            publishDto.setItemHeight(gaoLength);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * Value sent as moneyId. It stays 1 until one of the three options is tapped, which sets it to
     * 1, 5 or 10.
     */
    private int moneyId = 1;

    @OnClick(R.id.dizhi_choose)
    public void onDizhiChooseClicked() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    /**
     * Selects one of three options. The tapped view gets white text and the highlighted
     * background, the other two get grey text and the plain background, and moneyId becomes 1, 5
     * or 10 accordingly.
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
     * Publish entry point. Repeated quick taps are dropped by AntiShakeUtils. A new listing is
     * first checked with canAddInfo, where an error shows a dialog and stops and success continues
     * to verify. An edit goes straight to verify.
     */
    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        // Only new listings go through the canAddInfo check.
        if (TextUtils.isEmpty(editId)) {
            Activity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable error) {
                    MainUtil.showNaDialog(mContext);
                }

                @Override
                public void onSuccess(Object data) {
                    verify();
                }
            });
        } else {
            verify();
        }

    }

    /**
     * Copies the free-text inputs and moneyId into the DTO, validates it, checks both photo lists
     * and then uploads. The text fields are read only here, so the DTO holds the current text only
     * after this runs.
     */
    private void verify() {
        publishDto.setCarName(nameInput.getText().toString());
        publishDto.setCarDesc(descriptionInput.getText().toString());
        publishDto.setRelUser(lianxirenInput.getInputValue());
        publishDto.setMobile(lianxifangshiInput.getInputValue());
        publishDto.setSalePrice(qibujiaInput.getInputValue());
        publishDto.setAxleSpace(zhoujuInput.getInputValue());
        publishDto.setCurbWeight(zhuangbeizhiliangInput.getInputValue());
        publishDto.setMoneyId(moneyId);
        try {
            // checkObject reports a failed rule by throwing. Its message is shown as a toast and
            // publishing stops.
            MainUtil.checkObject(publishDto);
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
            return;
        }
        // Each photo list must hold at least one item, and the lists are checked in row order.
        if (firstMediaInfos.isEmpty()) {
            showShortToast("请上传车外部照片");
            return;
        }
        if (secondMediaInfos.isEmpty()) {
            showShortToast("请上传车内部照片");
            return;
        }
        // The loading dialog stays up until onError or onSuccess closes it.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute2(new CarRepository().publishNewCar(publishDto,
                firstMediaInfos, secondMediaInfos), new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onError(String error) {
                super.onError(error);
                ProgressDialogUtil.stopLoad();
                showShortToast(error);
            }

            @Override
            public void onSuccess(PayOrderBean.DataBean data) {
                // On success, the shared Constant.carsCount is incremented, the returned resource
                // id is stored as carId, and the order data is passed to PayActivity. This screen
                // stays open behind the payment screen.
                Constant.carsCount++;
                ProgressDialogUtil.stopLoad();
                NewCarPublishActivity.this.publishDto.setCarId(String.valueOf(data.getResourceId()));
                Intent intent = new Intent(NewCarPublishActivity.this, PayActivity.class);
                intent.putExtra("OrderInfo", data);
                startActivity(intent);
            }
        });
    }

    /**
     * Closes the form once a string event equal to the payment-success text is delivered on the
     * main thread. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Cached type list for the pailiang picker. It is fetched on first tap with code 9, or
     * preloaded in edit mode.
     */
    PageList<HouseBaseTypes> mPaiLiangBean;
    /**
     * The picker is built once and reused. Its rows come from mPaiLiangBean at the moment it is
     * built.
     */
    OptionsPickerView mOptionsPickerView;

    /**
     * Shows the pailiang picker, fetching its list first if nothing is cached. Both branches build
     * the same picker: options1 indexes into getCurrentPageData, whose name goes on the label and
     * whose id becomes outPutId. For example, picking the third row uses entry 2.
     */
    @OnClick(R.id.pailiang_choose)
    public void onViewClicked() {
        if (mPaiLiangBean == null) {
            RetrofitUtil.execute2(new BaseRepository().getApiService().getCarBaseTypes(9),
                    new SObserver<PageList<HouseBaseTypes>>() {
                        @Override
                        public void onSuccess(PageList<HouseBaseTypes> mPaiLiangBean) {
                            NewCarPublishActivity.this.mPaiLiangBean = mPaiLiangBean;
                            if (mOptionsPickerView == null) {
                                mOptionsPickerView = new OptionsPickerBuilder(NewCarPublishActivity.this, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        pailiangChoose.setTypeName(
                                                NewCarPublishActivity.this.mPaiLiangBean.getCurrentPageData().
                                                        get(options1).getTypeName());
                                        publishDto.setOutPutId(NewCarPublishActivity.this.mPaiLiangBean.getCurrentPageData().
                                                get(options1).getId());
                                    }
                                }).setTitleText("排量").build();
                                mOptionsPickerView.setPicker(NewCarPublishActivity.this.mPaiLiangBean.getCurrentPageData());
                            }
                            mOptionsPickerView.show();
                        }
                    });
        } else {
            // With the list already cached, the picker is built only on first use, and later taps
            // just show it again.
            if (mOptionsPickerView == null) {
                mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        pailiangChoose.setTypeName(
                                NewCarPublishActivity.this.mPaiLiangBean.getCurrentPageData().
                                        get(options1).getTypeName());
                        publishDto.setOutPutId(NewCarPublishActivity.this.mPaiLiangBean.getCurrentPageData().
                                get(options1).getId());
                    }
                }).setTitleText("排量").build();
                mOptionsPickerView.setPicker(mPaiLiangBean.getCurrentPageData());
            }
            mOptionsPickerView.show();
        }
    }
}
