/*
 * Lets the user pick one of two publishing roles before choosing a listing type. Both buttons ask
 * the server whether the current user may add info. A status of "1" opens ChooseTypeActivity with
 * mediaType "1" or "2". Any other status shows a full-screen dialog whose image starts a paid
 * order through ReleaseZF, and on success that opens PayActivity with the returned order data. The
 * dialog is kept in a field, so only one is built at a time.
 */
package com.velnono.choose;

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
import com.valvator.circle.R;
import com.valvator.circle.data.bean.IsCanAddInfoNewBean;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseStatusActivity extends BaseActivity {
    CommonTitleBar titleBar;
    /**
     * Null means no dialog exists. It is set when a denied check builds one and is cleared when
     * that dialog is dismissed.
     */
    Dialog redPacketDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_status);
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // One Intent is shared by both buttons. putExtra replaces the earlier mediaType, so each
        // launch carries only the value of the button just tapped.
        Intent i = new Intent(ChooseStatusActivity.this, ChooseTypeActivity.class);

        findViewById(R.id.personal_bt).setOnClickListener(v -> {
            // The check runs again on every tap, with the stored user id and the fixed argument 2.
            // Only the success callback is overridden here.
            RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(SpUtils.getInstance().getUserId(), 2), new SObserver<IsCanAddInfoNewBean>() {
                @Override
                public void onSuccess(IsCanAddInfoNewBean isCanAddInfoNewBean) {
                    // Any status other than the exact string "1", including null, takes the dialog
                    // branch.
                    if ("1".equals(isCanAddInfoNewBean.getStatus())) {
                        i.putExtra("mediaType", "1");
                        startActivity(i);
                    } else {
                        // While a dialog from an earlier denial is still held in the field, no
                        // second one is built or shown.
                        if (redPacketDialog==null) {
                            redPacketDialog = new Dialog(ChooseStatusActivity.this, R.style.dialog);
                            redPacketDialog.setOnDismissListener(d -> { if (redPacketDialog == d) redPacketDialog = null; });
                            View view = LayoutInflater.from(ChooseStatusActivity.this).inflate(R.layout.dialog_red_packet_send, null);
                            ImageView iv_red_packet = view.findViewById(R.id.iv_red_packet);
                            ImageView iv_close = view.findViewById(R.id.iv_close);
                            redPacketDialog.setContentView(view);
                            redPacketDialog.show();
                            iv_red_packet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The image is disabled before the order request so further
                                    // taps cannot start extra requests while the first is pending.
                                    // Nothing in this class enables it again.
                                    iv_red_packet.setEnabled(false);
                                    iv_red_packet.setClickable(false);
                                    ReleaseZF(ChooseStatusActivity.this);
                                }
                            });
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Clearing the field after dismissing lets the next denied
                                    // check build a fresh dialog.
                                    redPacketDialog.dismiss();
                                    redPacketDialog.cancel();
                                    redPacketDialog = null;
                                }
                            });
                            // 使红包图片占屏幕大部分空间
                            Window window = redPacketDialog.getWindow();
                            WindowManager.LayoutParams params = window.getAttributes();
                            // MATCH_PARENT in both directions stretches the already shown dialog
                            // window to its parent's full width and height.
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            window.setAttributes(params);
                        }
                    }
                }
            });
        });

        // Same flow as the personal button, except it sends mediaType "2", which
        // ChooseTypeActivity uses to hide the day-rent option.
        findViewById(R.id.jingjiren_type_bt).setOnClickListener(v -> {
            RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(SpUtils.getInstance().getUserId(), 2), new SObserver<IsCanAddInfoNewBean>() {
                @Override
                public void onSuccess(IsCanAddInfoNewBean isCanAddInfoNewBean) {
                    if ("1".equals(isCanAddInfoNewBean.getStatus())) {
                        i.putExtra("mediaType", "2");
                        startActivity(i);
                    } else {
                        if (redPacketDialog==null) {
                            // This builds a dialog of its own, separate from the personal button's
                            // code, but shares the same field, so a dialog opened from either
                            // button blocks both until it is closed.
                            redPacketDialog = new Dialog(ChooseStatusActivity.this, R.style.dialog);
                            redPacketDialog.setOnDismissListener(d -> { if (redPacketDialog == d) redPacketDialog = null; });
                            View view = LayoutInflater.from(ChooseStatusActivity.this).inflate(R.layout.dialog_red_packet_send, null);
                            ImageView iv_red_packet = view.findViewById(R.id.iv_red_packet);
                            ImageView iv_close = view.findViewById(R.id.iv_close);
                            redPacketDialog.setContentView(view);
                            redPacketDialog.show();
                            iv_red_packet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_red_packet.setEnabled(false);
                                    iv_red_packet.setClickable(false);
                                    ReleaseZF(ChooseStatusActivity.this);
                                }
                            });
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    redPacketDialog.dismiss();
                                    redPacketDialog.cancel();
                                    redPacketDialog = null;
                                }
                            });
                            // 使红包图片占屏幕大部分空间
                            Window window = redPacketDialog.getWindow();
                            WindowManager.LayoutParams params = window.getAttributes();
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            window.setAttributes(params);
                        }
                    }
                }
            });
        });
    }

    /**
     * Requests an order with the stored user id and the fixed value 5.00. It then opens
     * PayActivity with the response's data under "OrderInfo". Because it is static, it touches no
     * activity fields and uses only the given context to start the next screen.
     */
    static void ReleaseZF(Context mContext) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().ModuleVIPOrder(SpUtils.getInstance().getUserId(), 5.00), new SObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean orderBean) {
                Intent i = new Intent(mContext, PayActivity.class);
                i.putExtra("OrderInfo", orderBean.getData());
                mContext.startActivity(i);
            }
        });
    }
}
