package com.valvator.circle.data.bean;

public class Rank {

    private String imgUrl;
    private String doneMoney;
    private String num;
    private String relName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDoneMoney() {
        return doneMoney;
    }

    public void setDoneMoney(String doneMoney) {
        this.doneMoney = doneMoney;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }
}
