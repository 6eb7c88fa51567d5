/*
 * Sends a city car delete request through the session-enabled Retrofit client and passes the
 * outcome to the view. The request runs on the io scheduler and its result is delivered on the
 * Android main thread, so the view callbacks can update the UI.
 */
package com.pelrovio.presenter;

import android.content.Context;

import com.pelrovio.model.CityCarDelContract;
import com.valvator.circle.R;
import com.talredor.bean.CommonEntry;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityCarDelPresenter implements CityCarDelContract.presenter {
    private Context context;
    private CityCarDelContract.View view;

    /**
     * The view is kept for the presenter's lifetime and receives every callback from the request.
     */
    public CityCarDelPresenter(Context context, CityCarDelContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCityCarDel(String Token, String UserId, String CityUserCarId) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .CityCarDel(Token, UserId, CityUserCarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CommonEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CommonEntry commonEntry) throws Exception {
                        view.setCityCarDel(commonEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message is concatenated with an empty string, so the
                        // view receives the text null rather than a null reference.
                        view.setCityCarDelMessage(e.getMessage() + "");
                    }
                });
    }
}
