/*
 * 会员价格的应答：调用方只把它整个交给界面，不读其中的字段。
 */
package com.talredor.bean;

public class VIPPriceEntry {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
