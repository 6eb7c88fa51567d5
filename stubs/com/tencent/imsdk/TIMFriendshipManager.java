// Stand-in for Tencent IM SDK (host service; its native libraries cannot load here): keeps the own profile fields
// it is given and answers onSuccess through the main Looper.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final HashMap<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        selfProfile.putAll(profileMap);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }
}
