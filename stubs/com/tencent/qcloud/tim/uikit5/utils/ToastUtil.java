// Stand-in for the Tencent IM UI kit (host service, nothing serves it): shows Toasts on the main thread.
package com.tencent.qcloud.tim.uikit5.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit5.TUIKit;

public class ToastUtil {

    public static void toastLongMessage(final String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(final String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    private static void toast(final String message, final int duration) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(TUIKit.getAppContext(), message, duration).show());
    }
}
