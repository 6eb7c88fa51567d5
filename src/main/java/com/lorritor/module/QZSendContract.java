/*
 * Pairs a view and a presenter: getQZSendSend takes a parameter map named token, and the view has
 * setQZSend for a QZSend result and setQQZSendMessage for a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.QZSend;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

import java.util.Map;

/**
 * QZSend
 */
public interface QZSendContract {
    interface View extends BaseEView<QZSendContract.presenter> {
        void setQQZSendMessage(String toast);

        void setQZSend(QZSend resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 我的求职投递
         */
        void getQZSendSend(Map<String,Object> token);
    }
}
