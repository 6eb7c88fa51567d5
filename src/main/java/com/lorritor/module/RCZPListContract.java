/*
 * Pairs a view and a presenter for a paged request: getRCZPList takes pageCurrent and pageSize as
 * strings, and the view has callbacks for a RczpList result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.RczpList;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

/**
 * RCZPList
 */
public interface RCZPListContract {
    interface View extends BaseEView<RCZPListContract.presenter> {
        void setRCZPListMessage(String toast);

        void setRCZPList(RczpList resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 查询人才招聘
         */
        void getRCZPList(String pageCurrent,String pageSize);
    }
}
