/*
 * Fetches an ActivityGo record for a user id and an id from the session-enabled Retrofit service,
 * and hands it to the view. The request is subscribed on an RxJava IO thread and its result is
 * observed on the Android main thread, so both view callbacks run where UI work is allowed.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ActivityGo;
import com.lorritor.module.ActivityGoContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityGoPresenter implements ActivityGoContract.presenter {
    private Context context;
    private ActivityGoContract.View view;

    public ActivityGoPresenter(Context context, ActivityGoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRActivityGo(String uid, String reId) {
        RetrofitUtil.getInstance().initRetrofitSetSession().getActivityGo(uid, reId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverNoEntry<ActivityGo>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ActivityGo activityGo) throws Exception {
                        view.setActivityGo(activityGo);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Concatenating with "" turns a null exception message into the text
                        // "null" rather than passing null to the view.
                        view.setActivityGoMessage(e.getMessage() + "");
                    }


                });
    }
}
