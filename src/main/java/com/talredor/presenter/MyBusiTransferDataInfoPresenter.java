/*
 * Loads a MyBusiTransferDataInfoEntry for a memberID and a busiTransferID through the
 * myBusiTransferDataInfo call on the IO scheduler. On the main thread, it delivers the entry to
 * setMyBusiTransferDataInfo or the error text to setMyBusiTransferDataInfoMessage.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.MyBusiTransferDataInfoEntry;
import com.talredor.model.MyBusiTransferDataInfoContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyBusiTransferDataInfoPresenter implements MyBusiTransferDataInfoContract.presenter {
    private Context context;
    /**
     * Receives either the loaded entry or the error text for each request made here.
     */
    private MyBusiTransferDataInfoContract.View view;

    public MyBusiTransferDataInfoPresenter(Context context, MyBusiTransferDataInfoContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * No token parameter is taken; only the two IDs are sent to the service, in the order
     * received.
     */
    @Override
    public void getMyBusiTransferDataInfo(String memberID, String busiTransferID) {
        RetrofitUtil.getInstance().initRetrofitSetSession().myBusiTransferDataInfo(memberID,busiTransferID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<MyBusiTransferDataInfoEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(MyBusiTransferDataInfoEntry bean) throws Exception {
                        view.setMyBusiTransferDataInfo(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Concatenating with an empty string maps a null message to the text
                        // "null".
                        view.setMyBusiTransferDataInfoMessage("" + e.getMessage());

                    }
                });
    }
}
