/*
 * Holds the criteria of one house search as plain strings on top of SearchFilterBean, and is
 * Serializable. Its fields cover room, kitchen, bathroom, base info and tax type, and it has no
 * tradeType field at all. Each accessor reads or writes one field with no checks or defaults, so
 * every field left unset is null.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

public class HouseSearchFilter7 extends SearchFilterBean implements Serializable {
    /**
     * userId : httpRequest自动化拿
     * token : httpRequest自动化拿
     */

    String mediaType;
    String yardId;

    String payTypeId;

    String moneyAreaId;

    String roomId;
    String keyword;
    /**
     * baseInfoId and baseInfoIds are separate fields with their own accessors, and setting one
     * leaves the other as it was. The plural one is still a single String, so several values must
     * already be joined into it.
     */
    String baseInfoId;
    String kitchenId;
    String bathroomId;
    String baseInfoIds;

    public String getBaseInfoIds() {
        return baseInfoIds;
    }

    public void setBaseInfoIds(String baseInfoIds) {
        this.baseInfoIds = baseInfoIds;
    }

    /**
     * These fields are declared between methods, and like every field in this class they start as
     * null until their setter runs.
     */
    String taxTypeId;
    String resourceId;
    String userId;
    String token;

    public String getTaxTypeId() {
        return taxTypeId;
    }

    public void setTaxTypeId (String taxTypeId) {
        this.taxTypeId = taxTypeId;
    }

    public String getResourceId () {
        return resourceId;
    }

    public void setResourceId (String resourceId) {
        this.resourceId = resourceId;
    }

    public String getToken () {
        return token;
    }

    public void setToken (String token) {
        this.token = token;
    }

    public String getUserId () {
        return userId;
    }

    public void setUserId (String userId) {
        this.userId = userId;
    }

    /**
     * This filter holds moneyAreaId but no saleAreaId, unlike HouseSearchFilter4 and
     * HouseSearchFilter5, so no sale-price range can be set through its fields.
     */
    public String getMoneyAreaId () {
        return moneyAreaId;
    }

    public void setMoneyAreaId (String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    public String getRoomId () {
        return roomId;
    }

    public void setRoomId (String roomId) {
        this.roomId = roomId;
    }

    public String getPayTypeId () {
        return payTypeId;
    }

    public void setPayTypeId (String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getKeyword () {
        return keyword;
    }

    public void setKeyword (String keyword) {
        this.keyword = keyword;
    }

    public String getYardId () {
        return yardId;
    }

    public void setYardId (String yardId) {
        this.yardId = yardId;
    }

    public String getMediaType () {
        return mediaType;
    }

    public void setMediaType (String mediaType) {
        this.mediaType = mediaType;
    }

    public String getBaseInfoId() {
        return baseInfoId;
    }

    public void setBaseInfoId(String baseInfoId) {
        this.baseInfoId = baseInfoId;
    }

    public String getKitchenId () {
        return kitchenId;
    }

    public void setKitchenId (String kitchenId) {
        this.kitchenId = kitchenId;
    }

    public String getBathroomId () {
        return bathroomId;
    }

    public void setBathroomId (String bathroomId) {
        this.bathroomId = bathroomId;
    }
}
