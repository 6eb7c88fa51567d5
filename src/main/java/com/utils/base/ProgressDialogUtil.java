/*
 * Keeps at most one loading dialog in a static field. startLoad closes any previous dialog before
 * showing a new one, and stopLoad closes it and forgets it.
 */
package com.utils.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvator.circle.R;

/**
 * 加载中对话框：startLoad 显示（同一时间只有一个），stopLoad 关闭。
 */
public class ProgressDialogUtil {
    /**
     * Static, so the last Context passed to startLoad stays referenced until stopLoad runs.
     */
    private static Dialog mDialog;

    public static void startLoad(Context context, String message) {
        stopLoad();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_util, null);
        TextView tvMessage = view.findViewById(R.id.tv_progress_message);
        tvMessage.setText(message);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(view);
        // Not cancelable, so the back key cannot close it; only stopLoad can.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public static void stopLoad() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Nulled so repeated stopLoad calls do nothing.
            mDialog = null;
        }
    }
}
