/*
 * Shows one part-time job posting, loaded by the resourceId in the launching intent, and lets the
 * viewer collect it, apply, chat with or call the poster, report it and share it to WeChat.
 * onCreate binds the views and starts the map, then asks PositionJzPresenter for the posting and
 * ResumeExistPresenter whether the user has a resume. Results come back through setRPositionJZ and
 * setResumeExist, and setRPositionJZ fills the bean field that most click handlers depend on. A
 * successful share sets isShare, and onRestart uses that flag to claim the share reward from the
 * server. Every activity lifecycle step is forwarded to the MapView.
 */
package com.lorritor.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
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
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.IsCollect;
import com.lorritor.module.JobSQContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.ResumeExistContract;
import com.lorritor.presenter.IsCollectPresenter;
import com.lorritor.presenter.JobSQPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.ResumeExistPresenter;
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

import java.util.List;

/**
 * Serves as the view for four presenter contracts. Only setJobSQ, setRPositionJZ and
 * setResumeExist act on their results; the other callbacks have empty bodies.
 */
public class ZWJZDetailActivity extends BaseActivity implements IsCollect.View, JobSQContract.View, PositionJZContract.View, ResumeExistContract.View {
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_say)
    LinearLayout llTalk;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tvSQ)
    TextView btnSQ;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_gwms)
    TextView tvGWMS;
    @BindView(R.id.tvCompName)
    TextView tvCompName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tvCompAddress)
    TextView tvCompAddress;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tvSendTime)
    TextView tvSendTime;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.iv_picture)
    CircleImageView ivPicture;
    @BindView(R.id.tvinviteName)
    TextView tvinviteName;
    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the single posting on screen. It stays null until setRPositionJZ gets a status of "1",
     * and most click handlers read from it.
     */
    PositionJz.DataBean.CurrentPageDataBean bean;
    /**
     * Phone-call dialog, built on first use and then reused, so its number text is fixed when it
     * is first created.
     */
    private Dialog mDialog;
    private JobSQPresenter jobSQPresenter;
    private PositionJzPresenter positionJzPresenter;
    private IsCollectPresenter presenter;
    /**
     * Local collected state. setRPositionJZ seeds it from the server, and each tap on the collect
     * row flips it before the request is sent.
     */
    private boolean flagCollect;
    private BottomSheetDialog mBottomSheetDialog;
    String tag = "";
    /**
     * Resume-existence status from setResumeExist, where "0" triggers the create-resume prompt.
     */
    private String status = "0";
    /**
     * Id of the posting, read from the launching intent and passed to the posting request.
     */
    private String resourceId;
    ResumeExistPresenter resumeExistPresenter;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;

    /**
     * Builds the bottom sheet only on the first call and shows the same instance afterwards.
     */
    private void showBottomDialog() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_more);
            mBottomSheetDialog.findViewById(R.id.tv_report).setOnClickListener(view -> {
                // The report action needs the posting id, so it does nothing until the posting has
                // loaded.
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("resourceId", bean.getId());
                // Resource type 10 is the same code sent with the collect and share-reward
                // requests for this kind of posting.
                intent.putExtra("resourceType", 10);
                intent.putExtra("title", bean.getInviteName());
                startActivity(intent);
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.findViewById(R.id.tv_blacklist).setOnClickListener(view -> {


            });
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();
            });
        }
        mBottomSheetDialog.show();
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jz_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up views in the current content view, so binding follows
        // super.onCreate.
        ButterKnife.bind(this);
        // The MapView must receive onCreate with the saved state before its map is touched in
        // setRPositionJZ.
        mMapView.onCreate(savedInstanceState);
        // hide the map's second overlay child once laid out
        mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                ((ViewGroup) mMapView.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                // Removing the listener makes the hiding run only on the first layout pass instead
                // of on every relayout.
                mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        resourceId = intent.getStringExtra("resourceId");
        positionJzPresenter = new PositionJzPresenter(this, this);
        // Requests the posting with the stored token and user id. The answer arrives in
        // setRPositionJZ.
        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), resourceId);
        presenter = new IsCollectPresenter(this, this);
        jobSQPresenter = new JobSQPresenter(this, this);
        resumeExistPresenter = new ResumeExistPresenter(this, this);
        // Asks whether the user already has a resume. The answer arrives in setResumeExist.
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    @Override
    public void isCollectMessage(String o) {

    }

    @Override
    public void setJobSQMessage(String s) {

    }

    @Override
    public void setJobSQ(ResumeSendThere entry) {

        // Always shows the server's message, then switches to the applied state only when status
        // is "1".
        showMessage(entry.getMsg());
        if (entry.getStatus().equals("1")) {
            // Posts Send_JZ on the EventBus. The button is then locked into the same disabled
            // applied look that setRPositionJZ uses when isSend is "是".
            EventBus.getDefault().post(new FirstEvent("Send_JZ"));
            btnSQ.setEnabled(false);
            btnSQ.setText("已申请");
            btnSQ.setBackground(getResources().getDrawable(R.drawable.shape_rczp_detail_uncheck));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();//销毁地图
    }

    /**
     * onResume, onPause, onSaveInstanceState and onDestroy each forward the matching call to the
     * MapView, which needs every lifecycle step to manage its map.
     */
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
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void setRPositionJZ(PositionJz bean) {
        // Only a status of "1" updates the screen, and the first entry of the current page is
        // taken as the posting, so a successful reply must contain at least one entry.
        if (bean.getStatus().equals("1")) {
            List<PositionJz.DataBean.CurrentPageDataBean> positionJZ = bean.getData().getCurrentPageData();
            this.bean = positionJZ.get(0);
            // The stored user id is parsed as an int and compared with the poster's id. When the
            // viewer is the poster, ll and view1 are hidden.
            if (this.bean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())){
                ll.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            // isPay values 0 and 2 hide the red-packet block. Value 1 shows it in one of three
            // states: already shared by this user (image 2 plus amount), packets left (image 1,
            // amount hidden) or none left (image 3, amount hidden). For example, isPay 1,
            // selfIsShare 0 and remainRedPackageCount 3 end with image 1 and no amount shown.
            switch (this.bean.getIsPay()) {
                case 0:
                    clShareRedPacket.setVisibility(View.GONE);
                    break;
                case 1:
                    clShareRedPacket.setVisibility(View.VISIBLE);
                    if (this.bean.getSelfIsShare() == 1) {
                        ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                        tvRedPacketMoney.setVisibility(View.VISIBLE);
                        tvRedPacketMoney.setText("￥" + this.bean.getSelfIsShareMoney());
                    } else {
                        if (this.bean.getRemainRedPackageCount() > 0) {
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
            }
            tvinviteName.setText(this.bean.getInviteName());
            tvSendTime.setText(this.bean.getReleaseTime());
            tvNum.setText(this.bean.getInviteTypeName() + "人");
            tvType2.setText(this.bean.getTypeName());
            tvTime.setText(this.bean.getWorkTimeStr());
            tvCompName.setText(this.bean.getComName());
            tvArea.setText(this.bean.getCName());
            tvCompAddress.setText(this.bean.getComAddress());
            tvGWMS.setText(this.bean.getInviteContent());
            // salaryId 2 gets the per-day suffix and any other value gets per-hour. For example,
            // salary string "150" with salaryId 2 shows "150元/天".
            if (this.bean.getSalaryId() == 2) {
                tvMoney.setText(this.bean.getSalaryMoneyStr() + "元/天");
            } else {
                tvMoney.setText(this.bean.getSalaryMoneyStr() + "元/小时");
            }
            tvMoneyType.setText(this.bean.getBalanceTypeName());

            //收藏
            if (flagCollect = this.bean.getIsCollect().equals("是")) {
                // The condition above assigns the server's collected flag (isCollect equal to "是")
                // to flagCollect and branches on it in one step, so the toggle in onViewClicked
                // starts from the server value.
                tvCollect.setText("已收藏");
                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect));
            } else {
                tvCollect.setText("收藏");
                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncollect));
            }

            // isSend "是" disables the apply button. Any other value enables it, although the click
            // handler only applies when the value is "否".
            if (this.bean.getIsSend().equals("是")) {
                btnSQ.setEnabled(false);
                btnSQ.setText("已申请");
                btnSQ.setBackground(getResources().getDrawable(R.drawable.shape_rczp_detail_uncheck));
            } else {
                btnSQ.setEnabled(true);
                btnSQ.setText("职位申请");
                btnSQ.setBackground(getResources().getDrawable(R.drawable.shape_rczp_detail_check));
            }

            // The logo path is appended to the server base address. Glide's disk cache is skipped
            // for this load.
            Glide.with(this).load("http://www.app-server.example/" + this.bean.getLogoUrl()).placeholder(R.drawable.icon_05).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivPicture);
            // Double.valueOf throws on a null or non-numeric coordinate. The catch then only logs,
            // so the map is not centred and the map card gets no click handler. The address and
            // distance texts set before the parse stay on screen.
            try {
                addressTv.setText(this.bean.getCName() + "·" + this.bean.getAddress());
                tvDis.setText("距您" + this.bean.getDis());
                UiSettings mUiSettings = mMapView.getMap().getUiSettings();
                mUiSettings.setZoomControlsEnabled(false);
                LatLng latLng = new LatLng(Double.valueOf(this.bean.getLatitude()), Double.valueOf(this.bean.getLongitude()));
                // Centres the small map on the posting at zoom level 16, with zoom buttons turned
                // off just above.
                mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                // Tapping the map card opens HouseMapActivity with the raw latitude and longitude
                // strings and the address as its title.
                shadowLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(this, HouseMapActivity.class);
                    intent.putExtra("lat", this.bean.getLatitude());
                    intent.putExtra("lng", this.bean.getLongitude());
                    intent.putExtra("title", this.bean.getAddress());
                    startActivity(intent);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setPositionJZMessage(String message) {

    }

    @OnClick({R.id.ivBack, R.id.iv_more, R.id.ll_collect, R.id.ll_say, R.id.ll_tel, R.id.tvSQ, R.id.iv_share, R.id.iv_share_red_packet})
    public void onViewClicked(View view) {
        // Back and the more menu always work. Every other tap is ignored until the posting has
        // loaded, because those handlers read from bean.
        if (bean == null && view.getId() != R.id.ivBack && view.getId() != R.id.iv_more) return;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_more:
                showBottomDialog();
                break;
            case R.id.iv_share_red_packet:
            case R.id.iv_share:
                // A WeChat API handle is created on each share tap. Sharing stops with a toast if
                // WeChat is not installed.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                if (!iwxapi.isWXAppInstalled()) {
                    Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = bean.getShareUrl();
                WXMediaMessage msgs = new WXMediaMessage(webpage);
                msgs.title = bean.getInviteName();
                msgs.description = bean.getInviteContent();
                // The logo is loaded as a bitmap so it can become the thumbnail. Both the ready
                // path and the failure path send a webpage message to a WeChat chat session.
                // isShare is set only when sendReq returns true.
                Glide.with(this)
                        .asBitmap()
                        .load("http://www.app-server.example/" + bean.getLogoUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The thumbnail is scaled to 150 by 150 and converted to bytes
                                // before the request is built.
                                Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
                                msgs.thumbData = Util.bmpToByteArray(thumb, true);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // Putting the current time in the transaction string gives each
                                // request a distinct id.
                                req.transaction = "webpage" + System.currentTimeMillis();
                                req.message = msgs;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                boolean result = iwxapi.sendReq(req);
                                // If the first send is refused, the same request is sent again
                                // with the launcher icon as its thumbnail.
                                if (!result) {
                                    // retry with the app icon as thumbnail
                                    Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
                                    msgs.thumbData = Util.bmpToByteArray(bitmap, true);
                                    boolean results = iwxapi.sendReq(req);
                                    if (results) {
                                        isShare = true;
                                    }
                                } else {
                                    isShare = true;
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
                                msgs.thumbData = Util.bmpToByteArray(bitmap, true);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "webpage" + System.currentTimeMillis();
                                req.message = msgs;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                if (iwxapi.sendReq(req)) {
                                    isShare = true;
                                }
                            }
                        });
                break;
            case R.id.ll_collect:
                // The toggle is flipped and its new value chosen in one expression. The UI, toast
                // and EventBus event change before the server call. Collecting sends action "1"
                // and uncollecting sends "2", both with resource type "10". For example, starting
                // uncollected, one tap sets flagCollect to true, shows the collected icon and
                // sends "1".
                if (flagCollect = !flagCollect) {
                    tvCollect.setText("已收藏");
                    ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect));
                    Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new FirstEvent("Collect_JZ"));
                    presenter.isCollect(SpUtils.getInstance().getToken(), "" + bean.getId(), SpUtils.getInstance().getUserId(), "10", "1");
                } else {
                    tvCollect.setText("收藏");
                    ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncollect));
                    Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new FirstEvent("UnCollect_JZ"));
                    presenter.isCollect(SpUtils.getInstance().getToken(), "" + bean.getId(), SpUtils.getInstance().getUserId(), "10", "2");
                }
                break;
            case R.id.ll_say:
                // Opens a one-to-one chat (type 1) using the poster's user id as the peer id and
                // the poster's name as the title.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(bean.getAddUser()));
                chatInfo.setChatName(bean.getRelName());
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // The activity is started from the application context rather than this activity,
                // so Android requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
                break;
            case R.id.ll_tel:
                // A null or empty mobile number shows a toast instead of the call dialog.
                if (bean.getMobile() != null && !bean.getMobile().equals("")) {
                    showMakeCallDialog();
                } else {
                    Toast.makeText(this, "公司暂未添加联系电话", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvSQ:
                // Applies only when isSend is exactly "否", sending the posting's resume id and the
                // fixed "2" argument. The result arrives in setJobSQ.
                if (bean.getIsSend().equals("否")) {
                    jobSQPresenter.getJobSQ(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "" + bean.getId(), "2", bean.getResumeId());
                }
                break;
        }
    }

    @Override
    public void isCollect(IsCollectEntry bean) {

    }

    /**
     * Builds the call dialog once, anchored to the bottom of the screen. Its call button hands the
     * posting's number to MainUtil.callPhone and then closes the dialog.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView tvPhoneNumber = mDialog.findViewById(R.id.tv_phone_num);
            tvPhoneNumber.setText("呼叫" + bean.getMobile());
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(view -> {
                MainUtil.callPhone(this, bean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mDialog.dismiss();
            });
        }
        mDialog.show();
    }

    /**
     * Set only when WeChat accepts a share request. onRestart clears it before claiming, so each
     * accepted share claims the reward once.
     */
    private boolean isShare;

    @Override
    public void setResumeExist(ResumeExist bean) {
        // The status is stored in the field. Only "0" prompts the user to create a resume: confirm
        // opens ResumeGRXXEditActivity and cancel does nothing.
        status = bean.getStatus();
        if (status.equals("0")) {
            AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
            alertDialogUtil.showDialogJL("您还没有创建简历，现在去创建个人简历", new AlertDialogCallBack() {
                @Override
                public void confirm() {
                    Intent intent = new Intent(ZWJZDetailActivity.this, ResumeGRXXEditActivity.class);
                    startActivity(intent);

                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShare) {
            isShare = false;
            // Reports the share for this posting with resource type 10. The success value is the
            // reward amount, used in the dialog title and in the amount label.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), bean.getId(), 10), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    new TUIKitDialog(ZWJZDetailActivity.this).builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + s)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", v1 -> {
                                // Confirming switches the red packet to the shared state that
                                // setRPositionJZ shows when selfIsShare is 1, and marks the bean
                                // to match.
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + s);
                                bean.setSelfIsShare(1);
                            })
                            .show();
                }
            });
        }
    }

    @Override
    public void setResumeExistMessage(String message) {

    }
}
