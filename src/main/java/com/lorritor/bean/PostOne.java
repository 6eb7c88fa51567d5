/*
 * 职位一级分类列表：每项有名称和用来取二级分类的 parentId。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Holds a status string and a DataBean whose only content is currentPageData, a list of entries
 * that each pair a name with a parentId. There is no record count, unlike the position lists, so
 * the size of the list is the only measure of how many entries arrived, and a null list must be
 * read as none.
 */
public class PostOne {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public static class CurrentPageDataBean {

            private String name;
            /**
             * Kept as text; any lookup keyed on it must pass the same string rather than a parsed
             * number.
             */
            private String parentId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }
    }
}
