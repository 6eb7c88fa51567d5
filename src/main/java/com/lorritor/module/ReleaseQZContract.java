/*
 * Same view and presenter pairing as the part-time contract, here for posting or editing a
 * full-time job, with its own callback names and a different set of form fields.
 */
package com.lorritor.module;

import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

/**
 * ReleaseQZ 发布全职
 */
public interface ReleaseQZContract {
    interface View extends BaseAView<ReleaseQZContract.presenter> {
        void setReleaseQZMessage(String toast);

        void setReleaseQZ(PayOrderBean resultJson);
    }

    /**
     * Sixteen String parameters come before the int checke, so the compiler cannot catch two text
     * values passed in swapped positions.
     */
    interface presenter extends BasePresenter{
        /**
         * 发布/编辑全职职位
         */
        void getReleaseQZ(String token, String oss, String address, String lng, String lat, String range, String relation, String corporation, String companyUrl, String name, String packageName, String content, String phone, String email, String weChat, String qq,int checke);
    }
}
