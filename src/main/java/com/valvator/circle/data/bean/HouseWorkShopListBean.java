/*
 * Holds one listing record as mutable fields with get/set pairs, using a subset of the fields of
 * HouseWorkBuidingListBean plus a typeId that the other class lacks. Setters store values as
 * given, with no checks. Flags such as isTop and isCollect are strings, while isPay, selfIsShare,
 * infoType3 and remainRedPackageCount are ints that read 0 until set. Two methods derive text
 * instead of returning a field: getDis formats the stored distance, and formatterTime passes
 * addTime to MainUtil.formatDate.
 */
package com.valvator.circle.data.bean;

import com.utils.utils.MainUtil;

public class HouseWorkShopListBean {
    /**
     * Fields without a modifier are package-private, so classes in the same package can bypass the
     * setters; private fields are reachable only through their accessors.
     */
    String id;
    String img1url;
    String img2url;
    String img3url;
    String img4url;
    String img5url;
    String img10url;
    String img11url;
    String img6url;
    String img7url;
    String img8url;
    String img9url;
    String roomName;
    String typeName;
    String expectPriceStr;
    String isTop;
    String relUser;
    /**
     * Primitive int, so it reads 0 until setIsPay is called, unlike the string fields, which start
     * as null.
     */
    private int isPay;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getSelfIsShare() {
        return selfIsShare;
    }

    public void setSelfIsShare(int selfIsShare) {
        this.selfIsShare = selfIsShare;
    }

    private int selfIsShare;
    private String selfIsShareMoney;
    /**
     * Read only through getDis, so no accessor returns the raw double; the branches in getDis
     * treat it as kilometres.
     */
    private double dis;

    /**
     * Same unit choice as the other list bean: values of 1 or more become km with one decimal,
     * smaller ones become whole metres. For example 3.0 gives "3.0km", 0.25 gives "250m", and an
     * unset 0.0 gives "0m".
     */
    public String getDis() {
        if (dis>=1){
            // %.1f rounds to one decimal and follows the default locale, so 1.96 gives "2.0km" and
            // some locales print a comma instead of a point.
            return String.format("%.1f", dis)+"km";
        }else {
            // The cast truncates rather than rounds, so 0.0019 becomes 1.9 and then "1m", and
            // negative values also end up here as negative metres.
            return (int)(dis*1000)+"m";
        }
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    public String getSelfIsShareMoney() {
        return selfIsShareMoney;
    }

    public void setSelfIsShareMoney(String selfIsShareMoney) {
        this.selfIsShareMoney = selfIsShareMoney;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getRemainRedPackageCount() {
        return remainRedPackageCount;
    }

    public void setRemainRedPackageCount(int remainRedPackageCount) {
        this.remainRedPackageCount = remainRedPackageCount;
    }

    /**
     * Defaults to 0 because it is a primitive int; the class never changes it except through the
     * setter.
     */
    private int remainRedPackageCount;
    String shareUrl;

    public int getInfoType3() {
        return infoType3;
    }

    public void setInfoType3(int infoType3) {
        this.infoType3 = infoType3;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Primitive int, so it reads 0 until setInfoType3 is called.
     */
    int infoType3;
    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    /**
     * typeId is declared only in this class and not in HouseWorkBuidingListBean, so code that maps
     * one bean onto the other has no source for it.
     */
    String typeId;
    String comName;
    String isCollect;
    String addUser;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    String payTypeName;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    String addTime;
    String areaName;
    String address;

    public String getResourceContent() {
        return resourceContent;
    }

    public void setResourceContent(String resourceContent) {
        this.resourceContent = resourceContent;
    }

    String communityName;
    String resourceContent;
    String yardName;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    String mobile;

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * Reads addTime at call time, so the result follows the latest setAddTime; getAddTime still
     * returns the raw stored string. Any formatting, and what happens when addTime is null, comes
     * from MainUtil.formatDate.
     */
    public String formatterTime(){

       return MainUtil.formatDate(addTime);
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getImg1url() {
        return img1url;
    }

    public void setImg1url(String img1url) {
        this.img1url = img1url;
    }

    public String getImg2url() {
        return img2url;
    }

    public void setImg2url(String img2url) {
        this.img2url = img2url;
    }

    public String getImg3url() {
        return img3url;
    }

    public void setImg3url(String img3url) {
        this.img3url = img3url;
    }

    public String getImg4url() {
        return img4url;
    }

    public void setImg4url(String img4url) {
        this.img4url = img4url;
    }

    public String getImg5url() {
        return img5url;
    }

    public void setImg5url(String img5url) {
        this.img5url = img5url;
    }

    public String getImg6url() {
        return img6url;
    }

    public void setImg6url(String img6url) {
        this.img6url = img6url;
    }

    public String getImg7url() {
        return img7url;
    }

    public void setImg7url(String img7url) {
        this.img7url = img7url;
    }

    public String getImg8url() {
        return img8url;
    }

    public void setImg8url(String img8url) {
        this.img8url = img8url;
    }

    public String getImg9url() {
        return img9url;
    }

    public void setImg9url(String img9url) {
        this.img9url = img9url;
    }

    public String getImg10url() {
        return img10url;
    }

    public void setImg10url(String img10url) {
        this.img10url = img10url;
    }

    public String getImg11url() {
        return img11url;
    }

    public void setImg11url(String img11url) {
        this.img11url = img11url;
    }

    public String getExpectPriceStr() {
        return expectPriceStr;
    }

    public void setExpectPriceStr(String expectPriceStr) {
        this.expectPriceStr = expectPriceStr;
    }

    public String getRelUser() {
        return relUser;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
