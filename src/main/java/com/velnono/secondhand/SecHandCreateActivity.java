/*
 * Builds the form for publishing or editing a second-hand house listing, keeps every choice in one
 * PublishHouse3Dto, and sends it with three photo groups to the server. With an "editId" extra,
 * the activity first loads the saved listing and only then sets up the photo list and selectors.
 * Without one, it starts from an empty DTO tagged with the "mediaType" extra. Selector callbacks
 * and returned activity results write into the DTO and the three MediaInfo lists as the user
 * works. Publishing copies the text fields in, checks the DTO and photos, uploads, then opens
 * PayActivity, and a later event-bus string closes the screen.
 */
package com.velnono.secondhand;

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
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PublishHouse3Dto;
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

/**
 * The ButterKnife-bound fields are assigned only by ButterKnife.bind in onCreate, so any use of
 * them before that call finds null.
 */
public class SecHandCreateActivity extends BaseActivity {

    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.sold_price_input)
    EditText soldPriceInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.dianti_select_btn)
    TextView diantiSelectBtn;
    @BindView(R.id.hexinmaidian_input)
    EditText hexinmaidianInput;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.fangwuleixing_select_btn)
    TextView fangwuleixingSelectBtn;
    @BindView(R.id.chanquanleixing_select_btn)
    TextView chanquanleixingSelectBtn;
    @BindView(R.id.changquannianxian_select_btn)
    TextView changquannianxianSelectBtn;
    @BindView(R.id.floor_select_btn)
    TextView floorSelectBtn;
    @BindView(R.id.fangwutese_recyclerview)
    RecyclerView fangwuteseRecyclerview;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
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
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.huxing_select_bt)
    TextView huxingSelectBt;
    @BindView(R.id.gong_nuan_select_bt)
    TextView gongNuanSelectBt;
    @BindView(R.id.chaoxiang_select_bt)
    TextView chaoxiangSelectBt;

    /**
     * This single model is shared by every selector callback, by checkInput and by
     * onActivityResult. In edit mode it stays null until the edit info arrives, which is why
     * checkInput and the address result test it for null.
     */
    private PublishHouse3Dto publishHouse3Dto;
    private UploadListAdapter uploadListAdapter;
    /**
     * The list always holds three rows, and a row's position picks its photo list: 0 for
     * firstMediaInfos, 1 for secondMediaInfos, and any other position for thirdMediaInfos.
     */
    private List<UPloadListBean> uPloadListBeanList;

    /**
     * Each list is replaced whole when the picker returns. It therefore holds the picker's latest
     * selection, and that list is both passed back into the picker and sent with the publish
     * request.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> thirdMediaInfos = new ArrayList<>();

    //价格
    private int moneyId = 1;
    //编辑的id
    private String editId;

    /**
     * Request code for the address search; photo picking uses the literal 101 instead.
     */
    public static final int CHOOSE_ADDRESS = 111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_hand_create);
        ButterKnife.bind(this);
        // Adjust-pan keeps the window size fixed and shifts the content so the focused input stays
        // visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // The cast requires header_layout to sit inside a LinearLayout; a top margin equal to
            // the status bar height keeps the header below a transparent status bar.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(params);
        }


        //获取要编辑内容的信息
        editId = getIntent().getStringExtra("editId");
        // In edit mode both init methods run inside onSuccess because they read the fetched DTO;
        // if the request never succeeds they never run, and the photo list and selectors stay
        // unset.
        if (!TextUtils.isEmpty(editId)) {
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "3"), new SObserver() {

                @Override
                public void onSuccess(Object o) {
                    // Serialising the untyped result to JSON and parsing it again turns the
                    // generic response object into a PublishHouse3Dto.
                    publishHouse3Dto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse3Dto.class);
                    initUPloadList();
                    initTypes();
                }

            });
        } else {
            publishHouse3Dto = new PublishHouse3Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            // A new listing carries mediaType from the launching intent, and initTypes uses it to
            // show or hide the company-name row.
            publishHouse3Dto.setMediaType(mediaType);
            initUPloadList();
            initTypes();
        }

        MainUtil.onePointNumberInput(mianjiInput); //面积
        MainUtil.onePointNumberInput(soldPriceInput); //出售的二手房总价


    }

    //初始化所有的房源类型选择按钮
    private void initTypes() {
        //==== 房屋特色 fwte// ====
        MainUtil.showMultilSelector(this, 505, fangwuteseRecyclerview, publishHouse3Dto.getSpecialIds(), selected -> {
            // The selected ids are stored as one new value on each change, replacing the previous
            // set rather than adding to it.
            publishHouse3Dto.setSpecialIds(MainUtil.getIds(selected));
        });


        /**==== 房屋类型 fwlx// ====*/
        MainUtil.showBaseTypeSelector(this, fangwuleixingSelectBtn, 421, publishHouse3Dto.getTypeId(), type -> {
            // The same pattern holds for each single selector below: the DTO's current value
            // preselects an option, so edit mode shows the saved choice, and the callback stores
            // only the chosen item's id. The numeric argument is passed to MainUtil unchanged.
            publishHouse3Dto.setTypeId(type.getId());
        });


        /**==== 产权类型 cqlx// ====*/
        MainUtil.showBaseTypeSelector(this, chanquanleixingSelectBtn, 427, publishHouse3Dto.getRightId(), type -> {
            publishHouse3Dto.setRightId(type.getId());
        });


        /**==== 产权年限 cqnx// ====*/
        MainUtil.showBaseTypeSelector(this, changquannianxianSelectBtn, 504, publishHouse3Dto.getRightYears(), type -> {
            publishHouse3Dto.setRightYears(type.getId());

        });

        /**层数选择----楼层总层数（总层高）hightId totalFloor*/
        MainUtil.showDoublePicker(this, floorSelectBtn, 310, publishHouse3Dto.getHightId(), publishHouse3Dto.getTotalFloor(), (type1, type2) -> {
            // The double picker returns two items: the first id goes to hightId and the second to
            // totalFloor. Swapping them would store the two values in the wrong fields.
            publishHouse3Dto.setHightId(type1.getId());
            publishHouse3Dto.setTotalFloor(type2.getId());
        });

        /*===区域===*/
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouse3Dto.getYardId(), type -> {
            publishHouse3Dto.setYardId(type.getId());
        });


        /**======是否有电梯======*/
        List<HouseBaseTypes> houseLiftStates = new ArrayList<>();
        // Elevator options are built locally with ids "0" and "1", unlike the other selectors,
        // which receive a numeric type code.
        houseLiftStates.add(new HouseBaseTypes("0", "没有"));
        houseLiftStates.add(new HouseBaseTypes("1", "有"));
        MainUtil.showSettedTypeSelector(this, diantiSelectBtn, publishHouse3Dto.getElevatorId(), houseLiftStates, type -> {
            publishHouse3Dto.setElevatorId(type.getId());
        });


        /*朝向 **/
        MainUtil.showBaseTypeSelector(this, chaoxiangSelectBt, 15, publishHouse3Dto.getForward(), type -> {
            publishHouse3Dto.setForward(type.getId());
        });

        /*户型 **/
        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, publishHouse3Dto.getRoomId(), type -> {
            publishHouse3Dto.setRoomId(type.getId());
        });

        /*供暖方式 **/
        MainUtil.showBaseTypeSelector(this, gongNuanSelectBt, 417, publishHouse3Dto.getWarmId(), type -> {
            publishHouse3Dto.setWarmId(type.getId());
        });


        //如果是修改，设置原来的数据
        if (!TextUtils.isEmpty(editId)) {
            // Text fields are filled only when editing; for a new listing they keep their layout
            // defaults.
            headInput.setText(publishHouse3Dto.getCommunityName());
            addressDetailInput.setText(publishHouse3Dto.getAddress());
            soldPriceInput.setText(publishHouse3Dto.getSalePrice());
            mianjiInput.setText(publishHouse3Dto.getAreaSize());
            hexinmaidianInput.setText(publishHouse3Dto.getHouseDesc());
            contactInput.setText(publishHouse3Dto.getRelUser());
            phoneInput.setText(publishHouse3Dto.getMobile());
            comNameInput.setText(publishHouse3Dto.getComName());
        }

        //mediaType	int	分类(1-个人，2-中介)
        String mediaType = publishHouse3Dto.getMediaType();
        // Only mediaType "1" hides the company-name row; "2", null or any other value shows it.
        if ("1".equals(mediaType)) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }


    }

    private void initUPloadList() {
        // Vertical scrolling is turned off so the three rows lay out at full height inside the
        // page's scroll instead of scrolling on their own.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(dividerItemDecoration);

        uPloadListBeanList = new ArrayList<>();
        // The uploaded flag starts true in edit mode because the saved listing already has photos,
        // and false for a new listing.
        uPloadListBeanList.add(new UPloadListBean("上传室内照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传户型图照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传室外照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uploadListAdapter = new UploadListAdapter(uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);

        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(SecHandCreateActivity.this, AddPicActivity.class);

            // For example, tapping row 1 sends secondMediaInfos with picSize 1, while rows 0 and 2
            // send their lists with picSize 10. The position and the row label go along so the
            // picker's result can be routed back to the same row.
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
            // The picker answers with result code 1011, which onActivityResult matches together
            // with request code 101.
            startActivityForResult(intent, 101);
        });


        //如果是获取了编辑的view
        if (!TextUtils.isEmpty(editId)) {
            // Saved photos are appended to the initially empty lists here, after the listener is
            // set; the lists are read only when a row is tapped or on publish.
            firstMediaInfos.addAll(publishHouse3Dto.getIndoorImgs());
            secondMediaInfos.addAll(publishHouse3Dto.getHuxingImgs());
            thirdMediaInfos.addAll(publishHouse3Dto.getOutDoorImgs());
        }

    }


    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }


    private void checkInput() {
        // Returns early while an edit load is still pending, so a tap before the data arrives
        // cannot publish or overwrite anything.
        if (publishHouse3Dto == null) return;
        //放到put中去
        publishHouse3Dto.setCommunityName(headInput.getText().toString());
        publishHouse3Dto.setAddress(addressDetailInput.getText().toString());
        publishHouse3Dto.setSalePrice(soldPriceInput.getText().toString());
        publishHouse3Dto.setAreaSize(mianjiInput.getText().toString());
        publishHouse3Dto.setHouseDesc(hexinmaidianInput.getText().toString());
        publishHouse3Dto.setRelUser(contactInput.getText().toString());
        publishHouse3Dto.setMobile(phoneInput.getText().toString());
        publishHouse3Dto.setComName(comNameInput.getText().toString());
        // moneyId is 1, 5 or 10 as set by onViewClicked, and stays 1 if no price option was
        // tapped.
        publishHouse3Dto.setMoneyId(moneyId);
        try {
            // Any exception from this check, the photo checks or building the request is caught
            // below, and its message is shown as a toast, so nothing is sent.
            MainUtil.checkObject(publishHouse3Dto);
            //检查照片是否已上传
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

            // The loading dialog is stopped in both onError and onSuccess, so either outcome
            // clears it.
            ProgressDialogUtil.startLoad(this, "正在上传");
            //执行发布
            RetrofitUtil.execute2(new HouseRepository().publishHouse3(publishHouse3Dto, firstMediaInfos, secondMediaInfos, thirdMediaInfos), new SObserver<PayOrderBean.DataBean>() {
                @Override
                public void onError(String message) {
                    ProgressDialogUtil.stopLoad();
                    showShortToast(message);
                }

                @Override
                public void onSuccess(PayOrderBean.DataBean dataBean) {
                    ProgressDialogUtil.stopLoad();
                    //设置返回的id
                    publishHouse3Dto.setResourceId(String.valueOf(dataBean.getResourceId()));
                    // Publishing does not close this activity; it stays open until the payment
                    // event arrives in onMessageEvent.
                    Intent intent = new Intent(SecHandCreateActivity.this, PayActivity.class);
                    intent.putExtra("OrderInfo", dataBean);
                    startActivity(intent);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an address result, the PoiItem title fills the address field and its latitude and
        // longitude are stored as strings. The result is ignored if the DTO has not loaded yet.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            if (data.getParcelableExtra("location") != null && publishHouse3Dto != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                addressDetailInput.setText(poiItem.getTitle());
                publishHouse3Dto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                publishHouse3Dto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));

            }
        }
        // On a photo result, selectType picks both the row whose uploaded flag changes and the
        // list that is replaced. An empty selection clears the flag, so that row shows as not
        // uploaded again.
        if (requestCode == 101 && resultCode == 1011) {
            int selectType = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> images = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");

            //更新查看界面的显示
            UPloadListBean uPloadListBean = uploadListAdapter.getData().get(selectType);
            uPloadListBean.setUploadedtag(!images.isEmpty());
            // All rows are redrawn even though only one row's flag changed.
            uploadListAdapter.notifyDataSetChanged();

            if (selectType == 0) {
                firstMediaInfos = images;
            } else if (selectType == 1) {
                secondMediaInfos = images;
            } else {
                thirdMediaInfos = images;
            }
        }

    }


    @OnClick(R.id.title)
    public void onTitleClicked() {
        // The title view acts as the back button.
        finish();
    }

    @OnClick({R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onViewClicked(View view) {
        // Each price option sets moneyId (1, 5 or 10), gives its own view the white text and the
        // highlight background, and resets the other two to grey. Only moneyId is read later.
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
    public void onPublishBt() {
        //防止重复点击
        if (AntiShakeUtils.isInvalidClick(publishBt)) return;

        //如果editID为空，就是新
        if (TextUtils.isEmpty(editId)) {
            // A new listing first asks the server through canAddInfo. An error shows a dialog and
            // stops there; success continues to checkInput.
            Activity mContext = SecHandCreateActivity.this;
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
        } else { //如果是要修改
            // Edits skip the canAddInfo check and go straight to validation and upload.
            checkInput();
        }

    }

    /**
     * Runs on the main thread. Only the exact fixed string shows the success toast and finishes
     * the screen; any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("支付成功")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
