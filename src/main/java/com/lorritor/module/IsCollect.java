/*
 * Pairs a view and a presenter that share the name isCollect: the presenter's version takes five
 * strings, and the view's version takes the IsCollectEntry result, with isCollectMessage taking a
 * message.
 */
package com.lorritor.module;

import com.lorritor.bean.IsCollectEntry;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

/**
 * IsCollect
 */
public interface IsCollect {
    interface View extends BaseEView<IsCollect.presenter> {
        void isCollectMessage(String toast);

        void isCollect(IsCollectEntry resultJson);
    }

    interface presenter extends BasePresenter{
        /**
         * @Todo 是否收藏
         */
        void isCollect(String id,String token,String state,String type,String infoId);
    }
}
