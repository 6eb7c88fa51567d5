/*
 * Loads banner data and hands it to a SYZRBannerContract.View. getBanner runs the syzrBanner call
 * from RetrofitUtil's session-configured service on the RxJava io scheduler. It observes the
 * result on the Android main thread and forwards either the entry or the failure text.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.BannerEntry;
import com.talredor.model.SYZRBannerContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BannerPresenter implements SYZRBannerContract.presenter{
    private Context context;
    private SYZRBannerContract.View view;

    public BannerPresenter(Context context, SYZRBannerContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getBanner() {
        // observeOn must follow subscribeOn so that the view callbacks run on the main thread
        // while the request itself stays on io.
        RetrofitUtil.getInstance().initRetrofitSetSession().syzrBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BannerEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BannerEntry entry) throws Exception {
                view.setBanner(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                // Appending an empty string turns a null message into the text "null", so
                // setBannerMessage never receives a null String.
                view.setBannerMessage(e.getMessage()+"");
            }
        });
    }
}
