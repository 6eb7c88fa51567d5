/*
 * Sends a refresh request for a job and passes the parsed ResumeSendThere reply to the
 * RefreshZWContract view. RefreshZW forwards its four strings to refreshZW. The request runs on
 * the io scheduler, and setRefreshZW or setRefreshZWMessage runs on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.RefreshZWContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefreshZWPresenter implements RefreshZWContract.presenter {
    private Context context;
    private RefreshZWContract.View view;

    public RefreshZWPresenter(Context context, RefreshZWContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void RefreshZW(String seek, String jobId, String token, String need) {
        // seek, jobId, token and need are passed in the order they arrive. The reply type
        // ResumeSendThere is the same one used by ResumeSendJieshaoPresenter and
        // ResumeSendTherePresenter, so a change to that bean affects all three.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .refreshZW(seek, jobId, token, need)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeSendThere>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeSendThere resumeSendThere) throws Exception {
                        view.setRefreshZW(resumeSendThere);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message becomes the literal "null" before it reaches
                        // the view.
                        view.setRefreshZWMessage(e.getMessage() + "");
                    }
                });
    }
}
