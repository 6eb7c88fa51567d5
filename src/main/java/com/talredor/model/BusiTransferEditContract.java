/*
 * Defines the busi-transfer edit exchange. The presenter takes a parameter map together with a
 * list of MediaInfo items, and the view gets a PayOrderBean on success or a message on failure.
 */
package com.talredor.model;

import com.valvator.circle.data.bean.MediaInfo;
import com.talredor.bean.PayOrderBean;
import com.utils.base.BaseEView;
import com.utils.base.BasePresenter;

import java.util.List;
import java.util.Map;

public interface BusiTransferEditContract {
    interface View extends BaseEView<presenter>{
        void setBusiTransferEdit(PayOrderBean entry);
        void setBusiTransferEditMessage(String msg);
    }
    interface presenter extends BasePresenter{
        void getBusiTransferEdit(Map<String, Object> map,List<MediaInfo> media);
    }
}
