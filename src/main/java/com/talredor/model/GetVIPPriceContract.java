/*
 * Defines the VIP price lookup. The request needs only a session, and the view receives a
 * VIPPriceEntry or a failure message.
 */
package com.talredor.model;

import com.talredor.bean.VIPPriceEntry;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

public interface GetVIPPriceContract {
    interface View extends BaseAView<presenter>{
        void setGetVIPPrice(VIPPriceEntry entry);
        void setGetVIPPriceMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getGetVIPPrice(String session);
    }
}
