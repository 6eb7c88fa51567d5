/*
 * Shows one shop listing. It loads the listing by the id and trade type from the launching Intent,
 * then fills the banner, tags, map, detail grid and contact block from the result. onCreate binds
 * views, forwards onCreate to the MapView and starts getHouseDetail; the success callback stores
 * houseDetailBean and calls initWidget. The collect, share, report, chat and call handlers all
 * read that shared houseDetailBean. A WeChat share sets isShare, and onRestart reports the share
 * to the server when the user comes back, then shows the red-packet reward.
 */
package com.velnono.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.DetailItemBean;
import com.velnono.detail.HouseDetailAdapter;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter4;
import com.valvator.circle.data.bean.HouseShopListBean;
import com.valvator.circle.data.bean.PageList;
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

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.peitao_list)
    RecyclerView peitaoList;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.area_name_tv)
    TextView areaNameTv;
    @BindView(R.id.pay_type_name)
    TextView payTypeName;
    @BindView(R.id.area_size_tv)
    TextView areaSizeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Read from the Intent extras in onCreate and sent unchanged in the lookup request; an empty
     * houseId makes getHouseDetail close the screen.
     */
    private String houseId;
    private String tradeType;
    /**
     * The single loaded listing. It stays null until getHouseDetail succeeds, and every later
     * handler and dialog reads it.
     */
    private HouseShopListBean houseDetailBean;
    /**
     * Call and bottom-sheet dialogs are built on first use and reused afterwards, so their content
     * is set up only once.
     */
    private Dialog mDialog;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Set only after a thumbnail share is handed to WeChat. onRestart reads it and clears it, so
     * each share is reported at most once.
     */
    private boolean isShare;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.tag2)
    TextView tag2;
    @BindView(R.id.tag3)
    TextView tag3;
    @BindView(R.id.tag4)
    TextView tag4;

    /**
     * Fetches the listing and decides the first UI state. The request is a filter that carries
     * only the resource id and trade type. The response is a page list, and only its first item is
     * used; a null or empty page closes the screen with a toast.
     */
    private void getHouseDetail() {
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter4 aPartIndex = new HouseSearchFilter4();
        aPartIndex.setResourceId(houseId);
        aPartIndex.setTradeType(tradeType);
        RetrofitUtil.execute(new HouseRepository().getHouseInfo4(aPartIndex), new SObserver<PageList<HouseShopListBean>>() {
            @Override
            public void onSuccess(PageList<HouseShopListBean> houseShopListBeanPageList) {
                // A missing or empty page means the listing was not found, so the screen finishes
                // before any bean is stored.
                if (houseShopListBeanPageList.getCurrentPageData() == null || houseShopListBeanPageList.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                } else {
                    houseDetailBean = houseShopListBeanPageList.getCurrentPageData().get(0);
                    // When the listing was posted by the signed-in user, the contact bar in
                    // shadowLayout2 is hidden. This matches onOnlineBtnClicked, which also refuses
                    // to chat with oneself.
                    if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                        shadowLayout2.setVisibility(View.GONE);
                    }
                    // isPay 1 shows the share red-packet block; 0 and 2 hide it, and any other
                    // value leaves the layout default unchanged.
                    switch (houseDetailBean.getIsPay()) {
                        case 0:
                            clShareRedPacket.setVisibility(View.GONE);
                            break;
                        case 1:
                            clShareRedPacket.setVisibility(View.VISIBLE);
                            // Three packet images. Version 2 with the amount means this user has
                            // already shared. Version 1 means packets are still left. Version 3
                            // means none are left.
                            if (houseDetailBean.getSelfIsShare() == 1) {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + houseDetailBean.getSelfIsShareMoney());
                            } else {
                                if (houseDetailBean.getRemainRedPackageCount() > 0) {
                                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                                    tvRedPacketMoney.setVisibility(View.GONE);
                                } else {
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                                    tvRedPacketMoney.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case 2:
                            clShareRedPacket.setVisibility(View.GONE);
                            break;
                    }
                    // Called only after a successful load. The same 4 is passed as the resource
                    // type to the collect, report and share endpoints below.
                    MainUtil.updateViews(houseId, "4");
                    initWidget();
                }
            }
        });
    }


    /**
     * Syncs the collect button's selected state and label with the string flag "是" or "否" held in
     * houseDetailBean; any other value shows as not collected.
     */
    private void performCollect() {
        if ("是".equals(houseDetailBean.getIsCollect())) {
            collectBtn.setSelected(true);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setText("收藏");
            collectBtn.setSelected(false);
        }
    }

    /**
     * Fills every view from houseDetailBean, so it must run after the bean is stored. The collect
     * state is fetched separately and arrives later through performCollect.
     */
    private void initWidget() {
        // This endpoint signals state by outcome: success means already collected, and any error
        // is taken as not collected.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 4), new SObserver() {
            @Override
            public void onError(String errorMsg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object result) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        titleTv.setText("[商铺]" + houseDetailBean.getCommunityName());

        // Scrolling is turned off so the list lays out inside the NestedScrollView instead of
        // scrolling on its own. This manager is configured but not attached in this method.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // Collects up to five tags: the room name always, then the pay type only when it is
        // "月付无押金", a street tag, the first customer-flow entry, and the expected money when it is
        // not empty.
        List<String> advertisingTags = new ArrayList<>();
        advertisingTags.add(houseDetailBean.getRoomName());
        if ("月付无押金".equals(houseDetailBean.getPayTypeName())) {
            advertisingTags.add(houseDetailBean.getPayTypeName());
        }
        if ("是".equals(houseDetailBean.getBesideStreet())) {
            advertisingTags.add("临街店铺");
        }
        // splitInfo is called twice on the same string, once to test for entries and once to take
        // the first.
        if (!MainUtil.splitInfo(houseDetailBean.getCustomersName()).isEmpty()) {
            advertisingTags.add(MainUtil.splitInfo(houseDetailBean.getCustomersName()).get(0));
        }
        if (!TextUtils.isEmpty(houseDetailBean.getExpectMoney())) {
            advertisingTags.add(houseDetailBean.getExpectMoney());
        }

        if (advertisingTags.size() == 0) {
            llTags.setVisibility(View.GONE);
        } else {
            // Each pass overwrites all four tag views, so the last index decides what is shown.
            // For three tags, the final pass is i = 2, which shows tag1 to tag3 and hides tag4.
            for (int i = 0; i < advertisingTags.size(); i++) {
                switch (i) {
                    case 0:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.GONE);
                        tag3.setVisibility(View.GONE);
                        tag4.setVisibility(View.GONE);
                        tag1.setText(advertisingTags.get(0));
                        break;
                    case 1:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.VISIBLE);
                        tag3.setVisibility(View.GONE);
                        tag4.setVisibility(View.GONE);
                        tag1.setText(advertisingTags.get(0));
                        tag2.setText(advertisingTags.get(1));
                        break;
                    case 2:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.VISIBLE);
                        tag3.setVisibility(View.VISIBLE);
                        tag4.setVisibility(View.GONE);
                        tag1.setText(advertisingTags.get(0));
                        tag2.setText(advertisingTags.get(1));
                        tag3.setText(advertisingTags.get(2));
                        break;
                    case 3:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.VISIBLE);
                        tag3.setVisibility(View.VISIBLE);
                        tag4.setVisibility(View.VISIBLE);
                        tag1.setText(advertisingTags.get(0));
                        tag2.setText(advertisingTags.get(1));
                        tag3.setText(advertisingTags.get(2));
                        tag4.setText(advertisingTags.get(3));
                        break;
                }
            }
        }


        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        // Only trade type "1" shows the pay type; every other type shows "面议" instead.
        if (houseDetailBean.getTradeType().equals("1")) {
            payTypeName.setText(houseDetailBean.getPayTypeName());
        } else {
            payTypeName.setText("面议");
        }
        areaSizeTv.setText(houseDetailBean.getAreaName() + "㎡");
        // Text setup, map camera and map click all share one try block. A failure, such as a
        // coordinate that does not parse, skips the rest of the block and only prints the stack
        // trace.
        try {
            addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
            tvDis.setText("距您" + houseDetailBean.getDis());
            AMap aMap = mapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            // getImg10url and getImg11url are parsed as latitude and longitude and centred at zoom
            // level 16. A null or non-numeric value throws here, so the map click listener is then
            // never set.
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            // Opens the full map, passing the raw coordinate strings and the address as its title.
            shadowLayout.setOnClickListener(v -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", houseDetailBean.getImg10url());
                intent.putExtra("lng", houseDetailBean.getImg11url());
                intent.putExtra("title", houseDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        descriptionTv.setText(houseDetailBean.getResourceContent());


        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        // The same URL list feeds the banner images, the index indicator count and the preview
        // click handler, so their positions match.
        List<String> imageUrl = MainUtil.generateImgs(houseDetailBean);
        topImgBanner.setImages(imageUrl);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imageUrl.size());
        MainUtil.showImgPreview(imageUrl, topImgBanner, this);
        topImgBanner.start();

        MainUtil.showPeitao(peitaoList, this, houseDetailBean.getMaching());

        // Six label and value pairs shown in a two-column grid. The state row turns "是" into "经营中"
        // and anything else into "未经营".
        List<DetailItemBean> allDetail = new ArrayList<>();
        allDetail.add(new DetailItemBean("类型", houseDetailBean.getRoomName()));
        allDetail.add(new DetailItemBean("状态", "是".equals(houseDetailBean.getShopping()) ? "经营中" : "未经营"));
        allDetail.add(new DetailItemBean("商铺性质", houseDetailBean.getProperName()));
        allDetail.add(new DetailItemBean("是否临街", houseDetailBean.getBesideStreet()));
        // Only the width gets an "m" unit; depth and height are joined without a unit.
        allDetail.add(new DetailItemBean("规格", "面宽" + houseDetailBean.getRoomWith() + "m" + "·进深" + houseDetailBean.getRoomDeepth() + "·层高" + houseDetailBean.getRoomHeight()));
        allDetail.add(new DetailItemBean("客流", houseDetailBean.getCustomersName()));
        // Vertical scrolling is disabled so the grid shows all its rows inside the outer scroll
        // view.
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        detailRecyclerview.setAdapter(new HouseDetailAdapter(allDetail, 3));
        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // Taken as an agency listing when the type name ends with "中介"; otherwise it is a personal
        // listing and companyTv is left unchanged.
        if (houseDetailBean.getTypeName() != null && houseDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }
    }

    /**
     * Wires the views and title-bar actions, then starts the load; the page content stays empty
     * until getHouseDetail's callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, true);
        // AMap's MapView must receive onCreate with the saved state before getMap is used in
        // initWidget.
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        tradeType = getIntent().getStringExtra("tradeType");

        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> {
            share();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> {
            showBottomDialog();
        });

        // Switches between the floating back, share and more icons at the top and the solid title
        // bar once the page scrolls. The bar fades in over the banner height.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fade distance is the banner height minus the title bar height minus 10dp. For
            // example, 600 − 150 − 30 = 420 px, so at scrollY 210 the alpha is 0.5.
            int bannerHeight = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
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
                // At or past the fade distance the bar is fully opaque. A zero or negative
                // distance skips the division and goes straight to alpha 1.
                if (scrollY < bannerHeight) {
                    commonTitleBar.setAlpha(scrollY / (float) bannerHeight);
                } else {
                    commonTitleBar.setAlpha(1);
                }
            }
        });
        getHouseDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }


    /**
     * The bottom sheet is built only once, so its click listeners capture houseDetailBean through
     * the field and read its current value at click time.
     */
    private void showBottomDialog() {
        if (houseDetailBean == null) {
            return;
        }
        // 底部出现dialog
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            //设置dialog内容
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            //根据id设置事件
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                Intent intent = new Intent(this, ReportActivity.class);
                // The report screen needs the listing id as an int, so a non-numeric id from the
                // server throws NumberFormatException here.
                intent.putExtra("resourceId", Integer.parseInt(houseDetailBean.getId()));
                intent.putExtra("resourceType", 4);
                intent.putExtra("title", houseDetailBean.getCommunityName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            //根据id设置事件
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {

            });
            //根据id设置事件
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mBottomSheetDialog.dismiss();
            });
        }

        mBottomSheetDialog.show();
    }

    /**
     * Shares the listing's page link to a WeChat chat, using its name as the title and its
     * description as the body. The thumbnail is the first image at 150×150 when there is one, and
     * the launcher icon otherwise.
     */
    private void share() {
        if (houseDetailBean == null) {
            return;
        }
        // The API object is created fresh on every share; without the WeChat app the method stops
        // after a toast.
        IWXAPI mWeiXinShareApi = WXAPIFactory.createWXAPI(ShopDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
        if (!mWeiXinShareApi.isWXAppInstalled()) {
            Toast.makeText(ShopDetailActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = houseDetailBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = houseDetailBean.getCommunityName();
        msg.description = houseDetailBean.getResourceContent();

        // With no image the request is sent at once with the launcher icon. isShare is set when the
        // send is accepted, so onRestart reports the share.
        if (TextUtils.isEmpty(houseDetailBean.getImg1url())) {
            // 创建发送对象
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // 事务唯一标识
            req.transaction = "webpage" + System.currentTimeMillis();
            // 分享数据对象
            req.message = msg;
            // 分享场景，分享到微信会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 缩略图
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            // Scaled to 150×150 and turned into bytes by Util.bmpToByteArray; the true argument is
            // passed on to that helper.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            // 发送数据
            if (mWeiXinShareApi.sendReq(req)) {
                isShare = true;
            }
        } else {
            // The image is loaded asynchronously. The request is built and sent in
            // onResourceReady, or with the launcher icon in onLoadFailed.
            Glide.with(ShopDetailActivity.this)
                    .asBitmap()
                    .load("http://www.shop.example/" + houseDetailBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 缩略图
                            Bitmap scaleBitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(scaleBitmap, true);
                            // 创建发送对象
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // 事务唯一标识
                            req.transaction = "webpage" + System.currentTimeMillis();
                            // 分享数据对象
                            req.message = msg;
                            // 分享场景，分享到微信会话
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // If WeChat rejects the request, the thumbnail is swapped for the
                            // launcher icon and the same request is sent once more. isShare is set
                            // only when one of the sends is accepted.
                            if (!mWeiXinShareApi.sendReq(req)) {
                                // 缩略图
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                                // 发送数据
                                if (mWeiXinShareApi.sendReq(req)) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true), true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            if (mWeiXinShareApi.sendReq(req)) {
                                isShare = true;
                            }
                        }
                    });
        }
    }

    /**
     * Runs when the user returns after leaving the app, such as coming back from WeChat. That is
     * the point where a finished share is reported.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the flag before the request is sent, so a second restart does not report the same
        // share again.
        if (isShare) {
            isShare = false;
            // Reports the share with the user id, the numeric listing id and resource type 4. The
            // server's reply string is shown as the reward amount.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(houseDetailBean.getId()), 4), new SObserver<String>() {
                @Override
                public void onSuccess(String money) {
                    // The dialog cannot be cancelled or closed by an outside tap; only the confirm
                    // button updates the packet UI.
                    new TUIKitDialog(ShopDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + money)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", (v) -> {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + money);
                                // Marks the bean as shared, matching the state that getHouseDetail
                                // would show on the next load.
                                houseDetailBean.setSelfIsShare(1);
                            }).show();
                }
            });
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens a one-to-one chat with the poster's user id, but only when that user is not the
     * current user.
     */
    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            // 单聊
            chatInfo.setType(1);
            chatInfo.setId(houseDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            // The activity is started from the TUIKit application context rather than from this
            // activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    /**
     * Toggles the collect state on the server. The local flag and button change only after
     * success; on error the state is kept and the message is shown as a toast.
     */
    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // true means the item is not yet collected, so the request asks to collect it. Any value
        // other than "否" asks to uncollect.
        boolean collect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 4, collect), new SObserver() {
            @Override
            public void onError(String s) {
                super.onError(s);
                showShortToast(s);
            }

            @Override
            public void onSuccess(Object o) {
                // Applies the state that was requested rather than re-reading it from the server.
                houseDetailBean.setIsCollect(collect ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * The floating share icon and the title-bar share icon both call share. The title-bar icon
     * also gets a listener in onCreate.
     */
    @OnClick({R.id.iv_share, R.id.iv_share2})
    public void onCallBtnClick() {
        share();
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        showMakeCallDialog();
    }


    /**
     * Bottom-aligned dialog to call the listing's mobile number. It is built only once, so the
     * number shown and dialled is the one in houseDetailBean at that time.
     */
    private void showMakeCallDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tvPhoneNum = mDialog.findViewById(R.id.tv_phone_num);
            // The label is set only when the dialog is created, while the call button reads the
            // mobile number again at click time.
            tvPhoneNum.setText("呼叫" + houseDetailBean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(this, houseDetailBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mDialog.dismiss();
            });
        }
        mDialog.show();
    }


}
