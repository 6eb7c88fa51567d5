/*
 * Pairs a view and a presenter: getAddress takes no arguments, and the view has callbacks for an
 * Address result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.Address;
import com.utils.base.BaseIView;
import com.utils.base.BasePresenter;

/**
 * Address
 */
public interface AddressContract {
    interface View extends BaseIView<AddressContract.presenter> {
        void setAddressMessage(String toast);

        void setAddress(Address resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取详细地址
         */
        void getAddress();
    }
}
