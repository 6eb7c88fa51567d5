/*
 * Screen for composing and publishing a service listing: it gathers text fields, a business-range
 * multi-select, a region, a map address, up to nine pictures and one of three price tiers into a
 * PublishDaiBanDto, uploads it, then opens the payment screen. When an "editId" extra is present,
 * onCreate first fetches the existing listing, replaces the DTO with the response, and only then
 * runs initState, which fills the inputs and builds the picture grid; without the extra, initState
 * runs at once on an empty DTO. The DTO is the shared state: the selectors, the address picker
 * result and verify all write into it. The screen closes itself when one specific string event
 * arrives on the main thread.
 */
package com.lorvetra.activity;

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
import com.prilevo.architecture.utils.BarUtils;
import com.lorvetra.CarInputWidget;
import com.lorvetra.CarSelectWidget;
import com.lorvetra.entity.PublishDaiBanDto;
import com.lorvetra.util.CarFilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.adapter.SelectImageAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.GlideEngine;
import com.talredor.bean.PayOrderBean;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaiBanActivity extends BaseActivity {
    /**
     * Request code for the address search screen; its result is handled in the CHOOSE_ADDRESS
     * branch of onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 111;
    /**
     * Upper bound on pictures in the grid; it also sets how many more the gallery may return at
     * once.
     */
    private static final int picSize = 9;
    /**
     * Request code for the gallery picker; its result appends pictures to the grid.
     */
    public static final int CHOOSE_REQUEST = 999;
    private SelectImageAdapter mImageAdapter;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.company_name_tv)
    CarInputWidget companyNameTv;
    @BindView(R.id.address_choose)
    CarSelectWidget addressChoose;
    @BindView(R.id.lianxiren_input)
    CarInputWidget lianxirenInput;
    @BindView(R.id.lianxifangshi_input)
    CarInputWidget lianxifangshiInput;
    @BindView(R.id.yewufanwei_recyclerview)
    RecyclerView yewufanweiRecyclerview;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.area_choose)
    CarSelectWidget areaChoose;
    /**
     * In edit mode this is replaced wholesale by the fetched data, which is why initState, whose
     * selector callbacks write into it, runs only after that replacement.
     */
    private PublishDaiBanDto publishDto;
    /**
     * A non-empty value switches the screen into edit mode; it is read once from the launching
     * intent.
     */
    String editId;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;

    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    /**
     * Price tier sent with the listing: 1 by default, and set to 1, 5 or 10 by the three tier
     * buttons.
     */
    private int moneyId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_ban);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, false);
        // Pan mode keeps the layout size fixed and shifts the window so the focused field stays
        // visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        publishDto = new PublishDaiBanDto();
        editId = getIntent().getStringExtra("editId");
        if (TextUtils.isEmpty(editId)) {
            initState();
        } else {
            // Edit mode: the response is turned into JSON and back to convert the generic object
            // into a PublishDaiBanDto. Only onSuccess is overridden, so initState runs only after
            // a successful fetch.
            RetrofitUtil.execute(new CarRepository().getCarEditInfo(editId, "3"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    publishDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishDaiBanDto.class);
                    initState();
                }
            });
        }
    }

    /**
     * Copies the current text inputs and price tier into the DTO and lets MainUtil.checkObject
     * validate it. Any exception's message is shown as a toast and stops submission. A grid with a
     * single item is rejected as having no picture; otherwise the DTO and the adapter's media list
     * are uploaded behind a progress dialog.
     */
    private void verify() {
        publishDto.setTitle(nameInput.getText().toString());
        publishDto.setComName(companyNameTv.getInputValue());
        publishDto.setRelUser(lianxirenInput.getInputValue());
        publishDto.setMobile(lianxifangshiInput.getInputValue());
        publishDto.setBusiDesc(descriptionInput.getText().toString());
        publishDto.setMoneyId(moneyId);
        try {
            MainUtil.checkObject(publishDto);
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
            return;
        }
        // An item count of exactly 1 is treated as no picture chosen.
        if (mImageAdapter.getItemCount() == 1) {
            showShortToast("请上传业务图片");
            return;
        }

        // The dialog is dismissed in both onError and onSuccess, so it cannot stay on screen after
        // the request ends.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute2(new CarRepository().publishTransfer(publishDto, mImageAdapter.getData()), new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                ProgressDialogUtil.stopLoad();
                showShortToast(msg);
            }

            @Override
            public void onSuccess(PayOrderBean.DataBean o) {
                ProgressDialogUtil.stopLoad();
                // The returned resource id is stored as the transfer id before the order is passed
                // to PayActivity; this screen stays open until the success event arrives.
                publishDto.setTransId(String.valueOf(o.getResourceId()));
                Intent intent = new Intent(DaiBanActivity.this, PayActivity.class);
                intent.putExtra("OrderInfo", o);
                startActivity(intent);
            }
        });
    }

    /**
     * The business and region selectors are seeded from the DTO's current ids, and their callbacks
     * write the user's choices back into it. In edit mode, the text inputs and the address label
     * are also filled from the DTO.
     */
    private void initState() {
        CarFilterUtil.showMultilSelector(publishDto.getBusiIds(), this, 537, yewufanweiRecyclerview,
                ids -> publishDto.setBusiIds(MainUtil.getIds(ids)));
        CarFilterUtil.showAreaChooseSheet(publishDto.getCid(), areaChoose, this,
                types -> publishDto.setCid(types.getId()));
        if (!TextUtils.isEmpty(editId)) {
            nameInput.setText(publishDto.getTitle());
            companyNameTv.setInputValue(publishDto.getComName());
            lianxirenInput.setInputValue(publishDto.getRelUser());
            lianxifangshiInput.setInputValue(publishDto.getMobile());
            descriptionInput.setText(publishDto.getBusiDesc());
            addressChoose.setTypeName(publishDto.getAddress());
        }
        initPicGrid();
    }

    /**
     * Builds a 4-column grid with 4dp spacing whose adapter caps selection at picSize. In edit
     * mode, the DTO's existing image URLs are first added as URL media items.
     */
    private void initPicGrid() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(
                new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);
        if (!TextUtils.isEmpty(editId)) {
            List<String> imgs = MainUtil.generateImgsForEdit(publishDto);
            List<MediaInfo> mediaInfos = new ArrayList<>();
            for (String item : imgs) {
                mediaInfos.add(MediaInfo.newURLMediaInfo("", item, "11"));
            }
            mImageAdapter.addData(mediaInfos);
        }
        // Only items of view type 1 open the gallery. The remaining quota is picSize minus the
        // current data size: for example, with 3 pictures present, at most 6 more can be picked.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });
        // Removes the item at that adapter position from the backing list and redraws the whole
        // grid.
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS:
                    // A chosen POI updates both the visible label and the DTO's address, latitude
                    // and longitude; if there is no "location" extra, nothing changes.
                    if (data.getParcelableExtra("location") != null) {
                        PoiItem po = data.getParcelableExtra("location");
                        addressChoose.setTypeName(po.getTitle());
                        publishDto.setAddress(po.getTitle());
                        publishDto.setLatitude(String.valueOf(po.getLatLonPoint().getLatitude()));
                        publishDto.setLongitude(String.valueOf(po.getLatLonPoint().getLongitude()));
                    }
                    break;

                case CHOOSE_REQUEST:
                    // Each picked picture uses its compressed path when compression happened, and
                    // its original path otherwise.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).isCompressed()) {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(result.get(i).getCompressPath()));
                        } else {
                            mImageAdapter.addData(MediaInfo.newPathMediaInfo(result.get(i).getPath()));
                        }
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.address_choose)
    public void onViewClicked() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索代办地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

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
        }
    }

    @OnClick(R.id.publish_bt)
    public void publish() {
        // Rapid repeat taps on the publish button are dropped before verify runs.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        verify();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("支付成功")) {
            Toast.makeText(DaiBanActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
