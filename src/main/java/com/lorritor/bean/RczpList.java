/*
 * 人才招聘列表（RCZPListContract 用），调用方不读其中的字段。
 */
package com.lorritor.bean;

/**
 * Carries a single status string and no payload fields, so nothing else can be read.
 */
public class RczpList {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
