/*
 * Drives the form for publishing or editing a rental listing, in a whole-rent or shared-rent
 * variant chosen by the rentType extra. onCreate either fetches an existing listing by editId or
 * starts an empty PublishHouse1Dto, and only then runs initInfos and initPicGrid, so
 * publishHouseDto and mImageAdapter stay null until that point. Picker callbacks write straight
 * into the DTO, while the plain text fields are copied into it only in verifyInput. Publishing
 * sends the DTO and the image list through HouseRepository, opens PayActivity with the returned
 * order, and closes the screen when a payment-success string event arrives on the main thread.
 */
package com.velnono.wholerent;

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
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PublishHouse1Dto;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WholeRentCreateActivity extends BaseActivity {


    /**
     * Upper bound on photos in the grid, also used to work out how many more the gallery may pick.
     */
    private static final int picSize = 9;
    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.ruzhu_select_btn)
    TextView ruzhuSelectBtn;
    @BindView(R.id.chaoxiang_select_bt)
    TextView chaoxiangSelectBt;
    @BindView(R.id.dianti_select_bt)
    TextView diantiSelectBt;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.kanfang_select_btn)
    TextView kanfangSelectBtn;
    @BindView(R.id.louceng_select_bt)
    TextView loucengSelectBt;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    View comNameContainer;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.woshi_select_bt)
    TextView woshiSelectBt;
    @BindView(R.id.qizhuqi_select_btn)
    TextView qizhuqiSelectBtn;
    @BindView(R.id.huxing_select_bt)
    TextView huxingSelectBt;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.yizhurenshu_select_bt)
    TextView yizhurenshuSelectBt;
    @BindView(R.id.yizhurenshu_container)
    LinearLayout yizhurenshuContainer;
    @BindView(R.id.feiyong_recyclerview)
    RecyclerView feiyongRecyclerview;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.zhaungxiu_recyclerview)
    RecyclerView zhaungxiuRecyclerview;
    @BindView(R.id.liangdian_recyclerview)
    RecyclerView liangdianRecyclerview;
    @BindView(R.id.peizhi_recyclerview)
    RecyclerView peizhiRecyclerview;
    @BindView(R.id.chuzuyaoqiu_recyclerview)
    RecyclerView chuzuyaoqiuRecyclerview;
    @BindView(R.id.woshi_container)
    LinearLayout woshiContainer;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    /**
     * Holds every value sent on publish; null until the create branch of onCreate builds it or the
     * edit fetch succeeds.
     */
    private PublishHouse1Dto publishHouseDto;

    /**
     * Any value other than 0 is handled as shared rent throughout the class.
     */
    private int rentType = 0; //0 整租，1 合租
    private SelectImageAdapter mImageAdapter;
    /**
     * Amount chosen in onViewClicked, one of 1, 5 or 10 with 1 as the default; copied into the DTO
     * in verifyInput.
     */
    private int moneyId = 1;
    /**
     * Non-empty only when the intent carries editId; its emptiness picks create or edit behaviour
     * in onCreate, initInfos, initPicGrid and onPublishBtClicked.
     */
    private String editId; //编辑id
    /**
     * The two request codes are matched in onActivityResult to tell gallery results from location
     * results.
     */
    public static final int CHOOSE_REQUEST = 999; // 照片请求code


    public static final int CHOOSE_ADDRESS = 111; //位置请求ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_rent_create);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // With a transparent status bar the header would sit under it, so its top margin is set to
        // the bar height; the cast requires the header's parent to be a LinearLayout.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerLayoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(headerLayoutParams);
        }
        rentType = getIntent().getIntExtra("rentType", 0);
        // A missing extra defaults to 0, so whole rent shows the people-count picker and hides the
        // bedroom picker, while shared rent does the reverse.
        if (rentType == 0) {
            title.setText("整租");
            yizhurenshuContainer.setVisibility(View.VISIBLE);
            woshiContainer.setVisibility(View.GONE);
        } else {
            title.setText("合租");
            yizhurenshuContainer.setVisibility(View.GONE);
            woshiContainer.setVisibility(View.VISIBLE);
        }
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        //编辑发布信息
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // The edit-info request takes type "1" for whole rent and "2" for shared rent.
            String type = rentType == 0 ? "1" : "2";
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, type), new SObserver() {
                @Override
                public void onSuccess(Object bean) {
                    // The untyped response is round-tripped through JSON to become a
                    // PublishHouse1Dto; both init calls wait for this, so until the fetch succeeds
                    // the form has no pickers wired and no image grid.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(bean), PublishHouse1Dto.class);
                    initInfos();
                    initPicGrid();
                }
            });

        } else {
            // In create mode the media type comes from the intent and is checked later in
            // initInfos to decide whether the company-name row is shown.
            publishHouseDto = new PublishHouse1Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouseDto.setMediaType(mediaType);
            initInfos();
            initPicGrid();
        }

    }

    /**
     * Wires each picker to one DTO field: the current DTO value preselects the picker and the
     * callback stores the chosen id back, so publishHouseDto must be set before this runs.
     */
    private void initInfos() {


        // Multi-select lists store the ids of every chosen entry through MainUtil.getIds, while
        // the single-select lists below store just one id.
        MainUtil.showMultilSelector(this, 625, feiyongRecyclerview, publishHouseDto.getOtherIds(), types -> publishHouseDto.setOtherIds(MainUtil.getIds(types)));

        MainUtil.showSingleSelectorRecyclerview(this, 503, payTypeRecyclerview, publishHouseDto.getPayTypeId(), types -> publishHouseDto.setPayTypeId(types.getId()));

        MainUtil.showSingleSelectorRecyclerview(this, 10, zhaungxiuRecyclerview, publishHouseDto.getFitId(), types -> publishHouseDto.setFitId(types.getId()));

        MainUtil.showMultilSelector(this, 392, liangdianRecyclerview, publishHouseDto.getLightIds(), types -> publishHouseDto.setLightIds(MainUtil.getIds(types)));

        MainUtil.showMultilSelector(this, 396, chuzuyaoqiuRecyclerview, publishHouseDto.getLimitIds(), types -> publishHouseDto.setLimitIds(MainUtil.getIds(types)));

        MainUtil.showMultilSelector(this, 343, peizhiRecyclerview, publishHouseDto.getHaveInfoIds(), types -> publishHouseDto.setHaveInfoIds(MainUtil.getIds(types)));


        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, publishHouseDto.getRoomId(), types -> publishHouseDto.setRoomId(types.getId()));


        MainUtil.showBaseTypeSelector(this, chaoxiangSelectBt, 15, publishHouseDto.getForward(), types -> publishHouseDto.setForward(types.getId()));

        MainUtil.showBaseTypeSelector(this, yizhurenshuSelectBt, 364, publishHouseDto.getPeopleCount(), types -> publishHouseDto.setPeopleCount(types.getId()));

        MainUtil.showBaseTypeSelector(this, kanfangSelectBtn, 358, publishHouseDto.getLookTypeId(), types -> publishHouseDto.setLookTypeId(types.getId()));

        // This picker fills two fields at once: the left choice goes to hightId and the right
        // choice to totalFloor.
        MainUtil.showDoublePicker(this, loucengSelectBt, 310, publishHouseDto.getHightId(), publishHouseDto.getTotalFloor(), (leftType, rightType) -> {
            publishHouseDto.setHightId(leftType.getId());
            publishHouseDto.setTotalFloor(rightType.getId());
        });

        MainUtil.showYesOrNoPicker(this, diantiSelectBt, publishHouseDto.getElevatorId(), types -> publishHouseDto.setElevatorId(types.getId()));


        // The area picker keeps only the picked bean's id, stored as yardId.
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouseDto.getYardId(), bean -> {
            publishHouseDto.setYardId(bean.getId());
        });

        MainUtil.showBaseTypeSelector(this, woshiSelectBt, 506, publishHouseDto.getBedId(), types -> publishHouseDto.setBedId(types.getId()));
        MainUtil.showBaseTypeSelector(this, qizhuqiSelectBtn, 501, publishHouseDto.getMinLetDateId(), types -> publishHouseDto.setMinLetDateId(types.getId()));
        // Text fields are filled from the fetched DTO only in edit mode; in create mode they start
        // empty.
        if (!TextUtils.isEmpty(editId)) {
            //编辑
            headInput.setText(publishHouseDto.getCommunityName());
            addressDetailInput.setText(publishHouseDto.getAddress());
            rentInput.setText(publishHouseDto.getLeasePrice());
            mianjiInput.setText(publishHouseDto.getAreaSize());
            descriptionInput.setText(publishHouseDto.getHouseDesc());
            contactInput.setText(publishHouseDto.getRelUser());
            phoneInput.setText(publishHouseDto.getMobile());
            ruzhuSelectBtn.setText(publishHouseDto.getLiveDate());
            comNameInput.setText(publishHouseDto.getComName());
        }

        // A mediaType of "1" hides the company-name row, and verifyInput then skips the
        // company-name check because it tests this row's visibility.
        if ("1".equals(publishHouseDto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }

        //限制面积输入
        MainUtil.onePointNumberInput(mianjiInput);


    }

    /**
     * Copies the text fields into the DTO, validates, then uploads; MainUtil.checkObject reports
     * problems by throwing, and the catch block shows that exception's message as a toast.
     */
    private void verifyInput() {
        // The photo check comes first, so an empty grid stops here before any field is copied or
        // validated.
        if (mImageAdapter.getData().size() == 0) {
            Toast.makeText(this, "请添加房屋照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Text fields are not bound to the DTO while typing; their current contents are copied in
        // here, comName included even when its row is hidden.
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setLeasePrice(rentInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        publishHouseDto.setMoneyId(moneyId);

        try {
            MainUtil.checkObject(publishHouseDto);
            // Checks beyond checkObject: people count is required only for whole rent, and company
            // name only when its row is visible, with a blank-after-trim value counting as empty.
            if (rentType == 0 && TextUtils.isEmpty(publishHouseDto.getPeopleCount())) {
                showShortToast("宜住人数不能为空");
                return;
            }

            if (comNameContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(comNameInput.getText().toString().trim())) {
                showShortToast("公司名称不能为空");
                return;
            }

            Observable publishHouse;
            // Whole rent and shared rent use different repository calls, but both receive the same
            // DTO and the adapter's current media list.
            if (rentType == 0) {  //整租
                publishHouse = new HouseRepository().publishHouse(publishHouseDto, mImageAdapter.getData());
            } else {    //合租
                publishHouse = new HouseRepository().publicHouse2(publishHouseDto, mImageAdapter.getData());
            }

            // The loading dialog opens only after validation passes; it is closed in onSuccess or
            // in the catch block.
            ProgressDialogUtil.startLoad(this, "正在上传");
            RetrofitUtil.execute2(publishHouse, new SObserver<PayOrderBean.DataBean>() {
                @Override
                public void onSuccess(PayOrderBean.DataBean dataBean) {
                    ProgressDialogUtil.stopLoad();
                    // The server's resource id is kept on the DTO and the whole order bean goes to
                    // PayActivity; this screen stays open until the payment-success event arrives.
                    publishHouseDto.setResourceId(String.valueOf(dataBean.getResourceId()));
                    Intent i = new Intent(WholeRentCreateActivity.this, PayActivity.class);
                    i.putExtra("OrderInfo", dataBean);
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            ProgressDialogUtil.stopLoad();
            showShortToast(e.getMessage());
        }


    }

    /**
     * Sets up a four-column photo grid capped at picSize, preloads server images in edit mode,
     * opens the gallery when the add cell is tapped and removes a photo when its delete button is
     * tapped.
     */
    private void initPicGrid() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4f), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);
        if (!TextUtils.isEmpty(editId)) {
            //编辑 —  初始化照片
            List<String> urls = MainUtil.generateImgsForEdit(publishHouseDto);
            List<MediaInfo> mediaList = new ArrayList<>();
            for (String url : urls) {
                mediaList.add(MediaInfo.newURLMediaInfo("", url, "11"));
            }
            mImageAdapter.addData(mediaList);
        }
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // View type 1 is handled as the add cell; the gallery may pick only the remaining
            // slots, so with 6 photos already present it allows 9 - 6 = 3.
            if (adapter.getItemViewType(position) == 1) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });

        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Removal edits the adapter's list directly and refreshes the whole grid, so every
                // later photo moves up one position.
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; location and gallery results are told apart by their
        // request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_ADDRESS) {
                // The location is dropped when publishHouseDto is still null, which happens in
                // edit mode before the fetch completes.
                if (data.getParcelableExtra("location") != null && publishHouseDto != null) {
                    PoiItem location = data.getParcelableExtra("location");
                    addressDetailInput.setText(location.getTitle());
                    // Coordinates are stored as strings, while the text view shows only the place
                    // title.
                    publishHouseDto.setLatitude(String.valueOf(location.getLatLonPoint().getLatitude()));
                    publishHouseDto.setLongitude(String.valueOf(location.getLatLonPoint().getLongitude()));
                }
            } else if (requestCode == CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed file is used when compression ran, otherwise the original
                    // path; each picked image is appended after the existing ones.
                    if (selectList.get(i).isCompressed()) {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getCompressPath()));
                    } else {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getPath()));
                    }
                }
            }
        }
    }


    @OnClick(R.id.back_bt)
    public void onTitleClicked() {
        finish();
    }


    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        // Opens the place search with a title extra; the picked place comes back under
        // CHOOSE_ADDRESS.
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }


    @OnClick(R.id.ruzhu_select_btn)
    public void onRuzhuSelectBtnClicked() {
        // The date picker callback stores the id of the picked entry through setLiveDate.
        MainUtil.showDatePicker(this, ruzhuSelectBtn, types -> {
            publishHouseDto.setLiveDate(types.getId());
        });
    }

    /**
     * The three amount buttons act as one single choice: the tapped one gets white text on the
     * highlighted background, the other two are reset to grey, and moneyId becomes 1, 5 or 10.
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

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Repeated taps are filtered by AntiShakeUtils before any request is made.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        //验证信息
        WholeRentCreateActivity mContext = this;
        // For a new listing the server is asked first whether another listing may be added: an
        // error shows a dialog and success goes on to verifyInput. In edit mode that check is
        // skipped, and verifyInput runs only once the image grid exists, that is, after the edit
        // fetch has succeeded.
        if (TextUtils.isEmpty(editId)) {
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(mContext);
                }

                @Override
                public void onSuccess(Object bean) {
                    verifyInput();
                }
            });
        } else if (mImageAdapter != null) {
            verifyInput();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type) {
        // Only this exact payment-success text closes the form with a success toast; every other
        // string event is ignored.
        if (type.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
