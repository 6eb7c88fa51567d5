package com.valvator.circle.data.bean;

public class HouseBanner {

    private String img1path;

    public String getImg1path() {
        return img1path;
    }

    public void setImg1path(String img1path) {
        this.img1path = img1path;
    }
}
