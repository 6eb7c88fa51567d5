/*
 * Pairs a view and a presenter: RefreshZW takes token, id, elcCompanyId and state strings, and the
 * view has callbacks for a ResumeSendThere result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendThere;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

/**
 * RefreshZW
 */
public interface RefreshZWContract {
    interface View extends BaseEView<RefreshZWContract.presenter> {
        void setRefreshZWMessage(String toast);

        void setRefreshZW(ResumeSendThere resultJson);
    }

    interface presenter extends BasePresenter{
        void RefreshZW(String token,String id,String elcCompanyId,String state);
    }
}
