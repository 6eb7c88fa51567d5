/*
 * 是否已有简历：status 为 "0" 表示已有简历，count 是这份简历的 id。
 */
package com.lorritor.bean;

/**
 * Two text fields, status and count; a caller needing count as a number must parse it and handle
 * null or non-numeric text.
 */
public class ResumeExist {

    private String status;
    private String count;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
