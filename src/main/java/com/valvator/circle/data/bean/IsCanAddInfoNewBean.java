/*
 * Reply holding status and msg as plain strings. Neither has a default, so both are null when the
 * reply leaves them out.
 */
package com.valvator.circle.data.bean;

/**
 * 接口 IsCanAddInfoNew 返回的数据
 */
public class IsCanAddInfoNewBean {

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
