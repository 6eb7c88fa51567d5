/*
 * Shows the detail page of one listing, picked by the "resourceId" intent extra. onCreate starts
 * the detail request and an update-view request. setBusiTransferDataInfo then fills the text
 * fields, up to 15 feature slots, the map and the image banner, and starts the collect-status
 * check. The loaded bean is shared state: the report, share and button handlers return early while
 * it is null, and the collect toggle rewrites its collect flag. Sharing sends a WeChat webpage
 * message. A successful send sets isShare, so onRestart reports the share to the server and shows
 * the red packet reward. The MapView lifecycle is forwarded from the activity callbacks.
 */
package com.talredor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.previewlibrary.GPreviewBuilder;
import com.lorritor.bean.UpdateViewEntry;
import com.lorritor.module.UpdateViewContract;
import com.lorritor.presenter.UpdateViewPresenter;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.ThumbImgInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.CommonEntry;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.model.CheckCollectContract;
import com.talredor.model.IsCollectContract;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.talredor.presenter.CheckCollectPresenter;
import com.talredor.presenter.IsCollectPresenter;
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
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Acts as the view for four presenters, so their results come back through the callbacks below.
 * Only setBusiTransferDataInfo and checkCollect act on their results; the other callbacks are
 * empty.
 */
public class YSZRDetailActivity extends BaseActivity implements OnBannerListener, IsCollectContract.View, CheckCollectContract.View, UpdateViewContract.View, BusiTransferDataInfoContract.View {
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.syzr_top_banner)
    Banner banner;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvZRF)
    TextView tvZRF;
    @BindView(R.id.tvZujin)
    TextView tvZujin;
    @BindView(R.id.tvMJ)
    TextView tvMJ;
    @BindView(R.id.tvYFFS)
    TextView tvYFFS;
    @BindView(R.id.tvMediaType)
    TextView tvMediaType;
    @BindView(R.id.tvJYHY)
    TextView tvJYHY;
    @BindView(R.id.tvBanzhao)
    TextView tvBanzhao;
    @BindView(R.id.tvState)
    TextView tvState;

    @BindView(R.id.tvFenge)
    TextView tvFenge;
    @BindView(R.id.tvDPLX)
    TextView tvDPLX;
    @BindView(R.id.tvSYZQ)
    TextView tvSYZQ;
    @BindView(R.id.tvLouceng)
    TextView tvLouceng;
    @BindView(R.id.tvLinjie)
    TextView tvLinjie;
    @BindView(R.id.tvMCJ)
    TextView tvMCJ;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tvZhengzhao)
    TextView tvZhengzhao;
    @BindView(R.id.tvKL)
    TextView tvKL;
    @BindView(R.id.tvPertao)
    TextView tvPertao;
    @BindView(R.id.iv13)
    ImageView iv13;
    @BindView(R.id.iv12)
    ImageView iv12;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.iv9)
    ImageView iv9;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv14)
    ImageView iv14;
    @BindView(R.id.iv15)
    ImageView iv15;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvTalk)
    TextView tvTalk;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_wan)
    TextView tvWan;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;

    /**
     * Created only in setBusiTransferDataInfo, after bean is set, because its checkCollect result
     * writes into bean.
     */
    CheckCollectPresenter checkCollectPresenter;
    /**
     * A new instance is made on each collect toggle in onClick, not reused.
     */
    IsCollectPresenter isCollectPresenter;
    UpdateViewPresenter updateViewPresenter;
    BusiTransferDataInfoPresenter busiTransferDataInfoPresenter;
    /**
     * Stays null until a detail response with status "1" arrives. It then holds the first element
     * of the current page data, and every handler reads it.
     */
    BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean bean;

    /**
     * Full image URLs in banner order, built from img1url to img9url with empty entries skipped.
     * The banner and the preview both index into this same list, so a banner position is also a
     * valid preview index.
     */
    private ArrayList<String> list_path;
    /**
     * Gets one empty string for each image added to list_path, so both lists keep the same length.
     */
    private ArrayList list_title;

    /**
     * Built on first use in showMakeCallDialog and then reused for every later call.
     */
    private Dialog mDialog;
    /**
     * Built on first use in showBottomDialog, so its click listeners are attached only once.
     */
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Read from the launching intent. It is sent with the detail, update-view and collect-status
     * requests.
     */
    private String resourceId;

    /**
     * Set only when the WeChat SDK accepts a send request. onRestart reads and clears it, so one
     * accepted send leads to one server share report.
     */
    private boolean isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because bind looks up every @BindView
        // id in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_syzr_detail);
        ButterKnife.bind(this);

        BarUtils.setStatusBarLightMode(this, true);

        // The title bar has its own back, share and more controls. They mirror the floating back,
        // iv_share and iv_more buttons that are shown while the page sits at the top.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightCustomView().findViewById(R.id.iv_share2).setOnClickListener(v -> share());
        commonTitleBar.getRightCustomView().findViewById(R.id.fl_more).setOnClickListener(v -> showBottomDialog());


        // Swaps between two headers. At the very top only the floating buttons show. Once
        // scrolled, only the title bar shows, and it fades in over the banner.
        scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This is the scroll distance over which the bar fades in. For example, a 600px
                // banner with a 150px bar and 30px for 10dp gives 420, so scrollY 210 gives alpha
                // 0.5. If the result is zero or negative, the scrollY < bannerHeight test fails
                // and alpha goes straight to 1, so there is no division by zero.
                int bannerHeight = banner.getHeight() - commonTitleBar.getHeight() - DisplayUtils.dp2px(10);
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
                    if (scrollY < bannerHeight) {
                        commonTitleBar.setAlpha((float) scrollY / bannerHeight);
                    } else {
                        commonTitleBar.setAlpha(1);
                    }
                }
            }
        });

        // The map needs savedInstanceState in its own onCreate so it can restore state saved in
        // onSaveInstanceState.
        mMapView.onCreate(savedInstanceState);
        // Waits for the first layout, because the map's child views exist only after it.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);//隐藏高德地图标志
                // The listener removes itself, so the logo is hidden once and not on every later
                // layout pass.
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });


        list_path = new ArrayList<>();
        list_title = new ArrayList<>();

        resourceId = getIntent().getStringExtra("resourceId");
        // The coordinates are read from SpUtils and sent as strings. The server uses them with the
        // token to work out the distance shown in tvDis.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SpUtils.getInstance().getToken());
        params.put("resourceId", resourceId);
        params.put("latitude", String.valueOf(SpUtils.getInstance().getLat()));
        params.put("longitude", String.valueOf(SpUtils.getInstance().getLon()));
        busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(YSZRDetailActivity.this, this);
        // The answer comes back asynchronously through setBusiTransferDataInfo or
        // setBusiTransferDataInfoMessage.
        busiTransferDataInfoPresenter.getBusiTransferDataInfo(params);

        updateViewPresenter = new UpdateViewPresenter(YSZRDetailActivity.this, this);
        // Sent with type code "15", the same code this file uses for report, collect and share
        // calls. Both of its callbacks are empty here.
        updateViewPresenter.getUpdateView(SpUtils.getInstance().getToken(), resourceId, "15");
    }

    private void showBottomDialog() {
        // The sheet is built once, and each later tap only shows it again.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                // Before the detail loads there is no id or title to report, so the tap is ignored
                // and the sheet stays open.
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(YSZRDetailActivity.this, ReportActivity.class);
                // The report screen gets the id from the loaded bean, not the resourceId extra,
                // along with the type code 15 and the title.
                intent.putExtra("resourceId", bean.getId());
                intent.putExtra("resourceType", 15);
                intent.putExtra("title", bean.getTitle());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(v -> {
            });

            // Cancel only dismisses. The sheet object is kept for the next showBottomDialog call.
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        }

        mBottomSheetDialog.show();
    }

    /**
     * Results of the update-view request are not used by this page.
     */
    @Override
    public void setUpdateView(UpdateViewEntry message) {

    }

    @Override
    public void setUpdateViewMessage(String message) {

    }

    /**
     * The collect toggle in onClick has already changed the icon, text and bean flag before this
     * callback, so the response is ignored.
     */
    @Override
    public void isCollect(CommonEntry commonEntry) {

    }

    @Override
    public void isCollectMessage(String message) {

    }

    /**
     * Runs only after bean is set, since the request is started at the end of
     * setBusiTransferDataInfo.
     */
    @Override
    public void checkCollect(CommonEntry entry) {
        // Exact text match on the server message. Any other message, including error text, is
        // treated as not collected. The "是"/"否" flag stored here is what onClick reads to decide
        // which way to toggle.
        if (entry.getMsg().equals("已收藏")) {
            bean.setIsCollect("是");
            ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_syzr_collect));
            tvCollect.setText("已收藏");
        } else {
            bean.setIsCollect("否");
            ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_syzr_uncollect));
            tvCollect.setText("收藏");
        }
    }

    @Override
    public void checkCollectMessage(String message) {

    }

    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry entry) {
        // Only status "1" is handled. Any other status leaves the page as it is, and bean keeps
        // its previous value.
        if (entry.getStatus().equals("1")) {
            // Only the first item of the page data is shown.
            bean = entry.getData().getCurrentPageData().get(0);

            // isPay 0 and 2 hide the red packet block and 1 shows it. Any other value leaves the
            // layout's default visibility.
            switch (bean.getIsPay()) {
                case 0:
                    clShareRedPacket.setVisibility(View.GONE);
                    break;
                case 1:
                    clShareRedPacket.setVisibility(View.VISIBLE);

                    // If the user has already shared, the claimed amount is shown. Otherwise the
                    // image shows whether packets remain (image 1) or none are left (image 3).
                    if (bean.getSelfIsShare() == 1) {
                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                        tvRedPacketMoney.setText("￥" + bean.getSelfIsShareMoney());
                    } else if (bean.getRemainRedPackageCount() > 0) {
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

            tvTitle.setText(bean.getTitle());
            // The sale price text is shown as received. The separate "万" unit label is hidden just
            // below when the text has no digits.
            tvZRF.setText(bean.getSalePrice());

            // 价格全为汉字时隐藏"万"单位
            String all = bean.getSalePrice();
            // The ^ and $ anchors make find() match only when every character is in one of the two
            // CJK ranges. For example, a price of Chinese characters only hides the unit, while
            // "12.5" keeps it. The label is only ever hidden here, never shown again.
            String pattern = "^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$";
            Pattern r = Pattern.compile(pattern);
            if (r.matcher(all).find()) {
                tvWan.setVisibility(View.GONE);
            }
            tvZujin.setText(bean.getRentMoney());
            // Formatted with the default locale's NumberFormat, which adds grouping and allows up
            // to three fraction digits. For example, 1234.5 becomes "1,234.5" in a locale that
            // groups by thousands.
            tvMJ.setText("" + NumberFormat.getInstance().format(bean.getAreaSize()));
            tvYFFS.setText("租金(" + bean.getPayTypeName() + ")");
            tvAddress.setText(bean.getAreaName() + "·" + bean.getAddress());
            tvPerson.setText(bean.getRelUser());
            tvMediaType.setText(bean.getTypeName());// 类型
            tvJYHY.setText(bean.getShopIndustryName());//经营行业
            tvBanzhao.setText(bean.getIsDoneCertName());//经营许可状态
            tvState.setText(bean.getShopStatusName());//经营状态
            tvFenge.setText(bean.getIsSeperateName());//是否分割
            tvDPLX.setText(bean.getBusTypeName());//店铺类型
            // The remaining term name is followed by the months unit, and the floor line below
            // reads current/total.
            tvSYZQ.setText(bean.getRemainderTimeName() + "个月");//剩余期限
            tvLouceng.setText(bean.getCurrFloorName() + "/" + bean.getTotalFlloorName());//楼层
            tvLinjie.setText(bean.getIsFacingStreetName());//是否临街
            // Joins width, height and depth, each followed by m. For example, 4, 3.5 and 10 give
            // "4m/3.5m/10m".
            tvMCJ.setText(bean.getWidthDataName() + "m" + "/" + bean.getHeightDataName() + "m" + "/" + bean.getDeepDataName() + "m");//面宽
            tvContent.setText(bean.getShopDesc());
            // The logo URL is the fixed image host prefix plus the relative path from the bean.
            // Disk caching is off, so each visit fetches it again, and the placeholder shows until
            // it arrives.
            Glide.with(this).load("http://www.app.example/" + bean.getLogoUrl())
                    .placeholder(R.drawable.heard)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivPicture);

            String strZZ = "";
            // Each certificate name is followed by three spaces, so names A and B give "A   B   ".
            // The same scheme builds the customer-flow and amenity lines below.
            for (int i = 0; i < bean.getHavingCertName().size(); i++) {
                strZZ = strZZ + bean.getHavingCertName().get(i).getName() + "   ";
            }
            tvZhengzhao.setText(strZZ);
            String strKl = "";
            for (int i = 0; i < bean.getPeopleName().size(); i++) {
                strKl = strKl + bean.getPeopleName().get(i).getName() + "   ";
            }
            tvKL.setText(strKl);
            String strPt = "";
            for (int i = 0; i < bean.getSpecialName().size(); i++) {
                strPt = strPt + bean.getSpecialName().get(i).getName() + "   ";
            }
            tvPertao.setText(strPt);

            // Feature entries fill the fixed slots iv1/tv1 to iv15/tv15 by index. Entries past the
            // fifteenth are not shown, and slots without an entry keep their layout defaults.
            if (bean.getSpecialName().size() > 0) {
                switchPicPertao(bean.getSpecialName().get(0), iv1, tv1);
            }
            if (bean.getSpecialName().size() > 1) {
                switchPicPertao(bean.getSpecialName().get(1), iv2, tv2);
            }
            if (bean.getSpecialName().size() > 2) {
                switchPicPertao(bean.getSpecialName().get(2), iv3, tv3);
            }
            if (bean.getSpecialName().size() > 3) {
                switchPicPertao(bean.getSpecialName().get(3), iv4, tv4);
            }
            if (bean.getSpecialName().size() > 4) {
                switchPicPertao(bean.getSpecialName().get(4), iv5, tv5);
            }
            if (bean.getSpecialName().size() > 5) {
                switchPicPertao(bean.getSpecialName().get(5), iv6, tv6);
            }
            if (bean.getSpecialName().size() > 6) {
                switchPicPertao(bean.getSpecialName().get(6), iv7, tv7);
            }
            if (bean.getSpecialName().size() > 7) {
                switchPicPertao(bean.getSpecialName().get(7), iv8, tv8);
            }
            if (bean.getSpecialName().size() > 8) {
                switchPicPertao(bean.getSpecialName().get(8), iv9, tv9);
            }
            if (bean.getSpecialName().size() > 9) {
                switchPicPertao(bean.getSpecialName().get(9), iv10, tv10);
            }
            if (bean.getSpecialName().size() > 10) {
                switchPicPertao(bean.getSpecialName().get(10), iv11, tv11);
            }
            if (bean.getSpecialName().size() > 11) {
                switchPicPertao(bean.getSpecialName().get(11), iv12, tv12);
            }
            if (bean.getSpecialName().size() > 12) {
                switchPicPertao(bean.getSpecialName().get(12), iv13, tv13);
            }
            if (bean.getSpecialName().size() > 13) {
                switchPicPertao(bean.getSpecialName().get(13), iv14, tv14);
            }
            if (bean.getSpecialName().size() > 14) {
                switchPicPertao(bean.getSpecialName().get(14), iv15, tv15);
            }

            // Double.valueOf throws when a coordinate string is null or not a number. The catch
            // then skips the camera move and the map click listener, while the address and
            // distance text set just before stay on screen.
            try {

                addressTv.setText(bean.getAreaName() + "·" + bean.getAddress());
                tvDis.setText("距您" + bean.getDis());

                mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
                LatLng latLng = new LatLng(Double.valueOf(bean.getLatitudeStr()), Double.valueOf(bean.getLongitudeStr()));
                // Centers the map on the listing at zoom level 16, with zoom buttons turned off.
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

                // The lambda reads bean when it is clicked, so it opens the full map with whatever
                // bean holds at that moment.
                shadowLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(this, HouseMapActivity.class);
                    intent.putExtra("lat", bean.getLatitudeStr());
                    intent.putExtra("lng", bean.getLongitudeStr());
                    intent.putExtra("title", bean.getAreaName() + "·" + bean.getAddress());
                    startActivity(intent);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Images 1 to 9 are appended in order, and null or empty URLs are skipped. With only
            // img1 and img3 set, list_path has two entries and banner position 1 shows img3.
            if (bean.getImg1url() != null && !bean.getImg1url().equals("")) {
                list_path.add("http://www.app.example/" + bean.getImg1url());
                list_title.add("");
            }
            if (bean.getImg2url() != null && !bean.getImg2url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg2url());
            }
            if (bean.getImg3url() != null && !bean.getImg3url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg3url());
            }
            if (bean.getImg4url() != null && !bean.getImg4url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg4url());
            }
            if (bean.getImg5url() != null && !bean.getImg5url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg5url());
            }
            if (bean.getImg6url() != null && !bean.getImg6url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg6url());
            }
            if (bean.getImg7url() != null && !bean.getImg7url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg7url());
            }
            if (bean.getImg8url() != null && !bean.getImg8url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg8url());
            }
            if (bean.getImg9url() != null && !bean.getImg9url().equals("")) {
                list_title.add("");
                list_path.add("http://www.app.example/" + bean.getImg9url());
            }
            banner.setBannerStyle(2);
            banner.setImageLoader(new MyLoader());
            // Only list_path is given to the banner, so taps report positions in that list.
            banner.setImages(list_path);// 添加网络图地址
            banner.setBannerAnimation(Transformer.Default);
            // Auto-plays and moves to the next image every 3000 ms. Manual swiping stays enabled.
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            banner.setViewPagerIsScroll(true);  //是否可以手动滑动
            // start() comes after all settings, so the banner is built with the loader, images and
            // listener already in place.
            banner.setIndicatorGravity(6)
                    .setOnBannerListener(this)
                    .start();


            checkCollectPresenter = new CheckCollectPresenter(YSZRDetailActivity.this,  this);
            // Uses the intent's resourceId, while the collect toggle uses bean.getId(). The result
            // lands in checkCollect, which updates the button and bean's collect flag.
            checkCollectPresenter.checkCollect(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "15", resourceId);

        }

    }

    /**
     * Loads one feature's icon into the given slot image, with no disk cache and a placeholder,
     * and writes its name into the paired text view.
     */
    private void switchPicPertao(BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean.SpecialNameBean string, ImageView imageView, TextView textView) {
        Glide.with(this)
                .load("http://www.app.example/" + string.getImgurl())
                .placeholder(R.drawable.icon_05)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
        textView.setText(string.getName());
    }

    @Override
    public void setBusiTransferDataInfoMessage(String message) {

    }

    @Override
    public void OnBannerClick(int position) {
        // The preview list is rebuilt from list_path on every tap, so it always matches the
        // banner's images and order.
        List<ThumbImgInfo> thumbImgInfos = new ArrayList<>();
        for (String str : list_path) {
            ThumbImgInfo info = new ThumbImgInfo(str);
            thumbImgInfos.add(info);
        }

        // Opens the full-screen preview at the tapped banner position, with zoom enabled.
        GPreviewBuilder.from(YSZRDetailActivity.this)
                .setData(thumbImgInfos)
                .setCurrentIndex(position)
                .setIsScale(true)
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the map release its resources when the activity ends.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    //Banner的图片加载器
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Shows the error drawable when a load fails, using the Context that the banner
            // supplies.
            Glide.with(context).load(path).error(R.drawable.error_pic)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A banner image that failed to load loses its click listener, so
                            // tapping it does nothing.
                            imageView.setOnClickListener(null);
                            // Returning false lets Glide go on and set the error drawable itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded image into the view as
                            // usual.
                            return false;
                        }

                    }).into(imageView);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    private void share() {
        // Sharing needs the loaded share URL, title and description, so it does nothing until the
        // detail has loaded.
        if (bean == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // If WeChat is not installed, the user gets a toast and nothing is sent.
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webObj = new WXWebpageObject();
        // The message links to the server's share URL. The community name is the title and the
        // shop description is the text.
        webObj.webpageUrl = bean.getShareUrl();

        WXMediaMessage msg = new WXMediaMessage(webObj);
        msg.title = bean.getCommunityName();
        msg.description = bean.getShopDesc();

        // Without a first image, the app icon is used as the thumbnail and the message is sent at
        // once. Otherwise the image is loaded first and the message is sent from the load
        // callback.
        if (TextUtils.isEmpty(bean.getImg1url())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Adding the current time in milliseconds gives each request its own transaction id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // The session scene sends the link into a single WeChat chat.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
            // Every path in share scales its thumbnail to 150x150 before turning it into bytes.
            Bitmap bmp1 = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            // Setting msg.thumbData after req.message = msg still works, because req holds the
            // same msg object.
            msg.thumbData = Util.bmpToByteArray(bmp1, true);
            // isShare is set only when the SDK accepts the request, so onRestart reports only
            // accepted sends.
            if (api.sendReq(req)) {
                isShare = true;
            }
        } else {
            // The first image's full URL is loaded as a Bitmap. Nothing is sent until
            // onResourceReady runs.
            Glide.with(this).asBitmap().load("http://www.app.example/" + bean.getImg1url()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap bmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(bmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // The retry below reuses the same req, whose message now carries the app icon
                    // thumbnail.
                    if (api.sendReq(req)) {
                        isShare = true;
                    } else {
                        // 网络图发送失败时改用应用图标重试
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        Bitmap bmp1 = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(bmp1, true);
                        if (api.sendReq(req)) {
                            isShare = true;
                        }
                    }
                }

            });
        }
    }

    /**
     * After a share, returning from WeChat restarts this activity. That is when the share is
     * reported.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            // The flag is cleared before the request starts, so a failed or slow report is not
            // repeated on the next restart.
            isShare = false;
            // The share is reported with the user id, the listing id and type code 15. The success
            // data is shown as the reward amount.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), bean.getId(), 15), new SObserver<String>() {
                @Override
                public void onSuccess(String data) {
                    // The dialog cannot be cancelled or closed by tapping outside it, so the user
                    // has to press the positive button. It is 0.75 of the screen width.
                    TUIKitDialog dialog = new TUIKitDialog(YSZRDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + data)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定",
                                    v -> {
                                        // Pressing OK switches the packet to the claimed state,
                                        // shows the amount, and sets selfIsShare to 1. This
                                        // matches what setBusiTransferDataInfo shows for a user
                                        // who has already shared.
                                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                                        tvRedPacketMoney.setText("￥" + data);
                                        bean.setSelfIsShare(1);
                                    });
                    dialog.show();

                }
            });
        }
    }

    @OnClick({R.id.back, R.id.iv_share, R.id.iv_share_red_packet})
    public void onViewClicked(View view) {
        // Ids without a case here do nothing in this method.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_share:
                share();
                break;
        }
    }
    /**
     * Taps on the red packet image or its text share the listing, which is what starts the reward
     * flow.
     */
    @OnClick({R.id.iv_share_red_packet, R.id.tv_share_red_packet})
    public void onCallBtnClick() {
        share();
    }
    @OnClick({R.id.ivCollect, R.id.tvCollect, R.id.tvTalk, R.id.tvTel})
    public void onClick(View view) {
        // Every action here needs data from the loaded bean.
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivCollect:
            case R.id.tvCollect:
                // The toggle is applied at once. The icon, toast, bean flag and label change
                // before the request returns, and the empty isCollect callback leaves them as set.
                // Action "2" removes the collection and "1" adds it.
                if (bean.getIsCollect().equals("是")) {
                    ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_syzr_uncollect));

                    isCollectPresenter = new IsCollectPresenter(this, YSZRDetailActivity.this);
                    // bean.getId() + "" turns the id into the string the presenter takes.
                    isCollectPresenter.isCollect(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "15", bean.getId() + "", "2");
                    Toast.makeText(YSZRDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    bean.setIsCollect("否");
                    tvCollect.setText("收藏");
                } else {
                    ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_syzr_collect));

                    isCollectPresenter = new IsCollectPresenter(this, YSZRDetailActivity.this);
                    isCollectPresenter.isCollect(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "15", bean.getId() + "", "1");
                    Toast.makeText(YSZRDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    bean.setIsCollect("是");
                    tvCollect.setText("已收藏");
                }
                break;
            case R.id.tvTalk:
                ChatInfo chatInfo = new ChatInfo();
                //单聊
                chatInfo.setType(1);
                // The chat partner is the listing's adding user. The related user's name is used
                // as the chat title.
                chatInfo.setId(String.valueOf(bean.getAddUser()));
                chatInfo.setChatName(bean.getRelUser());

                // Started from the application context, which Android allows only with
                // FLAG_ACTIVITY_NEW_TASK, so that flag is added below.
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
                break;
            case R.id.tvTel:
                // The call dialog opens only when a mobile number is present. Otherwise a toast
                // says none has been added.
                if (bean.getMobile() != null && !bean.getMobile().equals("")) {
                    showMakeCallDialog();
                } else {
                    Toast.makeText(this, "公司暂未添加联系电话", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }
    }

    private void showMakeCallDialog() {
        // The dialog and its number text are set up on first use, so later opens show the same
        // dialog again.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            // Puts the call sheet at the bottom of the screen.
            mDialog.getWindow().setGravity(Gravity.BOTTOM);

            TextView tvPhoneNum = mDialog.findViewById(R.id.tv_phone_num);
            tvPhoneNum.setText("呼叫" + bean.getMobile());

            // Tapping the number row places the call through MainUtil.callPhone, with the bean's
            // current mobile number, and then closes the dialog.
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(YSZRDetailActivity.this, bean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        }

        mDialog.show();

    }

}
