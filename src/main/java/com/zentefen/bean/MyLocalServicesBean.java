/*
 * Holds one page of a paged list response. The three page counters are kept as strings, and the
 * list holds per-row records, each a nested bean with a pay flag, an image URL, a name, a top flag
 * and two identifiers. Every member is a plain get/set pair with no checks, so callers read back
 * exactly what was stored, including null.
 */
package com.zentefen.bean;

import java.util.List;

/**
 * 接口 getMyLocalServerDataInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class MyLocalServicesBean {

    /**
     * Kept as a String, not a number, so a caller doing arithmetic must parse it and handle null
     * or non-numeric text itself.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Null until set, so callers iterating it must treat an unset list differently from an empty
     * page.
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

        /**
         * The only int field in the row, so an unset value reads as 0, while every String field of
         * the row stays null when unset.
         */
        private int isPay;
        private String img1url;
        private String serverName;
        private String isTop;
        private String id;
        /**
         * Both id and serverId are Strings here, unlike the int id in ServicesTypeBean's rows, so
         * the two kinds of row ids cannot be compared without converting.
         */
        private String serverId;
        private String newResourcetype;

        public int getIsPay() {
            return isPay;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public String getImg1url() {
            return img1url;
        }

        public void setImg1url(String img1url) {
            this.img1url = img1url;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getNewResourcetype() {
            return newResourcetype;
        }

        public void setNewResourcetype(String newResourcetype) {
            this.newResourcetype = newResourcetype;
        }
    }
}
