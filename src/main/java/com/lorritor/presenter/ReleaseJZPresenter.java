/*
 * Submits a release request built from many form fields and passes the PayOrderBean reply to the
 * ReleaseJZContract view. getReleaseJZ forwards its arguments to releasJZ. The request runs on the
 * io scheduler, and the view callbacks run on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.module.ReleaseJZContract;
import com.valvator.circle.R;
import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReleaseJZPresenter implements ReleaseJZContract.presenter {
    private Context context;
    private ReleaseJZContract.View view;

    public ReleaseJZPresenter(Context context, ReleaseJZContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getReleaseJZ(String token, String oss, String address, String lng, String lat, String range, String relation, String corporation, String companyUrl, String position, String region, String require, String benefits, String packaget, String email, String contact, String weChat, String QQ,int checke) {
        // All eighteen string fields and the int checke are passed straight through in declaration
        // order, so any reordering of parameters must be matched in releasJZ. Nothing is validated
        // or defaulted here.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .releasJZ(token, oss, address, lng, lat, range, relation, corporation, companyUrl, position, region, require, benefits, packaget, email, contact, weChat, QQ,checke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PayOrderBean>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(PayOrderBean releaseJZ) throws Exception {
                        // The reply is the PayOrderBean from the talredor package, which is the
                        // same type ReleaseQZPresenter receives.
                        view.setReleaseJZ(releaseJZ);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Adding an empty string turns a null message into "null", so
                        // setReleaseJZMessage always gets text.
                        view.setReleaseJZMessage(e.getMessage() + "");
                    }
                });
    }
}
