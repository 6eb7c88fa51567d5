/*
 * Loads the Address record, taking no arguments, and pushes it to the view or reports the failure
 * text. The call runs on an IO thread and delivers its result on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.Address;
import com.lorritor.module.AddressContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressPresenter implements AddressContract.presenter {
    private Context context;
    private AddressContract.View view;

    public AddressPresenter(Context context, AddressContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getAddress() {
        // Unlike the sibling presenters that pass R.string.handler_data, this observer gets null
        // as its second argument.
        RetrofitUtil.getInstance().initRetrofitSetSession().getAddress()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <Address>(context, null) {
            @Override
            protected void onSuccees(Address address) throws Exception {
                view.setAddress(address);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure without a message reaches the view as "null".
                view.setAddressMessage(e.getMessage() + "");
            }
        });
    }
}
