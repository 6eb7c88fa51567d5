/*
 * Reduces the stream callbacks to one onSuccess and a string-based error hook that shows a toast
 * unless that is turned off.
 */
package com.valvator.circle.data.http;

import com.valvator.circle.ui.base.BaseApplication;

/**
 * 请求回调：onSuccess 收到数据；失败时 onError(ResponseThrowable) 转给 onError(String)，默认弹出提示
 * SObserver(false) 不弹提示（后台请求）
 */
public abstract class SObserver<T> extends BaseObserver<T> {

    private final boolean showError;

    public SObserver() {
        this(true);
    }

    public SObserver(boolean showError) {
        this.showError = showError;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(ExceptionHandle.ResponseThrowable e) {
        // Reduces the failure to its message, so an override of onError(String) sees server and
        // network text alike; the status is dropped here.
        onError(e.getMessage());
    }

    public void onError(String message) {
        // A null message shows nothing even when showError is true; for example, a server failure
        // with no msg stays silent.
        if (showError && message != null) {
            BaseApplication.showToast(message);
        }
    }
}
