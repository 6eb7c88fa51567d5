/*
 * Pairs a view and a presenter: getMyResumeWork takes id before token, both strings, so swapped
 * arguments still compile; the view has callbacks for a MyResumeWork result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.MyResumeWork;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

/**
 * MyResumeWork
 */
public interface MyResumeWorkContract {
    interface View extends BaseEView<MyResumeWorkContract.presenter> {
        void setMyResumeWorkMessage(String toast);

        void setMyResumeWork(MyResumeWork resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取实习经历
         */
        void getMyResumeWork(String id,String token);
    }
}
