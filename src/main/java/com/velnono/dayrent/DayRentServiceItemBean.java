/*
 * Mutable group of day-rent facilities: an icon resource, a group name and a list of DetailBean
 * entries, each holding one detail string.
 */
package com.velnono.dayrent;

import java.util.List;

/**
 * 日租房详情里的一组设施：图标、名称和各项设施（DayRentServiceAdapter 显示）
 */
public class DayRentServiceItemBean {
    private int resIcon;
    private String lableName;
    private List<DetailBean> details;

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    /**
     * Keeps the given list itself. getDetails returns null until this has been called.
     */
    public void setDetails(List<DetailBean> details) {
        this.details = details;
    }

    /**
     * Static nested class, so entries can be built without an outer instance. The text is fixed at
     * construction.
     */
    public static class DetailBean {
        private String detail;

        public DetailBean(String detail) {
            this.detail = detail;
        }

        public String getDetail() {
            return detail;
        }
    }
}
