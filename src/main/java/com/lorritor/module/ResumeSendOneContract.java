/*
 * Pairs a view and a presenter: getResumeSendOne takes a parameter map plus a separate elcClass
 * string, and the view has setResumeSendSend for a ResumeSendOne result and
 * setResumeSendSendMessage for a message.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendOne;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

import java.util.Map;

/**
 * ResumeSendOne
 */
public interface ResumeSendOneContract {
    interface View extends BaseAView<ResumeSendOneContract.presenter> {
        void setResumeSendSendMessage(String toast);

        void setResumeSendSend(ResumeSendOne resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 新增基本信息
         */
        void getResumeSendOne(Map<String,Object> params,String elcClass);
    }
}
