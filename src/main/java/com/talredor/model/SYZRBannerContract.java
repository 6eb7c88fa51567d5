/*
 * Defines the banner exchange. getBanner takes no arguments, and the view receives a BannerEntry
 * or a failure message; BannerPresenter implements it.
 */
package com.talredor.model;

import com.talredor.bean.BannerEntry;
import com.utils.base.BaseKView;
import com.utils.base.BasePresenter;

public interface SYZRBannerContract {
    interface View extends BaseKView<presenter>{
        void setBanner(BannerEntry entry);
        void setBannerMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getBanner();
    }
}
