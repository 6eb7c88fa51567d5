/*
 * Defines the checkCollect exchange. The presenter sends session, code, cataId and busiTransferId,
 * and the view receives a CommonEntry result or the failure text.
 */
package com.talredor.model;

import com.talredor.bean.CommonEntry;
import com.utils.base.BaseKView;
import com.utils.base.BasePresenter;

public interface CheckCollectContract {
    interface View extends BaseKView<presenter>{
        void checkCollect(CommonEntry entry);
        void checkCollectMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void checkCollect(String session,String code,String cataId,String busiTransferId);
    }
}
