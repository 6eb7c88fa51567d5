/*
 * Defines the exchange for a BusiTransferDataInfoEntry. The presenter receives request parameters
 * as a map instead of fixed arguments, and the view gets either the entry or a failure message.
 */
package com.talredor.model;

import com.talredor.bean.BusiTransferDataInfoEntry;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

import java.util.Map;

public interface BusiTransferDataInfoContract {
    interface View extends BaseHView<presenter>{
        void setBusiTransferDataInfo(BusiTransferDataInfoEntry entry);
        void setBusiTransferDataInfoMessage(String msg);

    }
    interface presenter extends BasePresenter{
        void getBusiTransferDataInfo(Map<String, Object> params);
    }
}
