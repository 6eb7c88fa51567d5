/*
 * Sends a resume-related request for a job and passes the ResumeSendThere reply to the
 * ResumeSendJieshaoContract view. getResumeSendJieshao forwards seek, jobId, token and need to
 * sendJL_JS. The call runs on the io scheduler, and its callbacks run on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.ResumeSendJieshaoContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResumeSendJieshaoPresenter implements ResumeSendJieshaoContract.presenter {
    private Context context;
    private ResumeSendJieshaoContract.View view;

    public ResumeSendJieshaoPresenter(Context context, ResumeSendJieshaoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeSendJieshao(String seek, String jobId, String token, String need) {
        // The arguments match RefreshZWPresenter's in name and order, but they go to sendJL_JS
        // instead of refreshZW, and both parse the reply as ResumeSendThere.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendJL_JS(seek, jobId, token, need)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeSendThere>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeSendThere resumeSendThere) throws Exception {
                        view.setResumeSendJieshao(resumeSendThere);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message becomes the string "null" before
                        // setResumeSendJieshaoMessage is called.
                        view.setResumeSendJieshaoMessage(e.getMessage() + "");
                    }
                });
    }
}
