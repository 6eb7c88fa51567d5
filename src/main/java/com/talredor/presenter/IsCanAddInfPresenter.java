/*
 * Sends token and memberID to the IsCanAddInfoNew call and logs the reply's status under the tag
 * IsCanAddInf. It then passes the CommonEntry1 reply to view.IsCanAddInf, or passes errors to
 * view.IsCanAddInfMessage as text.
 */
package com.talredor.presenter;

import android.content.Context;
import android.util.Log;

import com.valvator.circle.R;
import com.talredor.bean.CommonEntry1;
import com.talredor.model.IsCanAddInfContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IsCanAddInfPresenter implements IsCanAddInfContract.presenter {
    private Context context;
    private IsCanAddInfContract.View view;

    public IsCanAddInfPresenter(Context context, IsCanAddInfContract.View view) {
        this.context = context;
        this.view = view;
    }


    /**
     * The request runs on the IO scheduler and both callbacks run on the main thread, so the view
     * can update widgets directly from them.
     */
    @Override
    public void IsCanAddInf(String token, String memberID) {
        RetrofitUtil.getInstance().initRetrofitSetSession().IsCanAddInfoNew(token,memberID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CommonEntry1>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CommonEntry1 bean) throws Exception {
                        // The status is logged before the view sees the bean, so this log line
                        // comes before any reaction by the view.
                        Log.d("IsCanAddInf","Status:"+bean.getStatus());
                        view.IsCanAddInf(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Empty-string concatenation maps a null message to "null".
                        view.IsCanAddInfMessage("" + e.getMessage());

                    }
                });
    }
}
