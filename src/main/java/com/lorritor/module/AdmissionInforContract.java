/*
 * Pairs a view and a presenter for a paged request: getAdmissionInfor takes pageCurrent and
 * pageSize as strings, and the view has callbacks for an AdmissionInfor result and a message
 * string.
 */
package com.lorritor.module;

import com.lorritor.bean.AdmissionInfor;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

/**
 * AdmissionInfor
 */
public interface AdmissionInforContract {
    interface View extends BaseDView<AdmissionInforContract.presenter> {
        void setAdmissionInforMessage(String toast);

        void setAdmissionInfor(AdmissionInfor resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取录取信息
         */
        void getAdmissionInfor(String pageCurrent,String pageSize);
    }
}
