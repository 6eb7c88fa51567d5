/*
 * Holds the form data for publishing a listing whose tradeType starts at "2". It covers project
 * details such as developer, property rights, rates and fees, along with location, price, contact
 * data and a set of image URL slots. As in the first listing bean, token and userId are read from
 * the SpUtils singleton when the object is created, and the getters and setters copy values
 * straight through. Three list getters turn the image slots into MediaInfo lists on demand: each
 * passes this object and a group index to MainUtil.generateImgsForHouse, so their results follow
 * the slot values at the time of the call. Most fields are marked with @JValidate labels that this
 * class does not read.
 */
package com.valvator.circle.data.bean;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class PublishHouse6Dto extends CheckBean{

    /**
     * These are plain ints that start at 0. There is no unset state separate from zero.
     */
    int isPay;
    int selfIsShare;
    int remainRedPackageCount;
    int moneyId;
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

    String comName;

    /**
     * The fields are filled once when the object is created, so the values are those SpUtils holds
     * at that moment. They are package-private here, not public as in the first bean, so code
     * outside the package reaches them only through getToken and getUserId.
     */
    String token = SpUtils.getInstance().getToken();
    String userId = SpUtils.getInstance().getUserId();
    String resourceId;//房源id

    /**
     * Starts at "2", where the first listing bean uses "1".
     */
    String tradeType = "2";

    /**
     * There are twenty-one unannotated image slots. Numbering runs from 21 to 40 and then jumps to
     * 50, so no field exists for 41 to 49.
     */
    String img21url;
    String img22url;
    String img23url;

    String img24url;
    String img25url;
    String img26url;
    String img27url;
    String img28url;
    String img29url;
    String img30url;
    String img31url;
    String img32url;
    String img33url;
    String img34url;
    String img35url;
    String img36url;
    String img37url;
    String img38url;
    String img39url;
    String img40url;

    String img50url;

    /**
     * It is annotated and also starts at "1", so it holds a value from construction unless a
     * caller sets it to null.
     */
    @JValidate("房产媒介")
    String mediaType = "1";


    /**
     * Several getters sit above the fields they return. Java lets methods refer to fields declared
     * later, so moving these declarations does not change behaviour.
     */
    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public void setVolumeRate(String volumeRate) {
        this.volumeRate = volumeRate;
    }

    public String getGreenRate() {
        return greenRate;
    }

    public void setGreenRate(String greenRate) {
        this.greenRate = greenRate;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getPropertyComName() {
        return propertyComName;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

    @JValidate("建筑类型")
    String buildingType;

    @JValidate("产权类型")
    String rightId;

    @JValidate("产权年限")
    String rightYears;

    @JValidate("装修情况")
    String fitId;

    @JValidate("开发商")
    String developer;

    @JValidate("容积率")
    String volumeRate;

    @JValidate("绿化率")
    String greenRate;

    @JValidate("物业费")
    String propertyFee;

    @JValidate("物业公司")
    String propertyComName;

    /**
     * Passes group index 0 and builds the result on every call rather than storing it, so edits to
     * the image slots show up the next time this is called. Because of the get prefix, bean
     * introspection reports it as a read-only property named indoorImgs.
     */
    public List<MediaInfo> getIndoorImgs(){
        return MainUtil.generateImgsForHouse(this,0);
    }

    /**
     * Same as getIndoorImgs except for group index 1.
     */
    public List<MediaInfo> getHuxingImgs(){
        return MainUtil.generateImgsForHouse(this,1);
    }

    /**
     * Uses group index 2. The three list getters differ only in this index, so which image slots
     * fall into which list is decided inside generateImgsForHouse.
     */
    public List<MediaInfo> getOutDoorImgs(){
        return MainUtil.generateImgsForHouse(this,2);
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getImg21url() {
        return img21url;
    }

    public void setImg21url(String img21url) {
        this.img21url = img21url;
    }

    public String getImg22url() {
        return img22url;
    }

    public void setImg22url(String img22url) {
        this.img22url = img22url;
    }

    public String getImg23url() {
        return img23url;
    }

    public void setImg23url(String img23url) {
        this.img23url = img23url;
    }

    public String getImg24url() {
        return img24url;
    }

    public void setImg24url(String img24url) {
        this.img24url = img24url;
    }

    public String getImg25url() {
        return img25url;
    }

    public void setImg25url(String img25url) {
        this.img25url = img25url;
    }

    public String getImg26url() {
        return img26url;
    }

    public void setImg26url(String img26url) {
        this.img26url = img26url;
    }

    public String getImg27url() {
        return img27url;
    }

    public void setImg27url(String img27url) {
        this.img27url = img27url;
    }

    public String getImg28url() {
        return img28url;
    }

    public void setImg28url(String img28url) {
        this.img28url = img28url;
    }

    public String getImg29url() {
        return img29url;
    }

    public void setImg29url(String img29url) {
        this.img29url = img29url;
    }

    public String getImg30url() {
        return img30url;
    }

    public void setImg30url(String img30url) {
        this.img30url = img30url;
    }

    public String getImg31url() {
        return img31url;
    }

    public void setImg31url(String img31url) {
        this.img31url = img31url;
    }

    public String getImg32url() {
        return img32url;
    }

    public void setImg32url(String img32url) {
        this.img32url = img32url;
    }

    public String getImg33url() {
        return img33url;
    }

    public void setImg33url(String img33url) {
        this.img33url = img33url;
    }

    public String getImg34url() {
        return img34url;
    }

    public void setImg34url(String img34url) {
        this.img34url = img34url;
    }

    public String getImg35url() {
        return img35url;
    }

    public void setImg35url(String img35url) {
        this.img35url = img35url;
    }

    public String getImg36url() {
        return img36url;
    }

    public void setImg36url(String img36url) {
        this.img36url = img36url;
    }

    public String getImg37url() {
        return img37url;
    }

    public void setImg37url(String img37url) {
        this.img37url = img37url;
    }

    public String getImg38url() {
        return img38url;
    }

    public void setImg38url(String img38url) {
        this.img38url = img38url;
    }

    public String getImg39url() {
        return img39url;
    }

    public void setImg39url(String img39url) {
        this.img39url = img39url;
    }

    public String getImg40url() {
        return img40url;
    }

    public void setImg40url(String img40url) {
        this.img40url = img40url;
    }

    public String getImg50url() {
        return img50url;
    }

    public void setImg50url(String img50url) {
        this.img50url = img50url;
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

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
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

    public String getSaleTimeFrom() {
        return saleTimeFrom;
    }

    public void setSaleTimeFrom(String saleTimeFrom) {
        this.saleTimeFrom = saleTimeFrom;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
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

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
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

    public String getSpecialProIds() {
        return specialProIds;
    }

    public void setSpecialProIds(String specialProIds) {
        this.specialProIds = specialProIds;
    }

    /**
     * houseDesc in this block carries a different label from the same-named field in the first
     * bean, so the two beans describe that text differently.
     */
    @JValidate("详细地址")
    String address; //详细地址

    @JValidate("开盘时间")
    String saleTimeFrom; //开盘时间

    @JValidate("户型")
    String roomId; //户型

    @JValidate("所在区域")
    String yardId; //所在区域


    @JValidate("住宅单价")
    String unitPrice; // 住宅单价

    @JValidate("面积")
    String areaSize; // 面积

    /**
     * Both coordinates carry the same label, as in the first bean, so the label does not identify
     * which one it belongs to.
     */
    @JValidate("房源位置")
    String latitude;//房源位置纬度

    @JValidate("房源位置")
    String longitude;//房源位置经度

    @JValidate("联系人")
    String relUser; //联系人

    @JValidate("手机号")
    String mobile; //手机号

    @JValidate("核心卖点")
    String houseDesc; //核心卖点

    /**
     * The title bounds match the first bean's, 10 to 30. For example, a 30-character title is
     * within maxLength, while 31 characters exceed it.
     */
    @JValidate(value = "房源标题",maxLength = 30,minLength = 10)
    String communityName; //房源标题

    /**
     * Unlike its counterpart in the first bean, specialProIds is not annotated here, so it is the
     * only one of the listing fields in this block left unmarked.
     */
    String specialProIds;

}
