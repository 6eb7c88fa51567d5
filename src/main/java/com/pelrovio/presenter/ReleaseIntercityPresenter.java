/*
 * Submits an intercity release by passing the caller's parameter map to the sendCityCarEdit
 * endpoint of the session-enabled Retrofit client. It then reports the common result entry or an
 * error message to the view. The request runs on the io scheduler, and the callbacks run on the
 * Android main thread.
 */
package com.pelrovio.presenter;

import android.content.Context;

import com.pelrovio.model.ReleaseIntercityContract;
import com.valvator.circle.R;
import com.talredor.bean.CommonEntry;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ReleaseIntercityPresenter implements ReleaseIntercityContract.presenter {
    private Context context;
    private ReleaseIntercityContract.View view;

    public ReleaseIntercityPresenter(Context context, ReleaseIntercityContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getReleaseIntercity(Map<String, Object> map) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .sendCityCarEdit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CommonEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CommonEntry commonEntry) throws Exception {
                        view.setReleaseIntercity(commonEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null message arrives at the view as the text null.
                        view.setReleaseIntercityMessage(e.getMessage() + "");
                    }
                });
    }
}
