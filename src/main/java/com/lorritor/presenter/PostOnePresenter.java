/*
 * Fetches PostOne data for a job through the shared Retrofit client and passes it to the
 * PostOneContract view. getPostOne sends jobId, token and oss as given. It runs the call on the io
 * scheduler and observes on the main thread, so setPostOne or setPostOneMessage runs on the UI
 * thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.PostOne;
import com.lorritor.module.PostOneContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostOnePresenter implements PostOneContract.presenter {
    private Context context;
    private PostOneContract.View view;

    public PostOnePresenter(Context context, PostOneContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getPostOne(String jobId, String token, String oss) {
        // context must not be null here, because its resources are read to build the observer
        // before the request is subscribed.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendPostOne(jobId, token, oss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PostOne>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(PostOne postOne) throws Exception {
                        view.setPostOne(postOne);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message reaches the view as the string "null", not as
                        // null.
                        view.setPostOneMessage(e.getMessage() + "");
                    }
                });
    }

}
