/*
 * Fetches a MyResumeStudy record for an id and a workId through sendMyResumeStudy and forwards it
 * to setMyResumeStudy, or forwards the error text to setMyResumeStudyMessage. Subscription is on
 * Schedulers.io() and callbacks run on the Android main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.MyResumeStudy;
import com.lorritor.module.MyResumeStudyContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyResumeStudyPresenter implements MyResumeStudyContract.presenter{
    private Context context;
    private MyResumeStudyContract.View view;

    public MyResumeStudyPresenter(Context context, MyResumeStudyContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getMyResumeStudy(String id, String workId) {
        // Apart from the service method and the result type, this chain matches
        // MyResumeWorkPresenter, including the handler_data string passed to the observer.
        RetrofitUtil.getInstance().initRetrofitSetSession().sendMyResumeStudy(id,workId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<MyResumeStudy>
                (context, context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(MyResumeStudy recentiyComFileMsgEntry) throws Exception {
                view.setMyResumeStudy(recentiyComFileMsgEntry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A null message becomes the string "null".
                view.setMyResumeStudyMessage(e.getMessage()+"");
            }
        });
    }

}
