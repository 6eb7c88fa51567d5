/*
 * Carries every parameter for publishing or editing a whole-unit or shared rental listing as a
 * flat set of mostly String fields with getters and setters. The session values token and userId
 * are filled from SpUtils when an instance is created, and the caller sets everything else. Fields
 * tagged with JValidate carry a display label as annotation metadata, and the title also carries a
 * minimum length of ten. The fields have no access modifier, so classes in this package can read
 * or write them without going through the setters.
 */
package com.valvator.circle.data.bean;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.utils.SpUtils;

/**
 * 发布整租 / 合租房源的参数（编辑时由 getHouseEditInfo 的数据转换而来），img1url..img9url 为已上传的图片
 */
public class PublishHouse1Dto extends CheckBean {

    /**
     * Field initializers run on every construction, so token is whatever SpUtils holds at that
     * moment, and it keeps that value until setToken replaces it.
     */
    String token = SpUtils.getInstance().getToken();
    /**
     * Read from SpUtils at construction like token, so both reflect the stored session as of that
     * moment unless a setter replaces one.
     */
    String userId = SpUtils.getInstance().getUserId();
    /**
     * Carries no JValidate tag and no default, so it stays null unless it is set.
     */
    String resourceId;           //房源id
    /**
     * The label and minLength 10 are only annotation metadata; this class never measures the
     * string itself.
     */
    @JValidate(value = "标题", minLength = 10)
    String communityName;           //标题（不少于10个字）
    String houseDesc;           //房源描述
    /**
     * Stored as an id string, not as a display name.
     */
    @JValidate("区域")
    String yardId;           //区域Id
    @JValidate(value = "地址")
    String address;           //详细地址
    String comName;           //小区名称
    @JValidate("户型")
    String roomId;           //户型
    String bedId;           //床位
    String forward;           //朝向
    String peopleCount;           //宜住人数
    String hightId;           //楼层id
    String totalFloor;           //总层数
    String elevatorId;           //电梯
    /**
     * Area and rent are Strings, so this class enforces no number format, unit or range, and
     * whatever text is set is kept as is.
     */
    @JValidate("面积")
    String areaSize;           //面积大小
    @JValidate("租金")
    String leasePrice;           //租金
    String payTypeId;           //支付方式
    String fitId;           //装修类型
    /**
     * lightIds, limitIds, haveInfoIds and otherIds are each one String despite the plural names;
     * this class defines no separator or format for holding several ids.
     */
    String lightIds;           //房源亮点
    String limitIds;           //出租要求
    String haveInfoIds;           //房屋配置
    String otherIds;           //费用
    String lookTypeId;           //看房方式
    String minLetDateId;           //最短租期
    String liveDate;           //入住时间
    /**
     * Latitude and longitude share one label and tie both coordinates to the same location entry;
     * they are strings, so nothing here checks their numeric range.
     */
    @JValidate("房源位置")
    String latitude;           //纬度
    @JValidate("房源位置")
    String longitude;           //经度
    String mediaType;           //房源媒体类型
    @JValidate("联系人")
    String relUser;           //联系人姓名
    /**
     * The phone number is a plain String, and the annotation declares only a label on it, with no
     * pattern.
     */
    @JValidate("手机号")
    String mobile;           //电话
    /**
     * This is the only int field, so it reads 0 both when it was never set and when it was set to
     * 0, unlike the String fields, which stay null.
     */
    int moneyId;
    /**
     * There are nine fixed slots instead of a list, each null until set. Code that holds images in
     * a list must map index i to the setter numbered i+1; for example, the third image goes to
     * setImg3url, and there is no slot for a tenth image.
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

    public String getToken() {
        return token;
    }

    /**
     * Replaces the value captured from SpUtils at construction; nothing reads SpUtils again
     * afterwards.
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

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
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

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public String getLightIds() {
        return lightIds;
    }

    public void setLightIds(String lightIds) {
        this.lightIds = lightIds;
    }

    public String getLimitIds() {
        return limitIds;
    }

    public void setLimitIds(String limitIds) {
        this.limitIds = limitIds;
    }

    public String getHaveInfoIds() {
        return haveInfoIds;
    }

    public void setHaveInfoIds(String haveInfoIds) {
        this.haveInfoIds = haveInfoIds;
    }

    public String getOtherIds() {
        return otherIds;
    }

    public void setOtherIds(String otherIds) {
        this.otherIds = otherIds;
    }

    public String getLookTypeId() {
        return lookTypeId;
    }

    public void setLookTypeId(String lookTypeId) {
        this.lookTypeId = lookTypeId;
    }

    public String getMinLetDateId() {
        return minLetDateId;
    }

    public void setMinLetDateId(String minLetDateId) {
        this.minLetDateId = minLetDateId;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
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

    public int getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(int moneyId) {
        this.moneyId = moneyId;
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
}
