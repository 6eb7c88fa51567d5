/*
 * Holds the form data for publishing one office-building listing as a mutable bean. Its getters
 * and setters read and write fields with no conversion or checks. When an instance is built, token
 * and userId are filled from the SpUtils singleton, and tradeType, mediaType and isReg start at
 * "1", so a new object already carries session and default values before any setter runs. Most
 * listing fields carry @JValidate with a display label, and the title also carries length bounds;
 * nothing in this class reads those annotations. Choices and amounts are kept as strings, while
 * the payment and red-package counters are ints.
 */
package com.valvator.circle.data.bean;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.utils.SpUtils;

public class PublishHouse5Dto extends CheckBean{
    /**
     * These four counters are plain ints with no annotation. They start at 0, so an unset value
     * cannot be told apart from an explicit zero.
     */
    int isPay;
    int selfIsShare;
    int remainRedPackageCount;
    int moneyId;
    /**
     * The initializer runs once per instance, at construction. The token captured is whatever
     * SpUtils holds at that moment, and a later change there does not reach this object unless
     * setToken is called.
     */
    public String token = SpUtils.getInstance().getToken();

    String comName;


    /**
     * Captured at construction in the same way as token, so an instance kept across a change of
     * user still carries the earlier userId until setUserId overwrites it.
     */
    public String userId = SpUtils.getInstance().getUserId();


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

    public int getRemainRedPackageCount() {
        return remainRedPackageCount;
    }

    public void setRemainRedPackageCount(int remainRedPackageCount) {
        this.remainRedPackageCount = remainRedPackageCount;
    }


    public int getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(int moneyId) {
        this.moneyId = moneyId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String resourceId;//房源id

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Starts as "1" here, while the second listing bean starts its tradeType at "2". The default
     * alone therefore separates the two kinds of instance until a setter changes it.
     */
    public String tradeType = "1";

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @JValidate("详细地址")
    public String address; //详细地址

    /**
     * Latitude and longitude share one label, so the label by itself does not say which of the two
     * coordinates it refers to.
     */
    @JValidate("房源位置")
    String latitude;//房源位置纬度

    @JValidate("房源位置")
    String longitude;//房源位置经度

    /**
     * The two period fields start with a capital letter, but their getters and setters use the
     * lower-case bean names startingPeriodId and freePeriodId. Tools that read fields see one
     * name, and tools that go through accessors see the other.
     */
    String StartingPeriodId;

    String FreePeriodId;

    /**
     * This is the only field here with length bounds, and they run from 10 to 30. For example, a
     * 9-character title falls below minLength 10, and a 31-character title exceeds maxLength 30.
     */
    @JValidate(value = "房源标题", maxLength = 30, minLength = 10)
    public String communityName; //房源标题

    @JValidate("写字楼描述")
    public String houseDesc; //写字楼描述

    @JValidate("区域")
    public String yardId; //区域

    @JValidate("楼层")
    public String hightId; //楼层

    @JValidate("写字楼性质")
    public String properId; //写字楼性质

    @JValidate("写字楼类型")
    public String typeId; //写字楼类型

    @JValidate("面积")
    public String areaSize; // 面积

    @JValidate("装修情况")
    public String fitId; //装修情况

    @JValidate("写字楼配套")
    public String specialProIds; //写字楼配套

    @JValidate("物业费包含")
    String wuyefeeProIds; //物业费包含

    @JValidate("总楼层")
    public String totalFloor; //总楼层

    public String mediaType = "1"; //房产媒介

    @JValidate("联系人")
    public String relUser; //联系人

    @JValidate("手机号")
    public String mobile; //手机号

    /**
     * There are nine image URL slots, img1url through img9url, none of them annotated. Any of them
     * may stay null, because nothing here fills them or requires them.
     */
    String img1url;
    String img2url;
    String img3url;
    String img4url;
    String img5url;
    String img6url;
    String img7url;
    String img8url;
    String img9url;

    String payTypeId;//支付类型



    /**
     * isSeparate and isReg share the same label. isReg starts at "1", so it is non-null from
     * construction, while isSeparate stays null until it is set.
     */
    @JValidate("可否分割/可否注册")
    public String isSeparate;

    public String leasePrice;//租赁价格

    @JValidate("价格")
    public String salePrice;//房源总价

    @JValidate("可否分割/可否注册")
    public String isReg = "1";

    public String getIsSeparate() {
        return isSeparate;
    }

    public void setIsSeparate(String isSeparate) {
        this.isSeparate = isSeparate;
    }

    public String getIsReg() {
        return isReg;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public String getProperId() {
        return properId;
    }

    public void setProperId(String properId) {
        this.properId = properId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }


    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * It is declared among the methods, but its position has no effect in Java; it is annotated
     * like the other listing fields.
     */
    @JValidate("楼盘名称")
    public String buildingName;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSpecialProIds() {
        return specialProIds;
    }

    public void setSpecialProIds(String specialProIds) {
        this.specialProIds = specialProIds;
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

    public String getStartingPeriodId() {
        return StartingPeriodId;
    }

    /**
     * The parameter is lower case, but the field it writes is the capitalized StartingPeriodId;
     * setFreePeriodId below follows the same pattern.
     */
    public void setStartingPeriodId(String startingPeriodId) {
        this.StartingPeriodId = startingPeriodId;
    }

    public String getFreePeriodId() {
        return FreePeriodId;
    }

    public void setFreePeriodId(String freePeriodId) {
        this.FreePeriodId = freePeriodId;
    }

    public String getWuyefeeProIds() {
        return wuyefeeProIds;
    }

    public void setWuyefeeProIds(String wuyefeeProIds) {
        this.wuyefeeProIds = wuyefeeProIds;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getHightId() {
        return hightId;
    }

    public void setHightId(String hightId) {
        this.hightId = hightId;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
