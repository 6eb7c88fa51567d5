/*
 * Defines the IsCanAddInf check. It sends a session and a code, and the view receives a
 * CommonEntry1 result or a failure message.
 */
package com.talredor.model;

import com.talredor.bean.CommonEntry1;
import com.utils.base.BaseGView;
import com.utils.base.BasePresenter;

public interface IsCanAddInfContract {
    interface View extends BaseGView<presenter>{
        void IsCanAddInf(CommonEntry1 entry);
        void IsCanAddInfMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void IsCanAddInf(String session,String code);
    }
}
