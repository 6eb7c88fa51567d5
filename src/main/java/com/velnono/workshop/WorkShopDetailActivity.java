/*
 * Shows one workshop listing, sent as the "houseId" intent extra, loaded as resource type 8.
 * onCreate binds the views, starts the map lifecycle, wires the title bar and scroll fade, then
 * calls getHouseDetail. Its success callback stores the first record in houseDetailBean, sets the
 * red-packet badge and calls initWidget to fill the screen. The handlers that use the listing
 * return early while houseDetailBean is still null. share raises isShare when a WeChat send
 * request is accepted, and onRestart consumes that flag to report the share and show the reward.
 */
package com.velnono.workshop;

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
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseDetailTagAdapter;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSearchFilter8;
import com.valvator.circle.data.bean.HouseWorkShopListBean;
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

public class WorkShopDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.top_img_banner)
    Banner topImgBanner;
    @BindView(R.id.area_size_tv)
    TextView areaSizeTv;
    @BindView(R.id.banner_index_tv)
    TextView bannerIndexTv;
    @BindView(R.id.tags_recyclerview)
    RecyclerView tagsRecyclerview;
    @BindView(R.id.area_name_tv)
    TextView areaNameTv;
    @BindView(R.id.detail_recyclerview)
    RecyclerView detailRecyclerview;
    /**
     * The loaded listing shared by every handler. It is null until getHouseDetail succeeds, and
     * its collect flag is rewritten locally after each collect request.
     */
    private HouseWorkShopListBean houseDetailBean;
    private String houseId;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.rel_user_name_tv)
    TextView relUserNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.has_ceri_tag)
    TextView hasCeriTag;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.online_btn)
    TextView onlineBtn;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.call_btn)
    TextView callBtn;
    /**
     * Call dialog built lazily on first use and then reused, so the phone number shown is the one
     * read when it was first built.
     */
    private Dialog mDialog;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.shadowLayout2)
    ShadowLayout shadowLayout2;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    /**
     * Needs a non-empty houseId. It requests the listing through a filter that holds only the
     * resource id and treats the first element of the returned page as the listing.
     */
    private void getHouseDetail() {
        // Without an id no request is sent and the screen closes straight away.
        if (TextUtils.isEmpty(houseId)) {
            showShortToast("未传入id");
            finish();
            return;
        }
        HouseSearchFilter8 filter = new HouseSearchFilter8();
        filter.setResourceId(houseId);

        RetrofitUtil.execute(new HouseRepository().getHouseDataInfo8(filter), new SObserver<PageList<HouseWorkShopListBean>>() {
            @Override
            public void onSuccess(PageList<HouseWorkShopListBean> houseDetailBeanPageList) {
                // A null or empty page means the listing is gone, so the screen closes before any
                // field is read.
                if (houseDetailBeanPageList.getCurrentPageData() == null || houseDetailBeanPageList.getCurrentPageData().isEmpty()) {
                    showShortToast("当前房源未找到");
                    finish();
                    return;
                }
                houseDetailBean = houseDetailBeanPageList.getCurrentPageData().get(0);
                // When the stored user id equals the listing's adding user, the viewer owns the
                // listing and shadowLayout2 is hidden.
                if (houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
                    shadowLayout2.setVisibility(View.GONE);
                }
                // isPay 0 and 2 hide the red-packet block and 1 shows it. Any other value leaves
                // the block as the layout declares it.
                switch (houseDetailBean.getIsPay()) {
                    case 0:
                        clShareRedPacket.setVisibility(View.GONE);
                        break;
                    case 1:
                        clShareRedPacket.setVisibility(View.VISIBLE);
                        // The order of checks matters. A packet the viewer already claimed shows
                        // image 2 with the amount. Otherwise, if packets remain, image 1 is shown
                        // without an amount, and if none remain, image 3 is shown.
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

                //刷新房源视图
                MainUtil.updateViews(houseId, "8");
                // Runs only after houseDetailBean is assigned, because initWidget reads it without
                // a null check.
                initWidget();
            }

        });
    }

    /**
     * Only the exact string "是" counts as collected. Any other value, null included, gives the
     * unselected "收藏" state.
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

        //判断是否设置收藏
        RetrofitUtil.execute(new HouseRepository().isCollect(houseId, 8), new SObserver() {
            @Override
            public void onError(String errorMessage) {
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

        //设置标题
        titleTv.setText("[" + houseDetailBean.getRoomName() + "]" + houseDetailBean.getCommunityName());

        //设置小区名
        areaNameTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());

        //设置付款方式
        payTypeTv.setText(houseDetailBean.getPayTypeName());

        //设置价格
        priceTv.setText(houseDetailBean.getExpectPriceStr());

        //设置面积
        areaSizeTv.setText(houseDetailBean.getAreaName());

        //设置房源描述

        descriptionTv.setText(houseDetailBean.getResourceContent());

        //设置地址
        try {
            addressTv.setText(houseDetailBean.getYardName() + "·" + houseDetailBean.getAddress());
            tvDis.setText("距您" + houseDetailBean.getDis());

            // The map is only a static preview, and a tap on its card opens the full map screen.
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

            // Latitude is parsed from img10url and longitude from img11url. A null or non-numeric
            // value throws, so the catch below leaves the camera unmoved and the card without a
            // click listener, while the banner and contact setup that follow still run.
            LatLng markerOption = new LatLng(Double.valueOf(houseDetailBean.getImg10url()), Double.valueOf(houseDetailBean.getImg11url()));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(markerOption, 16));
            // Passes the raw coordinate strings, not the parsed doubles, to HouseMapActivity.
            shadowLayout.setOnClickListener(view -> {
                Intent intent = new Intent(WorkShopDetailActivity.this, HouseMapActivity.class);
                intent.putExtra("lat", houseDetailBean.getImg10url());
                intent.putExtra("lng", houseDetailBean.getImg11url());
                intent.putExtra("title", houseDetailBean.getAddress());
                startActivity(intent);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        //设置banner
        topImgBanner.setBannerStyle(0);

        topImgBanner.setImageLoader(new HouseDetailImageLoader());

        List<String> list = MainUtil.generateImgs(houseDetailBean);
        MainUtil.showImgPreview(list, topImgBanner, WorkShopDetailActivity.this);
        topImgBanner.setImages(list);
        MainUtil.bindBannerAndIndicator(topImgBanner, bannerIndexTv, list.size());
        topImgBanner.start();

        //设置标签
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagsRecyclerview.setLayoutManager(flexboxLayoutManager);
        ArrayList<String> tempList = new ArrayList<>();
        HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(tempList);
        tagsRecyclerview.setAdapter(tagAdapter);


        //设置电话
        relUserNameTv.setText(houseDetailBean.getRelUser());
        companyNameTv.setText(houseDetailBean.getMobile());
        // A type name ending in "中介" marks an agency listing and shows the company name. A null or
        // other type is labelled personal, and companyTv keeps its layout text.
        if (houseDetailBean.getTypeName() != null && houseDetailBean.getTypeName().endsWith("中介")) {
            hasCeriTag.setText("房产中介");
            companyTv.setText(houseDetailBean.getComName());
        } else {
            hasCeriTag.setText("个人房源");
        }


    }

    /**
     * True once a WeChat send request was accepted. onRestart reads it and clears it, so each
     * accepted share is reported at most once.
     */
    private boolean isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_detail);
        ButterKnife.bind(this);
        // The map view needs the saved state here. The other lifecycle overrides forward onResume,
        // onPause, onSaveInstanceState and onDestroy to it.
        mapView.onCreate(savedInstanceState);
        houseId = getIntent().getStringExtra("houseId");
        BarUtils.setStatusBarLightMode(this, true);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // The title bar's right view carries its own share and more buttons, which mirror the
        // floating ones used while the page is at the top.
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> share());
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> showBottomDialog());

        // 滚动时在悬浮按钮和渐显标题栏之间切换
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance is the banner height minus the title bar height minus 10dp. For
                // example, a 600px banner, a 150px bar and 30px for 10dp give 420. A scrollY of
                // 210 gives alpha 0.5, and 420 or more gives full opacity.
                int height = topImgBanner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
                // Only at exactly 0 are the floating back, share and more icons shown instead of
                // the title bar.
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
                    if (scrollY < height) {
                        commonTitleBar.setAlpha(scrollY / (float) height);
                    } else {
                        commonTitleBar.setAlpha(1.0f);
                    }
                }
            }
        });

        // Called last so that the listeners exist before any data arrives.
        getHouseDetail();


    }

    /**
     * Built on first use and then reused. The report listener reads houseDetailBean when tapped,
     * so it always sees the current listing.
     */
    private BottomSheetDialog mBottomSheetDialog;

    private void showBottomDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                Intent intent = new Intent(this, ReportActivity.class);
                // ReportActivity receives the listing id as an int, so a non-numeric id throws
                // here.
                intent.putExtra("resourceId", Integer.parseInt(houseDetailBean.getId()));
                intent.putExtra("resourceType", 8);
                intent.putExtra("title", houseDetailBean.getCommunityName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {

            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mBottomSheetDialog.dismiss();
            });
        }

        mBottomSheetDialog.show();
    }

    /**
     * Nothing is sent if WeChat is not installed. The message is a webpage link built from the
     * listing's share URL, with the community name as title and the resource content as
     * description, plus a 150×150 thumbnail.
     */
    private void share() {
        if (houseDetailBean == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = houseDetailBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = houseDetailBean.getCommunityName();
        msg.description = houseDetailBean.getResourceContent();
        // With no first image, the launcher icon becomes the thumbnail and the request is sent at
        // once. Setting thumbData after req.message still takes effect, because the request holds
        // the same message object.
        if (TextUtils.isEmpty(houseDetailBean.getImg1url())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp suffix gives each request its own transaction string.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

            isShare = api.sendReq(req);
        } else {
            // With an image, sending waits for Glide's asynchronous bitmap load, so share returns
            // before anything is sent.
            Glide.with(this)
                    .asBitmap()
                    .load("http://www.media.example/" + houseDetailBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // isShare is raised only if this send, or the retry below, is
                            // accepted.
                            boolean isSend = api.sendReq(req);
                            if (!isSend) {
                                // 发送失败时改用应用图标作缩略图重试
                                Bitmap bmp = BitmapFactory.decodeResource(WorkShopDetailActivity.this.getResources(), R.drawable.ic_launcher);
                                Bitmap thumbBmp2 = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp2, true);
                                boolean isSend2 = api.sendReq(req);
                                if (isSend2) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // If the image fails to load, the launcher icon is used as the
                            // thumbnail and a single send is tried.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from WeChat restarts this activity. The flag is cleared first so that the
        // share is reported once.
        if (isShare) {
            isShare = false;
            // Reports the share with the stored user id, the numeric listing id and type 8. The
            // success value is the reward amount shown in the dialog.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), Integer.parseInt(houseDetailBean.getId()), 8), new SObserver<String>() {
                @Override
                public void onSuccess(String moneyStr) {
                    new TUIKitDialog(WorkShopDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + moneyStr)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v -> {
                                // Confirming the dialog switches the badge to the claimed image
                                // with the amount and marks the listing as shared locally,
                                // matching the selfIsShare == 1 branch of the load.
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + moneyStr);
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, which is the reverse of its creation order.
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.online_btn)
    public void onOnlineBtnClicked() {
        if (houseDetailBean == null) {
            return;
        }
        // A chat opens only when the viewer is not the listing's adding user. Owners get no
        // response.
        if (!houseDetailBean.getAddUser().equals(SpUtils.getInstance().getUserId())) {
            // 构造聊天信息
            ChatInfo chatInfo = new ChatInfo();
            // Type 1 chat aimed at the owner's id.
            chatInfo.setType(1);
            chatInfo.setId(houseDetailBean.getAddUser());
            chatInfo.setChatName("房屋交易");

            // 打开聊天界面
            Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            // The chat starts from the application context, not from this activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TUIKit.getAppContext().startActivity(intent);
        }
    }

    @OnClick(R.id.collect_btn)
    public void onCollectBtn() {
        if (houseDetailBean == null) {
            return;
        }
        // True means the listing is not collected yet, so the request adds it. For example, "否"
        // sends collectHouse(id, 8, true), and success stores "是".
        boolean isCollect = houseDetailBean.getIsCollect().equals("否");
        RetrofitUtil.execute(new HouseRepository().collectHouse(houseDetailBean.getId(), 8, isCollect), new SObserver() {
            @Override
            public void onError(String errorMessage) {
                // On failure the error is shown and the local collect state is left unchanged.
                super.onError(errorMessage);
                showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(Object o) {
                houseDetailBean.setIsCollect(isCollect ? "是" : "否");
                performCollect();
            }
        });
    }

    /**
     * Both bound views start the same share flow.
     */
    @OnClick({2131298404, R.id.iv_share})
    public void onCallBtnClick() {
        share();
    }

    @OnClick(R.id.call_btn)
    public void onCallBtnClicked() {
        showMakeCallDialog();
    }

    private void showMakeCallDialog() {
        if (houseDetailBean == null) {
            return;
        }
        if (mDialog == null) {
            // Uses the dialog style and sits at the bottom of the window. Tapping the call row
            // dials the listing's mobile number and closes the dialog.
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tv_phone_num = mDialog.findViewById(R.id.tv_phone_num);
            tv_phone_num.setText("呼叫" + houseDetailBean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(WorkShopDetailActivity.this, houseDetailBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mDialog.dismiss();
            });
        }
        mDialog.show();
    }
}
