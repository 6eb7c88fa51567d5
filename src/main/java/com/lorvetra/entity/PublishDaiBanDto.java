/*
 * Collects the form for a DaiBan listing into one request object. The token and user id are copied
 * from SpUtils when the object is constructed, and the form fields are then filled by setters.
 * Fields marked @JValidate carry a human-readable label as the annotation value. Images are held
 * as nine separate URL strings, and isPay, selfIsShare, remainRedPackageCount and moneyId are
 * plain ints.
 */
package com.lorvetra.entity;

import com.valvator.circle.data.anotation.JValidate;
import com.valvator.circle.data.bean.CheckBean;
import com.valvator.circle.utils.SpUtils;

/**
 * Extends CheckBean and adds no checking logic of its own; this class only holds fields and
 * accessors.
 */
public class PublishDaiBanDto extends CheckBean {
    /**
     * Evaluated once per instance at construction, so a token stored in SpUtils later is not seen
     * here unless setToken is called. userId on the next line behaves the same way.
     */
    String token = SpUtils.getInstance().getToken();
    String userId = SpUtils.getInstance().getUserId();
    String transId;
    @JValidate("区域")
    String cid;
    @JValidate("标题名称")
    String title;
    @JValidate("公司名称")
    String comName;
    @JValidate("地址")
    String address;
    @JValidate("联系人")
    String relUser;
    @JValidate("联系方式")
    String mobile;
    String latitude;
    String longitude;
    /**
     * Defaults to "2", so this marked field is non-null even if its setter is never called.
     */
    @JValidate("媒介")
    String mediaType = "2";

    /**
     * Nine fixed image slots rather than a list. Each slot has its own getter and setter, and
     * slots that are never set stay null.
     */
    String img1url;
    String img2url;
    String img3url;
    String img4url;
    String img5url;
    String img6url;
    String img7url;
    String img8url;
    String img9url;

    /**
     * busiIds is a single String, so any multi-value format inside it is up to whoever sets it.
     */
    @JValidate("业务范围")
    String busiIds;
    @JValidate("业务详情")
    String busiDesc;
    int isPay;
    int selfIsShare;
    int remainRedPackageCount;
    int moneyId;



    public String getToken() {
        return token;
    }

    /**
     * Replaces the value captured from SpUtils at construction. setUserId below works the same way
     * for the user id.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getImg1url() {
        return img1url;
    }

    public void setImg1url(String img1url) {
        this.img1url = img1url;
    }

    public String getImg2url() {
        return img2url;
    }

    public void setImg2url(String img2url) {
        this.img2url = img2url;
    }

    public String getImg3url() {
        return img3url;
    }

    public void setImg3url(String img3url) {
        this.img3url = img3url;
    }

    public String getImg4url() {
        return img4url;
    }

    public void setImg4url(String img4url) {
        this.img4url = img4url;
    }

    public String getImg5url() {
        return img5url;
    }

    public void setImg5url(String img5url) {
        this.img5url = img5url;
    }

    public String getImg6url() {
        return img6url;
    }

    public void setImg6url(String img6url) {
        this.img6url = img6url;
    }

    public String getImg7url() {
        return img7url;
    }

    public void setImg7url(String img7url) {
        this.img7url = img7url;
    }

    public String getImg8url() {
        return img8url;
    }

    public void setImg8url(String img8url) {
        this.img8url = img8url;
    }

    public String getImg9url() {
        return img9url;
    }

    public void setImg9url(String img9url) {
        this.img9url = img9url;
    }

    public String getBusiIds() {
        return busiIds;
    }

    public void setBusiIds(String busiIds) {
        this.busiIds = busiIds;
    }

    public String getBusiDesc() {
        return busiDesc;
    }

    public void setBusiDesc(String busiDesc) {
        this.busiDesc = busiDesc;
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
}
