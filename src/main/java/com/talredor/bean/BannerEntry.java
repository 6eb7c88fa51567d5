/*
 * 商业转让首页轮播图：每项的 img1path 是图片的相对路径。
 */
package com.talredor.bean;

import java.util.List;

/**
 * Holds one banner response: a status string and, under data, a page of image entries.
 */
public class BannerEntry {

    /**
     * The status is kept as a String, so checks compare text rather than numbers.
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
         * Null when unset; nothing here turns it into an empty list.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public static class CurrentPageDataBean {

            private String img1path;

            /**
             * Returned as stored; no base address is added here.
             */
            public String getImg1path() {
                return img1path;
            }

            public void setImg1path(String img1path) {
                this.img1path = img1path;
            }
        }
    }
}
