/*
 * Posts a map of fields through sendJZSend and reports the JZSend reply to setJZSend, or the error
 * text to setJZSendMessage. Unlike AdmissionSendPresenter, it builds no multipart body and does
 * not check the reply's data, so any response delivered to onSuccees reaches setJZSend.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.JZSend;
import com.lorritor.module.JZSendContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class JZSendPresenter implements JZSendContract.presenter {
    private Context context;
    private JZSendContract.View view;

    public JZSendPresenter(Context context, JZSendContract.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void getJZSendSend(Map<String, Object> params) {

        // The params map is handed to the service as is. The call is subscribed on the IO
        // scheduler and observed on the main thread.
        RetrofitUtil.getInstance().initRetrofitSetSession().
                sendJZSend(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverNoEntry<JZSend>
                        (context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(JZSend checkOut) throws Exception {
                        view.setJZSend(checkOut);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A null message is passed on as "null".
                        view.setJZSendMessage(e.getMessage() + "");
                    }
                });

    }
}
