/*
 * Holds a paged reply in which each entry carries a single image path, img1path. Counts and page
 * numbers arrive as strings and must be parsed before any arithmetic.
 */
package com.evvanix.bean;

import java.util.List;

/**
 * 接口 getEvvaNixBannerInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class BeanInfoBean {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Null until set; the getter returns this same list rather than a copy.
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
         * The entry's only field. Unlike ActiveBean's entries, this class is not Parcelable, so an
         * entry cannot be passed as a Parcelable extra.
         */
        private String img1path;

        public String getImg1path() {
            return img1path;
        }

        public void setImg1path(String img1path) {
            this.img1path = img1path;
        }
    }
}
