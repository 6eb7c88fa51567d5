// Stand-in for the Tencent IM UI kit (host service, nothing serves it): result of a UI-kit call.
package com.tencent.qcloud.tim.uikit5.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
