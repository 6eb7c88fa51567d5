/*
 * 商业转让经营行业分类（按 parentId 分两级）：每项有 id 和 typeName。
 */
package com.talredor.bean;

import java.util.List;

/**
 * The response wrapper keeps its status as a String and puts the type list one level down inside
 * data.
 */
public class BusiTransferIndustryTypeEntry {

    /**
     * The outer status is text, while each item's status is an int, so the two must be compared
     * differently.
     */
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
     * Unlike VIPPriceEntry's DataBean, this one carries no paging counts, only the list.
     */
    public static class DataBean {

        /**
         * The list stays null until it is set, so callers iterating it need a null check.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One industry type. Its numeric fields are primitives, so a key missing from the response
         * reads as 0, never null.
         */
        public static class CurrentPageDataBean {

            private int id;
            private String typeName;
            private int parentId;
            /**
             * The item status is an int here, while the wrapper's status is a String.
             */
            private int status;
            /**
             * remark is free text and may be null.
             */
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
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
