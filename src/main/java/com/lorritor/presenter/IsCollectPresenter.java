/*
 * Asks the isCollect service about one data item, sending an id, latitude, longitude, type and
 * dataId, and passes the IsCollectEntry reply to view.isCollect. The request runs on an IO thread
 * and the reply is handled on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.IsCollectEntry;
import com.lorritor.module.IsCollect;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IsCollectPresenter implements IsCollect.presenter {
    private Context context;
    private IsCollect.View view;

    public IsCollectPresenter(Context context, IsCollect.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void isCollect(String id, String latitude, String longitude, String type, String dataId) {
        // Coordinates come in as strings from the caller, unlike PositionJzPresenter, which reads
        // them itself. The observer gets null as its second argument.
        RetrofitUtil.getInstance().initRetrofitSetSession().isCollect(id, latitude, longitude, type, dataId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <IsCollectEntry>(context, null) {
            @Override
            protected void onSuccees(IsCollectEntry iCollect) throws Exception {
                view.isCollect(iCollect);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A null message arrives as "null".
                view.isCollectMessage(e.getMessage() + "");
            }
        });
    }
}
