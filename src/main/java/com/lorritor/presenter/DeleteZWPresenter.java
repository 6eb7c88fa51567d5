/*
 * Sends a deleteZW request with an id, a send id, reIds and a type, then reports the
 * ResumeSendThere reply or the error text to the view. Subscription happens on Schedulers.io() and
 * callbacks run on the Android main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.DeleteZWContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteZWPresenter implements DeleteZWContract.presenter {
    private Context context;
    private DeleteZWContract.View view;

    public DeleteZWPresenter(Context context, DeleteZWContract.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void getDeleteZW(String id, String sendId, String reIds, String type) {
        // All four arguments go to the service as given. reIds is passed as a single string and is
        // not split or joined here.
        RetrofitUtil.getInstance().initRetrofitSetSession().deleteZW(id
                , sendId, reIds, type).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <ResumeSendThere>(context, context.getResources().
                getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(ResumeSendThere resumeSendThere) throws Exception {
                view.setDeleteZW(resumeSendThere);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A null message becomes "null".
                view.setDeleteZWMessage(e.getMessage() + "");
            }
        });
    }
}
