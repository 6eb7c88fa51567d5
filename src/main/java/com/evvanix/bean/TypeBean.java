/*
 * Holds a paged reply of entries, each with an int id, a typeName, a name and a select flag.
 * Counts and page numbers are strings.
 */
package com.evvanix.bean;

import java.util.List;

/**
 * 接口 getEvvaNixBaseType 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class TypeBean {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Null until set. The getter returns this list itself, so changing select on its items changes
     * the page held here.
     */
    private List<CurrentPageDataBean> currentPageData;

    public String getRecoderCount() {
        return recoderCount;
    }

    public void setRecoderCount(String recoderCount) {
        this.recoderCount = recoderCount;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getCurrentPageRecoderCount() {
        return currentPageRecoderCount;
    }

    public void setCurrentPageRecoderCount(String currentPageRecoderCount) {
        this.currentPageRecoderCount = currentPageRecoderCount;
    }

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean {

        private String typeName;
        /**
         * The entry id is an int here, while ConditionsBean2 and EducationTypeBean keep their ids
         * as strings.
         */
        private int id;
        private String name;
        /**
         * Defaults to false and changes only through setSelect, so a new entry starts unselected
         * unless something sets it.
         */
        private boolean select;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
