/*
 * 招聘岗位收藏/取消收藏的应答，调用方不读其中的字段。
 */
package com.lorritor.bean;

/**
 * Holds only a status string, with a getter and a setter.
 */
public class IsCollectEntry {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
