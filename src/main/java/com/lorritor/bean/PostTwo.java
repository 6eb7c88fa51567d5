/*
 * 职位二级分类列表：每项有 id 和名称。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Same shape as PostOne, a status string over a DataBean holding just a currentPageData list, but
 * each entry pairs a name with an id instead of a parentId; no count is carried, so the list size
 * is the only total.
 */
public class PostTwo {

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
             * A String id, unlike the int id on position entries, so matching the two needs a
             * conversion.
             */
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
