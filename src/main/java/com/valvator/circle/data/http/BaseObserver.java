/*
 * Adapts RxJava's Observer so that subclasses handle one error type. Every Throwable is mapped to
 * an ExceptionHandle.ResponseThrowable before it reaches the abstract onError. onSubscribe and
 * onComplete do nothing unless overridden.
 */
package com.valvator.circle.data.http;

import android.net.ParseException;

import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    public abstract void onError(ExceptionHandle.ResponseThrowable e);

    @Override
    public void onError(Throwable t) {
        // A NoFetchNetException is not reported as an error. It ends the stream through onComplete
        // instead, so subclasses see it as a normal finish.
        if (t instanceof NoFetchNetException) {
            onComplete();
        } else if (t instanceof JsonSyntaxException
                || t instanceof JSONException
                || t instanceof ParseException) {
            onError(new ExceptionHandle.ResponseThrowable(t, 1000));
        } else if (t instanceof ExceptionHandle.ResponseThrowable) {
            // An error that is already wrapped passes through with its own code. Parse errors and
            // every other Throwable are wrapped with code 1000.
            onError((ExceptionHandle.ResponseThrowable) t);
        } else {
            onError(new ExceptionHandle.ResponseThrowable(t, 1000));
        }
    }

}
