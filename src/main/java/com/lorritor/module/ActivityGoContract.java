/*
 * Pairs a view and a presenter: getRActivityGo takes a token and a category, and the view has
 * callbacks for an ActivityGo result and a message string.
 */
package com.lorritor.module;

import com.lorritor.bean.ActivityGo;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

/**
 * activity_go
 */
public interface ActivityGoContract {
    interface View extends BaseHView<ActivityGoContract.presenter> {
        void setActivityGoMessage(String toast);

        void setActivityGo(ActivityGo resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取招聘活动
         */
        void getRActivityGo(String token,String category);
    }
}
