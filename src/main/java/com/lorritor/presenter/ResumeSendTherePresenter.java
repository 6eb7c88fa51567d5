/*
 * Submits a caller-built field map through sendResumeThere and passes the parsed ResumeSendThere
 * reply to the ResumeSendThereContract view. Unlike ResumeSendOnePresenter, it adds no token or
 * file and builds no multipart body. The request runs on the io scheduler, and setResumeSendThere
 * or setResumeSendThereMessage runs on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.ResumeSendThereContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ResumeSendTherePresenter implements ResumeSendThereContract.presenter {
    private Context context;
    private ResumeSendThereContract.View view;

    public ResumeSendTherePresenter(Context context, ResumeSendThereContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeSendThere(Map<String, Object> data) {
        // data goes to sendResumeThere exactly as given, so the caller must include every field
        // the request needs, the token among them if the server expects it.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendResumeThere(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeSendThere>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeSendThere resumeSendThere) throws Exception {
                        view.setResumeSendThere(resumeSendThere);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message is turned into the text "null" before it
                        // reaches the view.
                        view.setResumeSendThereMessage(e.getMessage() + "");
                    }
                });
    }
}
