/*
 * Shows the detail page of one rental listing. onCreate reads houseId and rentType from the intent
 * and fetches the listing through one of two repository calls, chosen by rentType. On success it
 * stores the first result in wholeRentDetailBean, sets the red-packet and contact areas, records a
 * view and calls initWidget to fill every section. Until that response arrives wholeRentDetailBean
 * is null, so each click handler that reads it returns early. Sharing sends a web page card
 * through the WeChat SDK and sets isShare; onRestart then reports the share to the server once and
 * shows the reward, while the embedded map view gets the activity's lifecycle calls forwarded to
 * it.
 */
package com.velnono.wholerent;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.DetailItemBean;
import com.velnono.detail.DetailRequirementAdapter;
import com.velnono.detail.HouseDetailAdapter;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseDetailTagAdapter;
import com.velnono.detail.HouseMapActivity;
import com.velnono.detail.PeiTaoAdapter;
import com.velnono.detail.PeiTaoBean;
import com.lihang.ShadowLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter1;
import com.valvator.circle.data.bean.HouseWholeRentListBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies the showShortToast used for the not-found and error
 * messages here.
 */
public class WholeRentDetailActivity extends BaseActivity {

    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    /**
     * Call dialog, built on first use by showMakeCallDialog and reused afterwards.
     */
    private Dialog mDialog;
    /**
     * Listing id from the intent extra houseId; onCreate finishes the activity when it is empty.
     */
    private String houseId;
    /**
     * Raw rentType extra, default 0. onCreate picks the fetch call by it, and the server calls map
     * it to 1 when it is 0 and to 2 for any other value.
     */
    private int rentType = 0;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.area_size_tv)
    TextView areaSizeTv;
    @BindView(R.id.forward_tv)
    TextView forwardTv;
    @BindView(R.id.room_type_tv)
    TextView roomTypeTv;
    @BindView(R.id.floor_tv)
    TextView floorTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.requirements_recyclerview)
    RecyclerView requirementsRecyclerview;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.peitao_list)
    RecyclerView peitaoList;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;

    /**
     * Listing loaded in onCreate; it is null until the fetch succeeds, which is why the click
     * handlers check it first. initWidget and performCollect read it without a check, so they must
     * only run after it is set, and onRestart reads it only after share has run.
     */
    private HouseWholeRentListBean wholeRentDetailBean;


    /**
     * Fills every section from wholeRentDetailBean and starts the collect-state query; it is
     * called only from the fetch success callbacks, after the bean is assigned.
     */
    private void initWidget() {
        // This local rentType shadows the field: field 0 becomes 1 and any other value becomes 2.
        // The collect query and the title prefix use this mapped value, while the detail grid
        // further down reads the field itself.
        int rentType = this.rentType == 0 ? 1 : 2;
        // Any error from the collect query, whatever its cause, is shown as not collected; only a
        // success marks it collected. The reply can arrive after the views below have been filled,
        // and performCollect then updates the button.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, rentType), new SObserver() {
            @Override
            public void onError(String msg) {
                wholeRentDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                wholeRentDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        //价格
        priceTv.setText(wholeRentDetailBean.getExpectPriceStr());
        // Mapped value 1 (field 0) gets the whole-rent prefix; anything else gets the shared-rent
        // prefix.
        if (rentType == 1) {
            titleTv.setText("[整租]" + wholeRentDetailBean.getCommunityName());
        } else {
            titleTv.setText("[合租]" + wholeRentDetailBean.getCommunityName());
        }
        areaSizeTv.setText(wholeRentDetailBean.getAreaName() + "㎡");
        forwardTv.setText(wholeRentDetailBean.getForwardName());
        roomTypeTv.setText(wholeRentDetailBean.getRoomName());
        // Example: current floor 5 and total 18 show as 5/18.
        floorTv.setText(wholeRentDetailBean.getCurrFloor() + "/" + wholeRentDetailBean.getTotalFloor());
        addressTv.setText(wholeRentDetailBean.getYardName() + "·" + wholeRentDetailBean.getAddress());
        tvDis.setText("距您" + wholeRentDetailBean.getDis());
        tvAddress.setText(wholeRentDetailBean.getYardName() + "   " + wholeRentDetailBean.getAddress());

        descriptionTv.setText(wholeRentDetailBean.getResourceContent());
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());

        // The banner, the index label and the tap-to-preview handler all use this one image list,
        // and they are wired up before start() begins paging.
        List<String> images = wholeRentDetailBean.generateImgs();
        topImgBanner.setImages(images);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, images.size());
        MainUtil.showImgPreview(images, topImgBanner, this);
        topImgBanner.start();
        //标签
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerview滚动
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        ArrayList<String> tags = wholeRentDetailBean.specials();
        HouseDetailTagAdapter houseDetailTagAdapter = new HouseDetailTagAdapter(tags);
        tagsRecyclerview.setAdapter(houseDetailTagAdapter);
        //房东要求
        FlexboxLayoutManager flexboxLayoutManage2 = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerview滚动
                return false;
            }
        };
        requirementsRecyclerview.setLayoutManager(flexboxLayoutManage2);
        List<String> requrieList = wholeRentDetailBean.getRequireList();
        DetailRequirementAdapter detailRequirementAdapter = new DetailRequirementAdapter(requrieList);
        requirementsRecyclerview.setAdapter(detailRequirementAdapter);
        // Six-column grid for the amenities; its adapter is set after the map block.
        final GridLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        peitaoList.setLayoutManager(linearLayoutManager2);


        // 初始化地图数据
        try {
            addressTv.setText(wholeRentDetailBean.getYardName() + "·" + wholeRentDetailBean.getAddress());
            tvDis.setText("距您" + wholeRentDetailBean.getDis());
            tvAddress.setText(wholeRentDetailBean.getYardName() + "   " + wholeRentDetailBean.getAddress());
            // Zoom buttons are hidden before the camera moves.
            mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
            // Latitude comes from getImg10url and longitude from getImg11url as strings.
            // Double.valueOf throws on null or non-numeric text; the catch then leaves the map at
            // its default view, with no click handler on shadowLayout.
            LatLng latLng = new LatLng(Double.valueOf(wholeRentDetailBean.getImg10url()), Double.valueOf(wholeRentDetailBean.getImg11url()));
            // Zoom level 16 centres the map on the listing.
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // Tapping the map card opens HouseMapActivity with the same coordinate strings and the
            // address as the title.
            shadowLayout.setOnClickListener(i -> {
                Intent intent=new Intent(WholeRentDetailActivity.this, HouseMapActivity.class);
                intent.putExtra("lat",wholeRentDetailBean.getImg10url());
                intent.putExtra("lng",wholeRentDetailBean.getImg11url());
                intent.putExtra("title",wholeRentDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //房源配套
        List<PeiTaoBean> peituList = wholeRentDetailBean.getMatchingList();
        PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peituList);
        peitaoList.setAdapter(peiTaoAdapter);
        //租房详情
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        detailRecyclerview.setLayoutManager(linearLayoutManager);
        // Eight rows in a fixed order. The fourth row depends on the rentType field: 1 gives the
        // bedroom type and any other value gives the orientation.
        List<DetailItemBean> detailItemBeans = new ArrayList<>();
        detailItemBeans.add(new DetailItemBean("看房时间：", wholeRentDetailBean.getLookHouseTime()));
        detailItemBeans.add(new DetailItemBean("入住时间：", wholeRentDetailBean.getLiveDate()));
        detailItemBeans.add(new DetailItemBean("装    修：", wholeRentDetailBean.getFitName()));
        if (this.rentType == 1) {
            detailItemBeans.add(new DetailItemBean("卧室类型：", wholeRentDetailBean.getDisRoomTypeName()));
        } else {
            detailItemBeans.add(new DetailItemBean("房屋朝向：", wholeRentDetailBean.getForwardName()));
        }
        detailItemBeans.add(new DetailItemBean("起租期：", wholeRentDetailBean.getMinLetDateName()));
        detailItemBeans.add(new DetailItemBean("付款方式：", wholeRentDetailBean.getPayTypeName()));
        detailItemBeans.add(new DetailItemBean("电    梯：", wholeRentDetailBean.getElectricalName()));
        detailItemBeans.add(new DetailItemBean("租金包含费用：", wholeRentDetailBean.getCostContain()));
        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(detailItemBeans, 7);
        detailRecyclerview.setAdapter(houseDetailAdapter);

        //发布人信息
        relUserNameTv.setText(wholeRentDetailBean.getRelUser());
        // A poster type name ending in the agency suffix marks an agency listing and fills the
        // company name. A null or any other type counts as a personal listing, and companyTv is
        // then left unchanged.
        if (wholeRentDetailBean.getTypeName() != null && wholeRentDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(wholeRentDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }
    }

    /**
     * Syncs the collect button with the bean's isCollect string. Only the exact value 是 selects it
     * and shows the collected label; anything else, including null, shows the plain label.
     */
    private void performCollect() {
        if ("是".equals(wholeRentDetailBean.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_rent_detail);
        // Binding must follow setContentView so the @BindView fields and @OnClick handlers resolve
        // against the inflated layout.
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The title bar's left view finishes the activity; the share and more icons on its right
        // view call share and showBottomDialog.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> {
            share();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> {
            showBottomDialog();
        });

        // Swaps the floating back, share and more icons for the title bar, and fades the bar in as
        // the banner scrolls away.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // trigger is the scroll distance at which the bar becomes fully opaque: banner height
            // minus bar height minus 10dp. Example: with a 600px banner, a 150px bar and density 3
            // (10dp is 30px), trigger is 420. A scrollY of 210 then gives alpha 0.5, and 420 or
            // more gives 1.
            float trigger = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
            // At the very top the bar is hidden and the floating icons show instead.
            if (scrollY == 0) {
                commonTitleBar.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            } else {
                back.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                commonTitleBar.setVisibility(View.VISIBLE);
                if (scrollY < trigger) {
                    float alpha = scrollY / trigger;
                    commonTitleBar.setAlpha(alpha);
                } else {
                    commonTitleBar.setAlpha(1.0f);
                }
            }
        });
        // The map view needs onCreate with the saved state before use; the other lifecycle calls
        // are forwarded further down.
        mMapView.onCreate(savedInstanceState);
        // Runs on the first layout pass, when the map's child views exist, then removes itself so
        // the hide happens only once.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //隐藏地图内部的第二个子控件，只执行一次
                ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        houseId = getIntent().getStringExtra("houseId");
        Log.d("获取资源id", "houseId:" + houseId);
        rentType = getIntent().getIntExtra("rentType", 0);
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
        }

        // rentType 0 queries the whole-rent call by id; any other value queries through a search
        // filter that holds the id as resourceId. Both success callbacks then handle the page in
        // the same way.
        if (rentType == 0) {
            Observable<BaseResponse<PageList<HouseWholeRentListBean>>> wholeRentInfo = new HouseRepository().getWholeRentInfo(houseId);
            RetrofitUtil.execute(wholeRentInfo, new SObserver<PageList<HouseWholeRentListBean>>() {
                @Override
                public void onSuccess(PageList<HouseWholeRentListBean> wholeRentListBeanPageList) {
                    // A missing or empty page means the listing was not found, so a toast is shown
                    // and the screen closes.
                    if (wholeRentListBeanPageList.getCurrentPageData() == null || wholeRentListBeanPageList.getCurrentPageData().isEmpty()) {
                        showShortToast("当前房源未查询到!");
                        finish();
                        return;
                    }
                    // Only the first item of the page is used.
                    wholeRentDetailBean = wholeRentListBeanPageList.getCurrentPageData().get(0);
                    // shadowLayout2 is hidden when the current user is the one who added the
                    // listing.
                    if (wholeRentDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                        shadowLayout2.setVisibility(View.GONE);
                    }
                    // isPay picks the red-packet area: 0 and 2 hide it, 1 shows it, and other
                    // values leave it as laid out. Under 1, an earlier share by this user
                    // (selfIsShare 1) shows the opened image with the amount. Otherwise the image
                    // shows whether packets remain (a count above 0) or are used up, with the
                    // amount hidden.
                    switch (wholeRentDetailBean.getIsPay()) {
                        case 0:
                            clShareRedPacket.setVisibility(View.GONE);
                            break;
                        case 1:
                            clShareRedPacket.setVisibility(View.VISIBLE);
                            if (wholeRentDetailBean.getSelfIsShare()==1){
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + wholeRentDetailBean.getSelfIsShareMoney());
                            }else {
                                if (wholeRentDetailBean.getRemainRedPackageCount()>0){
                                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                                    tvRedPacketMoney.setVisibility(View.GONE);
                                }else {
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                                    tvRedPacketMoney.setVisibility(View.GONE);
                                }

                            }
                            break;
                        case 2:
                            clShareRedPacket.setVisibility(View.GONE);
                            break;
                    }
                    // Records a view with type 1 for rentType 0 and 2 otherwise, then fills the
                    // page.
                    if (WholeRentDetailActivity.this.rentType == 0) {
                        MainUtil.updateViews(WholeRentDetailActivity.this.houseId, "1");
                    } else {
                        MainUtil.updateViews(WholeRentDetailActivity.this.houseId, "2");
                    }
                    initWidget();
                }
            });
        } else {
            HouseSearchFilter1 houseSearchFilter = new HouseSearchFilter1();
            houseSearchFilter.setResourceId(houseId);
            Observable<BaseResponse<PageList<HouseWholeRentListBean>>> houseDataInfo2 = new HouseRepository().getHouseDataInfo2(houseSearchFilter);
            RetrofitUtil.execute(houseDataInfo2, new SObserver<PageList<HouseWholeRentListBean>>() {
                @Override
                public void onSuccess(PageList<HouseWholeRentListBean> houseWholeRentBeanPageList) {
                    if (houseWholeRentBeanPageList.getCurrentPageData() == null || houseWholeRentBeanPageList.getCurrentPageData().isEmpty()) {
                        showShortToast("当前房源未查询到!");
                        finish();
                        return;
                    } else {
                        wholeRentDetailBean = houseWholeRentBeanPageList.getCurrentPageData().get(0);
                        if (wholeRentDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                            shadowLayout2.setVisibility(View.GONE);
                        }
                        // Same red-packet rules as the whole-rent branch above.
                        switch (wholeRentDetailBean.getIsPay()) {
                            case 0:
                                clShareRedPacket.setVisibility(View.GONE);
                                break;
                            case 1:
                                clShareRedPacket.setVisibility(View.VISIBLE);
                                if (wholeRentDetailBean.getSelfIsShare()==1){
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                                    tvRedPacketMoney.setText("￥" + wholeRentDetailBean.getSelfIsShareMoney());
                                }else {
                                    if (wholeRentDetailBean.getRemainRedPackageCount()>0){
                                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                                        tvRedPacketMoney.setVisibility(View.GONE);
                                    }else {
                                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                                        tvRedPacketMoney.setVisibility(View.GONE);
                                    }

                                }
                                break;
                            case 2:
                                clShareRedPacket.setVisibility(View.GONE);
                                break;
                        }
                        if (WholeRentDetailActivity.this.rentType == 0) {
                            MainUtil.updateViews(WholeRentDetailActivity.this.houseId, "1");
                        } else {
                            MainUtil.updateViews(WholeRentDetailActivity.this.houseId, "2");
                        }
                        initWidget();
                    }
                }
            });
        }
    }

    /**
     * Builds the more sheet on the first call and reuses it after that; its click handlers read
     * wholeRentDetailBean when tapped, not when the sheet is built.
     */
    private void showBottomDialog() {
        if (wholeRentDetailBean == null) {
            return;
        }
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(view -> {
                Intent intent = new Intent(WholeRentDetailActivity.this, ReportActivity.class);
                // The id is parsed to an int, so a non-numeric id throws here. resourceType is 1
                // when the type name is exactly 整租 and 2 otherwise.
                intent.putExtra("resourceId", Integer.parseInt(wholeRentDetailBean.getId()));
                if (wholeRentDetailBean.getResourceTypeName().equals("整租")) {
                    intent.putExtra("resourceType", 1);
                } else {
                    intent.putExtra("resourceType", 2);
                }
                intent.putExtra("title", wholeRentDetailBean.getCommunityName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(view -> {
            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();
            });
        }
        mBottomSheetDialog.show();
    }

    /**
     * Cached by showBottomDialog so the sheet is inflated only once.
     */
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * The map is destroyed before super.onDestroy; resume and pause run after super. The map SDK
     * needs these lifecycle calls mirrored.
     */
    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved alongside the activity state so that mMapView.onCreate can
        // restore it.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Set when a share request has been handed to WeChat; onRestart consumes it to report the
     * share once.
     */
    private boolean isShare;

    /**
     * 分享
     */
    private void share() {
        if (wholeRentDetailBean == null) {
            return;
        }
        // The SDK handle is created on every share. Without WeChat installed the user gets a toast
        // and nothing is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(WholeRentDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(WholeRentDetailActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The card carries the listing's share URL, with the community name as the title and the
        // description text as the body.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = wholeRentDetailBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = wholeRentDetailBean.getCommunityName();
        msg.description = wholeRentDetailBean.getResourceContent();
        // With no cover image, the launcher icon scaled to 150x150 becomes the thumbnail and the
        // request goes out at once.
        if (TextUtils.isEmpty(wholeRentDetailBean.getImg1url())) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is webpage plus the current time in milliseconds, so each request
            // gets its own id; WXSceneSession sends the card to a chat conversation.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(thumb, 150, 150, true), true);
            // isShare is set only when sendReq reports that the request was handed over.
            if (api.sendReq(req)) {
                isShare = true;
            }
        } else {
            // With a cover image, Glide loads it as a bitmap from the image host path joined with
            // img1url. The request is sent from the callback, so share returns before anything
            // goes out.
            Glide.with(this).asBitmap()
                    .load("http://images.rent.example/" + wholeRentDetailBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap thumb = resource;
                            Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(bitmap, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // If sending with the cover thumbnail fails, the same request is sent
                            // once more with the launcher icon as the thumbnail.
                            if (!api.sendReq(req)) {
                                Bitmap bitmap1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(bitmap1, true);
                                if (api.sendReq(req)) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true), true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            if (api.sendReq(req)) {
                                isShare = true;
                            }
                        }
                    });
        }


    }


    @OnClick(R.id.back)
    public void onBackBtnClicked() {
        finish();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (wholeRentDetailBean == null) {
            return;
        }
        // The chat opens only when the poster is someone else, and the poster's user id is the
        // chat target.
        if (!wholeRentDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(wholeRentDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            // The activity is started from the application context, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    /**
     * Coming back to this screen after a successful share hand-off reports the share. isShare is
     * cleared first so later restarts do not report it again. The id parse and the rentType
     * mapping (0 to 1, otherwise 2) match the other server calls.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(wholeRentDetailBean.getId()), rentType == 0 ? 1 : 2), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    // The dialog title shows the reward string s. Confirming switches the
                    // red-packet area to the opened state with that amount and marks the bean as
                    // shared, which matches what onCreate shows for selfIsShare 1.
                    new TUIKitDialog(WholeRentDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + s)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v -> {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + s);
                                wholeRentDetailBean.setSelfIsShare(1);
                            })
                            .show();
                }
            });

        }
    }

    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        if (wholeRentDetailBean == null) {
            return;
        }
        // isCollect is true when the listing is currently 否 (not collected), so the request adds
        // it; otherwise the request removes it. The bean flips only on success; an error leaves it
        // as it was and shows the message.
        boolean isCollect = wholeRentDetailBean.getIsCollect().equals("否");
        int rentType = this.rentType == 0 ? 1 : 2;
        RetrofitUtil.execute(new HouseRepository().collectHouse(wholeRentDetailBean.getId(), rentType, isCollect), new SObserver() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
            }

            @Override
            public void onSuccess(Object o) {
                wholeRentDetailBean.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * Both the floating share icon and the red-packet image start a share.
     */
    @OnClick({R.id.iv_share, R.id.iv_share_red_packet})
    public void onCallBtnClick() {
        share();
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        showMakeCallDialog();
    }

    /**
     * 显示呼叫对话框
     */
    private void showMakeCallDialog() {
        if (wholeRentDetailBean == null) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            ((TextView) mDialog.findViewById(R.id.tv_phone_num)).setText("呼叫" + wholeRentDetailBean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(WholeRentDetailActivity.this, wholeRentDetailBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mDialog.dismiss();
            });
        }
        mDialog.show();
    }
}
