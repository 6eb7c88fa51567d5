/*
 * Loads a page of PostTwo data through the shared Retrofit client and passes it to the
 * PostTwoContract view. getPostTwo sends offset, limit and language unchanged. The request runs on
 * the io scheduler, and setPostTwo or setPostTwoMessage is called on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.PostTwo;
import com.lorritor.module.PostTwoContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostTwoPresenter implements PostTwoContract.presenter {
    private Context context;
    private PostTwoContract.View view;

    public PostTwoPresenter(Context context, PostTwoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getPostTwo(String offset, String limit, String language) {
        // The three strings are passed in the order offset, limit, language, and none of them is
        // checked or parsed here, so the caller must supply values the server accepts.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendPostTwo(offset, limit, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PostTwo>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(PostTwo postTwo) throws Exception {
                        view.setPostTwo(postTwo);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Concatenating with an empty string means a null message is delivered as
                        // "null".
                        view.setPostTwoMessage(e.getMessage() + "");
                    }
                });
    }
}
