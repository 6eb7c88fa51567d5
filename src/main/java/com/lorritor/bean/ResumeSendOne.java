/*
 * 保存简历第一步（个人信息）的应答：status 为 "1" 表示成功，resumeId 是简历的 id。
 */
package com.lorritor.bean;

/**
 * Holds no logic; any field missing from the response stays null, and all three values are kept as
 * text.
 */
public class ResumeSendOne {

    private String status;
    private String msg;
    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    private String resumeId;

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

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }
}
