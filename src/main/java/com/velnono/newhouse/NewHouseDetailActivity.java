/*
 * Shows one new-house listing, identified by the "houseId" intent extra. onCreate binds the views,
 * wires the title bar and the scroll fade, then calls getHouseDetail. That method fetches the
 * listing, stores it in houseDetailBean, sets up the red-packet panel and hands off to initWidget,
 * which fills in the text, map, banner, tags and a two-column detail grid. houseDetailBean stays
 * null until that fetch succeeds, so the click handlers check it before use. share sends a WeChat
 * webpage message and sets isShare. onRestart then reports the share to the server and shows the
 * red-packet reward.
 */
package com.velnono.newhouse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseNewListBean;
import com.valvator.circle.data.bean.HouseSearchFilter6;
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
import com.utils.utils.ImgParser;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class NewHouseDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.call_btn)
    TextView callBtn;
    @BindView(R.id.huxingtu_img)
    RatioImageView huxingtuImg;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    /**
     * Call dialog, built on the first showMakeCallDialog call and reused afterwards.
     */
    private Dialog mDialog;
    /**
     * "More" bottom sheet, built lazily by showBottomDialog and shown again on later taps without
     * being rebuilt.
     */
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    /**
     * Read once in onCreate from the "houseId" extra; getHouseDetail closes the page when it is
     * null or empty.
     */
    private String houseId;
    /**
     * Null until the detail request succeeds. Collect state is kept here as the strings "是"/"否" in
     * isCollect.
     */
    private HouseNewListBean houseDetailBean;
    @BindView(R.id.map_view)
    com.amap.api.maps2d.MapView mapView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    /**
     * Set to true only when a WeChat sendReq returns true. onRestart consumes it and resets it, so
     * each successful send is reported once.
     */
    private boolean isShare;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;

    /**
     * Mirrors houseDetailBean.isCollect onto the button: "是" gives a selected "已收藏" button, and
     * any other value, including null, gives an unselected "收藏" one. The bean must already be
     * loaded.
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
     * Loads the listing by resource id and takes the first item of the returned page. The rest of
     * the screen is only filled after this succeeds, through initWidget.
     */
    private void getHouseDetail() {
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter6 houseSearchFilter = new HouseSearchFilter6();
        houseSearchFilter.setResourceId(houseId);
        RetrofitUtil.execute(new HouseRepository().getHouseInfo6(houseSearchFilter),
                new SObserver<PageList<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(PageList<HouseNewListBean> newHouseDetailBeanList) {
                        // A null or empty page means the id matched nothing, so the activity
                        // closes instead of showing empty views.
                        if (newHouseDetailBeanList.getCurrentPageData() == null || newHouseDetailBeanList.getCurrentPageData().isEmpty()) {
                            showShortToast("当前房源未找到");
                            finish();
                            return;
                        }
                        houseDetailBean = newHouseDetailBeanList.getCurrentPageData().get(0);
                        // When the listing was posted by the signed-in user, shadowLayout2 is
                        // hidden. onOnlineBtnClicked makes the same owner check before opening a
                        // chat.
                        if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                            shadowLayout2.setVisibility(View.GONE);
                        }
                        // isPay picks the red-packet panel: 1 shows it, and 0 and 2 hide it. Any
                        // other value leaves the layout's own visibility unchanged.
                        switch (houseDetailBean.getIsPay()) {
                            case 1:
                                clShareRedPacket.setVisibility(View.VISIBLE);
                                //显示红包 需要根据是属于自己发布的
                                if (houseDetailBean.getSelfIsShare() == 1) {
                                    //已转发并拿到红包
                                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                                    tvRedPacketMoney.setText("￥" + houseDetailBean.getSelfIsShareMoney());
                                } else {
                                    //未转发
                                    if (houseDetailBean.getRemainRedPackageCount() > 0) {
                                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                                        //红包
                                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                                        tvRedPacketMoney.setVisibility(View.GONE);
                                    } else {
                                        //显示无红包
                                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                                        tvRedPacketMoney.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            case 2:
                                clShareRedPacket.setVisibility(View.GONE);
                                //红包不需要显示
                                break;
                            case 0:
                                clShareRedPacket.setVisibility(View.GONE);
                                break;
                        }
                        // Resource type "6" here matches the 6 passed to isCollect, collectHouse,
                        // the report screen and shareResource in this class.
                        MainUtil.updateViews(houseId, "6");
                        // Runs only after houseDetailBean is assigned, because initWidget reads it
                        // without a null check.
                        initWidget();
                    }

                });
    }

    /**
     * Fills every content view from houseDetailBean. It also starts an asynchronous collect-state
     * check that later overwrites the button state.
     */
    private void initWidget() {
        // A success response counts as collected and an error as not collected. Either way the
        // bean is updated and performCollect redraws the button. Until the response arrives, the
        // button shows the isCollect value from the detail response.
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 6), new SObserver() {
            @Override
            public void onError(String msg) {
                houseDetailBean.setIsCollect("否");
                performCollect();
            }

            @Override
            public void onSuccess(Object objectPageList) {
                houseDetailBean.setIsCollect("是");
                performCollect();
            }
        });
        collectBtn.setSelected("是".equals(houseDetailBean.getIsCollect()));
        titleTv.setText("[新房]" + houseDetailBean.getCommunityName());
        addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
        tvDis.setText("距您" + houseDetailBean.getDis());
        tvAddress.setText(houseDetailBean.getYardName() + "   " + houseDetailBean.getAddress());
        descriptionTv.setText(houseDetailBean.getResourceContent());
        // Double.valueOf throws on a null or non-numeric coordinate string. The catch then skips
        // the camera move and the map click listener, while the address texts set just above still
        // show.
        try {
            addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
            tvDis.setText("距您" + houseDetailBean.getDis());
            tvAddress.setText(houseDetailBean.getYardName() + "   " + houseDetailBean.getAddress());
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            // Img10url is used as latitude and Img11url as longitude, in LatLng's (lat, lng)
            // order. For example, "30.5" and "114.3" centre the map on LatLng(30.5, 114.3) at zoom
            // 16.
            LatLng latLng = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            shadowLayout.setOnClickListener(v -> {
                Intent intent = new Intent(this, HouseMapActivity.class);
                // The map screen gets the raw coordinate strings, not the parsed doubles.
                intent.putExtra("lat", houseDetailBean.getImg10url());
                intent.putExtra("lng", houseDetailBean.getImg11url());
                intent.putExtra("title", houseDetailBean.getAddress());
                startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banner needs its style, its loader and its images before start(). The index text is
        // bound to the same image list's size, so it shows "position of total".
        topImgBanner.setBannerStyle(0);
        topImgBanner.setImageLoader(new HouseDetailImageLoader());
        ImgParser.HouseImgResult houseImgResult = houseDetailBean.getImgReulst();
        topImgBanner.setImages(houseImgResult.getAllImg());
        MainUtil.showImgPreview(houseImgResult.getAllImg(), topImgBanner, this);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, houseImgResult.getAllImg().size());
        topImgBanner.start();
        // Only the first floor-plan image is shown and previewed. With an empty list, huxingtuImg
        // keeps its layout content and gets no click listener.
        if (!houseImgResult.getRoomTypeImg().isEmpty()) {
            Glide.with(this).load(houseImgResult.getRoomTypeImg().get(0))
                    .placeholder(R.drawable.error_pic).into(huxingtuImg);
            huxingtuImg.setOnClickListener(v -> MainUtil.showImgPreview(houseImgResult.getRoomTypeImg().get(0), this));
        }
        // Vertical scrolling is turned off here and on the grid below. Each list then lays out all
        // its rows inside the outer NestedScrollView, which does the scrolling.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        // Tags come from MainUtil.splitInfo applied to specialName, one chip per returned string.
        ArrayList<String> tags = MainUtil.splitInfo(houseDetailBean.getSpecialName());
        HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(tags);
        tagsRecyclerview.setAdapter(tagAdapter);
        detailRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Twelve label/value rows in a fixed order. The two-column grid shows them as six rows,
        // left to right. Units are appended by string concatenation, so a volumeRate of "2.5"
        // shows as "2.5%".
        List<DetailItemBean> data = new ArrayList<>();
        data.add(new DetailItemBean("住　　宅:", houseDetailBean.getDisUnitPriceStr() + "元/㎡"));
        data.add(new DetailItemBean("户　　型:", houseDetailBean.getRoomName()));
        data.add(new DetailItemBean("开盘时间:", houseDetailBean.getAssortName()));
        data.add(new DetailItemBean("建筑类型:", houseDetailBean.getBuildingTypeName()));
        data.add(new DetailItemBean("产权年限:", houseDetailBean.getRightYears()));
        data.add(new DetailItemBean("产权类型:", houseDetailBean.getRightName()));
        data.add(new DetailItemBean("装修情况:", houseDetailBean.getFitName()));
        data.add(new DetailItemBean("开 发 商:", houseDetailBean.getDeveloper()));
        data.add(new DetailItemBean("容 积 率:", houseDetailBean.getVolumeRate() + "%"));
        data.add(new DetailItemBean("绿 化 率:", houseDetailBean.getGreenRate() + "%"));
        data.add(new DetailItemBean("物 业 费:", houseDetailBean.getPropertyFee() + "元/月"));
        data.add(new DetailItemBean("物业公司:", houseDetailBean.getPropertyComName()));
        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(data, 20);
        detailRecyclerview.setAdapter(houseDetailAdapter);
        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // A typeName ending in "中介" marks an agency listing and shows the company name. Otherwise
        // the tag reads "个人房源" and companyTv keeps its layout text.
        if (houseDetailBean.getTypeName() != null && houseDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }
    }

    /**
     * Order matters: setContentView before ButterKnife.bind, and bind before mapView.onCreate,
     * because mapView is a bound field. The network load comes last, once all views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        ButterKnife.bind(this);
        // The map view gets the activity's lifecycle calls here and in onResume, onPause and
        // onDestroy.
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        BarUtils.setStatusBarLightMode(this, true);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> {
            share();
        });
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> {
            showBottomDialog();
        });
        // At scrollY 0 the floating back/share/more icons show and the title bar hides. Any other
        // offset swaps them and fades the bar in. For example, with a 600px banner, a 150px bar
        // and dp2px(10) = 30, fadeDistance is 420. scrollY 210 gives alpha 0.5, and 420 or more
        // gives 1. If fadeDistance is zero or below, scrollY is never smaller, so alpha is simply
        // 1.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int fadeDistance = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
            if (scrollY == 0) {
                commonTitleBar.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
                return;
            } else {
                back.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                commonTitleBar.setVisibility(View.VISIBLE);
            }
            if (scrollY < fadeDistance) {
                commonTitleBar.setAlpha((float) scrollY / fadeDistance);
            } else {
                commonTitleBar.setAlpha(1f);
            }
        });
        getHouseDetail();
    }

    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            View reportView = mBottomSheetDialog.findViewById(R.id.tv_report);
            // Does nothing until the listing has loaded. getId must hold an integer string,
            // because Integer.parseInt throws otherwise.
            reportView.setOnClickListener(v -> {
                if (houseDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("resourceId", Integer.parseInt(houseDetailBean.getId()));
                intent.putExtra("resourceType", 6);
                intent.putExtra("title", houseDetailBean.getCommunityName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            View blackListView = mBottomSheetDialog.findViewById(R.id.tv_blacklist);
            blackListView.setOnClickListener(v -> {
            });
            View cancelView = mBottomSheetDialog.findViewById(R.id.tv_cancel);
            cancelView.setOnClickListener(v -> {
                mBottomSheetDialog.dismiss();
            });
        }
        mBottomSheetDialog.show();
    }

    /**
     * Sends the listing as a WeChat webpage message to a chat session. It does nothing if the
     * listing has not loaded or WeChat is not installed. Without an img1url, the launcher icon
     * becomes the thumbnail and the send happens at once. Otherwise the image is loaded through
     * Glide and sent from its callback.
     */
    private void share() {
        if (houseDetailBean == null) {
            return;
        }
        String APP_ID = "YOUR_WECHAT_APP_ID";
// 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(NewHouseDetailActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = houseDetailBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = houseDetailBean.getCommunityName();
        msg.description = houseDetailBean.getResourceContent();
        if (TextUtils.isEmpty(houseDetailBean.getImg1url())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds makes each request's transaction string distinct.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            // req.message already points at msg, so setting thumbData after that assignment still
            // puts the thumbnail into the sent request.
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            isShare = api.sendReq(req);
        } else {
            // The image path is appended to a fixed host prefix. isShare is only set once Glide
            // delivers the bitmap and a send succeeds. If loading fails, no message is sent.
            Glide.with(this)
                    .asBitmap()
                    .load("http://www.house-share.example/" + houseDetailBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Thumbnails are scaled to 150x150 on both paths before being
                            // converted to bytes.
                            Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(thumb, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // When the send with the listing thumbnail fails, the same request is
                            // retried with the launcher icon. isShare is set only if the retry
                            // succeeds.
                            if (!api.sendReq(req)) {
                                // retry with the launcher icon as thumbnail
                                Bitmap defaultThumb = BitmapFactory.decodeResource(NewHouseDetailActivity.this.getResources(), R.drawable.ic_launcher);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(defaultThumb, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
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

    /**
     * Runs when the activity comes back after being stopped, for example on return from WeChat.
     * The flag is cleared before the request so a later restart cannot report the same share
     * twice. The getId value must parse as an integer.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(),
                    Integer.parseInt(houseDetailBean.getId()), 6), new SObserver<String>() {
                @Override
                public void onSuccess(String itemBeanList) {
                    TUIKitDialog tuiKitDialog = new TUIKitDialog(NewHouseDetailActivity.this);
                    // The dialog cannot be dismissed by back or by tapping outside, so only the
                    // "确定" button closes it. That button also switches the panel to the opened
                    // image, shows the amount and marks the bean as shared.
                    tuiKitDialog.builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + itemBeanList)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v -> {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + itemBeanList);
                                houseDetailBean.setSelfIsShare(1);
                            }).show();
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
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * The floating back icon, shown only while the page is scrolled to the top, closes the page
     * like the title bar's left view.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        // A chat opens only after the listing has loaded, and never with the user's own listing.
        // The chat target is the poster's user id, with chat type 1.
        if (houseDetailBean != null && !houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(houseDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");
            // The intent is started from a non-activity context, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // isCall is true when the listing is currently uncollected, so the request collects it;
        // otherwise it uncollects it. For example, "否" sends isCall true, and on success the bean
        // becomes "是" and the button reads "已收藏". On error the state is unchanged and the message
        // is shown as a toast.
        boolean isCall = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(
                new HouseRepository().collectHouse(houseDetailBean.getId(), 6, isCall),
                new SObserver() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showShortToast(msg);
                    }

                    @Override
                    public void onSuccess(Object objectPageList) {
                        houseDetailBean.setIsCollect(isCall ? "是" : "否");
                        performCollect();
                    }
                });
    }

    /**
     * The floating share icon and the red-packet image both start the same WeChat share.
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
     * Needs the loaded listing. The phone number is written into the dialog only when it is first
     * built. Later shows reuse that text and the same call target.
     */
    private void showMakeCallDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            Window window = mDialog.getWindow();
            // Bottom gravity makes the dialog appear docked to the bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            TextView phoneNumTv = mDialog.findViewById(R.id.tv_phone_num);
            phoneNumTv.setText("呼叫" + houseDetailBean.getMobile());
            View mView = mDialog.findViewById(R.id.view_make_call);
            mView.setOnClickListener(v -> {
                // Starts the call through MainUtil with the listing's mobile number, then closes
                // the dialog.
                MainUtil.callPhone(this, houseDetailBean.getMobile());
                mDialog.dismiss();
            });
            View mView2 = mDialog.findViewById(R.id.tv_cancel);
            mView2.setOnClickListener(v -> {
                mDialog.dismiss();
            });
        }
        mDialog.show();
    }
}
