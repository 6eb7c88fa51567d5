/*
 * Defines the top-order request. It passes session id, day, payType, page, code and id as strings,
 * and returns a PayOrderBean or a failure message to the view.
 */
package com.talredor.model;

import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

public interface TopOrderContract {
    interface View extends BaseHView<presenter>{
        void setTopOrder(PayOrderBean entry);
        void setTopOrderMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getTopOrder(String sessionId, String day, String payType, String page, String code, String id);
    }
}
