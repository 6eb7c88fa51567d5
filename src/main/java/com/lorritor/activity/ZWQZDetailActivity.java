/*
 * Shows one posting, chosen by the resourceId extra, with its text, welfare tags, logo and AMap
 * location once setRPosition receives a Position entry with status "1". onCreate binds views,
 * starts the map and sends the position, view-update and resume-existence requests through
 * presenters that are built with this activity as their view. The bean field set in setRPosition
 * is shared by the click handlers, and onViewClicked ignores every tap except back and more while
 * bean is null. Taps toggle collecting, share a link through the WeChat SDK, call, open chat,
 * report and apply. A successful share raises isShare, and onRestart then reports the share and
 * shows the red-packet reward.
 */
package com.lorritor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.detail.HouseMapActivity;
import com.lihang.ShadowLayout;
import com.lorritor.bean.FirstEvent;
import com.lorritor.bean.IsCollectEntry;
import com.lorritor.bean.Position;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.bean.UpdateViewEntry;
import com.lorritor.module.IsCollect;
import com.lorritor.module.JobSQContract;
import com.lorritor.module.PositionContract;
import com.lorritor.module.ResumeExistContract;
import com.lorritor.module.UpdateViewContract;
import com.lorritor.presenter.IsCollectPresenter;
import com.lorritor.presenter.JobSQPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.ResumeExistPresenter;
import com.lorritor.presenter.UpdateViewPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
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
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;
import com.utils.base.BaseActivity;
import com.utils.utils.MainUtil;
import com.utils.utils.Util;
import com.utils.views.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements five view contracts, but only setJobSQ, setRPosition and setResumeExist act on what
 * they receive; the other callbacks have empty bodies.
 */
