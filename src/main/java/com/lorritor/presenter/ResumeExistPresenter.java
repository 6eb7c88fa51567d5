/*
 * Asks the server about a resume for the given token and oss and passes the ResumeExist reply to
 * the ResumeExistContract view. The request runs on the io scheduler, and setResumeExist or
 * setResumeExistMessage is called on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeExist;
import com.lorritor.module.ResumeExistContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResumeExistPresenter implements ResumeExistContract.presenter {
    private Context context;
    private ResumeExistContract.View view;

    public ResumeExistPresenter(Context context, ResumeExistContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeExist(String token, String oss) {
        // Like PositionPresenter, this passes null as the observer's second argument rather than
        // R.string.handler_data, so context is not read for resources here.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendResymeExist(token, oss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeExist>(context,null) {
                    @Override
                    protected void onSuccees(ResumeExist resumeExist) throws Exception {
                        view.setResumeExist(resumeExist);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message is delivered as "null" because an empty string
                        // is appended.
                        view.setResumeExistMessage(e.getMessage() + "");
                    }
                });
    }
}
