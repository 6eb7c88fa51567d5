/*
 * Pairs a view and a presenter: getResumeChangeOne takes id and sign strings in that order, and
 * the view has callbacks for a ResumeChangeOne result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeChangeOne;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

/**
 * ResumeChangeOne
 */
public interface ResumeChangeOneContract {
    interface View extends BaseHView<ResumeChangeOneContract.presenter> {
        void setResumeChangeOneMessage(String toast);

        void setResumeChangeOne(ResumeChangeOne resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取目前状况
         */
        void getResumeChangeOne(String id,String sign);
    }
}
