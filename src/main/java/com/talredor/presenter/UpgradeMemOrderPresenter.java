/*
 * Sends token and memberId to the UpgradeMemOrder call and passes the PayOrderBean reply to
 * setUpgradeMemOrder, or the error text to setUpgradeMemOrderMessage. It shares the PayOrderBean
 * reply type with TopOrderPresenter and BusiTransferEditPresenter.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.UpgradeMemOrderContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpgradeMemOrderPresenter implements UpgradeMemOrderContract.presenter {
    private Context context;
    private UpgradeMemOrderContract.View view;

    public UpgradeMemOrderPresenter(Context context, UpgradeMemOrderContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The network call runs on the IO scheduler and the view callbacks on the main thread; each
     * call starts a separate request.
     */
    @Override
    public void getUpgradeMemOrder(String token, String memberId) {
        RetrofitUtil.getInstance().initRetrofitSetSession().UpgradeMemOrder(token, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PayOrderBean>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(PayOrderBean bean) throws Exception {
                        view.setUpgradeMemOrder(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Prefixing with an empty string turns a null message into the text
                        // "null".
                        view.setUpgradeMemOrderMessage("" + e.getMessage());

                    }
                });
    }
}
