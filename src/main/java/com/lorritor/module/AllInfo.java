/*
 * Pairs a view and a presenter: getAllInfo takes a token string, and the view has callbacks for an
 * AllInfoEntry result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.AllInfoEntry;
import com.utils.base.BaseKView;
import com.utils.base.BasePresenter;

/**
 * AllInfo
 */
public interface AllInfo {
    interface View extends BaseKView<AllInfo.presenter> {
        void setAllInfoMessage(String toast);

        void setAllInfo(AllInfoEntry resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取所有信息
         */
        void getAllInfo(String token);
    }
}
