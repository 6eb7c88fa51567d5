/*
 * The generic envelope that unwrap parses each response into; it compares status as text and
 * forwards data even when data is null.
 */
package com.valvator.circle.data.http;

import java.io.Serializable;

/**
 * 接口统一返回：status 为 "1"（NetConstant.SUCESS_CODE）时成功，msg 为提示，data 为数据
 */
public class BaseResponse<T> implements Serializable {

    private String status;
    private String msg;
    /**
     * Typed by the caller's Observable; for endpoints that only confirm, data may be absent and
     * stays null.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
