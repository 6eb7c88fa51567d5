/*
 * 能否发布的应答：status 为 "1" 表示可以发布。
 */
package com.talredor.bean;

/**
 * This is CommonEntry without msg; status is text and stays null until it is set.
 */
public class CommonEntry1 {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
