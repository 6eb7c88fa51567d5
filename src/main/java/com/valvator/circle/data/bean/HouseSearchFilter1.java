/*
 * Holds one set of house search criteria as String fields with plain getters and setters, layered
 * on SearchFilterBean and marked Serializable so a filter can be kept or passed as a whole.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

/**
 * Java serialization writes these fields, but fields inherited from SearchFilterBean are included
 * only if that class is itself Serializable; otherwise they are reset by its no-argument
 * constructor when the object is read back.
 */
public class HouseSearchFilter1 extends SearchFilterBean implements Serializable {

    /**
     * Every criterion is a String, so an unset one reads null; the class applies no defaults,
     * checks or conversions to any of them. token and userId sit beside the criteria, so the same
     * object carries the caller's identity along with the search terms.
     */
    String token;
    String userId;
    String resourceId;
    String mediaType;
    String moneyAreaId;
    String communityName;
    String roomId;
    String forward;
    String elevatorId;
    String zuqi;
    String payTypeId;   ///支付方式
    String lookTypeId;
    String fitId;       ///装修类型
    String peitaoId;    ///配套设施
    String lightId;
    String limitId;
    String otherId;
    String houseDesc;
    String yardId;
    /**
     * Spelled keyWord with a capital W, while HouseSearchFilter3 uses keyword; anything that maps
     * fields by name, such as a JSON converter or a reflection-based query builder, will see two
     * different keys.
     */
    String keyWord;

    public String getZuqi() {
        return zuqi;
    }

    public void setZuqi(String zuqi) {
        this.zuqi = zuqi;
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

    public String getMoneyAreaId() {
        return moneyAreaId;
    }

    public void setMoneyAreaId(String moneyAreaId) {
        this.moneyAreaId = moneyAreaId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getLookTypeId() {
        return lookTypeId;
    }

    public void setLookTypeId(String lookTypeId) {
        this.lookTypeId = lookTypeId;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public String getPeitaoId() {
        return peitaoId;
    }

    public void setPeitaoId(String peitaoId) {
        this.peitaoId = peitaoId;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public String getLimitId() {
        return limitId;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
