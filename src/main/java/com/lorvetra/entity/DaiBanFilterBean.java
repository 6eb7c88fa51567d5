package com.lorvetra.entity;

import java.io.Serializable;

public class DaiBanFilterBean extends com.valvator.circle.data.bean.SearchFilterBean implements Serializable {

    private String transId;
    private String busiIds;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBusiIds() {
        return busiIds;
    }

    public void setBusiIds(String busiIds) {
        this.busiIds = busiIds;
    }
}
