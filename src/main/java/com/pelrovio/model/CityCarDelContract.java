/*
 * Pairs a view and a presenter for deleting a city car entry: the presenter takes token, user id
 * and car id, and the view gets the result or a message.
 */
package com.pelrovio.model;

import com.talredor.bean.CommonEntry;
import com.utils.base.BaseFView;
import com.utils.base.BasePresenter;

public interface CityCarDelContract {
    interface View extends BaseFView<CityCarDelContract.presenter> {
        void setCityCarDel(CommonEntry response);

        void setCityCarDelMessage(String message);
    }

    interface presenter extends BasePresenter {
        void getCityCarDel(String Token, String UserId, String CityUserCarId);
    }
}
