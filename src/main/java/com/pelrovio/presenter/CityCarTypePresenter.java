/*
 * Loads city car types for three separate slots of one view. The three methods send the same
 * GetCityCarType request through the session-enabled Retrofit client and differ only in which
 * numbered view callbacks get the result or error, so several requests can be in flight at once
 * without their answers mixing. Each request runs on the io scheduler and reports on the Android
 * main thread.
 */
package com.pelrovio.presenter;

import android.content.Context;

import com.pelrovio.bean.CityCarTypeEntry;
import com.pelrovio.model.CityCarTypeContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityCarTypePresenter implements CityCarTypeContract.presenter {
    private Context context;
    private CityCarTypeContract.View view;

    /**
     * The context is kept to build each observer and to read its string resource.
     */
    public CityCarTypePresenter(Context context, CityCarTypeContract.View view) {
        this.context = context;
        this.view = view;

    }

    /**
     * Slot 1: for example, getCityCarType1("A", "5") ends in setCityCarType1 or
     * setCityCarType1Message, never in the slot 2 or slot 3 callbacks.
     */
    @Override
    public void getCityCarType1(String CarClass, String Id) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetCityCarType(CarClass, Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CityCarTypeEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CityCarTypeEntry cityCarTypeEntry) throws Exception {
                        view.setCityCarType1(cityCarTypeEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message reaches the view as the text null, because it
                        // is concatenated with an empty string.
                        view.setCityCarType1Message(e.getMessage() + "");
                    }
                });
    }

    /**
     * This is the same request as slot 1, and only the view callbacks differ, so any change to the
     * request must be copied into all three methods.
     */
    @Override
    public void getCityCarType2(String CarClass, String Id) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetCityCarType(CarClass, Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CityCarTypeEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CityCarTypeEntry cityCarTypeEntry) throws Exception {
                        view.setCityCarType2(cityCarTypeEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setCityCarType2Message(e.getMessage() + "");
                    }
                });
    }

    /**
     * Slot 3 follows the same pattern; requests for different slots run independently and may
     * complete in any order.
     */
    @Override
    public void getCityCarType3(String CarClass, String Id) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetCityCarType(CarClass, Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CityCarTypeEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CityCarTypeEntry cityCarTypeEntry) throws Exception {
                        view.setCityCarType3(cityCarTypeEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setCityCarType3Message(e.getMessage() + "");
                    }
                });
    }
}
