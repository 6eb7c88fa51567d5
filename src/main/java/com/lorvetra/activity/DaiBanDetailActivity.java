/*
 * Shows the detail screen for one transfer-agency listing, loaded by the id passed in the
 * launching intent, and offers collect, chat, call, report and WeChat share actions on it.
 * onCreate requests the listing. Its success callback stores the first result in carDetail, sets
 * up the red-packet area and calls setData, which fills the text, images, map, tags and collect
 * state. Every click handler reads carDetail, so each one depends on that load having finished.
 * share sets isShare, and onRestart consumes it to claim a share reward, while the activity
 * lifecycle callbacks are forwarded to the MapView.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.architecture.utils.DisplayUtils;
import com.lorvetra.adapter.CarDaiBanFanweiAdapter;
import com.lorvetra.entity.DaiBanBean;
import com.lorvetra.entity.DaiBanFilterBean;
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
import java.util.Arrays;
import java.util.List;

public class DaiBanDetailActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.user_head_img)
    CircleImageView userHeadImg;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.yewufanwei_recyclerview)
    RecyclerView yewufanweiRecyclerview;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.description_tv)
    TextView descriptionTv;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.address_tv2)
    TextView addressTv2;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    /**
     * Read from the "carId" intent extra; used as the transId filter for the listing request and
     * as the key for the view-count update.
     */
    String carId;
    /**
     * Stays null until the listing request succeeds, and the click handlers do nothing while it
     * is null.
     */
    private DaiBanBean carDetail;

    /**
     * Both dialogs are built lazily on first use and then reused, so their listeners and texts are
     * set only once.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_ban_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());

        // The title bar's custom views get their listeners here; they are not bound by
        // annotations.
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> share());
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> showBottomDialog());
        // Fades the title bar in over the banner. For example, with a 600 px banner, a 150 px
        // title bar and dp2px(10) = 30, the threshold is 420, so scrollY 210 gives alpha 0.5 and
        // any scrollY of 420 or more gives alpha 1. At scrollY 0 the bar is hidden and the
        // floating back, share and more icons show instead.
        scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int threshold = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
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
                if (scrollY < threshold) {
                    commonTitleBar.setAlpha((float) scrollY / threshold);
                } else {
                    commonTitleBar.setAlpha(1f);
                }
            }
        });

        // The MapView must receive onCreate with the saved state before its map is used. Calling
        // it before the id check also keeps it paired with the mapView.onDestroy in onDestroy when
        // the screen finishes early.
        mapView.onCreate(savedInstanceState);

        carId = getIntent().getStringExtra("carId");
        // A missing or empty id closes the screen before any request is sent.
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }

        // The filter carries only the transfer id, so the response page is expected to hold this
        // single listing.
        DaiBanFilterBean daiBanFilterBean = new DaiBanFilterBean();
        daiBanFilterBean.setTransId(carId);
        RetrofitUtil.execute(
                new CarRepository().getTransfer(daiBanFilterBean),
                new SObserver<PageList<DaiBanBean>>() {
                    @Override
                    public void onSuccess(PageList<DaiBanBean> carDaiBanBeanPageList) {
                        // An empty page closes the screen; otherwise only the first item is used.
                        if (carDaiBanBeanPageList.getCurrentPageData().isEmpty()) {
                            finish();
                            return;
                        }
                        carDetail = carDaiBanBeanPageList.getCurrentPageData().get(0);

                        // isPay 1 shows the red-packet area, while 0 and 2 hide it; any other
                        // value leaves the layout's default visibility.
                        switch (carDetail.getIsPay()) {
                            case 1: {
                                clShareRedPacket.setVisibility(View.VISIBLE);
                                // selfIsShare 1 means this user has already claimed the reward, so
                                // the claimed image and the amount are shown.
                                if (carDetail.getSelfIsShare() == 1) {
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                                    tvRedPacketMoney.setText("￥" + carDetail.getSelfIsShareMoney());
                                } else {
                                    // With packets remaining, image 1 is shown; with none left,
                                    // image 3 is shown. In both cases the amount text ends hidden.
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
                            }

                            case 2: {
                                clShareRedPacket.setVisibility(View.GONE);
                                break;
                            }

                            case 0: {
                                clShareRedPacket.setVisibility(View.GONE);
                                break;
                            }
                        }
                        // Records a view using the same id with the "14" type code.
                        MainUtil.updateViews(carId, "14");
                        setData();
                    }
                }
        );
    }

    /**
     * Maps the isCollect string onto the button's selected state and label. Any value other than
     * "是", including null, is shown as not collected.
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

    private void setData() {
        titleTv.setText("【过户代办】" + carDetail.getTitle());
        relUserNameTv.setText(carDetail.getComName());
        companyNameTv.setText("联系人：" + carDetail.getRelName());
        descriptionTv.setText(carDetail.getBusiDesc());
        // Collected status is inferred from the outcome alone: a success marks it "是" and any
        // error, including a network failure, marks it "否". The collect button's toggle in
        // onViewClicked waits for this value to be set.
        RetrofitUtil.execute(
                new CarRepository().isCollect(carDetail.getId(), 14),
                new SObserver() {
                    @Override
                    public void onError(String msg) {
                        carDetail.setIsCollect("否");
                        performCollect();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        carDetail.setIsCollect("是");
                        performCollect();
                    }
                }
        );

        initMap();

        // Vertical scrolling is disabled so the tags wrap into rows sized to their content and
        // scroll with the outer NestedScrollView. setNestedScrollingEnabled(false) below serves
        // the same purpose.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(DaiBanDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //主轴排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        yewufanweiRecyclerview.setLayoutManager(flexboxLayoutManager);
        yewufanweiRecyclerview.setHasFixedSize(true);
        yewufanweiRecyclerview.setNestedScrollingEnabled(false);

        // The same list feeds both the banner and the full-screen preview, so a banner position
        // maps directly to the preview index.
        List<String> imgs = MainUtil.generateImgs(carDetail, "imgUrl", "");
        List<ThumbImgInfo> thumbImgInfos = new ArrayList<>();
        for (int index = 0; index < imgs.size(); index++) {
            String url = imgs.get(index);
            ThumbImgInfo thumbImgInfo = new ThumbImgInfo(url);
            thumbImgInfos.add(thumbImgInfo);
        }

        topImgBanner.setOnBannerListener(position -> GPreviewBuilder.from(this)
                .setData(thumbImgInfos)
                .setCurrentIndex(position)
                .setIsScale(true)
                .start());

        topImgBanner.setImages(imgs);
        //设置banner样式
        topImgBanner.setBannerStyle(0);
        //设置图片加载器
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        topImgBanner.start();

        // Binds the index text to the banner for the image count, e.g. with 3 images.
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());

        // Tags come from splitting the trimmed business name on single spaces. For example, "A B
        // C" yields "A", "B", "" and "C", so a double space produces an empty tag.
        List<String> yewufanwei = Arrays.asList(carDetail.getBusiName().trim().split(" "));
        CarDaiBanFanweiAdapter yewufanweiAdapter = new CarDaiBanFanweiAdapter(yewufanwei);
        yewufanweiRecyclerview.setAdapter(yewufanweiAdapter);
    }

    /**
     * Fills the address texts, then centres the map at zoom 16 on the listing. If the coordinate
     * strings fail to parse, the exception is caught after the texts are already set, so the
     * camera stays where it was and the map card gets no click listener.
     */
    private void initMap() {
        try {
            addressTv2.setText(carDetail.getcName() + carDetail.getAddress());
            addressTv.setText(carDetail.getcName() + "·" + carDetail.getAddress());
            tvDis.setText("距您" + carDetail.getDis());
            UiSettings uiSettings = mapView.getMap().getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            double lat = Double.valueOf(carDetail.getLatitudeStr());
            double lng = Double.valueOf(carDetail.getLongitudeStr());
            LatLng latLng = new LatLng(lat, lng);
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            shadowLayout.setOnClickListener(v -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                // The raw coordinate strings are passed on rather than the parsed doubles.
                intent.putExtra("lat", carDetail.getLatitudeStr());
                intent.putExtra("lng", carDetail.getLongitudeStr());
                intent.putExtra("title", carDetail.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The map is released before the superclass teardown; onResume, onPause and
        // onSaveInstanceState below forward to the map in the same way.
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.online_btn})
    public void onOnlineBtnClicked() {
        // Tapping chat on your own listing does nothing.
        if (carDetail == null || carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // Type 1 together with the owner's user id selects a one-to-one conversation with the
        // listing owner.
        chatInfo.setType(1);
        chatInfo.setId(carDetail.getAddUser());
        chatInfo.setChatName("车辆代办");

        // The chat is started from the application context rather than this activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is required.
        Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIKit.getAppContext().startActivity(intent);
    }

    @OnClick({R.id.collect_btn})
    public void onViewClicked() {
        // The value is true when the listing is not yet collected, so it selects an add request.
        // For example, "否" gives true, collectCar(..., true) is sent and a success sets "是". It
        // does nothing until the status request in setData has returned and set isCollect.
        if (carDetail == null || carDetail.getIsCollect() == null) {
            return;
        }
        boolean isCollect = carDetail.getIsCollect().equals("否");
        RetrofitUtil.execute(
                new CarRepository().collectCar(carDetail.getId(), 14, isCollect),
                new SObserver() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showShortToast(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        carDetail.setIsCollect(isCollect ? "是" : "否");
                        performCollect();
                    }
                });
    }

    /**
     * Both share icons route to the same share flow as the title-bar listener set in onCreate.
     */
    @OnClick({R.id.iv_share, R.id.iv_share2})
    public void onCallBtnClick() {
        share();
    }

    @OnClick(R.id.back)
    public void onViewClicked2() {
        finish();
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (carDetail == null) {
            return;
        }
        showMakeCallDialog();
    }

    /**
     * The phone number is read when the dialog is first built and is reused on every later show.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tvPhoneNum = mDialog.findViewById(R.id.tv_phone_num);
            tvPhoneNum.setText("呼叫" + carDetail.getTel());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(DaiBanDetailActivity.this, carDetail.getTel());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        }
        mDialog.show();
    }

    private boolean isShare;

    /**
     * Builds a WeChat webpage message pointing at the listing's share URL, with the same title
     * prefix as the screen, and sends it to a chat session. It does nothing beyond a toast when
     * WeChat is not installed.
     */
    private void share() {
        if (carDetail == null) {
            return;
        }
        String WEIXIN_APP_ID = "YOUR_WX_APP_ID";
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);

        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = carDetail.getShareUrl();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "【过户代办】" + carDetail.getTitle();
        msg.description = carDetail.getBusiDesc();

        // With no first image, the launcher icon scaled to 150×150 becomes the thumbnail. This
        // branch sets isShare when the send call returns true.
        if (TextUtils.isEmpty(carDetail.getImgUrl1())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(scaledBitmap, true);
            if (iwxapi.sendReq(req)) {
                isShare = true;
            }
        } else {
            // Loads the first image by its relative path, scales it to 150×150 and sends it.
            // isShare is set only when one of the send calls returns true.
            Glide.with(this)
                    .asBitmap()
                    .load("http://www.app-host.example/" + carDetail.getImgUrl1())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(scaledBitmap, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // A rejected send is retried once with the launcher icon thumbnail on
                            // the same request object.
                            if (!iwxapi.sendReq(req)) {
                                // retry with the launcher icon as thumbnail
                                Bitmap scaledBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(scaledBitmap2, true);

                                if (iwxapi.sendReq(req)) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }
                        }

                    });
        }
    }

    /**
     * Returning from WeChat restarts this activity; a share flagged earlier triggers the reward
     * claim here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (isShare) {
            // The flag is cleared before the request, so a later restart does not claim the reward
            // again even if this request fails.
            isShare = false;
            // Integer.parseInt throws on a non-numeric listing id.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(carDetail.getId()), 14), new SObserver<String>() {
                @Override
                public void onSuccess(String money) {
                    new TUIKitDialog(DaiBanDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + money)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v -> {
                                // On confirmation the red-packet view switches to the claimed
                                // state, matching the selfIsShare 1 case in onCreate.
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + money);
                                carDetail.setSelfIsShare(1);
                            })
                            .show();
                }
            });
        }
    }

    /**
     * The report action passes the numeric listing id, resource type 14 and the title, then closes
     * the sheet.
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
                intent.putExtra("resourceType", 14);
                intent.putExtra("title", carDetail.getTitle());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });

            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {

            });

            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }
}
