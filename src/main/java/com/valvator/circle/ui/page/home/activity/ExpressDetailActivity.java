/*
 * Shows the detail page for one express listing, which arrives as a parcelable intent extra and is
 * kept in mCurrentPageDataBean for every later step. onCreate binds the views with ButterKnife and
 * then calls init, which fills the image banner, the AMap map and its reverse-geocoded address,
 * the text fields and the collect icon from that bean. The activity forwards its lifecycle
 * callbacks to the MapView. A single click handler dispatches to the collect toggle, chat, phone
 * call, WeChat share, the more-options dialog and a full map page. The collect toggle keeps its
 * current state in collectStatus.
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.page.home.bean.ExpressBean;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ExpressDetailActivity extends BaseActivity {
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.iv_collect_status)
    ImageView ivCollectStatus;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_communicate_online)
    TextView tvCommunicateOnline;
    @BindView(R.id.tv_make_call)
    TextView tvMakeCall;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Kept so initMapView, which runs later from init, can pass the same saved state to
     * mapView.onCreate.
     */
    Bundle savedInstanceState;

    /**
     * Set to true only when a WeChat sendReq call on the image-thumbnail path returns true.
     */
    private boolean isShare;
    /**
     * The listing shown on this page; init reads it with no null check, so the caller must always
     * supply the "ExpressBean" extra.
     */
    private ExpressBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Built lazily on the first tap of the more button, then reused for every later tap.
     */
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * 1 means not collected and 2 means collected; it starts from the bean's isLike flag, is sent
     * as-is to userCollect, and flips only after a successful response.
     */
    private int collectStatus = 1;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_express_detail);
        ButterKnife.bind(this);
        // The key must match the one the launching screen used, or the bean is null and init
        // fails.
        mCurrentPageDataBean = getIntent().getParcelableExtra("ExpressBean");
        // init writes to the bound views, so it must run after ButterKnife.bind.
        init();
    }

    private void init() {
        initBanner();
        initMapView();

        // Hides the chat and call buttons when the viewer created the listing; the stored user id
        // must be a decimal string, since Integer.parseInt throws on anything else, empty
        // included.
        if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
            tvCommunicateOnline.setVisibility(View.GONE);
            tvMakeCall.setVisibility(View.GONE);
        }
        tvExpressName.setText(mCurrentPageDataBean.getExpressName());
        // With dates "周一"/"周五" and times "09:00"/"18:00" this shows "营业时间：周一 至 周五   09:00-18:00".
        tvTime.setText("营业时间：" + mCurrentPageDataBean.getBusingDateFrom() + " 至 " + mCurrentPageDataBean.getBusingDateEnd() +
                "   " + mCurrentPageDataBean.getBusingTimeFrom() +
                "-" + mCurrentPageDataBean.getBusingTimeEnd());
        tvDis.setText(mCurrentPageDataBean.getDis());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
        // The bean holds only a relative path, so the media host prefix is added before Glide
        // loads the avatar.
        Glide.with(this).load("http://www.media-host.example/" + mCurrentPageDataBean.getHeadUrl()).into(circleImageView);
        tvContact.setText(mCurrentPageDataBean.getRelUser());
        // Only the exact string "1" counts as collected; null or any other value leaves
        // collectStatus at 1 with the uncollected icon.
        if ("1".equals(mCurrentPageDataBean.getIsLike())) {
            collectStatus = 2;
            ivCollectStatus.setImageResource(R.drawable.ic_collect);
            tvCollectStatus.setText("已收藏");
        } else {
            ivCollectStatus.setImageResource(R.drawable.ic_uncollect);
            tvCollectStatus.setText("收藏");
        }
    }

    private void initBanner() {
        List<String> images = new ArrayList<>();
        // Each of the nine image paths is checked in order and null or empty ones are skipped; if
        // only paths 1 and 3 are set, the banner gets two URLs in that order.
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath1());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath2());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath3());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath4());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath5());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath6());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath7());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath8());

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9())) {
            images.add("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath9());

        }
        banner.setBannerStyle(2);         //设置轮播样式
        banner.setImageLoader(new GlideImageLoader());     //设置图片加载器
        banner.setBannerStyle(2);         //设置轮播样式
        // Preview handling is wired to the same URL list the banner displays, before the banner
        // starts.
        MainUtil.showImgPreview(images, banner, this);
        banner.setImages(images);
        // If all nine paths are empty, the banner still starts, with an empty list.
        banner.start();
    }

    private void initMapView() {
        // Latitude and longitude arrive as strings; Double.parseDouble throws on null or
        // non-numeric text, so both must be valid numbers.
        LatLng latLng = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // The MapView needs its onCreate before getMap is used below.
        mapView.onCreate(savedInstanceState);
        // Waits until the map's inner container exists, then hides the second child of that
        // container; the listener removes itself only after that succeeds, so it keeps running on
        // each layout pass until then.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapView != null && mapView.getChildAt(0) != null) {
                    //隐藏地图容器中的第二个子视图
                    ((ViewGroup) mapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        //隐藏缩放按钮
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        // Centers the camera on the listing at zoom level 16.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Looks up a readable address near the same coordinates, within a radius of 200, in the
        // AMap coordinate system.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()),
                Double.parseDouble(mCurrentPageDataBean.getLongitudeStr())), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The result code i is not consulted; only a null result or address stops the
                // update, leaving tvAddress1 as it was.
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                // This text is also what the tv_address1 click passes as the map page title.
                tvAddress1.setText(regeocodeAddress.getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (mapView != null) {
            mapView.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    /**
     * ButterKnife routes every listed view id to this one method, and the switch picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_make_call, R.id.tv_communicate_online, R.id.iv_share, R.id.tv_collect_status, R.id.iv_collect_status, R.id.iv_more, R.id.tv_address1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address1:
                // Passes the raw coordinate strings and whatever tvAddress1 shows at that moment,
                // which is still its initial text if the reverse geocode has not returned yet.
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                intent.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                intent.putExtra("title", tvAddress1.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_more:
                showBottomDialog();
                break;
            case R.id.tv_collect_status:
            case R.id.iv_collect_status:
                // Both collect controls are disabled while the request runs, so a second tap
                // cannot send the same collectStatus again; onSuccess and onError both re-enable
                // them.
                tvCollectStatus.setEnabled(false);
                ivCollectStatus.setEnabled(false);
                // Sends the current state rather than the desired one; for example, with
                // collectStatus 1 a success changes it to 2 and shows "已收藏".
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCollect(SpUtils.getInstance().getUserId()
                        , mCurrentPageDataBean.getId(), 19, collectStatus), new SObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        tvCollectStatus.setEnabled(true);
                        ivCollectStatus.setEnabled(true);
                        // The UI flips only here; on error the state and icon stay as they were.
                        if (collectStatus == 2) {
                            collectStatus = 1;
                            ivCollectStatus.setImageResource(R.drawable.ic_uncollect);
                            tvCollectStatus.setText("收藏");
                            Toast.makeText(ExpressDetailActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();

                        } else {
                            collectStatus = 2;
                            ivCollectStatus.setImageResource(R.drawable.ic_collect);
                            tvCollectStatus.setText("已收藏");
                            Toast.makeText(ExpressDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tvCollectStatus.setEnabled(true);
                        ivCollectStatus.setEnabled(true);
                    }
                });
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.tv_communicate_online:
                // Opens a type-1 chat whose id is the listing creator's user id and whose title is
                // the contact name.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getRelUser());
                Intent intent1 = new Intent(this, ChatActivity.class);
                intent1.putExtra("chatInfo", chatInfo);
                startActivity(intent1);
                break;
            case R.id.tv_make_call:
                // A null or empty phone number shows a toast and returns without dialing.
                if (TextUtils.isEmpty(mCurrentPageDataBean.getMobile())) {
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                MainUtil.callPhone(this, mCurrentPageDataBean.getMobile());
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void showBottomDialog() {
        // The listeners close over mCurrentPageDataBean, which does not change after onCreate, so
        // building them once stays correct.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(view -> {
                // The report screen receives the listing id, resource type 9 and the listing name
                // as its title.
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("resourceId", mCurrentPageDataBean.getId());
                intent.putExtra("resourceType", 9);
                intent.putExtra("title", mCurrentPageDataBean.getExpressName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(view -> {
            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mBottomSheetDialog.dismiss());
        }
        mBottomSheetDialog.show();
    }

    private void share() {
        // A new API handle is created on each share tap.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",
                false);
        // Without WeChat installed the user sees a toast, and no message is built.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mCurrentPageDataBean.getExpressName();
        msg.description = mCurrentPageDataBean.getShopDesc();
        // With no first image, the launcher icon becomes the thumbnail and the request is sent at
        // once; otherwise the first image is loaded asynchronously and sent from the Glide
        // callback.
        if (TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Adding the current time in milliseconds gives each request its own transaction
            // string.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            // The thumbnail is set after req.message, which still works because req refers to the
            // same msg object.
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            api.sendReq(req);

        } else {
            // Only onResourceReady is overridden, so if the image load fails, no share request is
            // sent.
            Glide.with(this)
                    .asBitmap()
                    .load("http://www.media-host.example/" + mCurrentPageDataBean.getImgPath1())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The downloaded image is scaled to 150 by 150 pixels, the same size
                            // as the launcher-icon thumbnail.
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(bitmap, true);
                            final SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            boolean sendReq = api.sendReq(req);
                            // When the first send returns false, the same request is sent again
                            // with the launcher icon as its thumbnail.
                            if (!sendReq) {
                                // 网络图片缩略图发送失败时改用应用图标重试
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                                boolean sendReq1 = api.sendReq(req);
                                if (sendReq1) {
                                    isShare = true;
                                }
                            } else {
                                isShare = true;
                            }
                        }

                    });
        }
    }

}
