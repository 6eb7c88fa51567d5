/*
 * EventBus 事件：msg 说明发生了什么（如 "Send_JZ"、"Collect_QZ"、"SYZR_update"、"SFC_Check"），
 * 订阅方按 msg 刷新自己的数据。
 */
package com.lorritor.bean;

public class FirstEvent {

    private String msg;

    public FirstEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
