/*
 * Pairs a view and a presenter: getDeleteZW takes token, id, elcCompanyId and category strings,
 * and the view has callbacks for a ResumeSendThere result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeSendThere;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

/**
 * DeleteZW
 */
public interface DeleteZWContract {
    interface View extends BaseAView<DeleteZWContract.presenter> {
        void setDeleteZWMessage(String toast);

        void setDeleteZW(ResumeSendThere resultJson);
    }

    interface presenter extends BasePresenter{
        void getDeleteZW(String token,String id,String elcCompanyId,String category);
    }
}
