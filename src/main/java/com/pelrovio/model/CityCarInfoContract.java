/*
 * Pairs a view and a presenter for fetching city car info: the presenter takes a parameter map,
 * and the view gets the parsed entry or a message.
 */
package com.pelrovio.model;

import com.pelrovio.bean.CityCarInfoEntry;
import com.utils.base.BaseHView;
import com.utils.base.BasePresenter;

import java.util.Map;

public interface CityCarInfoContract {
    interface View extends BaseHView<CityCarInfoContract.presenter> {
        void setCityCarInfo(CityCarInfoEntry response);

        void setCityCarInfoMessage(String message);
    }

    interface presenter extends BasePresenter {
        void getCityCarInfo(Map<String, Object> map);
    }
}
