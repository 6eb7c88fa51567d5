/*
 * Lets a user fill in and publish a listing, either new or being edited, then hands the server's
 * order to a payment screen. onCreate loads or creates the PublishHouse8Dto that every later step
 * shares, and initPicGrid and initTypes then build the picture grid and selectors from it. Tapping
 * publish first asks the server whether a new listing may be added, then verifyInput copies the
 * inputs into the DTO, validates them and uploads them with the pictures. After payment starts,
 * the screen closes when a payment-success string reaches its main-thread event subscriber.
 */
package com.velnono.workshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.valvator.circle.data.bean.PublishHouse8Dto;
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

public class WorkShopPublishActivity extends BaseActivity {

    /**
     * Upper bound on pictures in the grid, also used to work out how many more the gallery may
     * pick.
     */
    private static final int picSize = 9;

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell the address
     * picker's result from the gallery's.
     */
    public static final int CHOOSE_ADDRESS = 111;
    public static final int CHOOSE_REQUEST = 999;

    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.type_select_bt)
    TextView typeSelectBt;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.area_btn)
    TextView areaBt;
    @BindView(R.id.pay_type_select_bt)
    TextView payTypeSelectBt;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    /**
     * Created in initPicGrid, so it is null until that runs; in edit mode that happens only after
     * the server reply.
     */
    SelectImageAdapter mImageAdapter;
    /**
     * Shared form model: filled from the server or created empty in onCreate, updated by the
     * pickers and onActivityResult, and overwritten from the inputs by checkInput before upload.
     */
    private PublishHouse8Dto publishHouseDto;
    /**
     * Id of the listing being edited, taken from the launching intent; empty or null means a new
     * listing, and that switches onCreate, initPicGrid, initTypes and onPublishBtClicked between
     * their create and edit paths.
     */
    private String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_work_shop_publish);
        ButterKnife.bind(this);

        if (StatusBarUtils.supportTransparentStatusBar()) {
            // Push the header below the transparent status bar
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }

        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        editId = getIntent().getStringExtra("editId");

        if (!TextUtils.isEmpty(editId)) {
            //编辑已有房源
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "8"), new SObserver() {
                @Override
                public void onSuccess(Object houseInfo) {
                    // Round-tripping through JSON turns the untyped reply into a PublishHouse8Dto.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(houseInfo), PublishHouse8Dto.class);
                    initPicGrid();
                    initTypes();
                }
            });

        } else {
            // New listing: the media type comes from the intent, and initTypes later uses it to
            // decide whether the company name row is shown.
            publishHouseDto = new PublishHouse8Dto();
            String mediaTpe = getIntent().getStringExtra("mediaType");
            publishHouseDto.setMediaType(mediaTpe);
            initPicGrid();
            initTypes();
        }

        MainUtil.onePointNumberInput(mianjiInput);
    }

    private void initPicGrid() {

        rvImage.setLayoutManager(new GridLayoutManager(this, 4));

        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);

        // In edit mode the saved pictures are added first as URL items built from the DTO, ahead
        // of any the user picks later.
        if (!TextUtils.isEmpty(editId)) {
            List<String> urls = MainUtil.generateImgsForEdit(publishHouseDto);
            List<MediaInfo> medias = new ArrayList<MediaInfo>();
            for (String url : urls) {
                medias.add(MediaInfo.newURLMediaInfo("", url, "11"));
            }
            mImageAdapter.addData(medias);
        }

        // Only items of view type 1 open the gallery, and it may pick only what is left under
        // picSize; for example, with 3 items in the data list the gallery allows 6 more.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                PictureSelector.create(WorkShopPublishActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }

        });

        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Removes the item from the adapter's list and redraws the whole grid, so later
            // positions match the data again.
            if (view.getId() == R.id.iv_del) {
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled picker leaves the form as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {

                    case CHOOSE_ADDRESS:
                        // The null check on publishHouseDto covers a result that arrives before
                        // the edit-mode load has finished. Coordinates are stored in the DTO as
                        // strings.
                        if (data.getParcelableExtra("location") != null && publishHouseDto != null) {
                            PoiItem poiInfo = (PoiItem) data.getParcelableExtra("location");
                            addressDetailInput.setText(poiInfo.getTitle());
                            publishHouseDto.setLatitude(String.valueOf(poiInfo.getLatLonPoint().getLatitude()));
                            publishHouseDto.setLongitude(String.valueOf(poiInfo.getLatLonPoint().getLongitude()));
                        }
                        break;

                    case CHOOSE_REQUEST:
                        // Each picked item is added by its compressed file when compression ran,
                        // otherwise by its original path.
                        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < localMedias.size(); i++) {
                            if (localMedias.get(i).isCompressed())
                                mImageAdapter.addData(MediaInfo.newPathMediaInfo(localMedias.get(i).getCompressPath()));
                            else
                                mImageAdapter.addData(MediaInfo.newPathMediaInfo(localMedias.get(i).getPath()));
                        }
                        break;
                }

        }
    }

    /**
     * Needs publishHouseDto to be set. Each picker is given the current id from the DTO and writes
     * the chosen id back through its callback.
     */
    private void initTypes() {
        MainUtil.showAreaPickerWithCall(this, areaBt, publishHouseDto.getYardId(), bean -> publishHouseDto.setYardId(bean.getId()));
        MainUtil.showBaseTypeSelector(this, typeSelectBt, 433, publishHouseDto.getRoomId(), types -> publishHouseDto.setRoomId(types.getId()));
        MainUtil.showBaseTypeSelector(this, payTypeSelectBt, 503, publishHouseDto.getPayTypeId(), types -> publishHouseDto.setPayTypeId(types.getId()));

        // Text fields are filled from the DTO only when editing; a new form starts blank.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(publishHouseDto.getCommunityName());
            descriptionInput.setText(publishHouseDto.getHouseDesc());
            addressDetailInput.setText(publishHouseDto.getAddress());
            rentInput.setText(publishHouseDto.getLeasePrice());
            mianjiInput.setText(publishHouseDto.getAreaSize());
            contactInput.setText(publishHouseDto.getRelUser());
            phoneInput.setText(publishHouseDto.getMobile());
            comNameInput.setText(publishHouseDto.getComName());

        }

        // A media type of "1" hides the company name row; any other value, including null, shows
        // it, and verifyInput then requires a name.
        if ("1".equals(publishHouseDto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Copies every text input and the chosen moneyId into the DTO, overwriting what was loaded,
     * then lets MainUtil.checkObject throw; verifyInput shows the exception's message.
     */
    private void checkInput() throws Exception {
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setLeasePrice(rentInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        publishHouseDto.setMoneyId(moneyId);

        MainUtil.checkObject(publishHouseDto);
    }


    /**
     * Runs after the add check for new listings, or directly when editing. The checks run in
     * order, and the first failure shows a toast and stops: the DTO check, then the company name
     * if its row is visible, then pictures.
     */
    private void verifyInput() {
        try {
            checkInput();
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }

        // Trimming makes a name of only spaces count as empty.
        if (comNameContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(comNameInput.getText().toString().trim())) {
            Toast.makeText(WorkShopPublishActivity.this, "请填写公司名称", Toast.LENGTH_SHORT).show();
            return;
        }

        // An adapter count of exactly 1 is treated as no picture added.
        if (mImageAdapter.getItemCount() == 1) {
            showShortToast("请添加图片");
            return;
        }

        // The loading dialog is stopped on both error and success, so each path has to close it.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute2(new HouseRepository().publishHouse8(publishHouseDto, mImageAdapter.getData()), new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onError(String error) {
                super.onError(error);
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PayOrderBean.DataBean dataBean) {
                ProgressDialogUtil.stopLoad();
                // Keeps the returned resource id in the DTO and opens the payment screen with the
                // order; this screen stays open until the payment event below arrives.
                publishHouseDto.setResourceId(String.valueOf(dataBean.getResourceId()));
                Intent intent = new Intent(WorkShopPublishActivity.this, PayActivity.class);
                intent.putExtra("OrderInfo", dataBean);
                startActivity(intent);
            }
        });

    }

    /**
     * Opens the location search; the chosen place comes back through onActivityResult under
     * CHOOSE_ADDRESS.
     */
    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent1 = new Intent(this, PoiActivity.class);
        intent1.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent1, CHOOSE_ADDRESS);
    }

    /**
     * Picks one of three amounts: each view sets moneyId to 1, 5 or 10 and gets the highlighted
     * text colour and background, while the other two get the plain style.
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
     * Defaults to 1, the value of the first option, so a user who taps none still sends 1;
     * checkInput reads it at publish time.
     */
    private int moneyId = 1;

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {

        // Taps that AntiShakeUtils judges invalid are ignored.
        if (AntiShakeUtils.isInvalidClick(publishBt))
            return;

        // Only new listings ask the server whether another may be added, and an error shows
        // MainUtil's dialog instead of going on. Edits go straight to validation.
        if (TextUtils.isEmpty(editId)) {
            WorkShopPublishActivity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable thr) {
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
    }

    @OnClick(com.lihang.R.id.title)
    public void onTitleClick() {
        this.finish();
    }

    //=======EventBus========

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String payStatus) {
        // Any other string is ignored; on the payment-success text the screen shows a
        // publish-success toast and closes.
        if (payStatus.equals("支付成功")) {
            Toast.makeText(WorkShopPublishActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
