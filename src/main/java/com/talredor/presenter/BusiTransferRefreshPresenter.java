/*
 * Sends token, memberID and btID to the busiTransferRefresh call on the IO scheduler. On the main
 * thread, it hands the CommonEntry reply to setBusiTransferRefresh or the error text to
 * setBusiTransferRefreshMessage.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.CommonEntry;
import com.talredor.model.BusiTransferRefreshContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusiTransferRefreshPresenter implements BusiTransferRefreshContract.presenter {
    /**
     * Read at request time, both for the observer's constructor and for looking up its string
     * resource.
     */
    private Context context;
    private BusiTransferRefreshContract.View view;

    public BusiTransferRefreshPresenter(Context context, BusiTransferRefreshContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Each call opens a new subscription and nothing here cancels an earlier one, so repeated
     * calls can each deliver a result to the view.
     */
    @Override
    public void getBusiTransferRefresh(String token, String memberID,  String btID) {
        RetrofitUtil.getInstance().initRetrofitSetSession().busiTransferRefresh(token, memberID, btID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CommonEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CommonEntry bean) throws Exception {
                        view.setBusiTransferRefresh(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // An exception without a message yields the string "null" instead of a
                        // null value.
                        view.setBusiTransferRefreshMessage("" + e.getMessage());

                    }
                });
    }
}
