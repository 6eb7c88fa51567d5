/*
 * Pairs a view and a presenter: getPostOne takes code, token and id strings in that order, and the
 * view has callbacks for a PostOne result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.PostOne;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

/**
 * PostOne
 */
public interface PostOneContract {
    interface View extends BaseHView<PostOneContract.presenter> {
        void setPostOneMessage(String toast);

        void setPostOne(PostOne resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取一级职位
         */
        void getPostOne(String code,String token,String id);
    }
}
