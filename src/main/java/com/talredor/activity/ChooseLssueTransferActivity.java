/*
 * Lets the user pick one of two publishing paths, runs the server checks for it, and then opens
 * the transfer-posting screen or a paid unlock dialog. Tapping the JJR row sets FBtype and asks
 * ActivityGoPresenter first; setActivityGo then either runs the IsCanAddInf check or opens
 * AdmissionSendActivityChange. Tapping the GR row goes straight to the IsCanAddInf check.
 * IsCanAddInf reads FBtype to choose mediaType "1" or "2" for LssueTransferActivity. On any other
 * status it shows a full-screen dialog whose image starts a paid order through ReleaseZF and
 * PayActivity.
 */
package com.talredor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.common.PayActivity;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.bean.ActivityGo;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.IsCanAddInfContract;
import com.talredor.presenter.IsCanAddInfPresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseLssueTransferActivity extends BaseActivity implements ActivityGoContract.View, IsCanAddInfContract.View{

    CommonTitleBar titleBar;
    ActivityGoPresenter activityGoPresenter;
    private Dialog redPacketDialog;
    private IsCanAddInfPresenter isCanAddInfPresenter;
    /**
     * Records which row was tapped, for the asynchronous IsCanAddInf callback to read later. It
     * must be set before the presenter call. If it is still empty when status "1" arrives, neither
     * branch matches and no screen opens.
     */
    private String FBtype="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_syzr_status);
        titleBar=findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // Created once and reused for every JJR tap, whereas IsCanAddInfPresenter is created anew
        // for each request.
        activityGoPresenter = new ActivityGoPresenter(this,this);
        findViewById(R.id.rl_jjr).setOnClickListener(view -> {
            FBtype = "JJR";
            activityGoPresenter.getRActivityGo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        });

        findViewById(R.id.rl_gr).setOnClickListener(view -> {
            FBtype = "GR";
            // A fresh presenter is built on every GR tap, and the field keeps only the latest one.
            isCanAddInfPresenter = new IsCanAddInfPresenter(this,this);
            isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getUserId(),SpUtils.getInstance().getString("mobile",""));
        });
    }

    @Override
    public void IsCanAddInf(CommonEntry1 commonEntry1) {
        // Status "1" means posting is allowed, and FBtype picks the mediaType extra: GR gives "1",
        // JJR gives "2". Any other status shows the paid dialog instead.
        if(commonEntry1.getStatus().equals("1")){
            if (FBtype.equals("GR")) {
                Intent intent = new Intent(this, LssueTransferActivity.class);
                intent.putExtra("mediaType", "1");
                startActivity(intent);
            }
            if (FBtype.equals("JJR")) {
                Intent intent = new Intent(this, LssueTransferActivity.class);
                intent.putExtra("mediaType", "2");
                startActivity(intent);
            }
        }else{
            // The null check keeps a second dialog from stacking over one already showing. The
            // dismiss listener and the close button reset the field, so a later refusal can build
            // a new dialog.
            if (redPacketDialog == null) {
                redPacketDialog = new Dialog(this, R.style.dialog);
                redPacketDialog.setOnDismissListener(d -> {
                    // Identity comparison, so that a late dismiss of an older dialog does not
                    // clear the reference to a newer one.
                    if (redPacketDialog == d) {
                        redPacketDialog = null;
                    }
                });
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_packet_send, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_red_packet);
                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                redPacketDialog.setContentView(view);
                redPacketDialog.show();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The image is disabled once tapped, so further taps on it start no second
                        // order while this dialog stays open; nothing shown re-enables it.
                        imageView.setEnabled(false);
                        imageView.setClickable(false);
                        ReleaseZF(ChooseLssueTransferActivity.this);
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        redPacketDialog.dismiss();
                        redPacketDialog.cancel();
                        redPacketDialog = null;
                    }
                });
                // The window attributes are changed after show(), stretching the dialog to match
                // the parent in both directions.
                Window window = redPacketDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * The failure message is ignored, so a failed check shows nothing to the user.
     */
    @Override
    public void IsCanAddInfMessage(String message) {

    }

    /**
     * Static, so it uses only the passed context. It sends the user id and the fixed value 5d to
     * ModuleVIPOrder, and on success opens PayActivity with the returned data under "OrderInfo".
     */
    private static void ReleaseZF(Context mContext) {
        RetrofitUtil.execute3(
                new BaseRepository().getApiService().ModuleVIPOrder(SpUtils.getInstance().getUserId(), 5d),
                new SObserver<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean result) {
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("OrderInfo",result.getData());
                        mContext.startActivity(intent);

                    }
                });
    }

    @Override
    public void setActivityGo(ActivityGo activityGo) {
        // The status is null-checked first; only "1" goes on to the IsCanAddInf check, so the JJR
        // path needs both checks to pass. Null or any other value opens
        // AdmissionSendActivityChange.
        if(activityGo.getStatus() != null && activityGo.getStatus().equals("1")){
            isCanAddInfPresenter = new IsCanAddInfPresenter(this,this);
            isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getUserId(),SpUtils.getInstance().getString("mobile",""));
        }
        else{
            startActivity(new Intent(this, AdmissionSendActivityChange.class));
        }

    }

    @Override
    public void setActivityGoMessage(String s) {

    }
}
