/*
 * 企业信息是否已完善（招聘发布前的检查）：status 为 "1" 表示已完善。
 */
package com.lorritor.bean;

/**
 * Single-field response bean: one status string with its getter and setter.
 */
public class ActivityGo {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
