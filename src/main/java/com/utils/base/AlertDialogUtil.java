/*
 * Builds a modal two-button dialog from one layout. The three public methods differ only in the
 * confirm-button text, and all of them go through show. Each button first dismisses the dialog,
 * then calls the matching callback method.
 */
package com.utils.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvator.circle.R;

/**
 * 通用的确认对话框：一段提示文字，一个确认按钮，一个取消按钮。
 * 点任一按钮先关闭对话框，再回调 AlertDialogCallBack。
 * showDialog：普通确认（如"是否确认删除该条信息"）；
 * showDialogJL：去创建简历；
 * showDialogCom：发帖数量用完，去升级代言人。
 */
public class AlertDialogUtil {
    private Context mContext;

    public AlertDialogUtil(Context context) {
        this.mContext = context;
    }

    public void showDialog(String message, AlertDialogCallBack callBack) {
        show(message, "确定", "取消", callBack);
    }

    public void showDialogJL(String message, AlertDialogCallBack callBack) {
        show(message, "去创建", "取消", callBack);
    }

    public void showDialogCom(String message, AlertDialogCallBack callBack) {
        show(message, "去升级", "取消", callBack);
    }

    /**
     * callBack may be null; then both buttons only close the dialog.
     */
    private Dialog show(String message, String confirmText, String cancelText, final AlertDialogCallBack callBack) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        // Inflated without a parent; setContentView below attaches the view to the dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_util, null);
        TextView tvMessage = view.findViewById(R.id.tv_alert_message);
        TextView tvConfirm = view.findViewById(R.id.tv_alert_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_alert_cancel);
        tvMessage.setText(message);
        tvConfirm.setText(confirmText);
        tvCancel.setText(cancelText);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the dialog is already gone when the callback
                // runs, for example when the callback opens a new page.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });
        dialog.setContentView(view);
        // Touching outside does not close it, but the back key still can. In that case neither
        // confirm nor cancel is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
