/*
 * Holds one tab's title, which has no setter here, and an active flag that callers switch with
 * setActive.
 */
package com.valvator.circle.data.bean;

/**
 * "我的"页面顶部的一个标签：标题，以及是否为当前选中的标签。
 */
public class MineTabBean {
    private String title;
    private boolean active;

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
