/*
 * Pairs a resume-list view, built on BaseDView rather than BaseAView, with a presenter whose one
 * request takes ten text filters plus offset and limit.
 */
package com.lorritor.module;

import com.lorritor.bean.ResumeItem;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

/**
 * ResumeList 简历列表
 */
public interface ResumeListContract {
    interface View extends BaseDView<ResumeListContract.presenter> {
        void setRResumeListMessage(String toast);

        void setRResumeList(ResumeItem resultJson);
    }

    /**
     * offset and limit are the only int parameters; the view's result callback receives a single
     * ResumeItem, not a list.
     */
    interface presenter extends BasePresenter{
        /**
         * 简历库列表（带筛选条件，分页）
         */
        void getResumeList(String name, String token, String can, String sex, String marriage, String date, String degree, String major, String company, String intention, int offset, int limit);
    }
}
