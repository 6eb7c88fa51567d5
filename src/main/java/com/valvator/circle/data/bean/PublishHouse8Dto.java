/*
 * Holds the form fields for a second house listing form as a CheckBean subclass with plain getters
 * and setters, taking the token and user id from the SpUtils singleton at construction. Compared
 * with PublishHouse7Dto, it drops the rental-detail counts, the image id strings and the two
 * notice texts, and it adds payTypeId. It also annotates mediaType, which starts at "1". Nine
 * image URL slots and four int fields that default to 0 complete the record. @JValidate attaches a
 * display label to each listed field, and communityName keeps the 10 to 30 length bounds.
 */
package com.valvator.circle.data.bean;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.utils.SpUtils;

public class PublishHouse8Dto extends CheckBean {
    /**
     * Captured once when the bean is created, so a later change in SpUtils is not seen until
     * setToken replaces it.
     */
    String token = SpUtils.getInstance().getToken();
    String userId = SpUtils.getInstance().getUserId();
    String resourceId;// 非必填	房源资源id
    /**
     * Preset to "1", so it is non-null without a setter call.
     */
    String tradeType = "1";
    /**
     * A title of 10 to 30 characters is within bounds, while one of 9 or 31 characters falls
     * outside them.
     */
    @JValidate(maxLength = 30, minLength = 10, value = "房源标题")
    String communityName;
    String houseDesc;
    @JValidate("所在区域")
    String yardId;//区域级别id
    @JValidate("详细地址")
    String address;
    /**
     * Same field name as in PublishHouse7Dto, but with a different label text.
     */
    @JValidate("类型")
    String roomId;
    @JValidate("租金")
    String leasePrice;
    @JValidate("面积")
    String areaSize;//面积
    @JValidate("房源位置")     String latitude;//纬度，必填，数字
    @JValidate("房源位置")     String longitude;//经度，必填，数字
    String comName;//楼盘名称，选填
    /**
     * Annotated yet preset to "1", so it holds a value unless setMediaType replaces it.
     */
    @JValidate("媒介类型")     String mediaType = "1";//默认1
    @JValidate("联系人")     String relUser;//联系人，必填
    @JValidate("手机号")     String mobile;//手机号码，必填

    /**
     * Defaults to 0 when never set, as do the three int fields below.
     */
    int isPay;//		是否付费，不必填
    int selfIsShare;//	不必填	是否共享红包
    int remainRedPackageCount;//	不必填	剩余红包个数
    int moneyId;//		不必填	红包金额ID

    /**
     * Nine fixed image URL slots, with no field beyond img9url.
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

    /**
     * Only this class has a payment type field; PublishHouse7Dto has none.
     */
    @JValidate("付款方式")     String payTypeId;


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

    /**
     * Overrides the token read at construction.
     */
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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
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

    /**
     * Replacing the "1" default with null or an empty string leaves this annotated field without a
     * value.
     */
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

    public String getPayTypeId() {
        return payTypeId;
    }

    /**
     * Stored as given; this setter makes no check of the id.
     */
    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }
}
