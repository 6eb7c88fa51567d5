/*
 * Collects the form for publishing a new-car listing into one request object. The token and user
 * id are copied from SpUtils at construction, and the form fields are filled by setters. Fields
 * marked @JValidate carry a label, and the title field also carries a minimum length. Twenty image
 * URLs are held as separate strings from img21url to img40url. getCarInImgs and getCarOutImgs pass
 * the whole object to MainUtil.generateImgsForHouse to derive MediaInfo lists from it on demand.
 */
package com.lorvetra.entity;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.data.bean.CheckBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * Extends CheckBean like PublishDaiBanDto. Apart from the two image-list methods, it holds only
 * fields and accessors.
 */
public class PublishNewCarDto extends CheckBean {
    /**
     * Read once when the object is built. A later change in SpUtils is picked up only through
     * setToken, and the same holds for userId.
     */
    String token = SpUtils.getInstance().getToken();
    String userId = SpUtils.getInstance().getUserId();
    String carId;
    @JValidate("看车区域")
    String cid;
    /**
     * The only marked field with an extra rule: besides its label, the annotation sets minLength =
     * 10.
     */
    @JValidate(value = "标题", minLength = 10)
    String carName;
    @JValidate("品牌")
    String brandId;
    /**
     * brandName sits beside brandId without a marker, so only the id is among the annotated
     * fields.
     */
    String brandName;
    @JValidate("车型")
    String carSizeTypeId;
    /**
     * Length, width and height are three separate marked Strings, and the height field carries the
     * combined label 长/宽/高.
     */
    @JValidate("长度")
    String itemLongth;
    @JValidate("宽")
    String itemWidth;
    @JValidate("长/宽/高")
    String itemHeight;
    /**
     * The sale price is a String, so this class enforces no numeric range or format.
     */
    @JValidate("起步价")
    String salePrice;
    @JValidate("颜色")
    String colorId;
    /**
     * countryId has no marker and no default, so it starts null.
     */
    String countryId;
    @JValidate("排量")
    String outPutId;
    @JValidate("进气类型")
    String inAirTypeId;
    @JValidate("能源类型")
    String energyId;
    @JValidate("驱动方式")
    String driveId;
    @JValidate("结构类型")
    String structrureId;
    @JValidate("变速箱")
    String gearBoxId;
    @JValidate("排放标准")
    String outputLevelId;
    /**
     * seatCount, like the dimensions and weights, is kept as text rather than as a number.
     */
    @JValidate("座位数")
    String seatCount;
    @JValidate("车况描述")
    String carDesc;
    @JValidate("轴距")
    String axleSpace;
    @JValidate("整备质量")
    String curbWeight;
    /**
     * specialIds is one String for all configuration entries; nothing in this class splits it.
     */
    @JValidate("车辆配置")
    String specialIds;

    /**
     * Twenty fixed image slots, numbered 21 to 40 rather than from 1. Slots that are never set
     * stay null.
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

    /**
     * carTypeId and carTypeName are stored as a pair, but neither is marked, so both may stay
     * null.
     */
    String carTypeId;
    String carTypeName;
    /**
     * Defaults to "2", so this marked field is non-null from the start, as in PublishDaiBanDto.
     */
    @JValidate("媒介")
    String mediaType = "2";
    @JValidate("联系人")
    String relUser;
    @JValidate("联系方式")
    String mobile;

    /**
     * watchAddress is marked while latitude and longitude below are not, so an address can be
     * given with no coordinates.
     */
    @JValidate("看车地址")
    String watchAddress;

    /**
     * These ints start at 0 and are unmarked, so an unset value reads the same as an explicit 0.
     */
    int isPay;
    int selfIsShare;
    int remainRedPackageCount;
    int moneyId;
    String latitude;
    String longitude;


    /**
     * Computed on each call by passing this whole object and the selector 2 to
     * MainUtil.generateImgsForHouse. No result is stored in this class, so the list reflects the
     * image fields as they are at the time of the call.
     */
    public List<MediaInfo> getCarInImgs() {
        return MainUtil.generateImgsForHouse(this,2);
    }

    /**
     * Same call as getCarInImgs but with selector 0 instead of 2; the two methods differ only in
     * that argument.
     */
    public List<MediaInfo> getCarOutImgs() {
        return MainUtil.generateImgsForHouse(this,0);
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

    /**
     * Returns the token captured from SpUtils at construction, unless setToken has replaced it.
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

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarSizeTypeId() {
        return carSizeTypeId;
    }

    public void setCarSizeTypeId(String carSizeTypeId) {
        this.carSizeTypeId = carSizeTypeId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getOutPutId() {
        return outPutId;
    }

    public void setOutPutId(String outPutId) {
        this.outPutId = outPutId;
    }

    public String getInAirTypeId() {
        return inAirTypeId;
    }

    public void setInAirTypeId(String inAirTypeId) {
        this.inAirTypeId = inAirTypeId;
    }

    public String getEnergyId() {
        return energyId;
    }

    public void setEnergyId(String energyId) {
        this.energyId = energyId;
    }

    public String getDriveId() {
        return driveId;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }

    public String getStructrureId() {
        return structrureId;
    }

    public void setStructrureId(String structrureId) {
        this.structrureId = structrureId;
    }

    public String getGearBoxId() {
        return gearBoxId;
    }

    public void setGearBoxId(String gearBoxId) {
        this.gearBoxId = gearBoxId;
    }

    public String getOutputLevelId() {
        return outputLevelId;
    }

    public void setOutputLevelId(String outputLevelId) {
        this.outputLevelId = outputLevelId;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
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

    public String getAxleSpace() {
        return axleSpace;
    }

    public void setAxleSpace(String axleSpace) {
        this.axleSpace = axleSpace;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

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

    /**
     * Each image slot from here to img40url has a plain getter and setter with no checks, so a
     * null or empty URL is stored as given.
     */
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

    /**
     * Returns the configuration String exactly as it was set, with no splitting or trimming.
     */
    public String getSpecialIds() {
        return specialIds;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * brandName is not linked to brandId in this class, so setting one does not update the other.
     */
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
