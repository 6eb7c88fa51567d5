/*
 * Shows the detail page for one office-building listing, either for sale or for rent. onCreate
 * reads the listing id from the intent and calls getHouseDetail, whose success callback stores the
 * first record in houseDetailBean and then runs initWidget to fill the banner, tags, detail grid,
 * map, price and contact views. houseDetailBean stays null until that load finishes, and every
 * click handler returns early while it is null. share() sets isShare only when WeChat accepts the
 * request. onRestart consumes that flag to claim a share red packet and then updates the
 * red-packet panel.
 */
package com.velnono.officebuilding;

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
import com.lorvetra.entity.CarSpecial;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter5;
import com.valvator.circle.data.bean.HouseWorkBuidingListBean;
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
 * 商企详情
 */
public class OfficeBuildActivity extends BaseActivity {
    /**
     * Floating back icon. The scroll listener shows it only at scroll position 0, when
     * commonTitleBar is hidden.
     */
    @BindView(R.id.back)
    ImageView back;
    /**
     * Title bar that replaces the floating icons once the page scrolls. Its alpha fades in over
     * the banner height.
     */
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.house_name_tv)
    TextView houseNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    /**
     * Share red-packet panel. getHouseDetail shows or hides it from isPay, and onRestart switches
     * it to the claimed state.
     */
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.area_name_tv)
    TextView areaNameTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.area_size_tv)
    TextView areaSizeTv;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    /**
     * Filled by MainUtil.showPeitao from the same getMaching list that feeds the tag row.
     */
    @BindView(R.id.peitao_list)
    RecyclerView peitaoList;
    /**
     * Hidden in getHouseDetail when the listing was posted by the logged-in user.
     */
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.pay_type_name)
    TextView payTypeName;
    /**
     * The first record of the loaded page. It stays null until getHouseDetail succeeds, and the
     * click handlers check it before use.
     */
    private HouseWorkBuidingListBean houseDetailBean;
    /**
     * Taken from the "houseId" intent extra. If it is null or empty, getHouseDetail shows a toast
     * and finishes the activity.
     */
    private String houseId;
    /**
     * Created lazily on the first call tap and reused after that. The phone number text is set
     * only when it is created.
     */
    private Dialog mDialog;
    /**
     * Built lazily on the first "more" tap and reused for later taps.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Set only when WeChat's sendReq returns true. onRestart resets it before requesting the
     * reward, so each successful share triggers at most one reward request.
     */
    private boolean isShare;

    /**
     * Requests the listing by resource id and uses the first entry of the returned page. The owner
     * panel and red-packet panel are set up first, then the view is recorded and initWidget runs.
     * initWidget reads houseDetailBean, so it must come after the assignment.
     */
    private void getHouseDetail() {
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter5 houseSearchFilter5 = new HouseSearchFilter5();
        houseSearchFilter5.setResourceId(houseId);
        houseSearchFilter5.setTradeType("");
        RetrofitUtil.execute(new HouseRepository().getHouseInfo5(houseSearchFilter5), new SObserver<PageList<HouseWorkBuidingListBean>>() {
            @Override
            public void onSuccess(PageList<HouseWorkBuidingListBean> houseDetailBeanPageList) {
                // A null or empty page means the id matched nothing. The else branch then shows a
                // toast and closes the page.
                if (houseDetailBeanPageList.getCurrentPageData() != null && !houseDetailBeanPageList.getCurrentPageData().isEmpty()) {
                    houseDetailBean = houseDetailBeanPageList.getCurrentPageData().get(0);
                    if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                        shadowLayout2.setVisibility(View.GONE);
                    }
                    // For isPay 0 or 2 the panel is hidden. For 1 the icon depends on state:
                    // already shared shows icon 2 with the earned amount, red packets remaining
                    // shows icon 1 without an amount, and otherwise icon 3 is shown. Any other
                    // value leaves the layout's default visibility.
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
                            } else if (houseDetailBean.getRemainRedPackageCount() > 0) {
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                                tvRedPacketMoney.setVisibility(View.GONE);
                            } else {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                                tvRedPacketMoney.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            clShareRedPacket.setVisibility(View.GONE);
                            break;
                    }
                    // Type code "5" is the same resource type passed as 5 to isCollect,
                    // collectHouse, the report screen and shareResource.
                    MainUtil.updateViews(houseId, "5");
                    initWidget();
                } else {
                    showShortToast("当前房源未找到");
                    finish();
                }
            }
        });

    }

    /**
     * Tapping the floating back icon closes the page.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only the exact string "是" counts as collected. Any other value, including null, shows the
     * uncollected label.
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

    private void initWidget() {
        // The collected state comes from whether the call succeeds, not from its payload. Success
        // stores "是", and any error stores "否".
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 5), new SObserver() {

            @Override
            public void onError(String msg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect("是");

                performCollect();
            }

        });
        collectBtn.setSelected(houseDetailBean.getIsCollect().equals("是"));
        // Trade type "2" is labeled as a sale, with the price in 万元. Any other value is labeled as
        // a rental per month. For example, "2" with price "350" shows "350万元", and "1" with "8000"
        // shows "8000元/月".
        if ("2".equals(houseDetailBean.getTradeType())) {
            houseNameTv.setText("[写字楼出售]" + houseDetailBean.getCommunityName());
        } else {
            houseNameTv.setText("[写字楼出租]" + houseDetailBean.getCommunityName());
        }
        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        descriptionTv.setText(houseDetailBean.getResourceContent());
        if ("2".equals(houseDetailBean.getTradeType())) {
            payTypeName.setText("售价");
            priceTv.setText(houseDetailBean.getExpectPriceStr() + "万元");
        } else {
            payTypeName.setText("租金");
            priceTv.setText(houseDetailBean.getExpectPriceStr() + "元/月");
        }
        areaSizeTv.setText(houseDetailBean.getAreaName() + "平方");

        // Double.valueOf throws on a null or non-numeric coordinate. The catch then skips the
        // camera move and the map-card click listener. The address and distance text set just
        // before the parse still show.
        try {
            addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
            tvDis.setText("距您" + houseDetailBean.getDis());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // img10url / img11url carry the latitude / longitude
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            // Centers the small map on the listing at zoom level 16.
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // Passes the raw coordinate strings and the address on to the full-screen map, with no
            // second parse.
            shadowLayout.setOnClickListener(view -> {
                Intent intent = new Intent(this, HouseMapActivity.class);

                intent.putExtra("lat",houseDetailBean.getImg10url());
                intent.putExtra("lng",houseDetailBean.getImg11url());
                intent.putExtra("title",houseDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The image list is built once and used for the banner, the tap-to-preview handler and the
        // indicator count, so all three stay in step. start() runs only after the images and
        // loader are set.
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        List<String> imgs = MainUtil.generateImgs(houseDetailBean);
        topImgBanner.setImages(imgs);
        MainUtil.showImgPreview(imgs, topImgBanner, this);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, (imgs.size()));
        topImgBanner.start();

        // Vertical scrolling is turned off so the flex layout lays out every tag in full inside
        // the outer NestedScrollView.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        List<String> tagTexts = new ArrayList<>();
        // A null matching list gives an empty tag list. The adapter is still attached, so the row
        // simply shows nothing.
        if (houseDetailBean.getMaching() != null) {
            for (CarSpecial carSpecial : houseDetailBean.getMaching()
                    ) {
                tagTexts.add(carSpecial.getName());
            }
        }
        HouseDetailTagAdapter houseDetailTagAdapter = new HouseDetailTagAdapter(tagTexts);
        tagsRecyclerview.setAdapter(houseDetailTagAdapter);


        MainUtil.showPeitao(peitaoList, this, houseDetailBean.getMaching());
        detailRecyclerview.setNestedScrollingEnabled(false);
        detailRecyclerview.setHasFixedSize(true);
        // Two-column grid that does not scroll. Together with nested scrolling being disabled,
        // this lets the outer scroll view handle all scrolling.
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The grid always gets seven rows. Trade type "1" adds two rental rows, for nine in total.
        List<DetailItemBean> detailItemBeans = new ArrayList<>();
        detailItemBeans.add(new DetailItemBean("楼层", houseDetailBean.getCurrFloor()));
        detailItemBeans.add(new DetailItemBean("性质", houseDetailBean.getProperName()));
        detailItemBeans.add(new DetailItemBean("楼盘", houseDetailBean.getBuildingName()));
        detailItemBeans.add(new DetailItemBean("类型", houseDetailBean.getRoomName()));
        detailItemBeans.add(new DetailItemBean("装修", houseDetailBean.getFitName()));
        detailItemBeans.add(new DetailItemBean("面积", houseDetailBean.getAreaName() + "平方"));
        // Only the exact value "1" adds the payment and lease-period rows. A type that is neither
        // "1" nor "2" gets the rental price label above but no rental rows.
        if (houseDetailBean.getTradeType().equals("1")) {
            detailItemBeans.add(new DetailItemBean("付款方式", houseDetailBean.getPayTypeName()));
            detailItemBeans.add(new DetailItemBean("起租期/免租期", houseDetailBean.getStartingPeriod() + "/" + houseDetailBean.getFreePeriod()));
        }
        detailItemBeans.add(new DetailItemBean("费用包含", houseDetailBean.getCostContain()));
        detailRecyclerview.setAdapter(new HouseDetailAdapter(detailItemBeans, 7));

        // The contact name goes into relUserNameTv, and the mobile number goes into companyNameTv.
        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // A type name ending in "中介" marks an agency listing and fills in the company name.
        // Otherwise the listing is labeled personal and companyTv keeps its layout text.
        if (houseDetailBean.getTypeName() != null && houseDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }
    }

    /**
     * mapView.onCreate must receive the saved state before the map is used. The houseId is read
     * before getHouseDetail, which is called last, once all listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_build);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        BarUtils.setStatusBarLightMode(this, true);
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> {
            finish();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(view -> {
            share();
        });

        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> {
            showBottomDialog();
        });

        // At scroll 0 only the floating icons show. Past that, the title bar shows with alpha
        // scrollY / fadeDistance. For example, a 600px banner, a 150px bar and dp2px(10)=30 give
        // fadeDistance 420, so scrollY 210 gives alpha 0.5. Any fadeDistance of 0 or less gives
        // full opacity straight away.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int fadeDistance = topImgBanner.getHeight()
                    - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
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
                if (scrollY < fadeDistance) {
                    commonTitleBar.setAlpha(
                            (float) scrollY / fadeDistance);
                } else {
                    commonTitleBar.setAlpha(1f);
                }
            }
        });
        getHouseDetail();
    }

    /**
     * Does nothing before the listing loads. Later taps reuse the sheet built on the first tap.
     */
    private void showBottomDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(view -> {
                //举报
                Intent intent = new Intent(this, ReportActivity.class);
                // The listing id string is parsed to an int for the report screen. The report is
                // sent as resource type 5, titled with the community name.
                intent.putExtra("resourceId", Integer.parseInt(houseDetailBean.getId()));
                intent.putExtra("resourceType", 5);
                intent.putExtra("title", houseDetailBean.getCommunityName());

                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(view -> {
                //拉黑
            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();
            });
        }
        mBottomSheetDialog.show();
    }

    /**
     * Sends the listing's share URL, title and description to a WeChat chat. The thumbnail is the
     * launcher icon when there is no first image. Otherwise the thumbnail comes from that image
     * loaded through Glide, with the launcher icon as the fallback if loading fails. isShare is
     * set only when sendReq succeeds, and onRestart relies on it.
     */
    private void share() {
        if (houseDetailBean == null) {
            return;
        }
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = houseDetailBean.getShareUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = houseDetailBean.getCommunityName();
            msg.description = houseDetailBean.getResourceContent();
            if (TextUtils.isEmpty(houseDetailBean.getImg1url())) {
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A timestamp suffix gives each request its own transaction id.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                //发送分享的图片
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                if (api.sendReq(req)) {
                    isShare = true;
                }
            } else {
                Glide.with(this)
                        .asBitmap()
                        .load("http://house-share.example/" + houseDetailBean.getImg1url())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // createScaledBitmap forces 150x150 regardless of the source
                                // shape. For example, a 600x400 image becomes 150x150.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "webpage" + System.currentTimeMillis();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                // retry with the app icon as thumbnail if the first send fails
                                if (!api.sendReq(req)) {
                                    Bitmap thumb2 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                    Bitmap thumbBmp2 = Bitmap.createScaledBitmap(thumb2, 150, 150, true);
                                    msg.thumbData = Util.bmpToByteArray(thumbBmp2, true);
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
    }

    /**
     * The floating share and more icons shown at the top of the page both start the share flow.
     */
    @OnClick({R.id.iv_share, R.id.iv_more})
    public void onCallBtnClick() {
        share();
    }

    /**
     * Does nothing before the listing loads. After that, opens the bottom call sheet.
     */
    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        showMakeCallDialog();
    }

    /**
     * Chat opens only when the listing's poster is not the current user. The poster id becomes the
     * chat id. The activity is started from the application context, which Android requires
     * FLAG_ACTIVITY_NEW_TASK for.
     */
    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo info = new ChatInfo();
            info.setType(1);
            info.setId(houseDetailBean.getAddUser());
            info.setChatName("房屋交易");
            Intent intent1 = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent1.putExtra("chatInfo", info);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent1);

        }
    }

    /**
     * isCollect is true when the listing is currently uncollected, so the request adds it. For
     * example, "否" gives true, and success then stores "是" and shows "已收藏". An error only shows
     * the message and leaves the state unchanged.
     */
    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        boolean isCollect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 5, isCollect), new SObserver() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);

            }

            @Override
            public void onSuccess(Object data) {

                houseDetailBean.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * MapView needs the activity lifecycle forwarded to it: resume and pause here, and destroy
     * before super.onDestroy.
     */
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
     * Runs when the user comes back, for example from WeChat after sharing. The flag is cleared
     * before the request, so later restarts do not claim again. isShare is only set while
     * houseDetailBean is loaded, so its id is available to parse here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;

            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(houseDetailBean.getId()), 5), new SObserver<String>() {
                @Override
                public void onSuccess(String money) {
                    // The reward dialog cannot be cancelled. Confirming it moves the panel to the
                    // shared state and marks selfIsShare as 1 locally.
                    new TUIKitDialog(OfficeBuildActivity.this)
                            .builder().setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发" + "红包" + money)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定",
                                    v -> {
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
     * Built on first use with the listing's mobile number, then reused. The call button dials
     * through MainUtil.callPhone and closes the sheet.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            ((TextView) mDialog.findViewById(R.id.tv_phone_num)).setText("呼叫" + houseDetailBean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(this, houseDetailBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        }
        mDialog.show();
    }
}
