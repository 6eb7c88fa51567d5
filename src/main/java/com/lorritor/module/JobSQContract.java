/*
 * Pairs a view and a presenter: getJobSQ takes token, id, category, elcCompanyId and jobCategory
 * strings, and the view has callbacks for a ResumeSendThere result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendThere;
import com.utils.base.BaseKView;
import com.utils.base.BasePresenter;

/**
 * JobSQ
 */
public interface JobSQContract {
    interface View extends BaseKView<JobSQContract.presenter> {
        void setJobSQMessage(String toast);

        void setJobSQ(ResumeSendThere resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 求职申请
         */
        void getJobSQ(String token,String id,String category,String elcCompanyId,String jobCategory);
    }
}
