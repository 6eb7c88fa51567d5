package com.zentefen.bean;

import java.util.List;

public class BannerBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean {

        private String img1path;

        public String getImg1path() {
            return img1path;
        }

        public void setImg1path(String img1path) {
            this.img1path = img1path;
        }
    }

    public static class Parcelable {
    }
}
