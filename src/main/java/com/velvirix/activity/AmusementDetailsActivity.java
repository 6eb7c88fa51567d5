/*
 * Shows one venue's detail page from a parcelable bean passed in the launching intent: photos,
 * open status, rating, hours, a map with a reverse-geocoded address, recommendations, daily
 * specials and the first page of comments. onCreate reads the bean, and init fills every view from
 * it; init runs again whenever the bean is reloaded after an edit. Comments load separately
 * through initComments into a field-backed list that the comments adapter shares. The map view
 * needs its lifecycle calls forwarded from the activity. Click handlers toggle the favourite, call
 * the venue, open chat or comment screens, and let the venue's owner edit or delete it.
 */
package com.velvirix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velvirix.adapter.CommentsAdapter;
import com.velvirix.adapter.DailySpecialListAdapter2;
import com.velvirix.adapter.RecommendationImagesAdapter2;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.velvirix.bean.CommentsBean;
import com.velvirix.bean.DailySpecialBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.HouseMapActivity;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.page.HotNearCommentDetailActivity;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.base.Constant;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class AmusementDetailsActivity extends BaseActivity {
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_recommendation)
    RecyclerView rvRecommendation;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.rv_special_price)
    RecyclerView rvSpecialPrice;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Inflated once on the first non-empty comments response and added as the adapter footer; null
     * means the footer has not been added yet.
     */
    View footerView;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    /**
     * Created in onCreate after init has run; initComments must not run before it exists, because
     * its success callback adds the footer and notifies this adapter.
     */
    CommentsAdapter mAdapter;
    /**
     * Backing list of the comments adapter, shared by reference: initComments replaces its
     * contents in place so the adapter sees the new rows.
     */
    List<CommentsBean.CurrentPageDataBean> mList = new ArrayList<>();
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_views_num)
    TextView tvViewsNum;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    /**
     * Kept so that init, and through it initMapView, can run again with the same state after the
     * bean is reloaded in onActivityResult.
     */
    Bundle savedInstanceState;
    /**
     * Set by init to 2 when the bean's collect flag is "是" and to 1 otherwise, flipped after each
     * successful toggle, and sent as the last argument of the favourite-toggle request.
     */
    private int status;
    /**
     * Current venue data, first read from the intent extra and later replaced by a fresh server
     * copy after an edit; nearly every method reads it, so it must be non-null before init runs.
     */
    AmusementInfoDetailsBean.CurrentPageDataBean mCurrentPageDataBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amusement_details);
        this.savedInstanceState = savedInstanceState;
        ButterKnife.bind(this);
        clShareRedPacket.setVisibility(View.GONE);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra key must match the one the caller used, and ReleaseAmusementActivity receives
        // the same key; without the extra the bean is null and init fails on its first call.
        mCurrentPageDataBean = getIntent().getParcelableExtra("AmusementInfoDetailsBean.CurrentPageDataBean");
        // init runs before the comments adapter exists, so nothing it does may touch mAdapter.
        init(savedInstanceState);
        mAdapter = new CommentsAdapter(this, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AmusementDetailsActivity.this, HotNearCommentDetailActivity.class);
                intent.putExtra("commentId", mList.get(position).getId());
                Log.d("AmusementDetails", "点击-->Comment:" + mList.get(position).getId());
                startActivity(intent);
            }
        });
        rvComments.setAdapter(mAdapter);
        // Runs last, after the adapter is attached to the RecyclerView, because its asynchronous
        // success callback updates that adapter.
        initComments();
    }

    /**
     * Fills every view from mCurrentPageDataBean and builds fresh recommendation and special-price
     * adapters each time, so calling it again after a reload refreshes the whole page, including
     * the map set-up.
     */
    private void init(Bundle savedInstanceState) {
        if (mCurrentPageDataBean.getIsCollect().equals("是")) {
            status = 2;
            tvCollectStatus.setText("已收藏");
            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_collect), null, null);
        } else {
            status = 1;
            tvCollectStatus.setText("收藏");
            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_uncollect), null, null);
        }
        commonTitleBar.getCenterTextView().setText(mCurrentPageDataBean.getShopName());

        // The owner is the one whose saved user id, parsed as an int, equals the bean's addUser; a
        // non-numeric saved id makes parseInt throw here. Only the owner keeps the right button,
        // which opens the edit and delete sheet.
        if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
            commonTitleBar.getRightImageButton().setOnClickListener(view -> showShareDialog());
        } else {
            commonTitleBar.getRightImageButton().setVisibility(View.GONE);
        }


        // Hides the whole group for the owner, the same condition as above.
        if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
            group.setVisibility(View.GONE);
        }
        initBanner();
        tvStoreName.setText(mCurrentPageDataBean.getShopName());
        if (mCurrentPageDataBean.getShopingStatus() == 1) {
            tvStatus.setText("营业中");
            tvStatus.setBackgroundResource(R.drawable.bg_solid_fa7024_5dp);
        } else {
            tvStatus.setText("休息中");
            tvStatus.setBackgroundResource(R.drawable.bg_solid_b1b1b1_5dp);
        }
        // The score string is parsed as a float, so an empty or non-numeric value throws; the
        // label shows the rating as the bar holds it, for example 4.5 becomes "4.5分".
        ratingBar.setRating(Float.parseFloat(mCurrentPageDataBean.getScoreTotal()));
        tvScore.setText(ratingBar.getRating() + "分");
        tvViewsNum.setText(mCurrentPageDataBean.getViews() + "浏览");
        tvArea.setText(mCurrentPageDataBean.getAreaName() + " | " + mCurrentPageDataBean.getShopTypeName());
        // The four highlight fields form two ranges, laid out as "A 至 B", a run of spaces, then "C
        // - D".
        tvTime.setText(mCurrentPageDataBean.getHighLight1() + " 至 " + mCurrentPageDataBean.getHighLight2() + "     " + mCurrentPageDataBean.getHighLight3() + " - " + mCurrentPageDataBean.getHighLight4());
        initMapView(savedInstanceState);
        List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> list = new ArrayList<>();
        // The adapter gets a copy of the list, but the click handler below reads the item straight
        // from the bean's list; both rely on the same order.
        list.addAll(mCurrentPageDataBean.getTjInfo());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvRecommendation.setLayoutManager(manager);
        RecommendationImagesAdapter2 adapter = new RecommendationImagesAdapter2(this, list);
        rvRecommendation.setAdapter(adapter);
        tvContent.setText(mCurrentPageDataBean.getShopDesc());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AmusementDetailsActivity.this, RecomendationDetailsActivity.class);
                intent.putExtra("TjInfoBean", mCurrentPageDataBean.getTjInfo().get(position));
                startActivity(intent);
            }
        });
        // This local list shadows the comments field of the same name; the special-price click
        // handler below reads this local list, not the comments.
        List<AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo> mList = new ArrayList<>();
        mList.addAll(mCurrentPageDataBean.getSpecialInfo());
        DailySpecialListAdapter2 adapter1 = new DailySpecialListAdapter2(this, mList);
        rvSpecialPrice.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The special id is stored as a string and parsed to an int for the detail
                // request; on success only the first entry of the returned page is passed on, so
                // the response must hold at least one item.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getSpecialProjectDetail(Integer.parseInt(mList.get(position).getSpecialId())), new SObserver<DailySpecialBean>() {
                    @Override
                    public void onSuccess(DailySpecialBean bean) {
                        if (bean.getCurrentPageData().isEmpty()) return;
                        Intent intent = new Intent(AmusementDetailsActivity.this, DaliySpecialDetailActivity.class);
                        intent.putExtra("DailySpecialBean", bean.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Built lazily on the first tap and reused, so the owner check and listeners inside are set up
     * only once for the life of the activity.
     */
    private BottomSheetDialog mBottomSheetDialog;

    private void showShareDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_share);
            if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
                // Edit opens the release screen with the current bean under request code 2268;
                // onActivityResult reloads the venue when that screen returns result code 8866.
                mBottomSheetDialog.findViewById(R.id.tv_edit).setOnClickListener(view -> {
                    Intent intent = new Intent(this, ReleaseAmusementActivity.class);
                    intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", mCurrentPageDataBean);
                    startActivityForResult(intent, 2268);
                    mBottomSheetDialog.dismiss();
                });
                // Delete sends the saved user id and the id of the bean shown here as an int,
                // then shows a toast and closes this page on success.
                mBottomSheetDialog.findViewById(R.id.tv_del).setOnClickListener(view ->
                        RetrofitUtil.execute(new BaseRepository().getApiService().eatDrinkDel(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId()), new SObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                Toast.makeText(AmusementDetailsActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                                AmusementDetailsActivity.this.finish();
                            }
                        }));
            } else {
                commonTitleBar.getRightImageButton().setVisibility(View.GONE);
            }
        }
        mBottomSheetDialog.show();
    }

    private void share() {
        // Shares the venue's share link to a single chat session, using the bean's title and shop
        // name as text and a 150 by 150 thumbnail; it stops with a toast if the chat app is
        // missing.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mCurrentPageDataBean.getTitle();
        msg.description = mCurrentPageDataBean.getShopName();

        if (TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // thumbData is set after req.message is assigned, which still works because the
            // request holds a reference to the same message object.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            api.sendReq(req);
        } else {
            // With an image, the first photo is loaded as a bitmap and the request is built and
            // sent only once it arrives, so nothing is sent until the image is ready.
            Glide.with(this)
                    .asBitmap()
                    .load("http://www.circle-images.example/" + mCurrentPageDataBean.getImg1url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;

                            // fall back to the launcher icon as thumbnail if sending fails
                            if (!api.sendReq(req)) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                                api.sendReq(req);
                            }
                        }
                    });
        }
    }

    /**
     * Loads comments for this venue with fixed paging arguments; the total count label is always
     * updated, but the list and footer change only when the page has items, so an empty page
     * leaves earlier rows in place.
     */
    private void initComments() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(), "", mCurrentPageDataBean.getId(), 1, 1, 6), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean commentsBean) {
                tvCommentsNum.setText("共" + commentsBean.getAllCount() + "条评论");
                if (commentsBean.getCurrentPageData().size() > 0) {
                    // The footer and its click listener are made only on the first non-empty
                    // response, so the counts it passes to the comments list come from that first
                    // response, not from later reloads.
                    if (footerView == null) {
                        footerView = LayoutInflater.from(AmusementDetailsActivity.this).inflate(R.layout.footerview_activity_amusement_details, null);
                        footerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(AmusementDetailsActivity.this, CommentsListActivity.class);
                                intent.putExtra("id", mCurrentPageDataBean.getId());
                                intent.putExtra("allCount", commentsBean.getAllCount());
                                intent.putExtra("imgCount", commentsBean.getImgCount());
                                intent.putExtra("lowScoreCount", commentsBean.getLowScoreCount());
                                startActivity(intent);
                            }
                        });
                        mAdapter.addFooterView(footerView);
                    }
                    // Replaces the contents instead of assigning a new list, so the adapter keeps
                    // working with the same list object.
                    mList.clear();
                    mList.addAll(commentsBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Collects up to eleven photo URLs in field order, skipping empty fields, so three non-empty
     * fields out of eleven give a three-image banner; each name is joined to a fixed image host.
     */
    private void initBanner() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg1url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg2url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg3url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg4url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg5url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg6url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg7url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg8url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg9url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg10url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg10url());
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg11url()))
            list.add("http://www.circle-images.example/" + mCurrentPageDataBean.getImg11url());
        banner.setBannerStyle(2);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        // The preview helper gets the same list as the banner, so a tapped position matches the
        // same URL.
        MainUtil.showImgPreview(list, banner, this);
        banner.setImages(list);
        banner.start();
    }

    /**
     * Centres the map on the venue at zoom 16 and starts an asynchronous reverse geocode of the
     * same point, whose result fills both address labels.
     */
    private void initMapView(Bundle savedInstanceState) {
        // Latitude and longitude come as strings and are parsed here and again below; a null or
        // non-numeric value throws and stops init.
        LatLng latLng = new LatLng(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // The map view must receive onCreate with the saved state before getMap is used below.
        mapview.onCreate(savedInstanceState);
        // The map builds its children after layout, so this listener keeps running until the first
        // child exists, then hides that child's second child and removes itself so it runs only
        // once.
        mapview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapview != null && mapview.getChildAt(0) != null) {
                    final View zoomView = ((ViewGroup) mapview.getChildAt(0)).getChildAt(1);
                    zoomView.setVisibility(View.GONE);
                    mapview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        mapview.getMap().getUiSettings().setZoomControlsEnabled(false); //隐藏缩放按钮
        mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(mCurrentPageDataBean.getLatitudeStr()), Double.parseDouble(mCurrentPageDataBean.getLongitudeStr()));
        // Queries the venue point with a radius of 200 in the map provider's own coordinate
        // system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                tvAddress1.setText(address.getFormatAddress());
                // The tap handler is attached only after a geocode result arrives, and it passes
                // the raw coordinate strings plus the resolved address shown as the map screen's
                // title.
                tvAddress1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AmusementDetailsActivity.this, HouseMapActivity.class);
                        intent.putExtra("lat", mCurrentPageDataBean.getLatitudeStr());
                        intent.putExtra("lng", mCurrentPageDataBean.getLongitudeStr());
                        intent.putExtra("title", tvAddress1.getText().toString());
                        startActivity(intent);
                    }
                });
                tvAddress.setText(address.getFormatAddress());
            }

            // Only reverse lookups are issued here, so the forward geocode callback has nothing to
            // do.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * onResume, onPause and onDestroy forward to the map view, which needs the activity's
     * lifecycle to start and release its rendering.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapview != null) {
            mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null) {
            mapview.onPause();
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1236 is the comment screen opened from the comment button; result 6321 from it
        // reloads the comments.
        if (requestCode == 1236 && resultCode == 6321) {
            initComments();
        }
        // After an edit, the venue is fetched again by id, the first entry replaces the bean, and
        // init is run again to redraw every section; the title is also set directly.
        if (requestCode == 2268 && resultCode == 8866) {
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 0, "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
                @Override
                public void onSuccess(AmusementInfoDetailsBean bean) {
                    if (bean.getCurrentPageData().isEmpty()) return;
                    mCurrentPageDataBean = bean.getCurrentPageData().get(0);
                    commonTitleBar.getCenterTextView().setText(mCurrentPageDataBean.getShopName());
                    init(savedInstanceState);
                }
            });
        }
    }

    @OnClick({R.id.tv_collect_status, R.id.tv_call, R.id.tv_comment, R.id.tv_more_recommendation, R.id.tv_communicate_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect_status:
                // The request sends the current status; on success the label, icon and
                // toast are flipped by the bean's current collect flag, and the flag and status
                // are then toggled in place.
                RetrofitUtil.execute2(new BaseRepository().getApiService().isCollect2(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 17, status), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        tvCollectStatus.setEnabled(true);
                        tvCollectStatus.setClickable(true);
                        if (mCurrentPageDataBean.getIsCollect().equals("是")) {
                            mCurrentPageDataBean.setIsCollect("否");
                            status = 1;
                            tvCollectStatus.setText("收藏");
                            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_uncollect), null, null);
                            Toast.makeText(AmusementDetailsActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            mCurrentPageDataBean.setIsCollect("是");
                            status = 2;
                            tvCollectStatus.setText("已收藏");
                            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_collect), null, null);
                            Toast.makeText(AmusementDetailsActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                        }
                        // Result code 120 returns the updated bean to the caller, so a list screen
                        // can show the new favourite state; a later toggle overwrites this result.
                        Intent intent = new Intent();
                        intent.putExtra("mCurrentPageDataBean", mCurrentPageDataBean);
                        setResult(120, intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tvCollectStatus.setEnabled(true);
                        tvCollectStatus.setClickable(true);
                    }
                });
                break;
            case R.id.tv_call:
                showMakeCallDialog();
                break;
            case R.id.tv_comment:
                Intent intent = new Intent(AmusementDetailsActivity.this, CommentActivity.class);
                intent.putExtra("id", mCurrentPageDataBean.getId());
                // Started for a result so that returning with code 6321 reloads the comments
                // through onActivityResult.
                startActivityForResult(intent, 1236);
                break;
            case R.id.tv_more_recommendation:
                Intent intent1 = new Intent(AmusementDetailsActivity.this, RecomendationListActivity.class);
                // The cast needs the bean's recommendation list to be an ArrayList of parcelable
                // items, or it throws at runtime.
                intent1.putParcelableArrayListExtra("List<TjInfoBean>", (ArrayList<? extends Parcelable>) mCurrentPageDataBean.getTjInfo());
                startActivity(intent1);
                break;
            case R.id.tv_communicate_online:
                // Opens a one-to-one chat whose peer id is the owner's user id as a string, with
                // the shop name as the chat title.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getShopName());
                // Started from the application context, not this activity, so
                // FLAG_ACTIVITY_NEW_TASK is required for Android to accept the launch.
                Intent intent3 = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent3.putExtra("chatInfo", chatInfo);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent3);
                break;
        }
    }

    private Dialog mDialog;

    /**
     * Bottom-aligned call sheet built once and reused; the number label is set only when it is
     * built, while the call button reads the bean's current number each time it is tapped.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            ((TextView) mDialog.findViewById(R.id.tv_phone_num)).setText("呼叫" + mCurrentPageDataBean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(view -> {
                MainUtil.callPhone(this, mCurrentPageDataBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDialog.dismiss());
        }
        mDialog.show();
    }
}
