/*
 * Holds one new-car record as plain fields with matching getters and setters and no other logic.
 * It has no supertype in common with CarMainEntity, though many field names repeat, so code
 * handling both must treat them as separate types. Most values are Strings, including flags such
 * as isTop and isCollect; isPay, selfIsShare and remainRedPackageCount are the only ints. Lists of
 * image strings, CarSpecial items and this class's own IncarBean are stored and returned by
 * reference.
 */
package com.lorvetra.entity;

import java.util.List;

/**
 * 接口 getNewCarList 返回的数据
 */
public class NewCarEntity {

    /**
     * Text flag; checks on it compare strings and must handle null.
     */
    private String isTop;
    private String carName;
    /**
     * Null until set; the stored list is the caller's own object, not a copy.
     */
    private List<String> imgs;
    private String dis;
    /**
     * Like the other Name fields, a String stored exactly as given.
     */
    private String outputLevelName;
    private String carSizeTypeName;
    /**
     * priceStr is text, so numeric comparison or sorting needs parsing first.
     */
    private String priceStr;
    private String addTime;
    private String views;
    private String brandImg;
    private String brandName;
    private String outPutName;
    private String carDesc;
    private String isCollect;
    private String id;
    private String carTypeName;
    /**
     * curbWeight and seatCount are Strings, not numbers; nothing here converts them.
     */
    private String curbWeight;
    private String seatCount;
    private String inAirTypeName;
    private String energyName;
    private String driveName;
    private String structureName;
    private String gearBoxName;
    /**
     * axleSpace, itemLongth, itemWidth and itemHeight are separate Strings; nothing here checks or
     * combines them.
     */
    private String axleSpace;
    private String itemLongth;
    private String itemWidth;
    private String itemHeight;
    private String colorName;
    private String relName;
    private String tel;
    /**
     * logoUrl and brandImg are unrelated fields here, with no fallback from one to the other.
     */
    private String logoUrl;
    /**
     * Accessors for this field are getcName and setcName with a lowercase c; rename all three
     * together.
     */
    private String cName;
    private String watchAddress;
    /**
     * Coordinates held as text; parse before use and allow for null or malformed values.
     */
    private String latitude;
    private String longitude;
    /**
     * Holds CarSpecial objects despite the name, each with its own name and imgurl.
     */
    private List<CarSpecial> specialName;
    private String addUser;
    /**
     * int fields read 0 until set, while String fields read null.
     */
    private int isPay;
    private int selfIsShare;
    private String selfIsShareMoney;
    private int remainRedPackageCount;
    private String shareUrl;
    /**
     * Typed as NewCarEntity.IncarBean, so a list from CarMainEntity cannot be passed here without
     * converting each item.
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
     * Returns the stored list itself; modifying it changes this entity.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getOutputLevelName() {
        return outputLevelName;
    }

    public void setOutputLevelName(String outputLevelName) {
        this.outputLevelName = outputLevelName;
    }

    public String getCarSizeTypeName() {
        return carSizeTypeName;
    }

    public void setCarSizeTypeName(String carSizeTypeName) {
        this.carSizeTypeName = carSizeTypeName;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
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

    public String getOutPutName() {
        return outPutName;
    }

    public void setOutPutName(String outPutName) {
        this.outPutName = outPutName;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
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

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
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

    public String getAxleSpace() {
        return axleSpace;
    }

    public void setAxleSpace(String axleSpace) {
        this.axleSpace = axleSpace;
    }

    /**
     * The getter and setter follow the field name itemLongth exactly; keep them in step if it is
     * renamed.
     */
    public String getItemLongth() {
        return itemLongth;
    }

    public void setItemLongth(String itemLongth) {
        this.itemLongth = itemLongth;
    }

    public String getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(String itemWidth) {
        this.itemWidth = itemWidth;
    }

    public String getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(String itemHeight) {
        this.itemHeight = itemHeight;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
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
     * May return null when never set; check before iterating.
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
     * Replaces the list reference outright; no merge with any earlier list.
     */
    public void setIncar(List<IncarBean> incar) {
        this.incar = incar;
    }

    /**
     * 车内图片（详情页分享时取第一张）
     */
    public static class IncarBean {
        /**
         * Static nested class: instances stand alone with no tie to an outer NewCarEntity.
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
