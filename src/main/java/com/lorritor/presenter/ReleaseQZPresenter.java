/*
 * Submits a release request built from form fields and passes the PayOrderBean reply to the
 * ReleaseQZContract view. getReleaseQZ forwards its arguments to releasQZ. The call runs on the io
 * scheduler, and setReleaseQZ or setReleaseQZMessage runs on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.module.ReleaseQZContract;
import com.valvator.circle.R;
import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReleaseQZPresenter implements ReleaseQZContract.presenter {
    private Context context;
    private ReleaseQZContract.View view;

    public ReleaseQZPresenter(Context context, ReleaseQZContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getReleaseQZ(String token, String oss, String address, String lng, String lat, String range, String relation, String corporation, String companyUrl, String name, String packageName, String content, String phone, String email, String weChat, String qq,int checke) {
        // Sixteen strings and the int checke go to releasQZ in parameter order. The first nine
        // match ReleaseJZPresenter's arguments, and the rest differ (name, packageName, content,
        // phone and so on), so the two calls are not interchangeable.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .releasQZ(token, oss, address, lng, lat, range, relation, corporation, companyUrl, name, packageName, content, phone, email, weChat, qq,checke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PayOrderBean>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(PayOrderBean releaseQZ) throws Exception {
                        view.setReleaseQZ(releaseQZ);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message arrives at the view as the string "null".
                        view.setReleaseQZMessage(e.getMessage() + "");
                    }
                });
    }
}
