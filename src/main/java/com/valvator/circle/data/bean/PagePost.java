package com.valvator.circle.data.bean;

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
