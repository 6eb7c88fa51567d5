package com.valvator.circle.data.bean;

public class BannerInfo {

    private String img1path;

    public String getImg1path() {
        return img1path;
    }

    public void setImg1path(String img1path) {
        this.img1path = img1path;
    }
}
