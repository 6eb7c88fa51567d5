/*
 * Fetches a MyResumeWork record for an id and a workId through sendMyResumeWork and passes it to
 * setMyResumeWork, or passes the error text to setMyResumeWorkMessage. The request runs on an IO
 * thread and the result is observed on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.MyResumeWork;
import com.lorritor.module.MyResumeWorkContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyResumeWorkPresenter implements MyResumeWorkContract.presenter {
    private Context context;
    private MyResumeWorkContract.View view;

    public MyResumeWorkPresenter(Context context, MyResumeWorkContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getMyResumeWork(String id, String workId) {
        // The observer receives the context and the handler_data string resolved from it at
        // subscribe time.
        RetrofitUtil.getInstance().initRetrofitSetSession().sendMyResumeWork(id,workId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<MyResumeWork>
                (context, context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(MyResumeWork recentiyComFileMsgEntry) throws Exception {
                view.setMyResumeWork(recentiyComFileMsgEntry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Appending "" turns a null message into "null".
                view.setMyResumeWorkMessage(e.getMessage()+"");
            }
        });
    }

}
