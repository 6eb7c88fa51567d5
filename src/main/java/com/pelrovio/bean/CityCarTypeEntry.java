/*
 * 同城用车分类（空座数、车型、人数等，按 parentId 取）：每项有 id 和 typeName。
 */
package com.pelrovio.bean;

import java.util.List;

/**
 * Holds a category list response: a status string plus data.currentPageData, where each entry
 * pairs an id with a display name. Every field is a String or a nested bean and starts out null.
 * Callers should null-check getData() and getCurrentPageData() before iterating, because nothing
 * here fills defaults.
 */
public class CityCarTypeEntry {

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

        /**
         * Entries come back in the order they were set; this class does not sort, filter or copy
         * the list.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One selectable category. Both id and typeName are kept as strings, so any numeric id has
         * to be parsed by the caller.
         */
        public static class CurrentPageDataBean {

            private String typeName;
            private String id;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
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
