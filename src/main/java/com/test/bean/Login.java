/*
 * 账号密码登录（AllApi.getLogin）的应答，调用方不读其中的字段。
 */
package com.test.bean;

/**
 * Two String fields that stay null until their setters run; the class holds no data beyond them.
 */
public class Login {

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
