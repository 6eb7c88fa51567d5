/*
 * Pairs a view and a presenter that load city car types into three separate slots; each numbered
 * presenter request reports back only through the view callbacks with the same number.
 */
package com.pelrovio.model;

import com.pelrovio.bean.CityCarTypeEntry;
import com.utils.base.BaseDView;
import com.utils.base.BasePresenter;

public interface CityCarTypeContract {
    interface View extends BaseDView<CityCarTypeContract.presenter> {
        void setCityCarType1(CityCarTypeEntry response);

        void setCityCarType1Message(String message);

        void setCityCarType2(CityCarTypeEntry response);

        void setCityCarType2Message(String message);

        void setCityCarType3(CityCarTypeEntry response);

        void setCityCarType3Message(String message);
    }

    interface presenter extends BasePresenter {
        /**
         * All three requests take the same two arguments, a car class and an id.
         */
        void getCityCarType1(String CarClass, String idd);

        void getCityCarType2(String CarClass, String idd);

        void getCityCarType3(String CarClass, String idd);
    }
}
