/*
 * Sends a resume-submission map through the session-backed Retrofit service and reports the
 * outcome to the View. The request runs on the RxJava io scheduler and is observed on the Android
 * main thread, so the View setters can update widgets directly. Success passes the parsed
 * ResumeSendTwo; failure passes the error text.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeSendTwo;
import com.lorritor.module.ResumeSendTwoContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ResumeSendTwoPresenter implements ResumeSendTwoContract.presenter {

    private Context context;

    private ResumeSendTwoContract.View view;

    public ResumeSendTwoPresenter(Context context, ResumeSendTwoContract.View view){
        this.context = context;

        this.view = view;
    }

    @Override
    public void getResumeSendTwo(Map<String, Object> map) {
        // The map is forwarded unchanged to sendResumeTwo, so the caller decides every request
        // field; the observer also gets the handler_data string resource.
        RetrofitUtil.getInstance().initRetrofitSetSession().sendResumeTwo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeSendTwo>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeSendTwo resumeSendTwo) throws Exception {

                        view.setResumeSendTwo(resumeSendTwo);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Appending an empty string turns a null exception message into the text
                        // "null", so the View never receives a Java null; isNetWorkError is not
                        // used.
                        view.setResumeSendTwoMessage(e.getMessage() + "");
                    }
                });
    }
}
