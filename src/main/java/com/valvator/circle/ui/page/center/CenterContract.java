/*
 * 店铺中心的回调接口：CenterPresenter 把招聘列表交给 RCZPView，把各类房屋列表交给 RentalHouses。
 * 只有调用方用到的方法。
 */
package com.valvator.circle.ui.page.center;

import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;

public interface CenterContract {

    /**
     * Recruitment callbacks: setCenterRCZP receives a Position, setCenterRCZPJZ a PositionJz, and
     * setCenterRCZPnMessage a plain message string.
     */
    interface RCZPView {
        void setCenterRCZP(Position beanDate);

        void setCenterRCZPJZ(PositionJz beanDate);

        void setCenterRCZPnMessage(String beanDate);
    }

    /**
     * Six setters, one for each CenterHouseBean variant, plus one that receives a message string.
     */
    interface RentalHouses {
        void setCenterRentalHouses(CenterHouseBean bean);

        void setCenterRentalHouses2(CenterHouseBean2 bean);

        void setCenterRentalHouses3(CenterHouseBean3 bean);

        void setCenterRentalHouses4(CenterHouseBean4 bean);

        void setCenterRentalHouses5(CenterHouseBean5 bean);

        void setCenterRentalHouses6(CenterHouseBean6 bean);

        void setCenterRentalHousesMessage(String msg);
    }
}
