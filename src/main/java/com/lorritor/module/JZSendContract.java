/*
 * Pairs a view and a presenter: getJZSendSend takes a parameter map named token, and the view has
 * callbacks for a JZSend result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.JZSend;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

import java.util.Map;

/**
 * JZSend
 */
public interface JZSendContract {
    interface View extends BaseEView<JZSendContract.presenter> {
        void setJZSendMessage(String toast);

        void setJZSend(JZSend resultJson);
    }

    interface presenter extends BasePresenter{
        void getJZSendSend(Map<String,Object> token);
    }
}
