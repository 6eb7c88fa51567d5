/*
 * Defines the exchange for a MyBusiTransferDataInfoEntry. The presenter needs only a session id
 * and a code, and the view gets the entry or the failure text.
 */
package com.talredor.model;

import com.talredor.bean.MyBusiTransferDataInfoEntry;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

public interface MyBusiTransferDataInfoContract {
    interface View extends BaseHView<presenter> {
        void setMyBusiTransferDataInfo(MyBusiTransferDataInfoEntry entry);

        void setMyBusiTransferDataInfoMessage(String msg);
    }

    interface presenter extends BasePresenter {
        void getMyBusiTransferDataInfo(String sessionId, String code);
    }
}
