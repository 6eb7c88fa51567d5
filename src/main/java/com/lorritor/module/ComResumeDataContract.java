/*
 * Pairs a view and a presenter: getComResumeData takes elcCompanyId, id, resumeSearchLogId, mark
 * and companyRealIdentity as strings, and the view has callbacks for a ResumeItem result and a
 * message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeItem;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

/**
 * ComResumeData
 */
public interface ComResumeDataContract {
    interface View extends BaseHView<ComResumeDataContract.presenter> {
        void setComResumeDataMessage(String toast);

        void setComResumeData(ResumeItem resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 用人单位获取简历详细信息
         * 用人单位获取简历接口数据
         */
        void getComResumeData(String elcCompanyId,String id,String resumeSearchLogId,String mark,String companyRealIdentity);
    }
}
