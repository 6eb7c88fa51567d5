/*
 * One facility entry with a name and either a remote image path or a local drawable id, depending
 * on which constructor built it.
 */
package com.velnono.detail;

/**
 * 房屋/车辆详情里的一项配套设施：名称和图标地址（PeiTaoAdapter 显示）
 */
public class PeiTaoBean {

    private String name;
    private String path;
    /**
     * Left 0 by the path constructor, while path stays null in the resId constructor, so only one
     * image source is set at construction.
     */
    private int resId;

    public PeiTaoBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * 本地图标的配套项（HouseDetailActivity、CotenancyDetailActivity 的固定列表）
     */
    public PeiTaoBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getResId() {
        return resId;
    }
}
