/*
 * Pairs a view and a presenter: getPostTwo takes the same code, token and id strings as
 * getPostOne, and the view has callbacks for a PostTwo result and a message.
 */
package com.lorritor.module;

import com.lorritor.bean.PostTwo;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

/**
 * PostTwo
 */
public interface PostTwoContract {
    interface View extends BaseEView<PostTwoContract.presenter> {
        void setPostTwoMessage(String toast);

        void setPostTwo(PostTwo resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 获取二级职位
         */
        void getPostTwo(String code,String token,String id);
    }
}
