/*
 * 提交企业信息的应答：data 为 "success" 表示保存成功，msg 是提示。
 */
package com.lorritor.bean;

/**
 * Flat response bean of three strings (status, data and msg), each null until set; data is a plain
 * string here, not a nested object.
 */
public class AdmissionSend {

    private String status;
    private String data;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
