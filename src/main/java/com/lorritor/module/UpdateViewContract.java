/*
 * Pairs a view and a presenter: getUpdateView takes infoId, token and infoType strings, with the
 * token in the middle, and the view has callbacks for an UpdateViewEntry result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.UpdateViewEntry;
import com.utils.base.BaseGView;
import com.utils.base.BasePresenter;

/**
 * UpdateView
 */
public interface UpdateViewContract {
    interface View extends BaseGView<UpdateViewContract.presenter> {
        void setUpdateViewMessage(String toast);

        void setUpdateView(UpdateViewEntry resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 更新浏览量
         */
        void getUpdateView(String infoId,String token,String infoType);
    }
}
