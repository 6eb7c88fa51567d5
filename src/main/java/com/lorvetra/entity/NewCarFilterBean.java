/*
 * Carries the criteria for a new-car search as string ids, one per filter dimension, plus a
 * free-text keyword and a car id, on top of whatever SearchFilterBean holds. Every field starts
 * null and changes only through its setter. An unset filter therefore stays null rather than
 * becoming an empty string, and no value is parsed or checked in this class.
 */
package com.lorvetra.entity;

import com.valvator.circle.data.bean.SearchFilterBean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the filter be written with Java serialization. If
 * SearchFilterBean itself is not Serializable, its fields are skipped and it must have an
 * accessible no-argument constructor.
 */
public class NewCarFilterBean extends SearchFilterBean implements Serializable {
    //车辆类型
    String carTypeId;
    //品牌
    String brandId;
    //区域
    String cid;
    //售价
    String salePriceId;
    //车型
    String carSizeTypeId;
    //排量
    String outPutId;

    //进气系统
    String inAirTypeId;
    //结构类型
    String structrureId;
    //能源类型
    String energyId;
    //变速箱
    String gearBoxId;
    //驱动方式
    String driveId;
    //关键字
    String keyword;
    /**
     * carId is the only field without a category label. Like the others it is an unparsed String,
     * read and written only through getCarId and setCarId.
     */
    String carId;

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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
