/*
 * Pairs a view and a presenter: getResumeSendJieshao takes token, elcCompanyId, elcSelfEvaluation
 * and elcSelfJoy strings, all of one type so order matters, and the view has callbacks for a
 * ResumeSendThere result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendThere;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

/**
 * ResumeSendJieshao
 */
public interface ResumeSendJieshaoContract {
    interface View extends BaseHView<ResumeSendJieshaoContract.presenter> {
        void setResumeSendJieshaoMessage(String toast);

        void setResumeSendJieshao(ResumeSendThere resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 编辑个人介绍（自我评价）
         */
        void getResumeSendJieshao(String token,String elcCompanyId,String elcSelfEvaluation,String elcSelfJoy);
    }
}
