/*
 * Holds one car record as plain fields with a getter and setter each, and no logic beyond storing
 * and returning values. Most fields are Strings, including flag-like ones such as isTop,
 * isCollect, is4S and isMortgage, while isPay, selfIsShare and remainRedPackageCount are ints.
 * Nested data comes as a list of image strings, a list of CarSpecial items and a list of the inner
 * IncarBean type. Every getter returns the stored reference itself, so a list read from here and
 * then changed also changes this object.
 */
package com.lorvetra.entity;

import java.util.List;

/**
 * 接口 getSecCarList 返回的数据
 */
public class CarMainEntity {

    /**
     * Held as text, not boolean, like isCollect, isMortgage, isContainTransferFee and is4S; any
     * test on these flags compares strings and must allow for null.
     */
    private String isTop;
    private String carName;
    /**
     * Null until set; setImgs stores the caller's list itself, with no copy and no null check.
     */
    private List<String> imgs;
    /**
     * Kept as a String; nothing in this class parses or formats it.
     */
    private String licensePlateDateStr;
    /**
     * mileage and mileageNum are two unrelated String fields here; setting one does not update the
     * other.
     */
    private String mileage;
    private String dis;
    /**
     * priceStr and views are text, so sorting by them as strings orders by characters, not by
     * numeric value.
     */
    private String priceStr;
    private String views;
    /**
     * addTime is also a String; no date type or time zone is applied here.
     */
    private String addTime;
    /**
     * isPay, selfIsShare and remainRedPackageCount are the only int fields, so they read 0 before
     * being set, while every String field reads null.
     */
    private int isPay;
    private int selfIsShare;
    /**
     * A String beside the int share fields, so any arithmetic on it needs parsing first.
     */
    private String selfIsShareMoney;
    private int remainRedPackageCount;
    private String brandImg;
    private String brandName;
    private String mileageNum;
    private String carDesc;
    /**
     * Its accessors are getcName and setcName with a lowercase c; rename the field and both
     * accessors together.
     */
    private String cName;
    private String watchAddress;
    private String isCollect;
    /**
     * Held as text, so ids are compared with equals, not as numbers.
     */
    private String id;
    private String carTypeName;
    private String gearCount;
    private String carSizeTypeName;
    private String colorName;
    private String outPutName;
    private String inAirTypeName;
    private String energyName;
    private String driveName;
    private String structureName;
    private String gearBoxName;
    private String outputLevelName;
    private String licensePlateFromName;
    private String isMortgage;
    private String checkDate;
    private String isContainTransferFee;
    private String busiInsuranceDate;
    private String is4S;
    /**
     * relName, headUrl, mediaType and tel are stored exactly as set, with no format check.
     */
    private String relName;
    private String headUrl;
    private String mediaType;
    private String tel;
    /**
     * latitude and longitude are Strings; code that needs coordinates must parse them and handle
     * null or non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * Despite its name, holds CarSpecial objects, each with its own name and imgurl, not plain
     * strings.
     */
    private List<CarSpecial> specialName;
    private String addUser;
    /**
     * shareUrl is a String with no validation; an empty or null value passes through unchanged.
     */
    private String shareUrl;
    /**
     * Uses the nested CarMainEntity.IncarBean below, which is a different type from
     * NewCarEntity.IncarBean even though both hold only img.
     */
    private List<IncarBean> incar;

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it change this entity.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getLicensePlateDateStr() {
        return licensePlateDateStr;
    }

    public void setLicensePlateDateStr(String licensePlateDateStr) {
        this.licensePlateDateStr = licensePlateDateStr;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit 0.
     */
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

    public String getSelfIsShareMoney() {
        return selfIsShareMoney;
    }

    public void setSelfIsShareMoney(String selfIsShareMoney) {
        this.selfIsShareMoney = selfIsShareMoney;
    }

    public int getRemainRedPackageCount() {
        return remainRedPackageCount;
    }

    public void setRemainRedPackageCount(int remainRedPackageCount) {
        this.remainRedPackageCount = remainRedPackageCount;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMileageNum() {
        return mileageNum;
    }

    public void setMileageNum(String mileageNum) {
        this.mileageNum = mileageNum;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getWatchAddress() {
        return watchAddress;
    }

    public void setWatchAddress(String watchAddress) {
        this.watchAddress = watchAddress;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getGearCount() {
        return gearCount;
    }

    public void setGearCount(String gearCount) {
        this.gearCount = gearCount;
    }

    public String getCarSizeTypeName() {
        return carSizeTypeName;
    }

    public void setCarSizeTypeName(String carSizeTypeName) {
        this.carSizeTypeName = carSizeTypeName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getOutPutName() {
        return outPutName;
    }

    public void setOutPutName(String outPutName) {
        this.outPutName = outPutName;
    }

    public String getInAirTypeName() {
        return inAirTypeName;
    }

    public void setInAirTypeName(String inAirTypeName) {
        this.inAirTypeName = inAirTypeName;
    }

    public String getEnergyName() {
        return energyName;
    }

    public void setEnergyName(String energyName) {
        this.energyName = energyName;
    }

    public String getDriveName() {
        return driveName;
    }

    public void setDriveName(String driveName) {
        this.driveName = driveName;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public String getGearBoxName() {
        return gearBoxName;
    }

    public void setGearBoxName(String gearBoxName) {
        this.gearBoxName = gearBoxName;
    }

    public String getOutputLevelName() {
        return outputLevelName;
    }

    public void setOutputLevelName(String outputLevelName) {
        this.outputLevelName = outputLevelName;
    }

    public String getLicensePlateFromName() {
        return licensePlateFromName;
    }

    public void setLicensePlateFromName(String licensePlateFromName) {
        this.licensePlateFromName = licensePlateFromName;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getIsContainTransferFee() {
        return isContainTransferFee;
    }

    public void setIsContainTransferFee(String isContainTransferFee) {
        this.isContainTransferFee = isContainTransferFee;
    }

    public String getBusiInsuranceDate() {
        return busiInsuranceDate;
    }

    public void setBusiInsuranceDate(String busiInsuranceDate) {
        this.busiInsuranceDate = busiInsuranceDate;
    }

    public String getIs4S() {
        return is4S;
    }

    public void setIs4S(String is4S) {
        this.is4S = is4S;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    /**
     * Returns the stored CarSpecial list or null; callers iterating it must check for null.
     */
    public List<CarSpecial> getSpecialName() {
        return specialName;
    }

    public void setSpecialName(List<CarSpecial> specialName) {
        this.specialName = specialName;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<IncarBean> getIncar() {
        return incar;
    }

    /**
     * Replaces the whole list reference; entries of any previous list are not merged.
     */
    public void setIncar(List<IncarBean> incar) {
        this.incar = incar;
    }

    /**
     * 车内图片（详情页分享时取第一张）
     */
    public static class IncarBean {
        /**
         * Because IncarBean is static, instances exist without any outer CarMainEntity and carry
         * no link back to it.
         */
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
