package com.evvanix.bean;

import java.util.List;

public class EducationTypeBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean {
    }
}
