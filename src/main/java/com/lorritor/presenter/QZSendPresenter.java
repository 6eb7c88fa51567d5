/*
 * Submits a caller-built map of fields through sendQZSend and passes the parsed QZSend reply to
 * the QZSendContract view. The request runs on the io scheduler, and the view's success or failure
 * method is called on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.QZSend;
import com.lorritor.module.QZSendContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QZSendPresenter implements QZSendContract.presenter {
    private Context context;
    private QZSendContract.View view;

    public QZSendPresenter(Context context, QZSendContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getQZSendSend(Map<String, Object> data) {
        // The map goes to sendQZSend unchanged, and no token or other field is added here, so data
        // must already hold every field the request needs.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendQZSend(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<QZSend>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(QZSend qzSend) throws Exception {
                        view.setQZSend(qzSend);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The failure text is e.getMessage() plus an empty string, so a null
                        // message arrives as "null".
                        view.setQQZSendMessage(e.getMessage() + "");
                    }
                });
    }
}
