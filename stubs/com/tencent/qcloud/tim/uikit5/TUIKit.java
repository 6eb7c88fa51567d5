// Stand-in for the Tencent IM UI kit (host service, nothing serves it): the application context, and a sign-in
// that needs no key: it accepts the signature GenerateTestUserSig gives for that user, remembers the user and
// answers through the main Looper.
package com.tencent.qcloud.tim.uikit5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.demo5.signature.GenerateTestUserSig;
import com.tencent.qcloud.tim.uikit5.base.IUIKitCallBack;

public class TUIKit {

    private static String sLoginUser;

    /** 当前进程的 Application */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (userid != null && !userid.isEmpty() && GenerateTestUserSig.genTestUserSig(userid).equals(usersig)) {
                sLoginUser = userid;
                callback.onSuccess(null);
            } else {
                callback.onError("TUIKit", 6206, "userSig invalid");
            }
        });
    }
}
