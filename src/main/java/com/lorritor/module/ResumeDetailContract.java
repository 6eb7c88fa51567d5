/*
 * Pairs a view and a presenter: getResumeJL takes id, pageFrom and fromType strings, and the view
 * has setResumeJL for a ResumesDetailEntry result and setResumeJLMessage for a message.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumesDetailEntry;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

/**
 * ResumeDetail
 */
public interface ResumeDetailContract {
    interface View extends BaseHView<ResumeDetailContract.presenter> {
        void setResumeJLMessage(String toast);

        void setResumeJL(ResumesDetailEntry resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取个人简历详细信息
         */
        void getResumeJL(String id,String pageFrom,String fromType);
    }
}
