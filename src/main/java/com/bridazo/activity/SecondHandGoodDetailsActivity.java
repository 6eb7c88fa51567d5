/*
 * Shows the details of one second-hand listing, chosen by the "id" intent extra, and lets the
 * viewer collect it, call or chat with the seller, and share it to WeChat for a red-packet reward.
 * onCreate loads the listing once into mCurrentPageDataBean, and every later action reads that
 * bean, so clicks and sharing do nothing until it has arrived. Sharing sets isShare when WeChat
 * accepts the request. onRestart, which runs when the user comes back to this screen, checks that
 * flag and then reports the share to the server to claim the red packet.
 */
package com.bridazo.activity;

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
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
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

import org.greenrobot.eventbus.EventBus;

public class SecondHandGoodDetailsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.tv_collect_status)
    TextView tvCollectStatus;
    /**
     * Listing id read from the intent in onCreate and sent to the detail request.
     */
    private int id;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.iv_share_red_packet)
    ImageView ivShareRedPacket;
    @BindView(R.id.tv_red_packet_money)
    TextView tvRedPacketMoney;
    /**
     * The loaded listing, null until the detail request succeeds; the click handlers and share()
     * check it for null before using it, and collect, share and red-packet state are updated in
     * place on it.
     */
    SecondHandGoodBean.CurrentPageDataBean mCurrentPageDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridazo_details);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondHandGoodDetailsActivity.this.finish();
            }
        });
        commonTitleBar.getRightImageButton().setOnClickListener(v -> share());
        // A missing extra gives id 0, which is still sent to the server unchanged.
        id = getIntent().getIntExtra("id", 0);
        // Only the user id and listing id vary here; the other paging and filter arguments are
        // fixed zeros or empty values. The screen is filled only in onSuccess, so the views keep
        // their layout defaults until the response arrives.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(), id, 0, 0, "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<SecondHandGoodBean>() {
            @Override
            public void onSuccess(SecondHandGoodBean o) {
                // Takes the first item of the returned page, so the response must hold at least
                // one listing or this line fails.
                mCurrentPageDataBean = o.getCurrentPageData().get(0);

                int isPay = mCurrentPageDataBean.getIsPay();
                // isPay 0 or 2 hides the red-packet block and 1 shows it; any other value leaves
                // the block as the layout sets it.
                switch (isPay) {
                    case 0:
                        clShareRedPacket.setVisibility(View.GONE);
                        break;
                    case 1:
                        clShareRedPacket.setVisibility(View.VISIBLE);
                        // Three images for isPay 1: a user who has already shared sees the amount
                        // they earned, otherwise the picture shows whether any packets remain.
                        if (mCurrentPageDataBean.getSelfIsShare() == 1) {
                            ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                            tvRedPacketMoney.setVisibility(View.VISIBLE);
                            tvRedPacketMoney.setText("￥" + mCurrentPageDataBean.getSelfIsShareMoney());
                        } else {
                            if (mCurrentPageDataBean.getRemainRedPackageCount() > 0) {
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

                // The seller is viewing their own listing when addUser, turned into a string,
                // matches the stored user id; the collect button and the grouped views are then
                // hidden.
                if (String.valueOf(mCurrentPageDataBean.getAddUser()).equals(SpUtils.getInstance().getUserId())) {
                    tvCollectStatus.setVisibility(View.GONE);
                    group.setVisibility(View.GONE);
                }
                // initBanner reads mCurrentPageDataBean, so it must run after that field is set
                // above.
                initBanner();
                // The server sends the collect state as the text "是" rather than a boolean; only
                // that exact string counts as collected.
                if (mCurrentPageDataBean.getIsCollect().equals("是")) {
                    tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_collect), null, null);
                    tvCollectStatus.setText("已收藏");
                }
                tvTitle.setText(mCurrentPageDataBean.getTitle());
                tvPrice.setText("￥" + mCurrentPageDataBean.getPriceStr());

                // Builds the area line from area name, delivery mode and collect count, for
                // example area "A", isPost 1 and 5 collects give "A | 包邮 | 5收藏"; an isPost outside
                // 1 to 3 leaves the text unchanged.
                switch (mCurrentPageDataBean.getIsPost()) {
                    case 1:
                        tvArea.setText(mCurrentPageDataBean.getAreaName() + " | 包邮 | " + mCurrentPageDataBean.getCollectCount() + "收藏");
                        break;
                    case 2:
                        tvArea.setText(mCurrentPageDataBean.getAreaName() + " | 不包邮 | " + mCurrentPageDataBean.getCollectCount() + "收藏");
                        break;
                    case 3:
                        tvArea.setText(mCurrentPageDataBean.getAreaName() + " | 自提 | " + mCurrentPageDataBean.getCollectCount() + "收藏");
                        break;
                }
                tvContent.setText(mCurrentPageDataBean.getOldContent());
                // The avatar and listing images come back from the server as relative paths and
                // are joined onto the same fixed host.
                Glide.with(SecondHandGoodDetailsActivity.this).load("http://www.shop.example/" + mCurrentPageDataBean.getHeadUrl()).into(circleImageView);
                tvUserName.setText(mCurrentPageDataBean.getNickName());
                tvTime.setText(mCurrentPageDataBean.getAddTime());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Set when WeChat accepts a share request, then read and cleared in onRestart so that one
     * successful share claims the reward once.
     */
    private boolean isShare;

    /**
     * Sends the listing to a WeChat chat as a web-page card with the title, description and a 150
     * by 150 thumbnail. The thumbnail is the launcher icon when the listing has no first image.
     * Otherwise the first image is downloaded and used, and the send happens later, in the Glide
     * callback.
     */
    private void share() {
        if (mCurrentPageDataBean == null) {
            return;
        }
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Stops with a toast when WeChat is not installed, so no request is built and isShare
        // keeps its old value.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mCurrentPageDataBean.getTitle();
        msg.description = mCurrentPageDataBean.getOldContent();
        if (TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp makes each request's transaction string unique.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            // isShare takes the result of sendReq, so a request WeChat refuses leaves it false and
            // no reward is claimed.
            isShare = api.sendReq(req);
        } else {
            Glide.with(this).asBitmap().load("http://www.shop.example/" + mCurrentPageDataBean.getImg1url()).into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Runs on the main thread once the first image has loaded; if the load
                            // fails, nothing is sent and isShare stays as it was.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            final SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage" + System.currentTimeMillis();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            // When WeChat refuses the request built with the downloaded picture,
                            // the same request is sent a second time with the launcher icon as the
                            // thumbnail.
                            if (api.sendReq(req)) {
                                isShare = true;
                            } else {
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                                if (api.sendReq(req)) {
                                    isShare = true;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Gathers the nine optional image paths in order and skips empty ones, so img1 and img3 set
     * with img2 empty give a two-image banner.
     */
    private void initBanner() {
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg1url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg2url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg3url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg4url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg5url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg6url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg7url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg8url());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url())) {
            images.add("http://www.shop.example/" + mCurrentPageDataBean.getImg9url());
        }

        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // The preview helper gets the same list that the banner shows next.
        MainUtil.showImgPreview(images, banner, this);
        //设置图片集合
        banner.setImages(images);
        banner.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before the request is sent, so a later restart cannot report the
        // same share again, even if this request fails.
        if (isShare) {
            isShare = false;
            // Reports the share with the same resource type code, 18, that the collect request
            // uses; the reply string is the amount of the red packet.
            RetrofitUtil.execute2(new BaseRepository().getApiService().shareResource(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 18), new SObserver<String>() {
                @Override
                public void onSuccess(String o) {
                    // The dialog cannot be cancelled or closed from outside, so the user must
                    // press the button, and only that button updates the red-packet views.
                    new TUIKitDialog(SecondHandGoodDetailsActivity.this).builder()
                            .setCancelable(false)
                            .setCancelOutside(false)
                            .setTitle("恭喜获得转发红包" + o)
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", view -> {
                                Toast.makeText(SecondHandGoodDetailsActivity.this, "红包已发送到您的可提现余额", Toast.LENGTH_SHORT).show();
                                ivShareRedPacket.setImageResource(R.drawable.share_red_packet_2);
                                tvRedPacketMoney.setVisibility(View.VISIBLE);
                                tvRedPacketMoney.setText("￥" + o);
                                // Marks the bean as shared so it matches the updated views while
                                // the screen stays open.
                                mCurrentPageDataBean.setSelfIsShare(1);
                            }).show();
                }
            });
        }
    }

    /**
     * The call dialog, built on first use and then reused.
     */
    private Dialog mDialog;

    @OnClick({R.id.tv_collect_status, R.id.btn_make_call, R.id.btn_consult_online, R.id.iv_share_red_packet})
    public void onViewClicked(View view) {
        // Every button is ignored until the listing has loaded.
        if (mCurrentPageDataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_collect_status:
                // Disables the collect button until the request finishes, in both onSuccess and
                // onError, so repeated taps cannot send overlapping toggles.
                tvCollectStatus.setEnabled(false);
                tvCollectStatus.setClickable(false);
                // Code 1 asks the server to collect and 2 to remove the collect.
                int isCollect = 1;
                if (mCurrentPageDataBean.getIsCollect().equals("是")) {
                    // 取消收藏;
                    isCollect = 2;
                }
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCollect(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), 18, isCollect), new SObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        tvCollectStatus.setEnabled(true);
                        tvCollectStatus.setClickable(true);
                        // The local state flips only after the server succeeds, and the branch
                        // reads the bean again, which still holds the value used to choose the
                        // request code.
                        if (mCurrentPageDataBean.getIsCollect().equals("是")) {
                            // 取消收藏
                            mCurrentPageDataBean.setIsCollect("否");
                            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_uncollect), null, null);
                            tvCollectStatus.setText("收藏");
                            Toast.makeText(SecondHandGoodDetailsActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            // 收藏
                            mCurrentPageDataBean.setIsCollect("是");
                            tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_collect), null, null);
                            tvCollectStatus.setText("已收藏");
                            Toast.makeText(SecondHandGoodDetailsActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        tvCollectStatus.setEnabled(true);
                        tvCollectStatus.setClickable(true);
                    }
                });
                break;
            case R.id.btn_make_call:
                // An empty phone number shows a toast, and the dialog is not opened.
                if (TextUtils.isEmpty(mCurrentPageDataBean.getMobile())) {
                    Toast.makeText(this, "暂未添加联系电话", Toast.LENGTH_SHORT).show();
                } else {
                    showMakeCallDialog();
                }
                break;
            case R.id.btn_consult_online:
                // Opens a chat with the seller, using addUser as the chat id and the seller's
                // nickname as the chat title.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getNickName());
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
            case R.id.iv_share_red_packet:
                share();
                break;
        }
    }

    /**
     * Builds the bottom call dialog once and then reuses it. The phone number text and the click
     * handlers are set only on that first build, using the listing loaded at that time.
     */
    private void showMakeCallDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            mDialog.setContentView(R.layout.dialog_make_call);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            ((TextView) mDialog.findViewById(R.id.tv_phone_num)).setText("呼叫" + mCurrentPageDataBean.getMobile());
            // 设置可以直接拨打电话;
            mDialog.findViewById(R.id.view_make_call).setOnClickListener(v -> {
                // Calls the number and closes the dialog; the cancel view only closes it.
                MainUtil.callPhone(SecondHandGoodDetailsActivity.this, mCurrentPageDataBean.getMobile());
                mDialog.dismiss();
            });
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        }
        mDialog.show();
    }
}
