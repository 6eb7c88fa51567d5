/*
 * Defines the isCollect exchange. It takes session, code, userId, friendId and addType, and
 * answers the view with a CommonEntry or a failure message.
 */
package com.talredor.model;

import com.talredor.bean.CommonEntry;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

public interface IsCollectContract {
    interface View extends BaseEView<presenter>{
        void isCollect(CommonEntry entry);
        void isCollectMessage(String msg);

    }
    interface presenter extends BasePresenter{
        void isCollect(String session,String code,String userId,String friendId,String addType);
    }
}
