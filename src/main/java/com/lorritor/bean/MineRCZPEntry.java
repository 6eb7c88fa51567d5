/*
 * 我发布的招聘岗位列表：每项的 key 是一条岗位（全职 typeId 1，兼职 typeId 2），可序列化后交给编辑页面。
 */
package com.lorritor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean for a list of posts: status and data at the top, data holding currentPageData, and
 * each entry wrapping a KeyBean with fourteen fields for one post. Only the entry and its KeyBean
 * implement Serializable, so a single entry can be passed on as a Serializable value but the
 * wrapper objects cannot. id, typeId, resourceId and isPay are ints that read 0 when never set;
 * the other ten fields are strings that read null.
 */
public class MineRCZPEntry {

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
     * Not Serializable; serialize single entries, not this wrapper or its list.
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
         * Serializable because its only field is a KeyBean, which is itself Serializable. No
         * serialVersionUID is declared, so Java derives one from the class shape; adding or
         * removing a field changes it, and data serialized before such a change will not read
         * back.
         */
        public static class CurrentPageDataBean implements Serializable {

            private KeyBean key;

            public KeyBean getKey() {
                return key;
            }

            public void setKey(KeyBean key) {
                this.key = key;
            }

            /**
             * Every field is an int or a String, so the whole object serializes without extra
             * code.
             */
            public static class KeyBean implements Serializable {

                /**
                 * The post id as an int; it reads 0 when never set, which cannot be told apart
                 * from a real id of 0.
                 */
                private int id;
                private String title;
                /**
                 * An int kind code: only 1 and 2 name the two post kinds, and any other value,
                 * including the default 0, matches neither.
                 */
                private int typeId;
                private int resourceId;
                private String newResourcetype;
                /**
                 * isTop is a string while isPay is an int, so the two flags are read and compared
                 * in different ways.
                 */
                private String isTop;
                private int isPay;
                /**
                 * These counts are strings, so they display as received and must be parsed before
                 * any arithmetic.
                 */
                private String views;
                private String resumeCount;
                private String newCounts;
                /**
                 * Display names rather than ids, for salary, education, area and work years.
                 */
                private String salaryName;
                private String eduName;
                private String areaName;
                private String workYearsName;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public int getResourceId() {
                    return resourceId;
                }

                public void setResourceId(int resourceId) {
                    this.resourceId = resourceId;
                }

                public String getNewResourcetype() {
                    return newResourcetype;
                }

                public void setNewResourcetype(String newResourcetype) {
                    this.newResourcetype = newResourcetype;
                }

                public String getIsTop() {
                    return isTop;
                }

                public void setIsTop(String isTop) {
                    this.isTop = isTop;
                }

                public int getIsPay() {
                    return isPay;
                }

                public void setIsPay(int isPay) {
                    this.isPay = isPay;
                }

                public String getViews() {
                    return views;
                }

                public void setViews(String views) {
                    this.views = views;
                }

                public String getResumeCount() {
                    return resumeCount;
                }

                public void setResumeCount(String resumeCount) {
                    this.resumeCount = resumeCount;
                }

                public String getNewCounts() {
                    return newCounts;
                }

                public void setNewCounts(String newCounts) {
                    this.newCounts = newCounts;
                }

                public String getSalaryName() {
                    return salaryName;
                }

                public void setSalaryName(String salaryName) {
                    this.salaryName = salaryName;
                }

                public String getEduName() {
                    return eduName;
                }

                public void setEduName(String eduName) {
                    this.eduName = eduName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getWorkYearsName() {
                    return workYearsName;
                }

                public void setWorkYearsName(String workYearsName) {
                    this.workYearsName = workYearsName;
                }
            }
        }
    }
}
