/*
 * Fetches a VIPPriceEntry for the given token from the GetVIPPrice call off the main thread. It
 * then delivers the entry to setGetVIPPrice, or the error text to setGetVIPPriceMessage, on the
 * main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.VIPPriceEntry;
import com.talredor.model.GetVIPPriceContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetVIPPricePresenter implements GetVIPPriceContract.presenter {
    /**
     * Read on every request to build the observer and resolve its string resource.
     */
    private Context context;
    private GetVIPPriceContract.View view;

    public GetVIPPricePresenter(Context context, GetVIPPriceContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The token is the only input, and the presenter keeps no copy of the result, so showing fresh
     * prices needs a new call.
     */
    @Override
    public void getGetVIPPrice(String token) {
        RetrofitUtil.getInstance().initRetrofitSetSession().GetVIPPrice(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<VIPPriceEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(VIPPriceEntry bean) throws Exception {
                        view.setGetVIPPrice(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null exception message arrives at the view as the text "null".
                        view.setGetVIPPriceMessage("" + e.getMessage());

                    }
                });
    }
}
