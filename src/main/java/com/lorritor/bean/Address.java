/*
 * 区域列表：每项是区域的 id 和名称（areaName）。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Response bean in three levels: a top-level status and data, data holding the currentPageData
 * list, and each list entry holding five strings for one area. Every field is a String or a list
 * and stays null until set.
 */
public class Address {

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

    /**
     * Only wraps the list; when nothing is set, getCurrentPageData returns null.
     */
    public static class DataBean {

        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One area entry; id and parentId are kept as text, not parsed as numbers.
         */
        public static class CurrentPageDataBean {

            private String areaName;
            private String id;
            /**
             * Stored as given; this class does not link an entry to the entry with that id.
             */
            private String parentId;
            private String status;
            private String remark;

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

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
