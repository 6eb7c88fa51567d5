/*
 * Shows one used-car listing and lets the viewer collect it, call or chat with the poster, report
 * it, and share it to WeChat for a red packet. onCreate reads the carId extra and requests the
 * listing. The first result is stored in carDetail, and setData then fills the banner, both info
 * grids, the configuration pager and the map. carDetail stays null until that request succeeds, so
 * the click handlers that read it check for null first. share() sets isShare when WeChat accepts a
 * request, and onRestart consumes that flag to claim the share reward. The MapView is driven by
 * forwarding each activity lifecycle call to it.
 */
package com.lorvetra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.viewpager.widget.ViewPager;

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
import com.velnono.detail.HouseDetailAdapter;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.architecture.utils.DisplayUtils;
import com.lorvetra.entity.CarMainEntity;
import com.lorvetra.entity.SecCarFilterBean;
import com.lorvetra.util.PeizhiPagerAdapter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.bean.ThumbImgInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.car_type_img)
    ImageView carTypeImg;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.shangpai_time_tv)
    TextView shangpaiTimeTv;
    @BindView(R.id.licheng_tv)
    TextView lichengTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.base_info_recyclerview)
    RecyclerView baseInfoRecyclerview;
    @BindView(R.id.other_info_recyclerview)
    RecyclerView otherInfoRecyclerview;
    @BindView(R.id.peizhi_viewpager)
    ViewPager peizhiViewpager;
    @BindView(R.id.youhua_btn)
    ImageView youhuaBtn;
    /**
     * Created in initPezhi; the youhua button listener reads its page count to stop advancing at
     * the last page.
     */
    PeizhiPagerAdapter peizhiPagerAdapter;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.user_head_img)
    CircleImageView userHeadImg;
    @BindView(R.id.user_type_tv)
    TextView userTypeTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    /**
     * Taken from the "carId" intent extra; it filters the listing request and is passed to
     * MainUtil.updateViews after the data is shown.
     */
    String carId;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    /**
     * Null until getSecCars succeeds with a non-empty page. onRestart reaches it only through
     * isShare, which share() sets only after its own null check.
     */
    private CarMainEntity carDetail;
    /**
     * Index of the visible configuration page, kept in step with swipes by onPageSelected and
     * advanced by the youhua button.
     */
    int currentPos = 0;
    /**
     * Built on the first call and reused, so the number it shows is the one read when it was first
     * built.
     */
    private Dialog mDialog;
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    /**
     * Set when WeChat accepts a share request; onRestart clears it before claiming the reward, so
     * one share gives one claim.
     */
    private boolean isShare;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.address_tv2)
    TextView addressTv2;

    private void setData() {
        // isPay 0 and 2 hide the red-packet area and 1 shows it; any other value leaves the
        // visibility from the layout.
        switch (carDetail.getIsPay()) {

            case 0:
                clShareRedPacket.setVisibility(View.GONE);
                break;
            case 1:
                clShareRedPacket.setVisibility(View.VISIBLE);
                // A selfIsShare of 1 shows the claimed image with the amount. Otherwise the
                // remaining packet count picks image 1 (count above 0) or image 3, and in both of
                // those cases the amount ends up hidden.
                if (carDetail.getSelfIsShare() == 1) {
                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                    tvRedPacketMoney.setText("￥" + carDetail.getSelfIsShareMoney());
                } else {
                    if (carDetail.getRemainRedPackageCount() > 0) {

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


        Glide.with(this).load(XUtils.getImagePath(carDetail.getBrandImg())).placeholder(R.drawable.error_pic).into(carTypeImg);
        carTypeTv.setText(carDetail.getBrandName());
        titleTv.setText("二手车  " + carDetail.getCarName());
        priceTv.setText(carDetail.getPriceStr());
        shangpaiTimeTv.setText(carDetail.getLicensePlateDateStr());
        // Mileage gets the 万 unit appended, e.g. 3.5 is shown as "3.5万".
        lichengTv.setText(carDetail.getMileageNum() + "万");
        descriptionTv.setText(carDetail.getCarDesc());
        // The two address views differ only in the separator: none here, "·" in addressTv.
        addressTv2.setText(carDetail.getcName() + carDetail.getWatchAddress());
        addressTv.setText(carDetail.getcName() + "·" + carDetail.getWatchAddress());
        tvDis.setText("距您" + carDetail.getDis());

        // Only success versus error matters here, not the payload: success marks the car collected
        // ("是"), any error marks it not collected ("否"). Until this returns, isCollect stays unset
        // and the collect button does nothing.
        RetrofitUtil.execute(new CarRepository().isCollect(carDetail.getId(), 12), new SObserver() {
            @Override
            public void onError(String s) {
                carDetail.setIsCollect("否");
                performCollect();

            }

            @Override
            public void onSuccess(Object o) {
                carDetail.setIsCollect("是");
                performCollect();


            }
        });
        // thumbInfos mirrors the image list one to one, so a banner tap at position n opens the
        // full-screen preview at the same image n.
        List<String> list = carDetail.getImgs();
        List<ThumbImgInfo> thumbInfos = new ArrayList<>();

        for (String s : list) {
            thumbInfos.add(new ThumbImgInfo(s));
        }
        topImgBanner.setOnBannerListener(position1 -> {
            GPreviewBuilder.from(CarDetailActivity.this)
                    .setData(thumbInfos)
                    .setCurrentIndex(position1)
                    .setIsScale(true)
                    .start();

        });
        topImgBanner.setImages(list);
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        topImgBanner.start();
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, list.size());

        // Two columns with vertical scrolling turned off, so the grid lays out all rows inside the
        // NestedScrollView; disabling nested scrolling sends drag gestures to the outer scroller.
        baseInfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baseInfoRecyclerview.setHasFixedSize(true);
        baseInfoRecyclerview.setNestedScrollingEnabled(false);
        // Exactly twelve entries, indices 0 to 11; the full-width indices passed to
        // addOneLineIndex below must be changed whenever entries are added, removed or reordered.
        List<DetailItemBean> items = new ArrayList<>();
        items.add(new DetailItemBean("品牌/车系", carDetail.getBrandName() + "/" + carDetail.getCarTypeName()));
        items.add(new DetailItemBean("过户次数", carDetail.getGearCount()));
        items.add(new DetailItemBean("车　　型", carDetail.getCarSizeTypeName()));
        items.add(new DetailItemBean("颜　　色", carDetail.getColorName()));
        items.add(new DetailItemBean("排　　量", carDetail.getOutPutName()));
        items.add(new DetailItemBean("进气类型", carDetail.getInAirTypeName()));
        items.add(new DetailItemBean("能源类型", carDetail.getEnergyName()));
        items.add(new DetailItemBean("驱动方式", carDetail.getDriveName()));
        items.add(new DetailItemBean("结构类型", carDetail.getStructureName()));
        items.add(new DetailItemBean("变 速 箱", carDetail.getGearBoxName()));
        items.add(new DetailItemBean("排放标准", carDetail.getOutputLevelName()));
        items.add(new DetailItemBean("牌照所在地", "山西省" + carDetail.getLicensePlateFromName()));
        HouseDetailAdapter baseInfoAdapter = new HouseDetailAdapter(items, 100);
        // first and last rows span the full width
        baseInfoAdapter.addOneLineIndex(0);
        baseInfoAdapter.addOneLineIndex(11);
        baseInfoRecyclerview.setAdapter(baseInfoAdapter);


        otherInfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        otherInfoRecyclerview.setHasFixedSize(true);
        otherInfoRecyclerview.setNestedScrollingEnabled(false);
        // A row is added only when its value is present: a flag of exactly "0" or an empty date
        // skips the row. A null flag is not "0", so that row is shown and setYesOrNo turns it into
        // "否". For example isMortgage "1" gives "是" and "2" gives "否".
        List<DetailItemBean> otherInfoList = new ArrayList<>();
        if (!"0".equals(carDetail.getIsMortgage())) {
            otherInfoList.add(new DetailItemBean("是否有抵押", setYesOrNo(carDetail.getIsMortgage())));
        }
        if (!TextUtils.isEmpty(carDetail.getCheckDate())) {
            otherInfoList.add(new DetailItemBean("年检　到期", carDetail.getCheckDate()));
        }
        if (!"0".equals(carDetail.getIsContainTransferFee())) {
            otherInfoList.add(new DetailItemBean("是否含过户费", setYesOrNo(carDetail.getIsContainTransferFee())));
        }
        if (!TextUtils.isEmpty(carDetail.getBusiInsuranceDate())) {
            otherInfoList.add(new DetailItemBean("商业险到期", carDetail.getBusiInsuranceDate()));
        }
        if (!"0".equals(carDetail.getIs4S())) {
            otherInfoList.add(new DetailItemBean("是否定期4S保养", setYesOrNo(carDetail.getIs4S())));
        }
        HouseDetailAdapter otherInfoAdapter = new HouseDetailAdapter(otherInfoList, 100);
        otherInfoRecyclerview.setAdapter(otherInfoAdapter);
        relUserNameTv.setText(carDetail.getRelName());
        Glide.with(this).load(XUtils.getImagePath(carDetail.getHeadUrl())).placeholder(R.drawable.error_pic).into(userHeadImg);
        // Only mediaType "1" is labelled as an owner; any other value, including null, is labelled
        // as a dealer.
        String typeStr = "1".equals(carDetail.getMediaType()) ? "车主" : "车商";
        userTypeTv.setText(typeStr);
        companyNameTv.setText("联系方式:" + carDetail.getTel());
        // Both run last, after every field they share with the rest of the screen has been set
        // from carDetail.
        initPezhi();
        initMap();
    }

    /**
     * Only the exact string "1" maps to "是"; null, "0" or any other value maps to "否".
     */
    private String setYesOrNo(String is) {
        if ("1".equals(is)) {
            return "是";
        }
        return "否";
    }

    /**
     * Double.valueOf throws on a null or non-numeric latitude or longitude. The catch then leaves
     * the map at its default camera, and the card click below is never registered because it comes
     * after the parse.
     */
    private void initMap() {
        try {
            addressTv.setText(carDetail.getcName() + "·" + carDetail.getWatchAddress());
            tvDis.setText("距您" + carDetail.getDis());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // LatLng takes latitude first; zoom 16 is a street-level view centred on the car's
            // location.
            LatLng latLng = new LatLng(Double.valueOf(carDetail.getLatitude()), Double.valueOf(carDetail.getLongitude()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
            // The raw coordinate strings are passed on, so the full map screen receives the same
            // values that were parsed here.
            shadowLayout.setOnClickListener(view -> {
                Intent intent = new Intent(CarDetailActivity.this, HouseMapActivity.class);
                intent.putExtra("lat", carDetail.getLatitude());
                intent.putExtra("lng", carDetail.getLongitude());
                intent.putExtra("title", carDetail.getWatchAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The advance button and page listener are wired only when there is more than one page. The
     * button steps forward by one and stops at the last page. With 3 pages, currentPos goes 0→1→2,
     * and further taps do nothing. Pre-increment is used so the updated index is the one shown.
     * Swipes update currentPos through onPageSelected, so the button continues from whatever page
     * is visible.
     */
    private void initPezhi() {
        peizhiPagerAdapter = new PeizhiPagerAdapter(carDetail.getSpecialName(), CarDetailActivity.this);
        peizhiViewpager.setAdapter(peizhiPagerAdapter);
        if (peizhiPagerAdapter.getCount() > 1) {
            youhuaBtn.setOnClickListener(view -> {
                if (currentPos < peizhiPagerAdapter.getCount() - 1) {
                    peizhiViewpager.setCurrentItem(++currentPos);
                }
            });
            peizhiViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    currentPos = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * Only "是" counts as collected; "否" or null shows the uncollected text and clears the selected
     * state.
     */
    private void performCollect() {
        if ("是".equals(carDetail.getIsCollect())) {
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
        setContentView(R.layout.activity_car_detail);
        // Must follow setContentView, because binding looks up the views in the inflated layout;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        // The title bar's custom views repeat the floating back, share and more icons that are
        // shown while the page is scrolled to the top.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> share());
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> showBottomDialog());
        // fade the title bar in while the banner scrolls out of view
        scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // full is the scroll distance over which the bar fades in. With a 600px banner, a
            // 150px bar and 10dp of 30px, full is 420. A scrollY of 210 gives alpha 0.5, and 420
            // or more gives 1. If full is 0 or less, any scroll shows the bar at full opacity.
            int full = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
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
                if (scrollY < full) {
                    commonTitleBar.setAlpha(scrollY / (full * 1.0f));

                } else {
                    commonTitleBar.setAlpha(1f);
                }
            }
        });

        // Runs before the carId check, so the lifecycle forwards below, which still run after an
        // early finish(), always reach a MapView that has had onCreate.
        mapView.onCreate(savedInstanceState);
        // A missing or empty id closes the screen before any request is made.
        carId = getIntent().getStringExtra("carId");
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }
        // The listing is fetched through the generic search with only the car id set. An empty
        // page closes the screen, and otherwise the first entry is used.
        SecCarFilterBean secCarFilterBean = new SecCarFilterBean();
        secCarFilterBean.setCarId(carId);
        RetrofitUtil.execute(new CarRepository().getSecCars(secCarFilterBean), new SObserver<PageList<CarMainEntity>>() {

            @Override
            public void onSuccess(PageList<CarMainEntity> carMainEntityPageList) {
                if (carMainEntityPageList.getCurrentPageData().isEmpty()) {
                    finish();
                } else {
                    carDetail = carMainEntityPageList.getCurrentPageData().get(0);
                    // Posters viewing their own listing get shadowLayout2 hidden, and the chat
                    // button handler also refuses to open a chat with themselves.
                    if (carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                        shadowLayout2.setVisibility(View.GONE);
                    }
                    setData();
                    // 12 is the same resource-type value passed to every collect, share and report
                    // call in this screen.
                    MainUtil.updateViews(carId, "12");


                }
            }
        });

    }

    /**
     * The sheet is built once and reused. The report action needs loaded data and parses the
     * listing id as an int for the report screen.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                if (carDetail == null) {
                    return;
                }
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("resourceId", Integer.parseInt(carDetail.getId()));
                intent.putExtra("resourceType", 12);
                intent.putExtra("title", carDetail.getCarName());

                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {

            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own destroy; onResume and onPause below
        // forward after super instead.
        mapView.onDestroy();
        super.onDestroy();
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
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Lets the MapView store its own state in the same bundle that onCreate later hands back
        // to it.
        mapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Needs loaded data and an installed WeChat app, and shows a toast if WeChat is missing. The
     * message is a web page built from the listing's share URL, name and description. The
     * thumbnail is always scaled to 150×150. isShare is set only when sendReq returns true.
     */
    private void share() {
        if (carDetail == null) {
            return;
        }
        final String appId = "YOUR_WECHAT_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = carDetail.getShareUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = carDetail.getCarName();
        msg.description = carDetail.getCarDesc();
        // With no images, the launcher icon is the thumbnail. thumbData is filled after
        // req.message is assigned, which still works because req holds the same msg object.
        if (carDetail.getIncar().size() == 0) {
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
            if (api.sendReq(req)) {
                isShare = true;
            }
        } else {
            // Loading is asynchronous, so the request is sent from this callback after share() has
            // returned. If the image fails to load, onResourceReady is not called and nothing is
            // sent.
            Glide.with(this).asBitmap().load("http://www.circle.example/" + carDetail.getIncar().get(0).getImg()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(bitmap, true);
                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // retry with the launcher icon as thumbnail if the first send fails
                    if (!api.sendReq(req)) {
                        // The retry reuses the same req and only swaps the thumbnail bytes on its
                        // message.
                        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        Bitmap bitmap2 = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(bitmap2, true);
                        if (api.sendReq(req)) {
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
        // Runs when the activity comes back from being stopped, such as after the WeChat screen
        // closes.
        super.onRestart();

        // returning from a share: claim the share red packet
        if (isShare) {
            isShare = false;
            // The listing id is parsed to an int for the reward call; the response string s is the
            // reward amount.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(carDetail.getId()), 12), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    new TUIKitDialog(CarDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + s)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v -> {
                                // Confirming shows the claimed state locally and sets selfIsShare
                                // to 1, so a later setData would show the same state.
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + s);
                                carDetail.setSelfIsShare(1);
                            })
                            .show();
                }
            });
        }
    }


    @OnClick({R.id.back})
    public void onViewClicked2() {
        finish();
    }

    /**
     * The call button is ignored until the listing has loaded, since the dialog reads the phone
     * number from it.
     */
    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (carDetail == null) {
            return;
        }
        showMakeCallDialog();
    }


    /**
     * The dialog opens from the bottom of the screen. Its text and call action use
     * carDetail.getTel(), and the text is set only when the dialog is first built.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tv_phone_num = mDialog.findViewById(R.id.tv_phone_num);
            tv_phone_num.setText("呼叫" + carDetail.getTel());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(this, carDetail.getTel());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        }
        mDialog.show();
    }


    /**
     * Both the listing and its collect state must be known; the state is set by the query in
     * setData. isCollect is true when the car is currently not collected, so the request adds it.
     * For example "否" sends true and, on success, stores "是". On error the message is toasted and
     * the state stays as it was.
     */
    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        if (carDetail == null || carDetail.getIsCollect() == null) {
            return;
        }
        boolean isCollect = carDetail.getIsCollect().equals("否");
        RetrofitUtil.execute(new CarRepository().collectCar(carDetail.getId(), 12, isCollect), new SObserver() {
            @Override
            public void onError(String s) {
                super.onError(s);
                showShortToast(s);
            }

            @Override
            public void onSuccess(Object o) {
                carDetail.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * Opens a one-to-one chat with the poster, except when the poster is the current user. The
     * activity is started from an application context, so FLAG_ACTIVITY_NEW_TASK is required.
     */
    @OnClick({R.id.online_btn})
    public void onOnlineBtnClicked() {
        if (carDetail != null && !carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(carDetail.getAddUser());
            chatInfo.setChatName("二手车交易");
            Intent chat = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            chat.putExtra("chatInfo", chatInfo);
            chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(chat);
        }

    }

    /**
     * Both the share icon and the red-packet image start the same share flow.
     */
    @OnClick({R.id.iv_share, R.id.iv_share_red_packet})
    public void onCallBtnClick() {
        share();
    }
}
