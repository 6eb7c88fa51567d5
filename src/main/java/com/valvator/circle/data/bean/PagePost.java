/*
 * An event with an int code and an optional string; the constructor sets only code, so value stays
 * null until setValue is called.
 */
package com.valvator.circle.data.bean;

/**
 * 页面事件：ViewModel 通过 code 通知页面（如 100 去完善资料）
 */
public class PagePost {

    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PagePost(int code) {
        this.code = code;
    }
}
