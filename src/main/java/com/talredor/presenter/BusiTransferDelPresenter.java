/*
 * Sends the busiTransferDel request with the caller's session id, code and id. It forwards the
 * CommonEntry result or the failure text to the BusiTransferDelContract.View. The request runs on
 * the io scheduler, and both callbacks arrive on the Android main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.CommonEntry;
import com.talredor.model.BusiTransferDelContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusiTransferDelPresenter implements BusiTransferDelContract.presenter {
    private Context context;
    private BusiTransferDelContract.View view;

    public BusiTransferDelPresenter(Context context, BusiTransferDelContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getBusiTransferDel(String sessionId, String code, String id) {
        // The three arguments are passed to the service call unchanged. The observer receives the
        // context and the handler_data string.
        RetrofitUtil.getInstance().initRetrofitSetSession().busiTransferDel(sessionId, code, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<CommonEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(CommonEntry entry) throws Exception {
                view.setBusiTransferDel(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                // Appending an empty string turns a missing message into the text "null" rather
                // than passing null to the view.
                view.setBusiTransferDelMessage(e.getMessage()+"");
            }
        });
    }
}
