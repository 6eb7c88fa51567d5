/*
 * Holds one page of the share-user-info response: summary counts and totals kept as strings, plus
 * the records of the current page. DaShangActivity reads the four summary values into its header
 * text and adds getCurrentPageData to its list, and DaShangAdapter renders each record. Every
 * field has a plain getter and setter with no checks or conversion.
 */
package com.common.dashang;

import java.util.List;

public class DaShangBean {

    /**
     * All numbers are held as strings and joined into text, so no parsing or arithmetic is done on
     * them.
     */
    private String sendedCount;
    private String sendedTotal;
    private String sendingCount;
    private String sendingTotal;
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * The activity passes this list straight to addAll, and an empty list on a later page makes it
     * step currentPage back.
     */
    private List<CurrentPageDataBean> currentPageData;

    public String getSendedCount() {
        return sendedCount;
    }

    public void setSendedCount(String sendedCount) {
        this.sendedCount = sendedCount;
    }

    public String getSendedTotal() {
        return sendedTotal;
    }

    public void setSendedTotal(String sendedTotal) {
        this.sendedTotal = sendedTotal;
    }

    public String getSendingCount() {
        return sendingCount;
    }

    public void setSendingCount(String sendingCount) {
        this.sendingCount = sendingCount;
    }

    public String getSendingTotal() {
        return sendingTotal;
    }

    public void setSendingTotal(String sendingTotal) {
        this.sendingTotal = sendingTotal;
    }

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

    /**
     * One record row; the adapter reads only userImgUrl, userNichname and moneyValue from it.
     */
    public static class CurrentPageDataBean {

        private String id;
        private String userImgUrl;
        private String userNichname;
        /**
         * Kept as text; the adapter puts a currency sign in front and shows it as given.
         */
        private String moneyValue;
        private String sendedCount;
        private String sendingCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public String getUserNichname() {
            return userNichname;
        }

        public void setUserNichname(String userNichname) {
            this.userNichname = userNichname;
        }

        public String getMoneyValue() {
            return moneyValue;
        }

        public void setMoneyValue(String moneyValue) {
            this.moneyValue = moneyValue;
        }

        public String getSendedCount() {
            return sendedCount;
        }

        public void setSendedCount(String sendedCount) {
            this.sendedCount = sendedCount;
        }

        public String getSendingCount() {
            return sendingCount;
        }

        public void setSendingCount(String sendingCount) {
            this.sendingCount = sendingCount;
        }
    }
}
