/*
 * Shows the detail page for one waste-recovery point passed in through the launching Intent, and
 * lets the viewer save it as a favourite, open it on a full map, chat with the poster or phone
 * them. onCreate binds the views, reads the bean and calls init, which builds the image banner,
 * sets up the map, and then fills the text fields. The map view gets each activity lifecycle call
 * forwarded to it. A reverse-geocode lookup fills tvAddress1 asynchronously, and that text is
 * later reused as the title for the map page. Clicks on the five bound views all go through
 * onViewClicked, which switches on the view id.
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.velnono.detail.HouseMapActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.page.home.bean.WasteRecoveryBean;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WasteRecoveryDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_communicate_online)
    TextView tvCommunicateOnline;
    @BindView(R.id.tv_make_call)
    TextView tvMakeCall;
    /**
     * Must be present in the Intent under the key "WasteRecoveryBean", because every init step
     * dereferences it without a null check.
     */
    private WasteRecoveryBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Kept so that initMapView, which runs after onCreate returns from super, can hand the same
     * bundle to mapView.onCreate.
     */
    Bundle savedInstanceState;
    /**
     * Value sent with the next favourite request and flipped only on success. It starts at 1, so
     * the first tap sends 1 and, on success, becomes 2 with the label showing saved. The next tap
     * sends 2 and goes back to 1.
     */
    private int collectStatus = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_waste_recovery_detail);
        // Must run before init(), because the bound fields stay null until this call.
        ButterKnife.bind(this);
        mCurrentPageDataBean = getIntent().getParcelableExtra("WasteRecoveryBean");
        init();
    }

    private void init() {
        initBanner();
        initMapView();
        // When the current user posted this point, the chat, call and favourite buttons are
        // hidden. Integer.parseInt throws NumberFormatException if the stored user id is empty or
        // not numeric.
        if(mCurrentPageDataBean.getAddUser()==Integer.parseInt(SpUtils.getInstance().getUserId())){
            tvCommunicateOnline.setVisibility(View.GONE);
            tvMakeCall.setVisibility(View.GONE);
            tvCollectStatus.setVisibility(View.GONE);
        }
        tvExpressName.setText(mCurrentPageDataBean.getRecycleDotName());
        // Joins both dates and both times into one line. For example, from Mon, end Fri, 08:00 and
        // 18:00 give the dates joined by "至", three spaces, then "08:00-18:00".
        tvTime.setText("营业时间："+mCurrentPageDataBean.getBusingDateFrom()+" 至 "+
                mCurrentPageDataBean.getBusingDateEnd()+"   "+mCurrentPageDataBean.getBusingTimeFrom()+"-"
                + mCurrentPageDataBean.getBusingTimeEnd());
        tvDis.setText(mCurrentPageDataBean.getDis());
        tvAddress.setText(mCurrentPageDataBean.getAddress());
        // The avatar path is relative and is joined to the same server base as the banner images.
        Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getHeadUrl()).into(circleImageView);
        tvContact.setText(mCurrentPageDataBean.getRelUser());
    }

    private void initBanner() {
        // Collects up to nine image URLs in slot order. Null or empty paths are skipped, so if
        // only paths 1 and 3 are set, the list holds two entries with no gap.
        final List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath1());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath2());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath3());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath4());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath5());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath6());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath7());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath8());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9())) {
            list.add("http://www.app-host.example/" + mCurrentPageDataBean.getImgPath9());
        }
        banner.setBannerStyle(2);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        // The preview helper and the banner receive the same list instance.
        MainUtil.showImgPreview(list, banner, this);
        banner.setImages(list);
        //必须最后调用的方法，启动轮播图。
        banner.start();
    }

    private void initMapView() {
        // Both coordinate strings must parse as doubles. A null string throws NullPointerException
        // and non-numeric text throws NumberFormatException, before anything on the map is set up.
        LatLng latLng = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // Pairs with the onResume, onPause, onDestroy and onSaveInstanceState forwarding below.
        // The map must be created here before getMap() is used.
        mapView.onCreate(savedInstanceState);
        // The map's inner child views may not exist on the first layout passes, so the null checks
        // let the listener wait. Once the child is found, it hides the second child of the first
        // container a single time.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapView != null && mapView.getChildAt(0) != null) {
                    ((ViewGroup) mapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);//隐藏缩放组件
                    //隐藏完按钮之后记得释放监听
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Zoom buttons are also turned off through the map's own settings, in addition to hiding
        // the view above.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        // Centres the map on the point at zoom level 16 without animation.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        // Reverse-geocodes the same coordinates with a radius of 200 and the "autonavi" coordinate
        // type. The result arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr())), 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            //返回经纬度地址
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Until this callback sets tvAddress1, that view keeps its layout text, and the
                // map page title at click time reflects whichever text is showing.
                if (regeocodeResult == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                tvAddress1.setText(regeocodeAddress.getFormatAddress());

            }

            //返回地址经纬度
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {


            }
        });
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map's state in the same bundle the activity saves.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * One handler serves every bound click, and the view id chooses the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_collect_status, R.id.tv_address1, R.id.tv_communicate_online, R.id.tv_make_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collect_status:
                // The button is disabled while the request is in flight so repeated taps cannot
                // send overlapping requests. Both onSuccess and onError turn it back on.
                tvCollectStatus.setEnabled(false);
                tvCollectStatus.setClickable(false);
                // Sends the user id, the point id, the constant 20 and the current collectStatus.
                // The reply body is not read, and only success or failure matters.
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCollect(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 20, collectStatus)
                        , new SObserver<String>() {
                            @Override
                            public void onSuccess(String o) {
                                tvCollectStatus.setEnabled(true);
                                tvCollectStatus.setClickable(true);
                                // On success, the icon, label and status flip together, so the
                                // next tap sends the opposite value.
                                if (collectStatus == 2) {
                                    collectStatus = 1;
                                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_uncollect), null, null);
                                    tvCollectStatus.setText("收藏");
                                    Toast.makeText(WasteRecoveryDetailActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                                } else {
                                    collectStatus = 2;
                                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_collect), null, null);
                                    tvCollectStatus.setText("已收藏");
                                    Toast.makeText(WasteRecoveryDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // collectStatus is left unchanged, so a retry sends the same value
                                // again.
                                super.onError(e);
                                tvCollectStatus.setEnabled(true);
                                tvCollectStatus.setClickable(true);
                            }
                        });

                break;
            case R.id.tv_address1:
                // Opens the map page with the raw latitude and longitude strings and the geocoded
                // address as its title.
                Intent intent = new Intent(this, HouseMapActivity.class);
                intent.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                intent.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                intent.putExtra("title", tvAddress1.getText().toString());
                startActivity(intent);

                break;
            case R.id.tv_communicate_online:
                // The chat target is the poster: their numeric id as a string and their contact
                // name as the chat title.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getRelUser());
                Intent intent1 = new Intent(this, ChatActivity.class);
                intent1.putExtra("chatInfo", chatInfo);
                startActivity(intent1);

                break;
            case R.id.tv_make_call:
                // With no phone number stored, the user sees a toast and no call is placed.
                if(TextUtils.isEmpty(mCurrentPageDataBean.getMobile())){
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                MainUtil.callPhone(this,mCurrentPageDataBean.getMobile());
                break;
        }
    }
}
