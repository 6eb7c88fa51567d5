/*
 * Shows the detail page of one day-rent listing. onCreate binds the views, wires the title bar and
 * the scroll-driven toolbar fade, then calls getHouseDetail, which loads the listing named by the
 * "houseId" intent extra. When the first result arrives it is stored in houseDetailBean, the
 * red-packet badge is set from its pay and share fields, and initWidget fills the banner, map,
 * detail grid, facility list and contact rows. The click handlers for share, report, call, chat
 * and collect all read houseDetailBean, so they expect that load to have finished. A successful
 * WeChat share sets isShare, and onRestart uses that flag to claim a share reward when the user
 * comes back.
 */
package com.velnono.dayrent;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.DetailItemBean;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseDayRentListBean;
import com.valvator.circle.data.bean.HouseSearchFilter7;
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

public class DayRentActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.lidian_time_tv)
    TextView lidianTimeTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.services_recyclerview)
    RecyclerView servicesRecyclerview;
    @BindView(R.id.ruzhu_time_tv)
    TextView ruzhuTimeTv;
    @BindView(R.id.ruzhu_xuzhi_tv)
    TextView ruzhuXuzhiTv;
    @BindView(R.id.yudingxuzhi_tv)
    TextView yudingxuzhiTv;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;

    /**
     * Built on the first call to showBottomDialog and reused after that, so its listeners are
     * attached only once.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Built on the first call to showMakeCallDialog and reused. The phone text is set only when it
     * is built, so it keeps the number from that first opening.
     */
    private Dialog mDialog;

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Stays null until getHouseDetail succeeds. After that, the collect and share-reward callbacks
     * change its isCollect and selfIsShare values in place.
     */
    private HouseDayRentListBean houseDetailBean;


    /**
     * Read from the "houseId" intent extra in onCreate before getHouseDetail runs. It is also the
     * id sent to the view counter and the collect-status request.
     */
    private String houseId;

    private void getHouseDetail() {
        // Without an id no filter can be built, so the page shows a toast and closes instead of
        // sending a request.
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter7 houseSearchFilter = new HouseSearchFilter7();
        houseSearchFilter.setResourceId(houseId);
        // The reply is a paged list. Only the first entry of the current page is used as the
        // listing.
        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo7(houseSearchFilter), new SObserver<PageList<HouseDayRentListBean>>() {
            @Override
            public void onSuccess(PageList<HouseDayRentListBean> houseDayRentListBeanPageList) {
                // A null or empty page means the listing does not exist, so the page closes before
                // any view reads houseDetailBean.
                if (houseDayRentListBeanPageList.getCurrentPageData() == null || houseDayRentListBeanPageList.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                houseDetailBean = houseDayRentListBeanPageList.getCurrentPageData().get(0);
                // The contact bar is hidden when the signed-in user posted the listing, so the
                // poster never sees call or chat actions for their own listing.
                if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                    shadowLayout2.setVisibility(View.GONE);
                }
                //是否付费
                int isPay = houseDetailBean.getIsPay();
                // An isPay of 1 shows the red-packet badge, and 0 or 2 hide it. Any other value
                // leaves the badge as the layout declares it.
                if (isPay == 0) {
                    //隐藏红包标识
                    clShareRedPacket.setVisibility(View.GONE);
                } else if (isPay == 1) {
                    //显示红包标识
                    clShareRedPacket.setVisibility(View.VISIBLE);
                    // A selfIsShare of 1 means this user already earned the packet, so the second
                    // image is shown along with the amount earned.
                    if (houseDetailBean.getSelfIsShare() == 1) {
                        //已经分享得红包(分享图2并显示金额)
                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                        tvRedPacketMoney.setText("￥" + houseDetailBean.getSelfIsShareMoney());
                    } else {
                        //没有分享得红包(判断红包数是否为0,若不为0分享图1（不显示金额）若为0分享图3(不显示金额)
                        if (houseDetailBean.getRemainRedPackageCount() > 0) {
                            //不为0
                            tvRedPacketMoney.setVisibility(View.VISIBLE);
                            ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                            tvRedPacketMoney.setVisibility(View.GONE);
                        } else {
                            //为0
                            ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                            tvRedPacketMoney.setVisibility(View.GONE);
                        }
                    }
                } else if (isPay == 2) {
                    //隐藏红包标识
                    clShareRedPacket.setVisibility(View.GONE);
                }
                // Runs only after a listing was found, so views are counted just for pages that
                // actually load. initWidget then fills the page from houseDetailBean.
                MainUtil.updateViews(houseId, "7");
                initWidget();
            }
        });
    }

    /**
     * Copies isCollect onto the button's selected state and label. Any value other than "是",
     * including null, shows the not-collected state.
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
     * Needs houseDetailBean to be set. The isCollect request treats any success reply as collected
     * and any error as not collected, then refreshes the button through performCollect.
     */
    private void initWidget() {
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 7), new SObserver<Object>() {
            @Override
            public void onError(String message) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        // This runs before the async reply arrives and uses the isCollect value from the listing
        // itself. The callback above overwrites it later.
        collectBtn.setSelected("是".equals(houseDetailBean.getIsCollect()));
        titleTv.setText("[日租]" + houseDetailBean.getCommunityName());
        priceTv.setText(houseDetailBean.getExpectPriceStr());
        descriptionTv.setText(houseDetailBean.getResourceContent());
        ruzhuXuzhiTv.setText(houseDetailBean.getLiveNeed());
        yudingxuzhiTv.setText(houseDetailBean.getOrderNeed());
        // The banner takes the image list from MainUtil.generateImgs. The indicator text is bound
        // to that list's size, and the same list backs the full-screen preview. start() begins the
        // cycling.
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        List<String> imgs = MainUtil.generateImgs(houseDetailBean);
        topImgBanner.setImages(MainUtil.generateImgs(houseDetailBean));

        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());
        MainUtil.showImgPreview(imgs, topImgBanner, this);
        topImgBanner.start();
        // Img10url and Img11url are parsed as latitude and longitude with Double.valueOf. A null
        // or non-numeric value throws here and is caught. In that case the address texts set above
        // still show, but the camera is not moved and the map card gets no click listener.
        try {
            addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
            tvDis.setText("距您" + houseDetailBean.getDis());
            tvAddress.setText(houseDetailBean.getYardName() + "   " + houseDetailBean.getAddress());
            mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            // Centers the small map on the listing at zoom level 16.
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16F));
            // Tapping the map card opens the full map. It passes the raw coordinate strings, not
            // the parsed doubles.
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
        // Two-column grid with vertical scrolling turned off, so the rows lay out inside the
        // NestedScrollView and scroll with the page.
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Five fixed label/value rows. The area value gets a 平米 suffix and the bed count gets a 张
        // suffix.
        List<DetailItemBean> list1 = new ArrayList<>();
        list1.add(new DetailItemBean("出租:", houseDetailBean.getLeaseTypeName()));

        list1.add(new DetailItemBean("户型:", houseDetailBean.getRoomName()));
        list1.add(new DetailItemBean("面积:", houseDetailBean.getAreaName() + "平米"));
        list1.add(new DetailItemBean("宜住:", "宜住" + houseDetailBean.getPeopleCount()));
        list1.add(new DetailItemBean("床　:", houseDetailBean.getBedCount() + "张"));

        final DayRentDetailAdapter detailAdapter = new DayRentDetailAdapter(list1);
        detailRecyclerview.setAdapter(detailAdapter);

        // Scrolling and nested scrolling are disabled for the same reason as the detail grid, and
        // the fixed size skips re-measuring when items change.
        servicesRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        servicesRecyclerview.setNestedScrollingEnabled(false);
        servicesRecyclerview.setHasFixedSize(true);
        // Four facility groups are built in a fixed order: base, kitchen, bath and other. Each has
        // its own icon and label, and its details come from splitting the matching name string
        // with MainUtil.splitInfo.
        List<DayRentServiceItemBean> list2 = new ArrayList<>();
        DayRentServiceItemBean item0 = new DayRentServiceItemBean();
        item0.setResIcon(R.drawable.jichusheshi);
        item0.setLableName("基础设施");
        List<DayRentServiceItemBean.DetailBean> list00 = new ArrayList<>();
        for (String s : MainUtil.splitInfo(houseDetailBean.getBaseInfoName())) {
            list00.add(new DayRentServiceItemBean.DetailBean(s));
        }
        item0.setDetails(list00);
        list2.add(item0);
        DayRentServiceItemBean item1 = new DayRentServiceItemBean();
        item1.setResIcon(R.drawable.chufangsheshi);
        item1.setLableName("厨房设施");
        List<DayRentServiceItemBean.DetailBean> list01 = new ArrayList<>();
        for (String s : MainUtil.splitInfo(houseDetailBean.getKitchenInfoName())) {
            list01.add(new DayRentServiceItemBean.DetailBean(s));
        }
        item1.setDetails(list01);
        list2.add(item1);
        DayRentServiceItemBean item2 = new DayRentServiceItemBean();
        item2.setResIcon(R.drawable.weiyusheshi);
        item2.setLableName("卫浴设施");
        List<DayRentServiceItemBean.DetailBean> list02 = new ArrayList<>();
        for (String s : MainUtil.splitInfo(houseDetailBean.getBathInfoName())) {
            list02.add(new DayRentServiceItemBean.DetailBean(s));
        }
        item2.setDetails(list02);
        list2.add(item2);
        DayRentServiceItemBean item3 = new DayRentServiceItemBean();
        item3.setResIcon(R.drawable.qitafuwu);
        item3.setLableName("其他设施");
        List<DayRentServiceItemBean.DetailBean> list03 = new ArrayList<>();
        for (String s : MainUtil.splitInfo(houseDetailBean.getOtherInfoName())) {
            list03.add(new DayRentServiceItemBean.DetailBean(s));
        }
        item3.setDetails(list03);
        list2.add(item3);
        final DayRentServiceAdapter serviceAdapter = new DayRentServiceAdapter(list2);
        servicesRecyclerview.setAdapter(serviceAdapter);

        relUserNameTv.setText(houseDetailBean.getRelUser());

        companyNameTv.setText(houseDetailBean.getMobile());
        // Agency listings get the agency tag and the company name. Any other type gets the
        // personal-listing tag and leaves companyTv as the layout has it.
        if (houseDetailBean.getTypeName() != null && houseDetailBean.getTypeName().contains("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and the map must get onCreate with the
        // saved state before anything touches it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        // This one-shot listener removes itself after the first layout pass. The child lookup
        // therefore runs once, after the map has created its child views.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // hide the map's logo view once laid out
                ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        houseId = getIntent().getStringExtra("houseId");
        BarUtils.setStatusBarLightMode(this, true);

        // The title bar's custom views repeat the floating back, share and more buttons. They
        // become the active controls once the page is scrolled.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> share());
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> showBottomDialog());
        // At the very top the floating icons show and the title bar hides. Otherwise the title bar
        // fades in linearly up to a threshold of banner height minus bar height minus 10dp. For
        // example, a 600px banner, a 150px bar and 30px of padding give 420, so scrollY 210 sets
        // alpha 0.5 and scrollY 420 or more sets alpha 1.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int str = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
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
                if (scrollY < str) {
                    commonTitleBar.setAlpha((scrollY * 1.0f / str));
                } else {
                    commonTitleBar.setAlpha(1f);
                }
            }
        });
        getHouseDetail();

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
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * The report entry opens ReportActivity with the listing id parsed by Integer.parseInt, so a
     * non-numeric id throws on tap. It also passes resource type 7 and the community name.
     */
    private void showBottomDialog() {
        if (null == mBottomSheetDialog) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                if (houseDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("resourceId", Integer.parseInt(houseDetailBean.getId()));
                intent.putExtra("resourceType", 7);
                intent.putExtra("title", houseDetailBean.getCommunityName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {

            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }

    /**
     * Set to true only when sendReq reports success. onRestart reads it and clears it.
     */
    private boolean isShare;

    /**
     * Sends the listing to a WeChat chat as a web-page card, after checking that WeChat is
     * installed. Without a cover image, a 150×150 launcher icon is used as the thumbnail and the
     * request goes out at once. Otherwise Glide loads the cover asynchronously and the request is
     * sent from its callback.
     */
    private void share() {
        if (houseDetailBean == null) {
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = houseDetailBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = houseDetailBean.getCommunityName();
        msg.description = houseDetailBean.getResourceContent();
        if (TextUtils.isEmpty(houseDetailBean.getImg1url())){
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // The thumbnail is attached after req.message was assigned. This still works because
            // req holds the same msg object, so the thumbnail is in place by the time sendReq
            // runs.
            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_launcher),150,150,true),true );
            if (wxapi.sendReq(req)) {
                isShare = true;
            }
        }else {
            Glide
                    .with(this)
                    .asBitmap()
                    .load("http://www.house-app.example/" + houseDetailBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(bmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction string is made unique by the current time, so each
                            // share gets its own request id.
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;

                            //判断是否发送成功 失败传默认
                            if (!wxapi.sendReq(req)) {
                                Bitmap bmpDefault = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                                        R.drawable.ic_launcher), 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(bmpDefault, true);
                                if (wxapi.sendReq(req)) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }

                        }

                    });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;
            RetrofitUtil.execute2(new BaseRepository().getApiService()
                            .shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(houseDetailBean.getId()), 7),
                    new SObserver<String>() {
                        @Override
                        public void onSuccess(String money) {
                            new TUIKitDialog(DayRentActivity.this)
                                    .builder()
                                    .setCancelable(false)
                                    .setCancelOutside(false)
                                    .setTitle("恭喜获得转发红包" + money)
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("确定", (v) -> {
                                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                                        tvRedPacketMoney.setText("￥" + money);
                                        houseDetailBean.setSelfIsShare(1);
                                    }).show();
                        }
                    });
        }
    }


    /**
     * Both the floating share icon and the share button share the same way. The title bar's share
     * icon is wired separately in onCreate.
     */
    @OnClick({R.id.share_btn, R.id.iv_share})
    public void onCallBtnClick() {
        share();
    }


    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        showMakeCallDialog();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        // Chat opens only when the user is not the poster. It is started from the TUIKit app
        // context rather than this activity, which is why NEW_TASK is added.
        if (houseDetailBean != null && !houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo info = new ChatInfo();
            info.setType(1);
            info.setId(houseDetailBean.getAddUser());
            info.setChatName("房屋交易");
            Intent intent;
            intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // "否" means the request adds the listing to the collection, and any other value removes
        // it. Local state changes only on success. An error shows the server message as a toast
        // and leaves the button as it was.
        final boolean collect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId()
                , 7, collect), new SObserver<Object>() {
            @Override
            public void onError(String message) {
                super.onError(message);
                showShortToast(message);
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect(collect ? "是" : "否");
                performCollect();
            }
        });
    }

    private void showMakeCallDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (null == mDialog) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            // The dialog sits at the bottom of the screen. Its call action dials the listing's
            // mobile number through MainUtil.callPhone and then closes the dialog.
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView phoneNumTv = mDialog.findViewById(R.id.tv_phone_num);
            phoneNumTv.setText("呼叫" + houseDetailBean.getMobile());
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
