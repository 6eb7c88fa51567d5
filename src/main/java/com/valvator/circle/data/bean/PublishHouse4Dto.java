/*
 * Holds the form values for a shop listing in the same shape as PublishHouse3Dto, with string
 * fields, getters and setters. The token and user id are copied from the SpUtils singleton at
 * construction. JValidate labels mark the required fields, and the title has both a minimum and a
 * maximum length. The nine image URL slots here are only stored and returned; this class has no
 * method that builds image lists from them.
 */
package com.valvator.circle.data.bean;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.utils.SpUtils;

public class PublishHouse4Dto extends CheckBean{



    /**
     * These are copied once when the object is created, as in PublishHouse3Dto, so a later login
     * change needs setToken or setUserId to take effect.
     */
    String token= SpUtils.getInstance().getToken();
    String userId= SpUtils.getInstance().getUserId();

    String resourceId; //房源id

    /**
     * This has no default, unlike the "2" in PublishHouse3Dto, so it stays null until setTradeType
     * is called.
     */
    String tradeType; //交易类型

    @JValidate("商铺类型")
    String typeId;           //商铺类型
    @JValidate("商铺性质")
    String properId;           //商铺性质
    /**
     * Both flags start as "1" and carry no JValidate label, so they are non-null unless a setter
     * assigns null.
     */
    String isBisideStreet="1";           //是否临街铺面
    String isShoping="1";           //是否为上下游配套商家
    /**
     * industryId is not annotated and has no default, so it stays null when not set.
     */
    String industryId;           //行业Id
    @JValidate("所在区域")
    String yardId;           //所在区域
    @JValidate("详细地址")
    String address;           //详细地址
    /**
     * leasePrice and salePrice are annotated separately, each with its own label.
     */
    @JValidate("租金/售价")
    String leasePrice;           //租金/售价
    @JValidate("售价")
    String salePrice;
    @JValidate("面积")
    String areaSize;           //面积
    /**
     * expectMoney has no annotation and no default.
     */
    String expectMoney;           //期望费用
    /**
     * The two coordinates share one label, just as in PublishHouse3Dto.
     */
    @JValidate("房源位置")
    String latitude;           //纬度
    @JValidate("房源位置")
    String longitude;           //经度
    /**
     * Here mediaType is annotated and starts null, whereas PublishHouse3Dto defaults it to "1"
     * without annotation.
     */
    @JValidate("房源媒体类型")
    String mediaType; //房源媒体类型
    @JValidate("联系人")
    String relUser;//联系人姓名
    @JValidate("手机号")
    String mobile;
    @JValidate("商铺配套")
    String shopProIds;           //商铺配套id
    @JValidate("客流人群")
    String customerIds;
    /**
     * This is the only field in either class with both a lower and an upper length bound;
     * PublishHouse3Dto sets only minLength on its title.
     */
    @JValidate(value = "标题", minLength = 10, maxLength = 30)
    String communityName;           //标题（不少于10个字，不超过30个字）

    /**
     * houseDesc is not annotated here, while PublishHouse3Dto annotates its houseDesc.
     */
    String houseDesc;           //核心卖点

    /**
     * These int fields default to 0, so an unset value cannot be told apart from an explicit 0.
     */
    int isPay;
    int selfIsShare;
    int remainRedPackageCount;
    int moneyId;
    String payTypeId;
    String comName;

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

    /**
     * Nine URL slots, img1url to img9url, with no annotation or default; each is null until its
     * setter runs.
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
    // 房间宽、高、深
    String roomWith;
    /**
     * The room measurements are unannotated strings, so no unit, format or numeric range is
     * enforced here.
     */
    String roomHeight;
    String roomDeepth;

    /**
     * Returns the value captured at construction unless setToken has replaced it; SpUtils is not
     * consulted again.
     */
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

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getProperId() {
        return properId;
    }

    public void setProperId(String properId) {
        this.properId = properId;
    }

    public String getIsBisideStreet() {
        return isBisideStreet;
    }

    public void setIsBisideStreet(String isBisideStreet) {
        this.isBisideStreet = isBisideStreet;
    }

    public String getIsShoping() {
        return isShoping;
    }

    public void setIsShoping(String isShoping) {
        this.isShoping = isShoping;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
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

    public String getExpectMoney() {
        return expectMoney;
    }

    public void setExpectMoney(String expectMoney) {
        this.expectMoney = expectMoney;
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

    public String getShopProIds() {
        return shopProIds;
    }

    public void setShopProIds(String shopProIds) {
        this.shopProIds = shopProIds;
    }

    public String getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(String customerIds) {
        this.customerIds = customerIds;
    }

    public String getRoomWith() {
        return roomWith;
    }

    public void setRoomWith(String roomWith) {
        this.roomWith = roomWith;
    }

    public String getRoomHeight() {
        return roomHeight;
    }

    public void setRoomHeight(String roomHeight) {
        this.roomHeight = roomHeight;
    }

    public String getRoomDeepth() {
        return roomDeepth;
    }

    public void setRoomDeepth(String roomDeepth) {
        this.roomDeepth = roomDeepth;
    }

    /**
     * The image accessors only read and write their field, with no check on null or empty values.
     */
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
}
