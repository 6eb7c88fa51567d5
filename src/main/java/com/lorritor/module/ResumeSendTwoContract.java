/*
 * Pairs a view and a presenter: getResumeSendTwo takes all its input as one parameter map named
 * token, and the view has callbacks for a ResumeSendTwo result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendTwo;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

import java.util.Map;

/**
 * ResumeSendTwo
 */
public interface ResumeSendTwoContract {
    interface View extends BaseDView<ResumeSendTwoContract.presenter> {
        void setResumeSendTwoMessage(String toast);

        void setResumeSendTwo(ResumeSendTwo resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 投递简历
         */
        void getResumeSendTwo(Map<String,Object> token);
    }
}
