/*
 * Fetches an AllInfoEntry for one id and routes it to setAllInfo, or routes the error text to
 * setAllInfoMessage. The request runs on an IO thread and results arrive on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.AllInfoEntry;
import com.lorritor.module.AllInfo;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllInfoPresenter implements AllInfo.presenter {
    private Context context;
    private AllInfo.View view;

    public AllInfoPresenter(Context context, AllInfo.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void getAllInfo(String id) {
        RetrofitUtil.getInstance().initRetrofitSetSession().allInfo(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <AllInfoEntry>(context, null) {
            @Override
            protected void onSuccees(AllInfoEntry position) throws Exception {
                view.setAllInfo(position);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // An error without a message arrives as the string "null".
                view.setAllInfoMessage(e.getMessage() + "");
            }
        });
    }
}
