/*
 * Pairs a view and a presenter: getAdmissionSend takes a parameter map named token plus keyword,
 * state, pageCurrent and pageSize strings, and the view has callbacks for an AdmissionSend result
 * and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.AdmissionSend;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

import java.util.Map;

/**
 * AdmissionSend
 */
public interface AdmissionSendContract {
    interface View extends BaseEView<AdmissionSendContract.presenter> {
        void setAdmissionSendMessage(String toast);

        void setAdmissionSend(AdmissionSend resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 我的投递
         */
        void getAdmissionSend(Map<String,Object> token,String keyword,String state,String pageCurrent,String pageSize);
    }
}
