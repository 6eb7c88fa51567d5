/*
 * An immutable pair of a display name and an int resource id, both fixed by the constructor.
 */
package com.valvator.circle.data.bean;

/**
 * 首页模块宫格的一项：名称和图标。
 */
public class Moudle {
    private String name;
    private int resId;

    public Moudle(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
