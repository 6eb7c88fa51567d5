/*
 * Extends SearchFilterBean with four String filter values, each with a plain getter and setter,
 * and implements Serializable.
 */
package com.lorvetra.entity;

import java.io.Serializable;

/**
 * 代办列表的查询条件
 */
public class DaiBanFilterBean extends com.valvator.circle.data.bean.SearchFilterBean implements Serializable {

    private String transId;
    /**
     * busiIds is one String, so several ids must share a single text value; nothing here splits or
     * joins them.
     */
    private String busiIds;
    private String keyword;
    private String cid;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
