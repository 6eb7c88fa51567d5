/*
 * Immutable holder for one home menu entry: a label, an int icon value and the class to open when
 * the entry is tapped.
 */
package com.velnono;

/**
 * 房产首页的类型菜单项：名称、图标和点击后打开的页面（HomeMenuAdapter 显示）
 */
public class HomeMenu {
    private String name;
    private int icon;
    private Class<?> activity;

    public HomeMenu(String name, int icon, Class<?> activity) {
        this.name = name;
        this.icon = icon;
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
