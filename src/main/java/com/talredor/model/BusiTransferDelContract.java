/*
 * Defines the busiTransferDel exchange. The presenter takes a session id, a code and an id, and
 * the view receives a CommonEntry result or a failure message.
 */
package com.talredor.model;

import com.talredor.bean.CommonEntry;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

public interface BusiTransferDelContract {
    interface View extends BaseEView<presenter>{
        void setBusiTransferDel(CommonEntry entry);
        void setBusiTransferDelMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getBusiTransferDel(String sessionId,String code,String id);
    }
}
