/*
 * Pairs a view and a presenter: getMyResumeStudy takes id before token, both strings, so swapped
 * arguments still compile; the view has callbacks for a MyResumeStudy result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.MyResumeStudy;
import com.utils.base.BaseFView;
import com.utils.base.BasePresenter;

/**
 * MyResumeStudy
 */
public interface MyResumeStudyContract {
    interface View extends BaseFView<MyResumeStudyContract.presenter> {
        void setMyResumeStudyMessage(String toast);

        void setMyResumeStudy(MyResumeStudy resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取教育经历
         */
        void getMyResumeStudy(String id,String token);
    }
}
