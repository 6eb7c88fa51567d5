/*
 * Holds the criteria of one house search as plain strings. It adds its own fields to those
 * inherited from SearchFilterBean and is Serializable, so an instance can be passed whole. Each
 * accessor only reads or writes its own field, with no parsing or checks. Any field left unset
 * stays null, except tradeType, which starts as "1". Setters can be called in any order, and none
 * of them touches another field.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

public class HouseSearchFilter4 extends SearchFilterBean implements Serializable {
    String areaId;
    String moneyAreaId;
    String saleAreaId;
    /**
     * Kept apart from machingIds below: each has its own accessors, and setting one leaves the
     * other unchanged, so the caller has to fill whichever one the receiving code reads.
     */
    String machingId;
    String token;
    String userId;
    String resourceId;

    /**
     * resourceId : 商业资源
     * tradeType : 交易类型1停车，2租赁，3出让，4转让
     * communityName : 小区名字
     * machingId : 仅商业
     * typeId : 类型 自动化拿到：1住宅，2商铺，3各类房
     * properId : 自动化拿到：1商业服务,2商务,3社区服务（目前来看住宅的只有商铺这一个2）
     * isShoping : 0住宅，1商业管理
     * payTypeId : 付款方式
     * industryId : 行业类型 商业
     * keyWord : 目前没用隐藏
     * mediaType : 住宅
     * isBisideStreet : 住宅 是否临街
     */

    String tradeType = "1";
    String communityName;
    /**
     * Stored as one String, so several values can only be carried here already joined into a
     * single string; how they are joined is up to the caller.
     */
    String machingIds;
    String typeId;
    String properId;
    String isShoping;
    String payTypeId;
    String industryId;
    String mediaType;
    String isBisideStreet;
    String shopProId;
    /**
     * yardId and shopProId sit after the documented fields, have no defaults and start as null
     * like the rest.
     */
    String yardId;
    String keyWord;


    public String getMachingIds() {
        return machingIds;
    }

    public void setMachingIds(String machingIds) {
        this.machingIds = machingIds;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public void setMoneyAreaId(String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    public String getSaleAreaId() {
        return saleAreaId;
    }

    public void setSaleAreaId(String saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    public String getMachingId() {
        return machingId;
    }

    public void setMachingId(String machingId) {
        this.machingId = machingId;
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

    /**
     * Returns "1" until setTradeType is called; passing null to the setter replaces that default
     * with null rather than restoring "1".
     */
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

    public String getIsShoping() {
        return isShoping;
    }

    public void setIsShoping(String isShoping) {
        this.isShoping = isShoping;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getIsBisideStreet() {
        return isBisideStreet;
    }

    public void setIsBisideStreet(String isBisideStreet) {
        this.isBisideStreet = isBisideStreet;
    }

    public String getShopProId() {
        return shopProId;
    }

    public void setShopProId(String shopProId) {
        this.shopProId = shopProId;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    /**
     * This accessor pair is spelled keyWord here but keyword in HouseSearchFilter5 and
     * HouseSearchFilter7, so code that copies or reads these filters by property name sees two
     * different names.
     */
    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
