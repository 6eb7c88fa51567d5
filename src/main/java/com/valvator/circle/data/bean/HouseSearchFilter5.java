/*
 * Holds the criteria of one house search as plain strings on top of SearchFilterBean, and is
 * Serializable so an instance can be passed whole. Its field set differs from the other filters
 * and includes fitId and areaSizeId. Each accessor reads or writes one field with no checks, so
 * unset fields stay null, except tradeType, which starts as "1".
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

public class HouseSearchFilter5 extends SearchFilterBean implements Serializable {
    /**
     * machingId: 配套
     * saleAreaId: 售价
     * moneyAreaId: 租金
     * fitId: 装修类型visiable 不隐藏 自动化payTypeId=车位的payTypeId
     * resourceId: 写字楼车位httpRequest自动化
     * typeId: httpRequest自动化
     * properId: httpRequest自动化数据类型 1商业服务,2商务,3社区服务
     * yardId : 所属园区
     */
    String machingIds;
    String keyword;
    /**
     * Kept apart from machingIds: the two have separate accessors, and writing one never updates
     * the other.
     */
    String machingId;
    String mediaType;
    String yardId;
    String areaSizeId;
    String payTypeId;
    String fitId;

    String typeId;
    String properId;
    String resourceId;

    public String getMachingIds() {
        return machingIds;
    }

    public void setMachingIds(String machingIds) {
        this.machingIds = machingIds;
    }

    /**
     * These fields are declared after methods but are ordinary instance fields; Java ignores
     * placement, so they are initialised like those at the top, with tradeType set to "1" when the
     * object is built.
     */
    String saleAreaId;
    String moneyAreaId;
    String tradeType = "1";
    String token;
    String userId;

    public String getMachingId() {
        return machingId;
    }

    public void setMachingId(String machingId) {
        this.machingId = machingId;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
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

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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

    /**
     * Returns "1" unless setTradeType has been called; a null argument leaves the field null
     * instead of falling back to "1".
     */
    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Spelled keyword, matching HouseSearchFilter7 but not the keyWord accessors of
     * HouseSearchFilter4.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getSaleAreaId() {
        return saleAreaId;
    }

    public void setSaleAreaId(String saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public void setMoneyAreaId(String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    /**
     * areaSizeId has no counterpart in HouseSearchFilter4, which carries areaId instead, so
     * copying between the two by property name leaves this field unset.
     */
    public String getAreaSizeId() {
        return areaSizeId;
    }

    public void setAreaSizeId(String areaSizeId) {
        this.areaSizeId = areaSizeId;
    }
}
