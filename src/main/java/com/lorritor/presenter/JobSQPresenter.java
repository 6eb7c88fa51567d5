/*
 * Sends a jobSQ request for an id, a send id, reIds, a type and a job position id, and reports the
 * ResumeSendThere reply to setJobSQ or the error text to setJobSQMessage. It shares the reply type
 * and call shape with DeleteZWPresenter, adding baseJobPositionId as a fifth argument.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.JobSQContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobSQPresenter implements JobSQContract.presenter {
    private Context context;
    private JobSQContract.View view;

    public JobSQPresenter(Context context, JobSQContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getJobSQ(String id, String sendId, String reIds, String type, String baseJobPositionId) {
        // Arguments are forwarded in the order received. The request runs on Schedulers.io() and
        // callbacks run on the main thread.
        RetrofitUtil.getInstance().initRetrofitSetSession().jobSQ(id
                , sendId, reIds, type, baseJobPositionId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <ResumeSendThere>(context, context.getResources().
                getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(ResumeSendThere resumeSendThere) throws Exception {
                view.setJobSQ(resumeSendThere);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A null message reaches the view as "null".
                view.setJobSQMessage(e.getMessage() + "");
            }
        });
    }
}
