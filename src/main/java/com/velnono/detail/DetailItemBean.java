/*
 * Immutable label and detail text pair for one row of a detail page; both values are fixed at
 * construction.
 */
package com.velnono.detail;

/**
 * 详情页的一行信息：名称和内容（HouseDetailAdapter、DayRentDetailAdapter 显示）
 */
public class DetailItemBean {
    private String label;
    private String detail;

    public DetailItemBean(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }
}
