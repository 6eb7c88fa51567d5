/*
 * Shows the detail page for one new-car listing. onCreate reads a car id from the intent and
 * fetches the first matching car; once it arrives, setData fills the image banner, spec grid,
 * configuration pager, seller block and map. The loaded car is held in carDetail, which stays null
 * until that request succeeds, so the handlers that use it check it first. Sharing sends a WeChat
 * webpage message and sets isShare once the send is accepted; onRestart then reports the share and
 * shows the red-packet amount the server returns. Collect state lives as a string on the car and
 * is mirrored onto the collect button by performCollect.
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
import com.lorvetra.entity.NewCarEntity;
import com.lorvetra.entity.NewCarFilterBean;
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

public class NewCarDetailActivity extends BaseActivity {


    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_head_img)
    CircleImageView userHeadImg;
    @BindView(R.id.che_type_tv)
    TextView cheTypeTv;
    @BindView(R.id.car_type_img)
    ImageView carTypeImg;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pailiang_tv)
    TextView pailiangTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.base_info_recyclerview)
    RecyclerView baseInfoRecyclerview;
    @BindView(R.id.peizhi_viewpager)
    ViewPager peizhiViewpager;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.user_type_tv)
    TextView userTypeTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    /**
     * The listing shown by this screen, assigned only in the onSuccess of the list request in
     * onCreate; null before that.
     */
    private NewCarEntity carDetail;
    @BindView(R.id.youhua_btn)
    ImageView youhuaBtn;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_tv2)
    TextView addressTv2;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    /**
     * Built lazily on the first tap of the more button and reused for every later tap.
     */
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    private String carId;
    /**
     * Set only when a WeChat send request returns true, and cleared in onRestart so the share is
     * reported once per send.
     */
    private boolean isShare;
    /**
     * Call dialog, built on first use; its phone text is filled only at that first build.
     */
    private Dialog mDialog;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    PeizhiPagerAdapter peizhiPagerAdapter;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;

    /**
     * Requires carDetail to be non-null and is called once, from the list request's onSuccess. The
     * collect query runs asynchronously, so the button state may change after the rest of the page
     * is already filled.
     */
    private void setData() {
        Glide.with(this).load(XUtils.getImagePath(carDetail.getBrandImg())).placeholder(R.drawable.error_pic).into(carTypeImg);
        carTypeTv.setText(carDetail.getBrandName());
        titleTv.setText("新车  " + carDetail.getCarName());
        priceTv.setText(carDetail.getPriceStr());
        cheTypeTv.setText(carDetail.getCarSizeTypeName());
        pailiangTv.setText(carDetail.getOutPutName());
        descriptionTv.setText(carDetail.getCarDesc());
        // A failing isCollect call is treated as not collected and a successful one as collected;
        // either way performCollect refreshes the button.
        RetrofitUtil.execute(new CarRepository().isCollect(carDetail.getId(), 13), new SObserver() {
            @Override
            public void onError(String s) {
                carDetail.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object object) {
                carDetail.setIsCollect("是");
                performCollect();
            }
        });
        // The same image list feeds both the banner and the full-screen preview. Its ThumbImgInfo
        // copy keeps the indices aligned, so a click on banner position 2 opens the preview at
        // image 2.
        List<String> imgs = carDetail.getImgs();
        List<ThumbImgInfo> list = new ArrayList<>();
        for (String img : imgs) {
            list.add(new ThumbImgInfo(img));
        }
        topImgBanner.setOnBannerListener(position -> GPreviewBuilder.from(NewCarDetailActivity.this)
                .setData(list)
                .setCurrentIndex(position)
                .setIsScale(true)
                .start());
        topImgBanner.setImages(imgs);
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        topImgBanner.start();
        // Binds the page-index text to the banner using the image count. For example, with 5
        // images the indicator runs over positions 0 to 4.
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, imgs.size());

        // Two columns with vertical scrolling disabled, so the grid lays out all rows at full
        // height and the outer NestedScrollView does all the scrolling.
        baseInfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baseInfoRecyclerview.setHasFixedSize(true);
        baseInfoRecyclerview.setNestedScrollingEnabled(false);
        // Twelve rows in fixed order. The indices passed to addOneLineIndex below depend on this
        // order: 0 is brand/series, 10 is length/width/height and 11 is colour. Inserting or
        // removing a row shifts which rows those indices hit.
        List<DetailItemBean> list1 = new ArrayList<>();
        list1.add(new DetailItemBean("品牌车系", carDetail.getBrandName() + "/" + carDetail.getCarTypeName()));
        list1.add(new DetailItemBean("整备质量", carDetail.getCurbWeight() + "kg"));
        list1.add(new DetailItemBean("座 位 数  ", carDetail.getSeatCount()));
        list1.add(new DetailItemBean("进气类型", carDetail.getInAirTypeName()));
        list1.add(new DetailItemBean("能源类型", carDetail.getEnergyName()));
        list1.add(new DetailItemBean("驱动方式", carDetail.getDriveName()));
        list1.add(new DetailItemBean("结构类型", carDetail.getStructureName()));
        list1.add(new DetailItemBean("变  速  箱", carDetail.getGearBoxName()));
        list1.add(new DetailItemBean("排放标准", carDetail.getOutputLevelName()));
        list1.add(new DetailItemBean("轴　　距", carDetail.getAxleSpace() + "mm"));
        list1.add(new DetailItemBean("长/宽/高", carDetail.getItemLongth() + "/" + carDetail.getItemWidth() + "/" + carDetail.getItemHeight()));
        list1.add(new DetailItemBean("颜　　色", carDetail.getColorName()));

        // The 100 passed here and the one-line indices are handled inside HouseDetailAdapter.
        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(list1, 100);
        houseDetailAdapter.addOneLineIndex(0);
        houseDetailAdapter.addOneLineIndex(10);
        houseDetailAdapter.addOneLineIndex(11);

        baseInfoRecyclerview.setAdapter(houseDetailAdapter);

        relUserNameTv.setText(carDetail.getRelName());
        userTypeTv.setText("车商");
        companyNameTv.setText("联系方式:" + carDetail.getTel());
        Glide.with(this).load(XUtils.getImagePath(carDetail.getLogoUrl())).placeholder(R.drawable.error_pic).into(userHeadImg);

        // Runs after all text fields are set. initMap catches its own exceptions, so a bad
        // coordinate does not stop the rest of the page.
        initPezhi();
        initMap();
    }

    /**
     * Only the exact string "是" counts as collected. Anything else, including null, shows the
     * uncollected text and selection state.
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

    /**
     * The whole body is inside one try block. If the latitude or longitude is null or not numeric,
     * Double.valueOf throws, the camera is not moved and the click listener on shadowLayout is
     * never attached, although the address and distance texts are already set.
     */
    private void initMap() {
        try {
            addressTv.setText(carDetail.getcName() + "·" + carDetail.getWatchAddress());
            // Same city and address as the first line, but joined without the middle-dot
            // separator.
            addressTv2.setText(carDetail.getcName() + carDetail.getWatchAddress());
            tvDis.setText("距您" + carDetail.getDis());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            LatLng latLng = new LatLng(Double.valueOf(carDetail.getLatitude()), Double.valueOf(carDetail.getLongitude()));
            // Zoom level 16 centred on the listing's coordinates; zoom buttons are turned off just
            // above.
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // Opens the full map screen, passing the raw latitude and longitude strings plus the
            // viewing address as its title.
            shadowLayout.setOnClickListener(view -> {
                Intent intent = new Intent(NewCarDetailActivity.this, HouseMapActivity.class);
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
     * Index of the configuration page now shown. The next-page button reads it and the page
     * listener keeps it in sync with swipes.
     */
    int currentPos = 0;


    /**
     * Builds the configuration pager from the car's special names. The next-page button and the
     * page listener are wired only when there is more than one page; with one page the button does
     * nothing.
     */
    private void initPezhi() {
        peizhiPagerAdapter = new PeizhiPagerAdapter(carDetail.getSpecialName(), NewCarDetailActivity.this);
        peizhiViewpager.setAdapter(peizhiPagerAdapter);
        if (peizhiPagerAdapter.getCount() > 1) {
            youhuaBtn.setOnClickListener(view -> {
                // Advances one page and stops at the last one. For example, with 3 pages a tap at
                // currentPos 2 is ignored, while a tap at 1 moves to page 2.
                if (currentPos < peizhiPagerAdapter.getCount() - 1) {
                    peizhiViewpager.setCurrentItem(++currentPos);
                }
            });
            peizhiViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps currentPos equal to the page in view after a swipe, so the button
                    // always advances from the visible page.
                    currentPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }


    /**
     * ButterKnife.bind must run after setContentView and before any bound view is touched; every
     * listener set below depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkMode(getWindow());
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(view -> {
            share();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(view -> {
            showBottomDialog();
        });
        // i1 is the new vertical scroll offset. At the top the floating back, share and more icons
        // show and the title bar is hidden. Further down, the bar fades in over alphaDistance. For
        // example, a banner of 600px, a bar of 150px and 10dp of 30px give 420, so at offset 210
        // the alpha is 0.5 and at 420 or more it is 1. If alphaDistance is zero or negative, any
        // scroll gives alpha 1.
        scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            int alphaDistance = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
            if (i1 == 0) {
                commonTitleBar.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            } else {
                back.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                commonTitleBar.setVisibility(View.VISIBLE);
                if (i1 < alphaDistance) {
                    commonTitleBar.setAlpha((float) i1 / alphaDistance);
                } else {
                    commonTitleBar.setAlpha(1);
                }
            }
        });
        // Called before the carId check, so the map still gets onCreate when the screen finishes
        // early; this matches the unconditional mapView.onDestroy in onDestroy.
        mapView.onCreate(savedInstanceState);
        carId = getIntent().getStringExtra("carId");
        // A missing or empty carId closes the screen before any request is made.
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }

        NewCarFilterBean newCarFilterBean = new NewCarFilterBean();
        newCarFilterBean.setCarId(carId);

        // The list request is filtered to this one carId. An empty page closes the screen;
        // otherwise only the first element is used.
        RetrofitUtil.execute(new CarRepository().getNewCarList(newCarFilterBean), new SObserver<PageList<NewCarEntity>>() {
            @Override
            public void onSuccess(PageList<NewCarEntity> oldCarEntityPageList) {
                if (oldCarEntityPageList.getCurrentPageData().isEmpty()) {
                    finish();
                    return;
                }
                carDetail = oldCarEntityPageList.getCurrentPageData().get(0);
                // Hides shadowLayout2 on the current user's own listing. getAddUser must not be
                // null here, because equals is called on it.
                if (carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                    shadowLayout2.setVisibility(View.GONE);
                }

                // isPay 0 and 2 hide the red-packet block and 1 shows it; any other value leaves
                // it as the layout defines. Under 1, a user who already shared sees image 2 with
                // the amount. Otherwise image 1 shows while red packets remain, and image 3 once
                // the count reaches zero.
                switch (carDetail.getIsPay()) {
                    case 0:
                        clShareRedPacket.setVisibility(View.GONE);
                        break;
                    case 1:
                        clShareRedPacket.setVisibility(View.VISIBLE);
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
                    default:
                        break;
                }
                // Called with the car id and the same type code 13 used in the collect and share
                // requests, just before the page is filled.
                MainUtil.updateViews(carId, "13");
                setData();

            }
        });
    }

    /**
     * The report entry parses the car id with Integer.parseInt, so a non-numeric id throws when
     * tapped. Cancel only dismisses the sheet, which is kept for reuse.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(view -> {
                if (carDetail == null) {
                    return;
                }
                Intent intent = new Intent(NewCarDetailActivity.this, ReportActivity.class);
                intent.putExtra("resourceId", Integer.parseInt(carDetail.getId()));
                intent.putExtra("resourceType", 13);
                intent.putExtra("title", carDetail.getCarName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(view -> {
            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();

    }

    /**
     * Does nothing until the car is loaded, and shows a toast when WeChat is not installed. The
     * message is a webpage object with the listing's share URL, using the car name as title and
     * the description as text; scene 0 is passed on every send.
     */
    private void share() {
        if (carDetail == null) {
            return;
        }
//分享之前先判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        //微信自带网页类型的消息封装
        WXWebpageObject webpageObject = new WXWebpageObject();
        //这个url将来打开的就是你分享出来的网页
        webpageObject.webpageUrl = carDetail.getShareUrl();
        //这里才是真正的打包消息
        final WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = carDetail.getCarName();
        msg.description = carDetail.getCarDesc();
        // 因为要用到回调，所以在后面进行分享
        if (carDetail.getIncar().size() == 0) {
            //发送状态的消息
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction string includes the current time in milliseconds, so each send
            // carries a distinct id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = 0;
            // With no incar images, the launcher icon scaled to 150x150 serves as the thumbnail
            // and the request is sent at once.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
            if (api.sendReq(req)) {
                isShare = true;
            }
        } else {
            // Otherwise the first incar image is loaded asynchronously, and sending happens only
            // in onResourceReady. If that load never completes, no request is sent and isShare
            // stays false.
            Glide.with(this).asBitmap().load("http://www.carmarket.example/" + carDetail.getIncar().get(0).getImg()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(bitmap, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = 0;
                    // If WeChat rejects the send with the loaded thumbnail, it retries once with
                    // the launcher icon thumbnail in the same request object. isShare is set only
                    // when one of the two attempts returns true.
                    boolean b = api.sendReq(req);
                    if (!b) {
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        Bitmap bitmap1 = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(bitmap1, true);
                        boolean b1 = api.sendReq(req);
                        if (b1) {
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
    protected void onDestroy() {
        // MapView needs each activity lifecycle call forwarded; here destroy runs before super,
        // while the others below run after it.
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

    /**
     * onRestart runs when the user comes back after leaving the screen, for example from WeChat
     * after a share. Because isShare is cleared before the request, a later restart does not
     * report the same share twice.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;
            // Reports the share with the user id, the car id parsed as an int, and type 13. On
            // success s is the reward amount, shown in a dialog that cannot be cancelled or
            // dismissed from outside.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(carDetail.getId()), 13), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {

                    new TUIKitDialog(NewCarDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + s)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定",
                                    view -> {
                                        // Confirming switches the red-packet block to its
                                        // already-shared look with the amount, and marks
                                        // selfIsShare as 1 on the local car object.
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


    /**
     * Returns early while the car or its collect state is still unknown, which is the case until
     * the isCollect query in setData answers.
     */
    @OnClick(R.id.collect_btn)
    public void onViewClicked() {
        if (carDetail == null || carDetail.getIsCollect() == null) {
            return;
        }
        // b is true when the car is currently not collected, so the request adds a collection;
        // otherwise it removes one. The local state flips only on success, while an error only
        // shows a toast.
        boolean b = carDetail.getIsCollect().equals("否");
        RetrofitUtil.execute(new CarRepository().collectCar(carDetail.getId(), 13, b), new SObserver() {
            @Override
            public void onError(String s) {
                super.onError(s);
                showShortToast(s);
            }

            @Override
            public void onSuccess(Object o) {
                carDetail.setIsCollect(b ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * Both the floating share icon and the red-packet image start the same share flow.
     */
    @OnClick({R.id.iv_share, R.id.iv_share_red_packet})
    public void onCallBtnClick() {
        share();
    }

    @OnClick(R.id.back)
    public void onViewClicked2() {
        finish();
    }

    /**
     * Opens a chat with the listing's poster only when the car is loaded and the poster is not the
     * current user. The activity is started from an application context, which on Android requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (carDetail != null && !carDetail.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(carDetail.getAddUser());
            chatInfo.setChatName("新车交易");
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }


    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        if (carDetail == null) {
            return;
        }
        showMakeCallDialog();
    }

    /**
     * The dialog is anchored to the bottom of the window. Tapping the call row dials the car's
     * phone number through MainUtil.callPhone, then closes the dialog.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tvPhoneNum = mDialog.findViewById(R.id.tv_phone_num);
            tvPhoneNum.setText("呼叫" + carDetail.getTel());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(view -> {
                MainUtil.callPhone(this, carDetail.getTel());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDialog.dismiss());
        }
        mDialog.show();
    }

}
