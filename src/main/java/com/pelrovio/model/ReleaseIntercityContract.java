/*
 * Pairs a view and a presenter for submitting an intercity release: the presenter sends a
 * parameter map, and the view gets a common result entry or a message.
 */
package com.pelrovio.model;

import com.talredor.bean.CommonEntry;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

import java.util.Map;

public interface ReleaseIntercityContract {
    interface View extends BaseAView<ReleaseIntercityContract.presenter> {
        void setReleaseIntercity(CommonEntry response);

        void setReleaseIntercityMessage(String message);
    }

    interface presenter extends BasePresenter {
        void getReleaseIntercity(Map<String, Object> map);
    }
}
