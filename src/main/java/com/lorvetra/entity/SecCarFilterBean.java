/*
 * Holds the filter choices for a car search as Strings on top of what SearchFilterBean carries,
 * and implements Serializable so an instance can be written out with Java serialization. Each
 * field is plain state with a getter and setter; nothing here checks, combines or clears the
 * values, and a field never set stays null.
 */
package com.lorvetra.entity;

import com.valvator.circle.data.bean.SearchFilterBean;

import java.io.Serializable;

public class SecCarFilterBean extends SearchFilterBean implements Serializable {


    //  品牌id
    String brandId;
    /**
     * carId has no label comment like its neighbours; it is stored and returned unchanged.
     */
    String carId;

    /**
     * Price and mileage are filtered by id (salePriceId, mileageNumId), and age by carAge, where
     * the listing DTO stores salePrice and mileageNum directly.
     */
    String carTypeId;
    //  价格
    String salePriceId;
    //  车型
    String carSizeTypeId;


    //  行驶里程
    String mileageNumId;
    //  车龄id
    String carAge;

    //  车辆颜色
    String colorId;
    //  看车区域
    String cid;
    //  媒介
    String mediaType;
    //  牌照所在地
    String licensePlateFromId;

    //  排量
    String outPutId;
    //进气类型
    String inAirTypeId;

    //  驱动方式
    String driveId;
    //  能源类型
    String energyId;

    /**
     * The gearbox filter sits between the labelled drive and structure fields but has no label of
     * its own; it is read and written only through its accessors.
     */
    String gearBoxId;


    //  车身结构
    String structrureId;


    /**
     * Free-text keyword held next to the id filters; nothing here trims it or treats an empty
     * string differently from null.
     */
    String keyword;


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getLicensePlateFromId() {
        return licensePlateFromId;
    }

    public void setLicensePlateFromId(String licensePlateFromId) {
        this.licensePlateFromId = licensePlateFromId;
    }

    public String getSalePriceId() {
        return salePriceId;
    }

    public void setSalePriceId(String salePriceId) {
        this.salePriceId = salePriceId;
    }

    public String getCarSizeTypeId() {
        return carSizeTypeId;
    }

    public void setCarSizeTypeId(String carSizeTypeId) {
        this.carSizeTypeId = carSizeTypeId;
    }

    public String getMileageNumId() {
        return mileageNumId;
    }

    public void setMileageNumId(String mileageNumId) {
        this.mileageNumId = mileageNumId;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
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

    public String getStructrureId() {
        return structrureId;
    }

    public void setStructrureId(String structrureId) {
        this.structrureId = structrureId;
    }

    public String getEnergyId() {
        return energyId;
    }

    public void setEnergyId(String energyId) {
        this.energyId = energyId;
    }


    public String getGearBoxId() {
        return gearBoxId;
    }

    public void setGearBoxId(String gearBoxId) {
        this.gearBoxId = gearBoxId;
    }

    public String getDriveId() {
        return driveId;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }
}
