// Stand-in for Tencent IM SDK (host service; its native libraries cannot load here): result of an IM call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
