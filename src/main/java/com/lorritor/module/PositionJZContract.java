/*
 * Pairs a view that receives either a PositionJz result or a message text with a presenter that
 * has two getPositionJZ overloads. The overloads are distinguished only by arity, ten strings for
 * the filtered, paged list and three for the detail request.
 */
package com.lorritor.module;

import com.lorritor.bean.PositionJz;
import com.utils.base.BaseFView;
import com.utils.base.BasePresenter;

/**
 * PositionJz 兼职职位
 */
public interface PositionJZContract {
    /**
     * Extends BaseFView, unlike PositionContract's view, which extends BaseDView.
     */
    interface View extends BaseFView<PositionJZContract.presenter> {
        void setPositionJZMessage(String toast);

        void setRPositionJZ(PositionJz resultJson);
    }

    /**
     * Every argument is a String; passing the wrong number of them selects the other overload
     * instead of failing.
     */
    interface presenter extends BasePresenter{
        /**
         * 兼职职位列表（带筛选条件，分页）
         */
        void getPositionJZ(String category1Id, String category1Name, String category2Id, String category2Name, String category3Id, String category3Name, String order, String keyword, String companyScale, String sex);

        /**
         * 兼职职位详情
         */
        void getPositionJZ(String category1Id, String category1Name, String order);
    }
}
