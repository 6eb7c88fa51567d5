// Stand-in for the Tencent IM UI kit (host service, nothing serves it): a confirm dialog built on AlertDialog with
// the given title, buttons and width (fraction of the screen width).
package com.tencent.qcloud.tim.uikit5.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class TUIKitDialog {

    private final Context mContext;
    private AlertDialog.Builder mBuilder;
    private AlertDialog mDialog;
    private boolean cancelOutside = true;
    private float dialogWidth;

    public TUIKitDialog(Context context) {
        this.mContext = context;
    }

    public TUIKitDialog builder() {
        mBuilder = new AlertDialog.Builder(mContext);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancel) {
        mBuilder.setCancelable(cancel);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        cancelOutside = cancel;
        return this;
    }

    public TUIKitDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public TUIKitDialog setDialogWidth(float dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, final View.OnClickListener listener) {
        mBuilder.setPositiveButton(text, (dialog, which) -> click(listener, which));
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mBuilder.setNegativeButton(text, (dialog, which) -> click(listener, which));
        return this;
    }

    private void click(View.OnClickListener listener, int which) {
        if (listener != null) {
            listener.onClick(mDialog.getButton(which));
        }
    }

    public void show() {
        mDialog = mBuilder.create();
        mDialog.setCanceledOnTouchOutside(cancelOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null && dialogWidth > 0) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * dialogWidth);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