public class ZWQZDetailActivity extends BaseActivity implements IsCollect.View, UpdateViewContract.View, JobSQContract.View, PositionContract.View, ResumeExistContract.View {
    @BindView(R.id.header)
    Header header;
    /**
     * Stays null until setRPosition gets status "1", then holds the first item of the current
     * page; the click handlers, dialogs and onRestart all read it.
     */
    Position.DataBean.CurrentPageDataBean bean;
    /**
     * Read from the intent in onCreate and passed to both the position and the update-view
     * requests; getStringExtra gives null when the extra is absent.
     */
    private String resourceId;

    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.tvSendTime)
    TextView tvSendTime;
    @BindView(R.id.tvStudy)
    TextView tvStudy;
    @BindView(R.id.tvWorkTime)
    TextView tvWorkTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCompName)
    TextView tvCompName;
    @BindView(R.id.tvCompAddress)
    TextView tvCompAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.iv_picture)
    CircleImageView ivPicture;
    @BindView(R.id.tvinviteName)
    TextView tvinviteName;

    @BindView(R.id.tvStudy1)
    TextView tvStudy1;
    @BindView(R.id.tvWorkTime1)
    TextView tvWorkTime1;
    /**
     * Welfare tag rows: tags 0 to 4 go into llFL1, tags 5 to 9 into llFL2 and every later tag into
     * llFL3.
     */
    @BindView(R.id.ll_fl1)
    LinearLayout llFL1;
    @BindView(R.id.ll_fl2)
    LinearLayout llFL2;
    @BindView(R.id.ll_fl3)
    LinearLayout llFL3;
    @BindView(R.id.tv_dis)
    TextView tvDis;

    /**
     * This is the apply button; it is disabled and restyled once the posting has been sent, either
     * from the loaded data or from setJobSQ.
     */
    @BindView(R.id.tvSQ)
    TextView btnSQ;
    /**
     * Hidden together with ll when the current user added the posting.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    /**
     * Red-packet area; it is shown only when isPay is 1 and stays hidden for 0 and 2.
     */
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;

    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_say)
    LinearLayout llSay;

    private PositionPresenter positionPresenter;
    private UpdateViewPresenter updateViewPresenter;
    private JobSQPresenter jobSQPresenter;
    /**
     * Starts from the bean's isCollect value and is then flipped locally on each collect tap.
     */
    private boolean flagCollect;
    /**
     * Both dialogs are built on first use and reused, so their listeners and texts are set only
     * once.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private IsCollectPresenter presenter;
    private Dialog mDialog;
    /**
     * Set only when sendReq returns true; onRestart clears it and reports the share.
     */
    private boolean isShare;
    String tag = "";
    ResumeExistPresenter resumeExistPresenter;
    /**
     * Holds the last status from setResumeExist; "0" is the value that triggers the create-resume
     * prompt.
     */
    private String status = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_z_w_detail;
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound field is used; mMapView is null until this call.
        ButterKnife.bind(this);
        // AMap's MapView needs every lifecycle call forwarded to it, starting with onCreate and
        // the saved state, before getMap is used; the other forwards follow in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        // The map's children exist only after the first layout pass, so the zoom view is looked up
        // there as child 1 of the map's first child. The listener then removes itself so the
        // lookup runs once.
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取到ZoomControllerView
                ViewGroup childAt = (ViewGroup) mMapView.getChildAt(0);
                // 通过其子索引来找到要隐藏的View
                View zoomImageView = childAt.getChildAt(1);
                zoomImageView.setVisibility(View.GONE);
                //remove掉OnGlobalLayoutListener避免重复执行
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        resourceId = intent.getStringExtra("resourceId");
        positionPresenter = new PositionPresenter(this, this);
        // Token and user id come from SpUtils, so this request depends on the stored login data.
        positionPresenter.getPosition(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), resourceId);
        updateViewPresenter = new UpdateViewPresenter(this, this);
        // "9" is the resource type this page uses; the same value goes to the collect calls, to
        // ReportActivity as resourceType and to shareResource.
        updateViewPresenter.getUpdateView(SpUtils.getInstance().getToken(), resourceId, "9");
        presenter = new IsCollectPresenter(this, this);

        jobSQPresenter = new JobSQPresenter(this, this);

        resumeExistPresenter = new ResumeExistPresenter(this, this);
        // The reply goes to setResumeExist, which prompts the user to create a resume when its
        // status is "0".
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());

    }

    ///////////职位申请
    @Override
    public void setJobSQ(ResumeSendThere resumeEntry) {
        // The message is shown for every reply, but the button changes and the Send_QZ event is
        // posted only when the status is "1".
        showMessage(resumeEntry.getMsg());
        if (resumeEntry.getStatus().equals("1")) {
            EventBus.getDefault().post(new FirstEvent("Send_QZ"));
            btnSQ.setEnabled(false);
            btnSQ.setText("已申请");
            btnSQ.setBackground(getResources().getDrawable(R.drawable.shape_rczp_detail_uncheck));
        }
    }

    @Override
    public void setJobSQMessage(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after the activity's own teardown, mirroring the forwarding in
        // onCreate.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same Bundle that onCreate hands back to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void setRPosition(Position entry) {
        // For any status other than "1" nothing is filled in and bean stays null, so the guarded
        // taps do nothing.
        if (entry.getStatus().equals("1")) {
            // The page list must hold at least one item, because get(0) on an empty list throws.
            bean = entry.getData().getCurrentPageData().get(0);
            // The stored user id is parsed as an int, so it must be numeric. When it matches
            // addUser, the ll row and view1 are hidden.
            if (bean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())) {
                ll.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            // With isPay 1 the icon is chosen in order: already shared by this user shows icon 2
            // with the amount; otherwise remaining packets above 0 show icon 1; otherwise icon 3.
            // isPay values outside 0, 1 and 2 leave the area as the layout set it.
            switch (bean.getIsPay()) {
                case 0:
                    clShareRedPacket.setVisibility(View.GONE);
                    break;
                case 1:
                    clShareRedPacket.setVisibility(View.VISIBLE);
                    if (bean.getSelfIsShare() == 1) {
                        //自己已经转发
                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                        // For example, a selfIsShareMoney of 5 displays "￥5".
                        tvRedPacketMoney.setText("￥" + bean.getSelfIsShareMoney());
                    } else {
                        //自己未转发
                        if (bean.getRemainRedPackageCount() > 0) {
                            tvRedPacketMoney.setVisibility(View.VISIBLE);
                            ivShareRedPacket.setImageResource(R.drawable.share_red_packet_1);
                            tvRedPacketMoney.setVisibility(View.GONE);
                        } else {
                            //红包已经发完
                            ivShareRedPacket.setImageResource(R.drawable.share_red_packet_3);
                            tvRedPacketMoney.setVisibility(View.GONE);
                        }

                    }
                    break;
                case 2:
                    clShareRedPacket.setVisibility(View.GONE);
                    break;
            }

            tvinviteName.setText(bean.getInviteName());
            tvSendTime.setText(bean.getReleaseTime());
            // An empty education name hides only the tvStudy1 label; tvStudy still receives the
            // empty text. getEduName must not be null, since equals is called on it.
            if (bean.getEduName().equals("")) {
                tvStudy1.setVisibility(View.GONE);
            }
            tvStudy.setText(bean.getEduName());
            if (bean.getWorkYearsName().equals("")) {
                tvWorkTime1.setVisibility(View.GONE);
            }
            tvWorkTime.setText(bean.getWorkYearsName());
            tvMoney.setText(bean.getSalaryName());
            tvCompName.setText(bean.getComName());
            tvCompAddress.setText(bean.getAddress());
            tvType.setText(bean.getTypeName());
            tvArea.setText(bean.getCName());
            tvContent.setText(bean.getInviteContent());

            //收藏
            flagCollect = (bean.getIsCollect()).equals("是");
            if (flagCollect) {
                tvCollect.setText("已收藏");
                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect));
            } else {
                tvCollect.setText("收藏");
                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncollect));
            }

            // The same "是" test on isSend decides the button state, and the tvSQ case only sends a
            // request when isSend is "否".
            if (bean.getIsSend().equals("是")) {
                btnSQ.setEnabled(false);
                btnSQ.setText("已申请");
                btnSQ.setBackground(getResources().getDrawable(R.drawable.shape_rczp_detail_uncheck));
            } else {
                btnSQ.setEnabled(true);
                btnSQ.setText("职位申请");
                btnSQ.setBackground(getResources().getDrawable(R.drawable.shape_rczp_detail_check));
            }

            // The logo is loaded from a fixed host plus the relative logoUrl, with disk caching
            // turned off, and icon_05 is shown until the image arrives.
            Glide.with(this).load("http://www.app-host.example/" + bean.getLogoUrl())
                    .placeholder(R.drawable.icon_05)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivPicture);

            // welfareItem is a comma-separated list. For example, "a,b,c,d,e,f,g" splits into 7
            // tags: a to e go into llFL1 and f and g go into llFL2. A null or empty value adds no
            // tags.
            if (bean.getWelfareItem() != null && bean.getWelfareItem().length() > 0) {
                String[] split = bean.getWelfareItem().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i < 5) {
                        TextView textView = new TextView(this);
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_dialog_grey));
                        textView.setText(split[i]);
                        textView.setTextSize(12);
                        // The padding is in raw pixels, while the left margin below is converted
                        // from dp.
                        textView.setPadding(16, 10, 16, 10);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        // applyDimension turns 10dp into pixels using the screen density; at
                        // density 3.0 that gives 30px, and the cast truncates any fraction.
                        lp.setMargins((int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
                        textView.setLayoutParams(lp);
                        llFL1.addView(textView);
                    } else if (i < 10) {
                        TextView textView = new TextView(this);
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_dialog_grey));
                        textView.setText(split[i]);
                        textView.setTextSize(12);
                        textView.setPadding(16, 10, 16, 10);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins((int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
                        textView.setLayoutParams(lp);
                        llFL2.addView(textView);
                    } else {
                        TextView textView = new TextView(this);
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_dialog_grey));
                        textView.setText(split[i]);
                        textView.setTextSize(12);
                        textView.setPadding(16, 10, 16, 10);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins((int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
                        textView.setLayoutParams(lp);
                        llFL3.addView(textView);
                    }
                }
            }


            // Double.valueOf throws on a null or non-numeric latitude or longitude. The catch only
            // logs the error, so the address and distance texts set above remain, but the camera
            // move and the click listener are skipped.
            try {
                addressTv.setText(bean.getCName() + "·" + bean.getAddress());
                tvDis.setText("距您" + bean.getDis());
                AMap mMap = mMapView.getMap();
                // Zoom controls are switched off through the map settings as well as by hiding the
                // view in onCreate.
                mMap.getUiSettings().setZoomControlsEnabled(false);
                LatLng position = new LatLng(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude()));
                // Zoom level 16 centres the camera closely on the posting's coordinates.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
                // Passes the raw latitude, longitude and address values from bean on to
                // HouseMapActivity as extras.
                shadowLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(this, HouseMapActivity.class);
                    intent.putExtra("lat", bean.getLatitude());
                    intent.putExtra("lng", bean.getLongitude());
                    intent.putExtra("title", bean.getAddress());
                    startActivity(intent);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void setPositionMessage(String message) {

    }

    @Override
    public void setUpdateView(UpdateViewEntry entry) {

    }

    @Override
    public void setUpdateViewMessage(String message) {

    }

    @Override
    public void isCollect(IsCollectEntry entry) {

    }

    @Override
    public void isCollectMessage(String message) {

    }

    @OnClick({R.id.ivBack, R.id.iv_collect, R.id.iv_more, R.id.iv_share, R.id.tvSQ,
            R.id.tv_collect, R.id.ll_tel, R.id.ll_say, R.id.iv_share_red_packet})
    public void onViewClicked(View view) {
        // Without a loaded bean, every case except back and more would dereference null, so those
        // taps are ignored.
        if (bean == null && view.getId() != R.id.ivBack && view.getId() != R.id.iv_more) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();

                break;
            case R.id.iv_collect:
            case R.id.tv_collect:
                // The text, icon, toast and EventBus event change before the request is sent. The
                // action argument is "1" to collect and "2" to cancel, and the isCollect callback
                // does nothing with the reply.
                flagCollect = !flagCollect;
                if (flagCollect) {
                    tvCollect.setText("已收藏");
                    ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect));
                    Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new FirstEvent("Collect_QZ"));
                    presenter.isCollect(SpUtils.getInstance().getToken(), "" + bean.getId(), SpUtils.getInstance().getUserId(), "9", "1");
                } else {
                    tvCollect.setText("收藏");
                    ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncollect));
                    Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new FirstEvent("UnCollect_QZ"));
                    presenter.isCollect(SpUtils.getInstance().getToken(), "" + bean.getId(), SpUtils.getInstance().getUserId(), "9", "2");
                }

                break;
            case R.id.iv_more:
                showBottomDialog();
                break;
            case R.id.iv_share_red_packet:
            case R.id.iv_share:

                // The API object is created on every share tap; when the app is not installed, the
                // handler shows a toast and returns before building anything.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                //判断是否有安装微信
                boolean wxAppInstalled = wxapi.isWXAppInstalled();
                if (!wxAppInstalled) {
                    Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                //初始化一个WXWebpageObject对象
                WXWebpageObject webpage = new WXWebpageObject();
                //填写网页的url
                webpage.webpageUrl = bean.getShareUrl();
                //用WXWebpageObject对象初始化一个WXMediaMessage对象
                final WXMediaMessage msg = new WXMediaMessage(webpage);
                //填写网页标题
                msg.title = bean.getInviteName();
                //填写网页介绍
                msg.description = bean.getInviteContent();

                //封面图片
                SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap  bmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(bmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds, added after "webpage", gives each
                        // request its own transaction id.
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        boolean success = wxapi.sendReq(req);
                        if (!success) {
                            //  设置默认图片
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                            Bitmap bmp0 = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(bmp0, true);
                            // The retry sends the same request object with the same transaction
                            // id; only the thumbnail data inside msg has changed.
                            if (wxapi.sendReq(req)) {
                                isShare = true;
                            }
                        } else {
                            isShare = true;
                        }
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        //  设置默认图片
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                        Bitmap bmp0 = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(bmp0, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        if (wxapi.sendReq(req)) {
                            isShare = true;
                        }
                    }
                };
                //这里用到了之前导进来的Glide图片加载库
                Glide.with(this).asBitmap()
                        .load("http://www.app-host.example/" + bean.getLogoUrl())
                        .into(simpleTarget);

                break;
            case R.id.ll_tel:
                // Null and empty numbers are both treated as no phone number; only a non-empty
                // number opens the call dialog.
                if (bean.getMobile() == null || bean.getMobile().equals("")) {
                    Toast.makeText(this, "公司暂未添加联系电话", Toast.LENGTH_SHORT).show();
                } else {
                    showMakeCallDialog();
                }

                break;
            case R.id.ll_say:
                // The chat id is the poster's addUser. The activity is started from TUIKit's
                // application context, which is why FLAG_ACTIVITY_NEW_TASK is needed: a
                // non-activity context cannot start an activity without it.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(bean.getAddUser()));
                chatInfo.setChatName("招聘交流");
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo); //聊天的基本信息
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);

                break;
            case R.id.tvSQ:
                // Sends the bean id, action "1" and the bean's resumeId; setJobSQ handles the
                // reply.
                if (bean.getIsSend().equals("否")) {
                    jobSQPresenter.getJobSQ(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), bean.getId() + "", "1", bean.getResumeId());
                }
                break;
        }
    }

    /**
     * Built once and reused. The report action checks bean itself, because this dialog can also be
     * opened before the data arrives.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
                //举报
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(this, ReportActivity.class);
                // The report screen receives the posting id, resource type 9 and the posting
                // title.
                intent.putExtra("resourceId", bean.getId());
                intent.putExtra("resourceType", 9);
                intent.putExtra("title", bean.getInviteName());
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
     * This dialog is only reached from the ll_tel case after the bean check. The phone text and
     * the call target are read from bean when the dialog is first built.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            Window window = mDialog.getWindow(); // 得到对话框窗口
            // Bottom gravity places the dialog window at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            TextView tvPhoneNum = mDialog.findViewById(R.id.tv_phone_num);
            tvPhoneNum.setText("呼叫" + bean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                MainUtil.callPhone(this, bean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mDialog.dismiss();
            });
        }
        mDialog.show();
    }

    /**
     * onRestart runs whenever the stopped activity comes back to the front. The flag is cleared
     * first, so each successful send leads to only one shareResource call.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;
            // Reports the share with the user id, the posting id and type 9. The returned string s
            // is shown as the reward amount.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), bean.getId(), 9), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    // The dialog cannot be cancelled or dismissed by tapping outside, so only the
                    // confirm button closes it and updates the red-packet views.
                    new TUIKitDialog(ZWQZDetailActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + s)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v -> {
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + s);
                                // Marks the local bean as shared, matching what setRPosition would
                                // show on the next load.
                                bean.setSelfIsShare(1);
                            })
                            .show();
                }
            });
        }
    }

    @Override
    public void setResumeExist(ResumeExist entry) {
        // getStatus must not be null, because equals is called on it. Status "0" opens the
        // create-resume prompt; its confirm button starts ResumeGRXXEditActivity and its cancel
        // button does nothing.
        status = entry.getStatus();
        if (status.equals("0")) {
            //去创建
            new AlertDialogUtil(this).showDialogJL("您还没有创建简历，现在去创建个人简历", new AlertDialogCallBack() {
                @Override
                public void confirm() {
                    Intent intent = new Intent(ZWQZDetailActivity.this, ResumeGRXXEditActivity.class);
                    startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    @Override
    public void setResumeExistMessage(String message) {

    }
}
