/*
 * Holds one page of rows, each giving a logo link, a real name, a company name and a VIP flag,
 * alongside page counters kept as strings. The class only stores and returns what was set: no
 * value is parsed, defaulted or checked, so any getter may return null.
 */
package com.valvator.circle.ui.page.mine.bean;

import java.util.List;

/**
 * 接口 getComViewsResumeDataInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class MyCVVisitorsBean {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * May be null or empty. Check it before calling size() or reading an index.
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

    /**
     * Carries no id field, so a row cannot be tied back to a record from this object alone.
     */
    public static class CurrentPageDataBean {

        private String logoUrl;
        private String relName;
        private String comName;
        /**
         * VIP flag kept as a string. Its accepted values are not defined here, so comparisons must
         * use the exact text received, and a null must be handled before calling equals on it.
         */
        private String isVIP;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getIsVIP() {
            return isVIP;
        }

        public void setIsVIP(String isVIP) {
            this.isVIP = isVIP;
        }
    }
}
