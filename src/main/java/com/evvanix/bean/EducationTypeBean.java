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

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
