/*
 * AllApi 请求的观察者：直接把整个应答（不拆 data）交给 onSuccees；请求失败时交给 onFailure，
 * 并说明是否是网络错误（连不上、超时等）。给了提示文字且 Context 是 Activity 时，请求期间显示进度框。
 */
package com.utils.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Progress state lives in the instance. It is shown in onSubscribe and cleared by whichever of
 * onNext, onError or onComplete comes first.
 */
public abstract class BaseObserverNoEntry<T> implements Observer<T> {

    private static final String TAG = "BaseObserverNoEntry";

    private Context mContext;
    private String progressText;
    private ProgressDialog progressDialog;

    public BaseObserverNoEntry(Context context, String progressText) {
        this.mContext = context;
        this.progressText = progressText;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showProgress();
    }

    @Override
    public void onNext(T t) {
        // Dismissed before onSuccees, so whatever the result handler opens is not covered by the
        // spinner. The later dismiss in onComplete then finds nothing.
        dismissProgress();
        try {
            onSuccees(t);
        } catch (Exception e) {
            // Exceptions from the subclass handler are logged and swallowed, so they do not escape
            // into the RxJava chain.
            Log.e(TAG, "onSuccees", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        try {
            // Connection failures and timeouts from OkHttp are IOExceptions. HTTP error responses
            // and Gson parse errors are other types and give false.
            onFailure(e, e instanceof IOException);
        } catch (Exception e1) {
            Log.e(TAG, "onFailure", e1);
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void showProgress() {
        // No dialog is shown without text, without an Activity context, or for an Activity that is
        // finishing.
        if (progressText == null || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(progressText);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when not showing, so a second dismiss does nothing.
        progressDialog = null;
    }

    /**
     * 请求成功，t 是整个应答
     */
    protected abstract void onSuccees(T t) throws Exception;

    /**
     * 请求失败；isNetWorkError 为 true 表示网络问题（连不上、超时）
     */
    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
