/*
 * Pairs a view that receives either a Position result or a message text with a presenter that
 * offers two getPosition overloads. The overloads share a name and are told apart only by
 * parameter count, ten strings for the list and three for the detail.
 */
package com.lorritor.module;

import com.lorritor.bean.Position;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

/**
 * Position 全职职位
 */
public interface PositionContract {
    /**
     * Extends BaseDView, whereas PositionJZContract's view extends BaseFView.
     */
    interface View extends BaseDView<PositionContract.presenter> {
        void setPositionMessage(String toast);

        void setRPosition(Position resultJson);
    }

    /**
     * Both overloads take every value as a String, so no type checking separates the list call
     * from the detail call beyond their arity.
     */
    interface presenter extends BasePresenter{
        /**
         * 全职职位列表（带筛选条件，分页）
         */
        void getPosition(String token, String range, String lng, String lat, String address, String relationId, String corporation, String from, String homePage, String position);

        /**
         * 全职职位详情
         */
        void getPosition(String token, String range, String list);
    }
}
