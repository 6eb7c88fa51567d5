/*
 * Holds a second set of house search criteria, overlapping HouseSearchFilter1 in fields such as
 * token, userId, resourceId, roomId and forward but adding trade, price, size and right fields. It
 * likewise extends SearchFilterBean, implements Serializable and has only plain accessors.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

/**
 * As with HouseSearchFilter1, SearchFilterBean's own fields survive Java serialization only if
 * that class is Serializable.
 */
public class HouseSearchFilter3 extends SearchFilterBean implements Serializable {

    String token;
    String userId;
    String resourceId;
    String tradeType;
    String payTypeId;
    /**
     * Named keyword in lower case here but keyWord in HouseSearchFilter1, so code moving a value
     * between the two filters must call getKeyword here and getKeyWord there.
     */
    String keyword;
    String mediaType;
    String yardId;
    String communityName;
    String elevatorId;
    /**
     * lightId and lightIds are independent fields with their own accessors; setting one leaves the
     * other unchanged, so a caller using both must keep them consistent itself.
     */
    String lightId;
    String lightIds;
    String areaSizeId;
    /**
     * rightYears is a String here, matching the String rightYears in HouseNewListBean, so values
     * can move between them without conversion.
     */
    String rightYears;
    String rightId;
    String salePriceId;
    String forward;
    String roomId;

    public String getLightIds() {
        return lightIds;
    }

    public void setLightIds(String lightIds) {
        this.lightIds = lightIds;
    }

    public String getSalePriceId() {
        return salePriceId;
    }

    public void setSalePriceId(String salePriceId) {
        this.salePriceId = salePriceId;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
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

    public String getAreaSizeId() {
        return areaSizeId;
    }

    public void setAreaSizeId(String areaSizeId) {
        this.areaSizeId = areaSizeId;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }
}
