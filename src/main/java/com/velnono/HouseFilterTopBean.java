/*
 * Holds the state of one top filter tab. It is Serializable so it can travel inside Intents, and
 * its fields are only Strings, an int and a boolean, so serialization needs nothing more.
 */
package com.velnono;

import java.io.Serializable;

/**
 * 房源列表顶部的一个筛选项（区域/户型/租金/更多）：label 是筛选项名称，title 是当前选中的值，
 * active 表示当前展开的筛选项（HouseFilterTopAdapter 显示，筛选页之间通过 Intent 传递）
 */
public class HouseFilterTopBean implements Serializable {
    private String id;
    private String label;
    private String title;
    private int position;
    private boolean active;

    /**
     * title starts equal to label, so a tab with no chosen value shows its own name. id stays null
     * and position stays 0 until their setters run.
     */
    public HouseFilterTopBean(String label, boolean active) {
        this.label = label;
        this.title = label;
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
