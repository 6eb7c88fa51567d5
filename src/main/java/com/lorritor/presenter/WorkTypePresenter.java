/*
 * Fetches the work-type list for a city through the session-backed Retrofit service and routes the
 * reply to one of four View slots. All four methods make the same getWorkType call with the same
 * uid, token and cityid. They differ in which numbered setWorkType and setWorkTypeMessage pair
 * receives the result, and in the observer's second argument. Each request runs on the io
 * scheduler and is observed on the main thread, so several can be in flight at once and each reply
 * reaches only its own slot.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.WorkType;
import com.lorritor.module.WorkTypeContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only the context and View given to the constructor; no request state is kept between
 * calls.
 */
public class WorkTypePresenter implements WorkTypeContract.presenter {

    private Context context;

    private WorkTypeContract.View view;

    public WorkTypePresenter(Context context, WorkTypeContract.View view){
        this.context = context;

        this.view = view;
    }

    @Override
    public void getWorkType(String uid, String token, String cityid) {
        // Passes null as the observer's second argument, like getWorkType1 and getWorkType2; only
        // getWorkType3 passes the handler_data string.
        RetrofitUtil.getInstance().initRetrofitSetSession().getWorkType(uid, token, cityid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<WorkType>(context, null) {
                    @Override
                    protected void onSuccees(WorkType workType) throws Exception {

                        view.setWorkType(workType);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The concatenation turns a null error message into the text "null" before
                        // it reaches the View.
                        view.setWorkTypeMessage(e.getMessage() + "");
                    }
                });
    }

    @Override
    public void getWorkType1(String uid, String token, String cityid) {
        // Same request as getWorkType, but the reply goes to setWorkType1 or setWorkTypeMessage1,
        // so a screen can fill a second list independently.
        RetrofitUtil.getInstance().initRetrofitSetSession().getWorkType(uid, token, cityid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<WorkType>(context, null) {
                    @Override
                    protected void onSuccees(WorkType workType) throws Exception {

                        view.setWorkType1(workType);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setWorkTypeMessage1(e.getMessage() + "");
                    }
                });
    }

    @Override
    public void getWorkType2(String uid, String token, String cityid) {
        // Third routing of the same request; results land in setWorkType2 and setWorkTypeMessage2.
        RetrofitUtil.getInstance().initRetrofitSetSession().getWorkType(uid, token, cityid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<WorkType>(context, null) {
                    @Override
                    protected void onSuccees(WorkType workType) throws Exception {

                        view.setWorkType2(workType);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setWorkTypeMessage2(e.getMessage() + "");
                    }
                });
    }

    @Override
    public void getWorkType3(String uid, String token, String cityid) {
        // Unlike the other three methods, this observer is given the handler_data string resource
        // rather than null; results land in setWorkType3 and setWorkTypeMessage3.
        RetrofitUtil.getInstance().initRetrofitSetSession().getWorkType(uid, token, cityid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<WorkType>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(WorkType workType) throws Exception {

                        view.setWorkType3(workType);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setWorkTypeMessage3(e.getMessage() + "");
                    }
                });
    }
}
