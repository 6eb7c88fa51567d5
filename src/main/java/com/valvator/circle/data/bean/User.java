package com.valvator.circle.data.bean;

import java.io.Serializable;

public class User implements Serializable {

    private int id;
    private String relName;
    private String bodyCode;
    private String mainBrand;
    private String weibo;
    private String isVIP;
    private String mobile;
    private String imgUrl;
    private String vipEndTxt;
    private String head;
    private boolean male;
    private boolean friend;
    private String moneyTotal;
    private String remainderTotal;
    private String totalMoney;
    private String eatDrinkShoperId;
    private String expressId;
    private String recycleDotId;
    private String houseCount;
    private String carsCount;
    private String inviteCount;
    private String localServerCount;
    private String oldObjectCount;
    private String businessTransferCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public String getBodyCode() {
        return bodyCode;
    }

    public void setBodyCode(String bodyCode) {
        this.bodyCode = bodyCode;
    }

    public String getMainBrand() {
        return mainBrand;
    }

    public void setMainBrand(String mainBrand) {
        this.mainBrand = mainBrand;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getIsVIP() {
        return isVIP;
    }

    public void setIsVIP(String isVIP) {
        this.isVIP = isVIP;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVipEndTxt() {
        return vipEndTxt;
    }

    public void setVipEndTxt(String vipEndTxt) {
        this.vipEndTxt = vipEndTxt;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public String getRemainderTotal() {
        return remainderTotal;
    }

    public void setRemainderTotal(String remainderTotal) {
        this.remainderTotal = remainderTotal;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getEatDrinkShoperId() {
        return eatDrinkShoperId;
    }

    public void setEatDrinkShoperId(String eatDrinkShoperId) {
        this.eatDrinkShoperId = eatDrinkShoperId;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getRecycleDotId() {
        return recycleDotId;
    }

    public void setRecycleDotId(String recycleDotId) {
        this.recycleDotId = recycleDotId;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(String houseCount) {
        this.houseCount = houseCount;
    }

    public String getCarsCount() {
        return carsCount;
    }

    public void setCarsCount(String carsCount) {
        this.carsCount = carsCount;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getLocalServerCount() {
        return localServerCount;
    }

    public void setLocalServerCount(String localServerCount) {
        this.localServerCount = localServerCount;
    }

    public String getOldObjectCount() {
        return oldObjectCount;
    }

    public void setOldObjectCount(String oldObjectCount) {
        this.oldObjectCount = oldObjectCount;
    }

    public String getBusinessTransferCount() {
        return businessTransferCount;
    }

    public void setBusinessTransferCount(String businessTransferCount) {
        this.businessTransferCount = businessTransferCount;
    }
}
