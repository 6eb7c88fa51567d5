/*
 * 发布招聘：选择发布全职还是兼职（"我的"页发布菜单里的"人才招聘"打开）。
 * 和招聘首页的发布对话框一样先过两道关：ActivityGo 检查企业信息，不全时去填写企业信息
 * （AdmissionSendActivityChange）；再用 IsCanAddInf 检查能否发布，能则打开 ReleaseQZActivity /
 * ReleaseJZActivity，不能则弹出付费发布的对话框，点击后下单并打开支付页面。
 */
package com.lorritor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.PayActivity;
import com.lorritor.bean.ActivityGo;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.IsCanAddInfContract;
import com.talredor.presenter.IsCanAddInfPresenter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;

/**
 * Publishing runs as a chain of callbacks. A tile click stores FBtype and asks ActivityGo. A "1"
 * status leads to the IsCanAddInf check. That answer either opens the chosen form or shows the
 * paid dialog, and a tap on the dialog places an order and moves to payment.
 */
public class ChooseZWStatusActivity extends BaseActivity implements ActivityGoContract.View, IsCanAddInfContract.View {

    ActivityGoPresenter activityGoPresenter;
    private IsCanAddInfPresenter isCanAddInfPresenter;
    /**
     * Non-null only while the paid dialog exists. It is set back to null on cancel or close, so a
     * later refusal builds a fresh dialog.
     */
    private Dialog redPacketDialog;
    /**
     * "QZ" 全职，"JZ" 兼职。
     */
    private String FBtype = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choose_zw_status;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    public void initData() {
        activityGoPresenter = new ActivityGoPresenter(this, this);
        // Both tiles send the same check and differ only in FBtype. The later IsCanAddInf callback
        // reads FBtype to choose which form to open.
        findViewById(R.id.rl_qz).setOnClickListener(view -> {
            FBtype = "QZ";
            activityGoPresenter.getRActivityGo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        });
        findViewById(R.id.rl_jz).setOnClickListener(view -> {
            FBtype = "JZ";
            activityGoPresenter.getRActivityGo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        });
    }

    @Override
    public void setActivityGo(ActivityGo activityGo) {
        // Any status other than "1", including null, sends the user to the company form instead of
        // checking publish rights.
        if (activityGo.getStatus() != null && activityGo.getStatus().equals("1")) {
            // A new presenter is created on every passed check. Its second argument is the mobile
            // number stored in SpUtils, or "" when none is stored.
            isCanAddInfPresenter = new IsCanAddInfPresenter(this, this);
            isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getString("mobile", ""));
        } else {
            startActivity(new Intent(this, AdmissionSendActivityChange.class));
        }
    }

    @Override
    public void setActivityGoMessage(String s) {

    }

    @Override
    public void IsCanAddInf(CommonEntry1 bean) {
        // On status "1" the form is chosen by FBtype; an FBtype matching neither value opens
        // nothing.
        if (bean.getStatus().equals("1")) {
            if (FBtype.equals("QZ")) {
                startActivity(new Intent(this, ReleaseQZActivity.class));
            }
            if (FBtype.equals("JZ")) {
                startActivity(new Intent(this, ReleaseJZActivity.class));
            }
        } else {
            // While a dialog is already up, a further refusal does nothing.
            if (redPacketDialog == null) {
                redPacketDialog = new Dialog(this, R.style.dialog);
                redPacketDialog.setOnCancelListener(d -> redPacketDialog = null);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_packet_send, null);
                ImageView ivRedPacket = (ImageView) view.findViewById(R.id.iv_red_packet);
                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                redPacketDialog.setContentView(view);
                redPacketDialog.show();
                ivRedPacket.setOnClickListener(v -> {
                    // The image is disabled on its first tap, so only one order is placed from
                    // this dialog.
                    ivRedPacket.setEnabled(false);
                    ivRedPacket.setClickable(false);
                    ReleaseZF();
                });
                ivClose.setOnClickListener(v -> {
                    // Clearing the field after closing lets the next refusal show the dialog
                    // again.
                    redPacketDialog.dismiss();
                    redPacketDialog.cancel();
                    redPacketDialog = null;
                });
                // After show, the dialog window is stretched to fill the screen in both
                // directions.
                Window win = redPacketDialog.getWindow();
                WindowManager.LayoutParams params = win.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                win.setAttributes(params);
            }
        }
    }

    @Override
    public void IsCanAddInfMessage(String msg) {

    }

    private void ReleaseZF() {
        // Orders with the user id and 3.0 as arguments. On success it hands the returned data to
        // PayActivity as "OrderInfo", closes the dialog if it is up, and finishes this screen, so
        // going back from payment does not land here.
        RetrofitUtil.execute3(new BaseRepository().getApiService().ModuleVIPOrder(SpUtils.getInstance().getUserId(), 3.0), new SObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean bean) {
                Intent intent = new Intent(ChooseZWStatusActivity.this, PayActivity.class);
                intent.putExtra("OrderInfo", bean.getData());
                startActivity(intent);
                if (redPacketDialog != null) redPacketDialog.dismiss();
                finish();
            }
        });
    }
}
