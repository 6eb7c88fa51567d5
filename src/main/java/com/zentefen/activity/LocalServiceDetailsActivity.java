/*
 * Shows the detail screen for one local-service listing that arrives as the "CurrentPageDataBean"
 * intent extra; onCreate reads it once, and init fills the banner, map, address, publisher,
 * description and highlight tags from it. That bean is shared state: the collect toggle and the
 * share reward both change it in place, and the collect path hands it back to the caller through
 * setResult. Sharing sets isShare only when the share request is accepted, and onRestart then
 * reports the share to the server and shows the reward. The MapView gets its lifecycle calls and
 * saved state forwarded from the activity, and scrolling swaps the floating icons for a title bar
 * that fades in.
 */
package com.zentefen.activity;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.HouseMapActivity;
import com.zentefen.bean.LocalServicesBean;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城服务-详情
 */
public class LocalServiceDetailsActivity extends BaseActivity {
    /**
     * Floating back, more and share icons over the banner; the scroll listener shows them only
     * while the page is scrolled to the very top.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_ability1)
    TextView tvAbility1;
    @BindView(R.id.tv_ability2)
    TextView tvAbility2;
    @BindView(R.id.tv_ability3)
    TextView tvAbility3;
    @BindView(R.id.tv_ability4)
    TextView tvAbility4;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_collect_status)
    ImageView ivCollectStatus;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    /**
     * Kept from onCreate because initMapView passes it to mapview.onCreate, and
     * onSaveInstanceState writes the map state into the bundle that comes back here.
     */
    private Bundle savedInstanceState;
    /**
     * Created on the first tap of the "more" button and reused afterwards.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Call dialog built once; its phone text is set only when it is first created.
     */
    private Dialog mDialog;
    /**
     * Source of every value on screen, and changed in place by the collect and share-reward
     * callbacks; it must be present in the intent, since onCreate dereferences it at once.
     */
    private LocalServicesBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Set only when sendReq reports success; onRestart reads and clears it, so one accepted share
     * leads to at most one shareResource call.
     */
    private boolean isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_services_details);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> share());
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> showBottomDialog());
        // The title bar fades in over alphaDistance pixels. Example: banner 600 px, title bar 150
        // px, 10 dp = 30 px gives 420; scrollY 210 gives alpha 0.5 and scrollY 420 or more gives
        // 1. At scrollY 0 the bar is hidden and the floating icons come back. If alphaDistance is
        // zero or negative, any positive scroll gives alpha 1.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int alphaDistance = banner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
            if (scrollY == 0) {
                commonTitleBar.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
                commonTitleBar.setVisibility(View.VISIBLE);
                if (scrollY < alphaDistance) {
                    commonTitleBar.setAlpha((float) scrollY / (float) alphaDistance);
                } else {
                    commonTitleBar.setAlpha(1);
                }
            }
        });
        // Full-screen window flags are set first, then the status bar is made visible again with
        // light mode, so content is drawn under a visible status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // The bean must be read before init, because every init step depends on it.
        mCurrentPageDataBean = getIntent().getParcelableExtra("CurrentPageDataBean");
        commonTitleBar.getCenterTextView().setText(mCurrentPageDataBean.getTitle());
        init();
    }

    /**
     * Fills every view from mCurrentPageDataBean, then starts the banner and the map, whose
     * reverse geocode may later overwrite both address labels.
     */
    private void init() {
        int isPay = mCurrentPageDataBean.getIsPay();
        // isPay 1 shows the red-packet panel and 0 or 2 hide it; any other value leaves the
        // visibility from the layout.
        switch (isPay) {
            case 1: {
                clShareRedPacket.setVisibility(View.VISIBLE);
                // selfIsShare 1 means this user has already claimed the packet, so the claimed
                // image and its amount are shown.
                if (mCurrentPageDataBean.getSelfIsShare() == 1) {
                    ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                    tvRedPacketMoney.setVisibility(View.VISIBLE);
                    tvRedPacketMoney.setText("￥" + mCurrentPageDataBean.getSelfIsShareMoney());
                } else {
                    // Not yet claimed: the image depends on whether packets remain, and in both
                    // branches the amount view ends up hidden.
                    if (mCurrentPageDataBean.getRemainRedPackageCount() > 0) {
                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                        tvRedPacketMoney.setVisibility(View.GONE);
                    } else {
                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                        tvRedPacketMoney.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case 2: {
                clShareRedPacket.setVisibility(View.GONE);
                break;
            }
            case 0:
                clShareRedPacket.setVisibility(View.GONE);
                break;
        }
        // The publisher id is turned into a string and compared with the stored user id; when the
        // viewer is the publisher, the views in group are hidden.
        if (String.valueOf(mCurrentPageDataBean.getAddUser()).equals(SpUtils.getInstance().getUserId())) {
            group.setVisibility(View.GONE);
        }
        initBanner();
        initMapView();
        tvTitle.setText(mCurrentPageDataBean.getTitle());
        // Both address labels first get the stored address; a successful reverse geocode replaces
        // them with the formatted address.
        tvAddress1.setText(mCurrentPageDataBean.getAddress());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
        // The avatar is stored as a relative path, so the fixed host prefix is added, with a
        // placeholder shown while it loads.
        Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getHeadUrl()).placeholder(R.drawable.error_pic).into(circleImageView);
        tvName.setText(mCurrentPageDataBean.getRelUser());
        tvDetails.setText(mCurrentPageDataBean.getServerContent());
        // isCollect must be non-null; only "是" (yes) switches to the collected look, and any other
        // value keeps the layout's default.
        if (mCurrentPageDataBean.getIsCollect().equals("是")) {
            ivCollectStatus.setImageResource(R.drawable.ic_collect);
            tvCollectStatus.setText("已收藏");
        }
        // The first tag is never hidden: when its text is empty, the layout's own text stays. Tags
        // 2 to 4 are hidden when empty.
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight1())) {
            tvAbility1.setText(mCurrentPageDataBean.getHighLight1());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight2())) {
            tvAbility2.setVisibility(View.VISIBLE);
            tvAbility2.setText(mCurrentPageDataBean.getHighLight2());
        } else {
            tvAbility2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight3())) {
            tvAbility3.setVisibility(View.VISIBLE);
            tvAbility3.setText(mCurrentPageDataBean.getHighLight3());
        } else {
            tvAbility3.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getHighLight4())) {
            tvAbility4.setVisibility(View.VISIBLE);
            tvAbility4.setText(mCurrentPageDataBean.getHighLight4());
        } else {
            tvAbility4.setVisibility(View.GONE);
        }
    }

    // 地图定位经纬度
    private void initMapView() {
        // Latitude and longitude come as strings and must parse as decimals; a null or malformed
        // value throws here and stops init.
        LatLng cenpt = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // The map view needs its onCreate call, with the saved state, before getMap is used below.
        mapview.onCreate(savedInstanceState);
        // One-shot layout listener. Once the map has built its inner container, it hides that
        // container's second child and unregisters itself. If the container is not there yet, it
        // stays registered for the next layout pass.
        mapview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapview != null && mapview.getChildAt(0) != null) {
                    // 隐藏地图内部容器的第二个子控件
                    ((ViewGroup) mapview.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    mapview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Zoom buttons are turned off and the camera jumps straight to the listing's point at zoom
        // level 16.
        mapview.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(cenpt, 16f));
        // The reverse geocode query uses a 200 m radius in the AMAP coordinate system; its result
        // only changes the two address labels.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);

        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A null result or address leaves the stored address text in place; rCode is not
                // checked.
                if (result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                tvAddress1.setText(regeocodeAddress.getFormatAddress());
                tvAddress.setText(regeocodeAddress.getFormatAddress());
            }

            // Left empty because only a reverse query is issued here.
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
    }

    /**
     * Builds the banner list from img1url to img11url in order, skipping empty ones and adding the
     * host prefix. Example: only img1url and img3url set gives a two-item list in that order. An
     * empty list is passed on unchanged.
     */
    private void initBanner() {
        List<String> lunBoBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg1url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg2url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg3url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg4url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg5url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg6url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg7url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg8url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg9url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg10url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg10url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg11url()))
            lunBoBeanList.add("http://www.circle-app.example/" + mCurrentPageDataBean.getImg11url());
        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        // The same list goes to MainUtil.showImgPreview together with the banner before the images
        // are set and the banner is started.
        MainUtil.showImgPreview(lunBoBeanList, banner, LocalServiceDetailsActivity.this);
        //设置图片集合
        banner.setImages(lunBoBeanList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Lazily builds the report/blacklist/cancel sheet; the listeners read mCurrentPageDataBean
     * when tapped, not when the sheet is built.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(view -> {
                Intent intent = new Intent(LocalServiceDetailsActivity.this, ReportActivity.class);
                // Report extras are the listing id, the resource type 16 (the same value passed to
                // the collect and share calls) and the title.
                intent.putExtra("resourceId", mCurrentPageDataBean.getId());
                intent.putExtra("resourceType", 16);
                intent.putExtra("title", mCurrentPageDataBean.getTitle());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(view -> {
            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle, which comes back in onCreate and reaches
        // mapview.onCreate through the stored field.
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapview.onResume()，实现地图生命周期管理
        if (mapview != null) {
            mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapview.onPause()，实现地图生命周期管理
        if (mapview != null) {
            mapview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapview.onDestroy()，实现地图生命周期管理
        mapview.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back after the activity was stopped, such as returning from the
        // share screen. The flag is cleared before the request, so further restarts do not report
        // the same share again.
        if (isShare) {
            isShare = false;
            // Reports the share for resource type 16; failures get only SObserver's default
            // handling and the flag stays cleared.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 16), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    // The returned string is the reward amount. The dialog can't be dismissed by
                    // tapping outside, and its confirm button switches to the claimed image, shows
                    // the amount and sets selfIsShare to 1, so the state matches init's claimed
                    // branch.
                    new TUIKitDialog(LocalServiceDetailsActivity.this).builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + s)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", view -> {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + s);
                                mCurrentPageDataBean.setSelfIsShare(1);
                            })
                            .show();
                }
            });
        }
    }

    /**
     * Shares the listing as a webpage to a chat session. The thumbnail is the first banner image
     * when present, otherwise the launcher icon, each scaled to 150x150. isShare is set only when
     * a send request is accepted.
     */
    private void share() {
        // 初始化
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Without the messaging app installed, only a toast is shown and nothing else changes.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mCurrentPageDataBean.getTitle();
        msg.description = mCurrentPageDataBean.getServerContent();
        // msg is already attached to req, so setting thumbData afterwards still goes into the
        // request, because it is the same object.
        if (TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction string uses the current time in milliseconds, so repeated shares get
            // different ids.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
            if (api.sendReq(req)) {
                isShare = true;
            }
        } else {
            // Only onResourceReady is overridden, so if the image fails to load, nothing is sent
            // and isShare stays false.
            Glide.with(this)
                    .asBitmap()
                    .load("http://www.circle-app.example/" + mCurrentPageDataBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(bitmap, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            boolean success = api.sendReq(req);
                            // When the send with the downloaded thumbnail is rejected, it is
                            // retried once with the launcher icon as the thumbnail, reusing the
                            // same request and message.
                            if (!success) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(bitmap, true);
                                boolean success1 = api.sendReq(req);
                                if (success1) {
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
     * The share icon and the red-packet image both start the same share flow.
     */
    @OnClick({R.id.iv_share, R.id.iv_share_red_packet})
    public void onCallBtnClick() {
        share();
    }

    /**
     * Single click handler for the call, back, chat, collect and address views, switched on view
     * id.
     */
    @OnClick({R.id.btn_make_call, R.id.iv_back, R.id.btn_consult_online, R.id.iv_collect_status, R.id.tv_collect_status, R.id.tv_address1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_consult_online: {
                // Opens a chat with the publisher: type 1, with the publisher id as a string and
                // the publisher's name as the chat title.
                ChatInfo info = new ChatInfo();
                info.setType(1);
                info.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                info.setChatName(mCurrentPageDataBean.getRelUser());
                Intent intent = new Intent(LocalServiceDetailsActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", info);
                startActivity(intent);
            }
            break;
            case R.id.btn_make_call:
                // An empty phone number gives a toast instead of the call dialog.
                if (TextUtils.isEmpty(mCurrentPageDataBean.getMobile())) {
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();;
                } else {
                    showMakeCallDialog();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect_status:
            case R.id.tv_collect_status:
                // Both collect controls are disabled until the request returns, so repeated taps
                // can't send overlapping requests.
                tvCollectStatus.setEnabled(false);
                ivCollectStatus.setEnabled(false);
                int type;
                // Type 2 is sent when the bean says it is already collected, and type 1 otherwise.
                if (mCurrentPageDataBean.getIsCollect().equals("是")) {
                    type = 2;
                } else {
                    type = 1;
                }
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCollect(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 16, type), new SObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        tvCollectStatus.setEnabled(true);
                        ivCollectStatus.setEnabled(true);
                        // On success the bean's flag and the icon/text are flipped together, so
                        // the next tap sends the opposite type.
                        if (mCurrentPageDataBean.getIsCollect().equals("是")) {
                            mCurrentPageDataBean.setIsCollect("否");
                            ivCollectStatus.setImageResource(R.drawable.ic_uncollect);
                            tvCollectStatus.setText("收藏");
                            Toast.makeText(LocalServiceDetailsActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            mCurrentPageDataBean.setIsCollect("是");
                            ivCollectStatus.setImageResource(R.drawable.ic_collect);
                            tvCollectStatus.setText("已收藏");
                            Toast.makeText(LocalServiceDetailsActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("mCurrentPageDataBean", mCurrentPageDataBean);
                        // Result code 120 carries the updated bean back; each toggle calls
                        // setResult again, so the caller gets the last state.
                        setResult(120, intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the controls are re-enabled; the bean and UI keep their
                        // previous collect state.
                        tvCollectStatus.setEnabled(true);
                        ivCollectStatus.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_address1: {
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                intent.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                // The map screen gets the raw coordinate strings and the address label's current
                // text, which is the geocoded address if it has arrived.
                intent.putExtra("title", tvAddress1.getText().toString());
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds the bottom-aligned call dialog once; later calls only show it again, with the number
     * read when it was built.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tvNum = mDialog.findViewById(R.id.tv_phone_num);
            tvNum.setText("呼叫" + mCurrentPageDataBean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(view -> {
                MainUtil.callPhone(LocalServiceDetailsActivity.this, mCurrentPageDataBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDialog.dismiss());
        }
        mDialog.show();
    }
}
