/*
 * Mutable pair of a page tag and a payload of type T. Both fields stay null until their setters
 * run.
 */
package com.valvator.circle.data;

/**
 * EventBus 消息：page 说明消息发给哪个页面（如 "refresh"、"ShopList"），data 是带过去的数据。
 */
public class MessageEvent<T> {
    private String page;
    private T data;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
