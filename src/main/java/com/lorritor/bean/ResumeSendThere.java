/*
 * 简历教育经历、自我介绍、投递、删除和刷新岗位等的应答：status 为 "1" 表示成功，msg 是提示。
 */
package com.lorritor.bean;

/**
 * Same status and msg shape as ResumeSendTwo, but the two classes share no base, so a change to
 * one does not reach the other.
 */
public class ResumeSendThere {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
