/*
 * 通用的应答：status 为 "1" 表示成功，msg 是给用户看的提示（如 "已收藏"）。
 */
package com.talredor.bean;

/**
 * status is a String, so compare it with "1".equals(getStatus()); that form also handles null
 * without throwing.
 */
public class CommonEntry {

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
