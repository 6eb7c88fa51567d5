/*
 * Pairs a view and a presenter with four requests of one shape: getWorkType and getWorkType1 to
 * getWorkType3 each take categoryCode, token and id, and the view has a result and a message
 * callback for each suffix, all taking WorkType.
 */
package com.lorritor.module;

import com.lorritor.bean.WorkType;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

/**
 * WorkType
 */
public interface WorkTypeContract {
    interface View extends BaseEView<WorkTypeContract.presenter> {
        void setWorkTypeMessage1(String toast);

        void setWorkType1(WorkType resultJson);

        void setWorkTypeMessage2(String toast);

        void setWorkType2(WorkType resultJson);

        void setWorkTypeMessage3(String toast);

        void setWorkType3(WorkType resultJson);


        void setWorkTypeMessage(String toast);

        void setWorkType(WorkType resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取职位类别
         */
        void getWorkType(String categoryCode,String token,String id);

        /**
         * These numbered requests have the same parameters as getWorkType, so only the method name
         * tells the calls apart.
         */
        void getWorkType1(String categoryCode,String token,String id);

        void getWorkType2(String categoryCode,String token,String id);

        void getWorkType3(String categoryCode,String token,String id);
    }
}
