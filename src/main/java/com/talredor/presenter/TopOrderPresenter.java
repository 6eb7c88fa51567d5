/*
 * Sends six string arguments, starting with payType, token and memberID, to the topOrder call. It
 * passes the PayOrderBean reply to setTopOrder or the error text to setTopOrderMessage. The call
 * runs on the IO scheduler and the callbacks run on the main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.TopOrderContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopOrderPresenter implements TopOrderContract.presenter {
    private Context context;
    private TopOrderContract.View view;

    public TopOrderPresenter(Context context, TopOrderContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Parameters are forwarded by position, so swapping two of the six strings at a call site
     * would still compile but would send the wrong fields.
     */
    @Override
    public void getTopOrder(String payType, String token, String memberID, String language, String id, String isManage) {
        RetrofitUtil.getInstance().initRetrofitSetSession().topOrder(payType, token, memberID, language, id, isManage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PayOrderBean>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(PayOrderBean bean) throws Exception {
                        view.setTopOrder(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // An exception without a message reaches the view as "null".
                        view.setTopOrderMessage("" + e.getMessage());

                    }
                });
    }
}
