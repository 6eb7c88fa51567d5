/*
 * Displays one second-hand house listing, loaded by the "houseId" intent extra, and lets the user
 * collect it, chat with or call the lister, report it and share it to WeChat. onCreate wires the
 * views and calls getHouseDetail, whose success callback stores the first result in
 * houseDetailBean and then calls initWidget to fill the page. Until then houseDetailBean is null
 * and most click handlers return early. share sets isShare when WeChat accepts a request, and
 * onRestart later reads and clears that flag to report the share and show the red-packet reward.
 * The MapView is passed each lifecycle callback that this activity overrides.
 */
package com.velnono.secondhand;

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
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.DetailItemBean;
import com.velnono.detail.HouseDetailAdapter;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseDetailTagAdapter;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter3;
import com.valvator.circle.data.bean.HouseSecHandListBean;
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

/**
 * 二手房详情
 */
public class SecHandActivity extends BaseActivity {

    /**
     * Floating back button, shown only while the page is scrolled to the very top; the scroll
     * listener swaps it with commonTitleBar.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Image carousel whose height also sets the distance over which the title bar fades in.
     */
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    /**
     * Title bar that replaces back, ivShare and ivMore once the page scrolls; its alpha rises from
     * 0 to 1 over the first yAlphaDistance pixels of scroll.
     */
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    /**
     * Container for the share red-packet badge; its visibility is decided from getIsPay once the
     * listing loads.
     */
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    /**
     * 手机号
     */
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    /**
     * 标签
     */
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    /**
     * 公司名称
     */
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.area_name_tv)
    TextView areaNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.huxing_tv)
    TextView huxingTv;
    @BindView(R.id.mianji_tv)
    TextView mianjiTv;
    /**
     * Built lazily on the first tap of the more button and reused afterwards, so its listeners are
     * attached only once.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Call dialog, also built once; its phone number text is set only when it is first built.
     */
    private Dialog mDialog;
    /**
     * Listing returned by the detail request; null until the first page of results arrives, and
     * every handler that dereferences it either checks for null or runs only after loading.
     */
    private HouseSecHandListBean houseDetailBean;
    /**
     * Read once from the intent in onCreate; an empty or missing value makes getHouseDetail finish
     * the activity.
     */
    private String houseId;
    /**
     * Set true when sendReq accepts a WeChat share request; consumed and reset in onRestart so
     * each accepted share is reported once.
     */
    private boolean isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_hand);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, true);

        // The title bar's left and right custom views carry their own back, share and more
        // buttons, mirroring the floating ones.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        View ivShare2 = commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2);
        ivShare2.setOnClickListener(v -> share());
        View flMore = commonTitleBar.getRightCustomView().findViewById(R.id.fl_more);
        flMore.setOnClickListener(v -> showBottomDialog());

        // The cast selects the NestedScrollView listener type for the lambda.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: a 600 px banner, a 150 px title bar and 10 dp equal to 30 px at density 3
            // give 420, so scrolling 210 px sets alpha 0.5. If the result is zero or negative, any
            // positive scroll takes the else branch and the bar is fully opaque, so the division
            // never runs with a zero divisor.
            int yAlphaDistance = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10.0F);
            // At offset zero only the floating buttons show; any other offset hides them and shows
            // the title bar instead.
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
                if (scrollY < yAlphaDistance) {
                    float ratio = scrollY / (float) yAlphaDistance;
                    commonTitleBar.setAlpha(ratio);
                } else {
                    commonTitleBar.setAlpha(1.f);
                }
            }
        });

        // The map receives the saved state here, and the later lifecycle methods forward their
        // calls to it.
        mapView.onCreate(savedInstanceState);
        // The id is logged, then used for the detail request and later for the collect-status and
        // view-count calls.
        houseId = getIntent().getStringExtra("houseId");
        LogUtils.i(houseId);
        getHouseDetail();
    }

    /**
     * Does nothing before the listing has loaded, since the report action needs its id and
     * community name.
     */
    private void showBottomDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            View tvReport = mBottomSheetDialog.findViewById(R.id.tv_report);
            tvReport.setOnClickListener(v -> {
                Intent intent = new Intent(this, ReportActivity.class);
                // getId must parse as an int, or parseInt throws when the report item is tapped.
                // The resource type 3 is the same value this activity passes to its collect, view
                // and share calls.
                intent.putExtra("resourceId", Integer.parseInt(houseDetailBean.getId()));
                intent.putExtra("resourceType", 3);
                intent.putExtra("title", houseDetailBean.getCommunityName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            View tvBlacklist = mBottomSheetDialog.findViewById(R.id.tv_blacklist);
            tvBlacklist.setOnClickListener(v -> {

            });
            View tvCancel = mBottomSheetDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }

    /**
     * Builds a WeChat webpage message from the listing's share URL, community name and content,
     * attaches a 150×150 thumbnail and sends it to a chat session. With no first image it uses the
     * launcher icon at once; otherwise it loads that image through Glide and falls back to the
     * icon if loading or the first send fails.
     */
    private void share() {
        if (houseDetailBean == null) {
            return;
        }
        String appId = "YOUR_WX_APP_ID"; // 填写微信与开放平台申请到的APPID
        final IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
        // Without the WeChat app installed a toast is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            android.widget.Toast.makeText(this, "请先安装微信", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = houseDetailBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = houseDetailBean.getCommunityName();
        msg.description = houseDetailBean.getResourceContent();

        if (TextUtils.isEmpty(houseDetailBean.getImg1url())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 设置缩略图
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            // thumbData is set after req.message points at msg; this still takes effect because
            // req holds the same msg object and nothing is sent until sendReq.
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            // isShare records whether WeChat accepted the request, not whether the user completed
            // the share.
            isShare = api.sendReq(req);
        } else {
            // The first image path is appended to a fixed host. Glide delivers the callbacks below
            // later on the main thread, so isShare may become true after share has returned.
            Glide
                    .with(this)
                    .asBitmap()
                    .load("http://www.house-share.example/" + houseDetailBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Every thumbnail path scales to 150×150 before conversion, whatever
                            // the source size.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;

                            // On a rejected send, the same request is retried once with the
                            // launcher icon as thumbnail; isShare is set only if one of the two
                            // sends succeeds.
                            if (!api.sendReq(req)) {
                                // 如果图片分享失败，尝试使用默认图标进行分享
                                Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                Bitmap defaultThumbBmp = Bitmap.createScaledBitmap(defaultBitmap, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(defaultThumbBmp, true);
                                boolean sendSuccess = api.sendReq(req);
                                if (sendSuccess) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }

                        }

                        // Shares with the launcher icon when the image cannot be loaded, so a bad
                        // image path still produces a share.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // 图片加载失败时使用默认图标进行分享
                            Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                            Bitmap defaultThumbBmp = Bitmap.createScaledBitmap(defaultBitmap, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(defaultThumbBmp, true);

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

    /**
     * Runs when the user comes back to this activity, for example after share has opened WeChat.
     * Only when a request was accepted is the share reported to the server with the user id,
     * numeric listing id and resource type 3.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            // Cleared before the request so a later restart cannot report the same share again,
            // even if this request fails.
            isShare = false;
            BaseRepository baseRepository = new BaseRepository();
            RetrofitUtil.execute2(baseRepository.getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(houseDetailBean.getId()), 3), new SObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    // result is the reward amount text. The dialog can only be closed with its
                    // button, and only that button switches the badge to the shared state and sets
                    // selfIsShare to 1 on the local bean.
                    new TUIKitDialog(SecHandActivity.this).builder().setCancelable(false).setCancelOutside(false).setTitle("恭喜获得转发红包" + result).setDialogWidth(0.75f)
                            .setPositiveButton("确定", v1 -> {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + result);
                                houseDetailBean.setSelfIsShare(1);
                            })
                            .show();
                }
            });
        }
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base class tears down the activity.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Finishes with a toast when no id was passed. Otherwise requests the listing by resource id;
     * the result arrives as a page and only its first element is used.
     */
    private void getHouseDetail() {
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseRepository houseRepository = new HouseRepository();
        HouseSearchFilter3 houseSearchFilter3 = new HouseSearchFilter3();
        houseSearchFilter3.setResourceId(houseId);
        RetrofitUtil.execute(houseRepository.getHouseInfo3(houseSearchFilter3), new SObserver<PageList<HouseSecHandListBean>>() {
            @Override
            public void onSuccess(PageList<HouseSecHandListBean> result) {
                // A null or empty page means the id matched nothing, so the activity closes
                // instead of showing an empty page.
                if (result.getCurrentPageData() == null || result.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                houseDetailBean = result.getCurrentPageData().get(0);
                // For the user's own listing shadowLayout2 is hidden; the chat button also ignores
                // taps in that case.
                if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                    shadowLayout2.setVisibility(View.GONE);
                }
                // getIsPay values 0 and 2 hide the red-packet badge and 1 shows it; any other
                // value leaves the layout's visibility as it is. Within 1, a selfIsShare of 1
                // shows the amount already earned; otherwise the image depends on whether red
                // packets remain.
                switch (houseDetailBean.getIsPay()) {
                    case 0:
                        clShareRedPacket.setVisibility(View.GONE);
                        break;
                    case 1:
                        clShareRedPacket.setVisibility(View.VISIBLE);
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
                // The view count is updated and the page filled only after houseDetailBean is set,
                // since initWidget reads it throughout.
                MainUtil.updateViews(houseId, "3");
                initWidget();
            }
        });

    }

    /**
     * Mirrors the local collect flag, where "是" means collected and anything else means not
     * collected, into the button's selected state and label.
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
     * Fills every section of the page from houseDetailBean, so it must run only after a successful
     * load.
     */
    private void initWidget() {
        HouseRepository houseRepository = new HouseRepository();
        // The collect status is inferred from the request outcome: success counts as collected and
        // any error as not collected. onCollectBtn ignores taps while getIsCollect is null.
        RetrofitUtil.execute(houseRepository.isCollect(houseId, 3), new SObserver() {
            @Override
            public void onError(String errMsg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object result) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });

        titleTv.setText("[二手房]" + houseDetailBean.getCommunityName());
        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        priceTv.setText(houseDetailBean.getDisTotalPriceStr());
        huxingTv.setText(houseDetailBean.getRoomName());
        mianjiTv.setText(houseDetailBean.getAreaName());

        addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        tvDis.setText("距您" + houseDetailBean.getDis());
        detailTv.setText(houseDetailBean.getResourceContent());
        // Parsing the coordinates can throw for a missing or non-numeric value. The catch keeps
        // the rest of the page loading, but the map then stays at its default position and tapping
        // shadowLayout opens nothing.
        try {
            addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
            tvDis.setText("距您" + houseDetailBean.getDis());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // getImg10url is read as latitude and getImg11url as longitude, at zoom level 16; the
            // same strings are passed to HouseMapActivity.
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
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

        // The banner shows every image from getImgReulst, and bannerIndexTv is bound to that
        // list's size.
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        List<String> img1Result = houseDetailBean.getImgReulst().getAllImg();
        topImgBanner.setImages(img1Result);
        MainUtil.showImgPreview(img1Result, topImgBanner, this);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, img1Result.size());
        topImgBanner.start();

        // Vertical scrolling is disabled on both lists so they lay out fully inside the
        // NestedScrollView and scroll with the page.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        // The tags come from splitting getSpecialName with MainUtil.splitInfo.
        ArrayList<String> data = MainUtil.splitInfo(houseDetailBean.getSpecialName());
        HouseDetailTagAdapter houseTagAdapter = new HouseDetailTagAdapter(data);
        tagsRecyclerview.setAdapter(houseTagAdapter);

        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ArrayList<DetailItemBean> detailItemBeans = new ArrayList<>();
        detailItemBeans.add(new DetailItemBean("供暖", houseDetailBean.getWarmpTypeName()));
        detailItemBeans.add(new DetailItemBean("产权类型", houseDetailBean.getRightTypeName()));
        // The floor text is total floors first, then current floor, for example "18/5".
        detailItemBeans.add(new DetailItemBean("楼层", houseDetailBean.getTotalFloor() + "/" + houseDetailBean.getCurrFloor()));
        detailItemBeans.add(new DetailItemBean("产权年限", houseDetailBean.getYearTypeName()));
        detailItemBeans.add(new DetailItemBean("朝向", houseDetailBean.getForwardName() + "朝向"));
        detailItemBeans.add(new DetailItemBean("房屋类型", houseDetailBean.getDisRoomTypeName()));
        detailItemBeans.add(new DetailItemBean("电梯", houseDetailBean.getElectricalName()));
        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(detailItemBeans);
        detailRecyclerview.setAdapter(houseDetailAdapter);

        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // A type name ending in "中介" marks an agency listing, which also shows the company name.
        // Otherwise, including a null type, the listing is labelled as a private one and companyTv
        // keeps its layout text.
        if (houseDetailBean.getTypeName() != null && houseDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }

    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens a one-to-one chat (type 1) with the lister's user id; nothing happens before loading
     * or on the user's own listing.
     */
    @OnClick({R.id.online_btn})
    public void onOnlineBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            return;
        }
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(houseDetailBean.getAddUser());
        info.setChatName("房屋交易");
        Intent chat = new Intent(CircleApplication.getInstance(), ChatActivity.class);
        chat.putExtra("chatInfo", info);
        // The new-task flag is required because the chat activity is started from an application
        // context rather than from this activity.
        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIKit.getAppContext().startActivity(chat);
    }

    /**
     * Toggles the collect state on the server, then updates the local flag and the button only on
     * success.
     */
    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null || houseDetailBean.getIsCollect() == null) {
            return;
        }
        // isCollect is the requested new state: "否" gives true, asking to collect, and success
        // stores "是"; "是" gives false, asking to uncollect, and success stores "否".
        boolean isCollect = houseDetailBean.getIsCollect().equals("否");
        HouseRepository houseRepository = new HouseRepository();
        RetrofitUtil.execute(houseRepository.collectHouse(houseDetailBean.getId(), 3, isCollect), new SObserver(){
            @Override
            public void onSuccess(Object result) {
                houseDetailBean.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });
    }


    /**
     * Tapping the red-packet badge or its amount starts the same WeChat share as the share
     * buttons.
     */
    @OnClick({R.id.iv_share_red_packet, R.id.tv_red_packet_money})
    public void onCallBtnClick() {
        share();
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        showMakeCallDialog();
    }

    /**
     * Does nothing before the listing loads; the number shown and dialed both come from getMobile.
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
            tvPhoneNum.setText("呼叫" + houseDetailBean.getMobile());
            View view = mDialog.findViewById(R.id.view_make_call);
            view.setOnClickListener(v -> {
                MainUtil.callPhone(this, houseDetailBean.getMobile());
                mDialog.dismiss();
            });
            View tvCancel = mDialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> mDialog.dismiss());
        }
        mDialog.show();
    }
}
