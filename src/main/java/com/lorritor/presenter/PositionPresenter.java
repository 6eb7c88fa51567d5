/*
 * Sends position data to the server through the shared Retrofit client and passes the result to
 * the PositionContract view. Both getPosition overloads add the latitude and longitude stored in
 * SpUtils to the caller's arguments. They run the request on the RxJava io scheduler and observe
 * on the Android main thread, so setRPosition and setPositionMessage are called on the UI thread.
 * The context and view are set once in the constructor and used by every callback.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.Position;
import com.lorritor.module.PositionContract;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PositionPresenter implements PositionContract.presenter {
    private Context context;
    private PositionContract.View view;

    public PositionPresenter(Context context, PositionContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getPosition(String token, String range, String lng, String lat, String address, String relationId, String corporation, String from, String homePage, String position) {
        // The stored coordinates go right after token and before range, and the caller's own lng
        // and lat come later, so this order must match the sendPosition signature. Unlike most
        // presenters here, this one passes null rather than R.string.handler_data to
        // BaseObserverNoEntry.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendPosition(token,String.valueOf(SpUtils.getInstance().getLat()),String.valueOf(SpUtils.getInstance().getLon()),range,lng,lat,address,relationId,corporation,from,homePage,position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<Position>(context,null) {
                    @Override
                    protected void onSuccees(Position position) throws Exception {
                        view.setRPosition(position);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Appending an empty string turns a null exception message into the text
                        // "null", so the view never receives a null string.
                        view.setPositionMessage(e.getMessage() + "");
                    }
                });
    }

    @Override
    public void getPosition(String token, String range, String list) {
        // This overload sends range before the stored latitude and longitude and ends with list,
        // which is a different order from the other overload.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendPosition(token,range, String.valueOf(SpUtils.getInstance().getLat()), String.valueOf(SpUtils.getInstance().getLon()),list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<Position>(context,null) {
                    @Override
                    protected void onSuccees(Position position) throws Exception {
                        view.setRPosition(position);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setPositionMessage(e.getMessage() + "");
                    }
                });
    }
}
