/*
 * Pairs a view and a presenter for BasicTypeEntry lookups. Seven presenter requests, one
 * unnumbered and six numbered, each take a session, a code and a type. Each request has a matching
 * view setter for the entry and a Message setter for the failure text.
 */
package com.talredor.model;

import com.talredor.bean.BasicTypeEntry;
import com.utils.base.BaseAView;
import com.utils.base.BasePresenter;

public interface BasicTypeContract {
    /**
     * In BasicTypePresenter, getBasicTypeN reports only to setBasicTypeN or setBasicTypeMessageN.
     * Each numbered pair therefore acts as its own result slot.
     */
    interface View extends BaseAView<presenter>{
        void setBasicType(BasicTypeEntry entry);
        void setBasicTypeMessage(String msg);
        void setBasicType1(BasicTypeEntry entry);
        void setBasicTypeMessage1(String msg);
        void setBasicType2(BasicTypeEntry entry);
        void setBasicTypeMessage2(String msg);
        void setBasicType3(BasicTypeEntry entry);
        void setBasicTypeMessage3(String msg);
        void setBasicType4(BasicTypeEntry entry);
        void setBasicTypeMessage4(String msg);
        void setBasicType5(BasicTypeEntry entry);
        void setBasicTypeMessage5(String msg);
        void setBasicType6(BasicTypeEntry entry);
        void setBasicTypeMessage6(String msg);
    }
    interface presenter extends BasePresenter{
        /**
         * All seven requests share one signature, so the same session and code can be sent with
         * different type values.
         */
        void getBasicType(String session, String code,String type);
        void getBasicType1(String session, String code,String type);
        void getBasicType2(String session, String code,String type);
        void getBasicType3(String session, String code,String type);
        void getBasicType4(String session, String code,String type);
        void getBasicType5(String session, String code,String type);
        void getBasicType6(String session, String code,String type);
    }
}
