/*
 * Defines the busiTransferRefresh exchange. It takes a session id, a code and an item id, and
 * returns a CommonEntry or a failure message to the view.
 */
package com.talredor.model;

import com.talredor.bean.CommonEntry;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

public interface BusiTransferRefreshContract {
    interface View extends BaseDView<presenter>{
        void setBusiTransferRefresh(CommonEntry entry);
        void setBusiTransferRefreshMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getBusiTransferRefresh(String sessionId,String code,String id);
    }
}
