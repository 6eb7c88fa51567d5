/*
 * Holds one page of user rows, each with a head image link, a real name, signName text and a VIP
 * flag, plus total and per-page counters kept as strings. Every value passes through unchanged: no
 * field is parsed, defaulted or checked for null.
 */
package com.valvator.circle.ui.page.mine.bean;

import java.util.List;

/**
 * 接口 getLikeMeUserDataInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class PraiseMeBean {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * May be null or empty, so check it before calling size() or reading an index.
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
     * Has the same four-field shape as the MyCVVisitorsBean row, with headUrl and signName in
     * place of logoUrl and comName. The two types are unrelated, so one adapter cannot take both
     * without a conversion.
     */
    public static class CurrentPageDataBean {

        private String headUrl;
        private String relName;
        private String signName;
        /**
         * VIP flag kept as text. Equality checks must match the exact string received, and a null
         * value needs handling before equals is called on it.
         */
        private String isVIP;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public String getIsVIP() {
            return isVIP;
        }

        public void setIsVIP(String isVIP) {
            this.isVIP = isVIP;
        }
    }
}
