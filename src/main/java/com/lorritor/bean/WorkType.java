/*
 * 招聘基础数据列表（岗位类型、学历、薪资、工龄、兼职时段等，按 typeId/parentId 取）：每项有 id 和名称。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * One class serves every basic-data list; which list it holds depends on the request made, not on
 * anything stored in this object.
 */
public class WorkType {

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
     * Wraps only the item list, with no count or paging fields.
     */
    public static class DataBean {

        /**
         * Null when absent and possibly empty; readers indexing into it must handle both.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * Items are not Serializable, unlike resume records, so as objects they cannot be
         * Serializable Intent extras; their id and name strings can be.
         */
        public static class CurrentPageDataBean {

            private String name;
            /**
             * id, like every field here, is text rather than a number.
             */
            private String id;
            /**
             * Text that ties an item to a parent entry; nothing here checks that the parent
             * exists.
             */
            private String parentId;
            /**
             * Per-item status, distinct from the outer response status field.
             */
            private String status;
            private String remark;
            private String typeDesc;
            private String pageName;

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

            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public String getPageName() {
                return pageName;
            }

            public void setPageName(String pageName) {
                this.pageName = pageName;
            }
        }
    }
}
