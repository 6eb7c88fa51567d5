/*
 * Pairs a view and a presenter: getResumeSendThere takes all its input as one parameter map, and
 * the view has callbacks for a ResumeSendThere result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendThere;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

import java.util.Map;

/**
 * ResumeSendThere
 */
public interface ResumeSendThereContract {
    interface View extends BaseAView<ResumeSendThereContract.presenter> {
        void setResumeSendThereMessage(String toast);

        void setResumeSendThere(ResumeSendThere resultJson);
    }

    interface presenter extends BasePresenter{
        void getResumeSendThere(Map<String,Object> params);
    }
}
