/*
 * Asks the session-backed Retrofit service to update a view record for the given uid, token and
 * emid, and hands the result to the View. Work is subscribed on the io scheduler and observed on
 * the main thread, so both View callbacks run on the UI thread. Success passes the
 * UpdateViewEntry; failure passes the error text.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.UpdateViewEntry;
import com.lorritor.module.UpdateViewContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateViewPresenter implements UpdateViewContract.presenter {

    private Context context;

    private UpdateViewContract.View view;

    public UpdateViewPresenter(Context context, UpdateViewContract.View view){
        this.context = context;

        this.view = view;
    }

    @Override
    public void getUpdateView(String uid, String token, String emid) {
        RetrofitUtil.getInstance().initRetrofitSetSession().updateView(uid, token, emid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<UpdateViewEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(UpdateViewEntry updateViewEntry) throws Exception {

                        view.setUpdateView(updateViewEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message arrives as the string "null" because of the
                        // concatenation, never as a Java null.
                        view.setUpdateViewMessage(e.getMessage() + "");
                    }
                });
    }
}
