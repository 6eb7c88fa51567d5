/*
 * Pairs a view and a presenter for a paged request: getMineRCZP takes pageCurrent and pageSize as
 * strings, and the view has callbacks for a MineRCZPEntry result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.MineRCZPEntry;
import com.utils.base.BaseGView;
import com.utils.base.BasePresenter;

/**
 * MineRCZP
 */
public interface MineRCZPContract {
    interface View extends BaseGView<MineRCZPContract.presenter> {
        void setMineRCZPMessage(String toast);

        void setMineRCZP(MineRCZPEntry resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 人才招聘
         */
        void getMineRCZP(String pageCurrent,String pageSize);
    }
}
