/*
 * Defines the member-upgrade order request. It sends a session and a code, and the view receives a
 * PayOrderBean on success or a failure message.
 */
package com.talredor.model;

import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

public interface UpgradeMemOrderContract {
    interface View extends BaseHView<presenter>{
        void setUpgradeMemOrder(PayOrderBean entry);
        void setUpgradeMemOrderMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getUpgradeMemOrder(String session,String code);
    }
}
