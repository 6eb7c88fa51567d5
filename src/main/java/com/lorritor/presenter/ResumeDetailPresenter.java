/*
 * Fetches one resume's details and passes the parsed ResumesDetailEntry to the
 * ResumeDetailContract view. getResumeJL forwards resumeId, tyep and token to resumeDetail. The
 * request runs on the io scheduler, and setResumeJL or setResumeJLMessage runs on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.module.ResumeDetailContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResumeDetailPresenter implements ResumeDetailContract.presenter {
    private Context context;
    private ResumeDetailContract.View view;

    public ResumeDetailPresenter(Context context, ResumeDetailContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeJL(String resumeId, String tyep, String token) {
        // tyep is passed as the second argument unchanged, between resumeId and token, and this
        // order must match resumeDetail's parameters.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .resumeDetail(resumeId, tyep, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumesDetailEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumesDetailEntry resumesDetailEntry) throws Exception {
                        view.setResumeJL(resumesDetailEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // When the exception has no message, the view receives the text "null".
                        view.setResumeJLMessage(e.getMessage() + "");
                    }
                });
    }

}
