package com.evvanix.bean;

public class BeanInfoBean {

    private String currentPageData;

    public String getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(String currentPageData) {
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
}
