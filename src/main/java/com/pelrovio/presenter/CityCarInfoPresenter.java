/*
 * Fetches city car info with the caller's parameter map through the session-enabled Retrofit
 * client and hands the parsed entry, or an error message, to the view. The work runs on the io
 * scheduler, and the callbacks arrive on the Android main thread.
 */
package com.pelrovio.presenter;

import android.content.Context;

import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CityCarInfoPresenter implements CityCarInfoContract.presenter {

    private Context context;
    private CityCarInfoContract.View view;

    public CityCarInfoPresenter(Context context, CityCarInfoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCityCarInfo(Map<String, Object> map) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .CityCarInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CityCarInfoEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CityCarInfoEntry cityCarInfoEntry) throws Exception {
                        view.setCityCarInfo(cityCarInfoEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Concatenating an empty string turns a null message into the text null.
                        view.setCityCarInfoMessage(e.getMessage() + "");
                    }
                });
    }
}
