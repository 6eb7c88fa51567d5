/*
 * Loads a page of ResumeChangeOne data and passes it to the ResumeChangeOneContract view.
 * getResumeChangeOne sends offset and limit through sendResumeChange. The request runs on the io
 * scheduler, and setResumeChangeOne or setResumeChangeOneMessage is called on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeChangeOne;
import com.lorritor.module.ResumeChangeOneContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResumeChangeOnPresenter implements ResumeChangeOneContract.presenter {
    private Context context;
    private ResumeChangeOneContract.View view;

    public ResumeChangeOnPresenter(Context context, ResumeChangeOneContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeChangeOne(String offset, String limit) {
        // Only offset and limit are sent, both as strings. No token argument is passed here,
        // unlike most calls in these presenters.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendResumeChange(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeChangeOne>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeChangeOne resumeChangeOne) throws Exception {
                        view.setResumeChangeOne(resumeChangeOne);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The empty-string concatenation makes sure a null message reaches the
                        // view as "null" rather than null.
                        view.setResumeChangeOneMessage(e.getMessage() + "");
                    }
                });
    }
}
