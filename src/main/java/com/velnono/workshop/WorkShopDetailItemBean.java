/*
 * Immutable row of the factory and warehouse detail list: an int icon value, a label and a detail
 * string, all fixed at construction.
 */
package com.velnono.workshop;

/**
 * 厂房仓库详情的一行信息：图标、名称和内容（WorkShopDetailAdapter 显示）
 */
public class WorkShopDetailItemBean {
    private int iconRes;
    private String labelName;
    private String detail;

    public WorkShopDetailItemBean(int iconRes, String labelName, String detail) {
        this.iconRes = iconRes;
        this.labelName = labelName;
        this.detail = detail;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getDetail() {
        return detail;
    }
}
