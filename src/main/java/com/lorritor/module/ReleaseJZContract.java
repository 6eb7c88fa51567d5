/*
 * Declares the view and presenter pair for posting or editing a part-time job; the View, tied to
 * this presenter type, has one callback taking a message and one taking a PayOrderBean.
 */
package com.lorritor.module;

import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

/**
 * ReleaseJZ 发布兼职
 */
public interface ReleaseJZContract {
    interface View extends BaseAView<ReleaseJZContract.presenter> {
        void setReleaseJZMessage(String toast);

        void setReleaseJZ(PayOrderBean resultJson);
    }

    /**
     * Eighteen String parameters come before the int checke, so two text values passed in the
     * wrong slot still compile; callers must keep the declared order.
     */
    interface presenter extends BasePresenter{
        /**
         * 发布/编辑兼职职位
         */
        void getReleaseJZ(String token, String oss, String address, String lng, String lat, String range, String relation, String corporation, String companyUrl, String position, String region, String require, String benefits, String packaget, String email, String contact, String weChat, String QQ,int checke);
    }
}
