/*
 * Requests AdmissionInfor for a user and an admission id and forwards the outcome to the view.
 * Work is subscribed on Schedulers.io() and observed on the Android main thread, so the view gets
 * setAdmissionInfor on success or setAdmissionInforMessage on failure, both on the UI thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.AdmissionInfor;
import com.lorritor.module.AdmissionInforContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdmissionInforPresenter implements AdmissionInforContract.presenter {
    private Context context;
    private AdmissionInforContract.View view;

    public AdmissionInforPresenter(Context context, AdmissionInforContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getAdmissionInfor(String uid, String admissionId) {
        RetrofitUtil.getInstance().initRetrofitSetSession().getAdmissionInfor(uid, admissionId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverNoEntry<AdmissionInfor>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(AdmissionInfor admissionInfor) throws Exception {
                        view.setAdmissionInfor(admissionInfor);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Appending "" keeps the argument non-null: a null message becomes "null".
                        view.setAdmissionInforMessage(e.getMessage() + "");
                    }


                });
    }
}
