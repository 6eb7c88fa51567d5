/*
 * 我的工作经验的应答，调用方不读其中的字段。
 */
package com.lorritor.bean;

/**
 * Holds a lone status string with a plain getter and setter, and no other data.
 */
public class MyResumeWork {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
