/*
 * Defines two parallel industry-type requests keyed by a parentId. Each request returns a
 * BusiTransferIndustryTypeEntry or a failure message to its own view setter pair.
 */
package com.talredor.model;

import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

public interface BusiTransferIndustryTypeContract {
    interface View extends BaseDView<presenter>{
        void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry entry);
        void setBusiTransferIndustryTypeMessage(String msg);
        void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry entry);
        void setBusiTransferIndustryTypeMessage1(String msg);
    }
    /**
     * Both requests take identical arguments. The numeric suffix only decides which setter pair in
     * View receives the outcome, so two lookups for different parents can be kept apart.
     */
    interface presenter extends BasePresenter{
        void getBusiTransferIndustryType(String session,String code,String parentId);
        void getBusiTransferIndustryType1(String session,String code,String parentId);

    }
}
