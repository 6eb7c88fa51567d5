/*
 * 商业转让基本分类（商铺特点、客流人群、资质、商铺类型、楼层等）：每项有 id 和 typeName，checked 是界面上的选中状态。
 */
package com.talredor.bean;

import java.util.List;

/**
 * Response for a list of basic types: a status string and a page of entries with ids, parent ids
 * and names.
 */
public class BasicTypeEntry {

    /**
     * The top-level status is a String, unlike the int status inside each entry.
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

    public static class DataBean {

        /**
         * Null when unset; the adapters in this package treat a null list as zero rows.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public static class CurrentPageDataBean {

            private String typeName;
            /**
             * PeiTaoAdapter matches this id against its selected ids after converting it with
             * String.valueOf.
             */
            private int id;
            /**
             * parentId is an int and reads 0 when unset.
             */
            private int parentId;
            private int status;
            private String remark;
            /**
             * False on a new instance; PeiTaoAdapter reads it for the selected colours, sets it to
             * true, and never sets it back to false.
             */
            private boolean checked;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changing this changes how PeiTaoAdapter colours the item at its next bind.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
