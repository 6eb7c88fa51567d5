/*
 * Pairs a view and a presenter: getResumeExist takes token and elcCompanyId strings in that order,
 * and the view has callbacks for a ResumeExist result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeExist;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

/**
 * ResumeExist
 */
public interface ResumeExistContract {
    interface View extends BaseAView<ResumeExistContract.presenter> {
        void setResumeExistMessage(String toast);

        void setResumeExist(ResumeExist resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 验证是否已上传简历
         */
        void getResumeExist(String token,String elcCompanyId);
    }
}
