/*
 * Area entry with a name and an id. getPickerViewText returns the name, so a picker lists areas by
 * areaName.
 */
package com.valvator.circle.data.bean;

/**
 * 接口 getAreaList 返回的数据
 */
public class AreaBean {

    private String areaName;
    private String id;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** 选择器每行显示的文字 */
    public String getPickerViewText() {
        return areaName;
    }
}
