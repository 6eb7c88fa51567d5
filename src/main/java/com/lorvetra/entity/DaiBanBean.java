package com.lorvetra.entity;

public class DaiBanBean {

    private int isPay;
    private int selfIsShare;
    private String selfIsShareMoney;
    private int remainRedPackageCount;
    private String isCollect;
    private String title;
    private String comName;
    private String relName;
    private String busiDesc;
    private String id;
    private String busiName;
    private String cName;
    private String address;
    private String dis;
    private String latitudeStr;
    private String longitudeStr;
    private String addUser;
    private String tel;
    private String shareUrl;
    private String imgUrl1;
    private String isTop;
    private String views;
    private String addTime;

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

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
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

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public String getBusiDesc() {
        return busiDesc;
    }

    public void setBusiDesc(String busiDesc) {
        this.busiDesc = busiDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getLatitudeStr() {
        return latitudeStr;
    }

    public void setLatitudeStr(String latitudeStr) {
        this.latitudeStr = latitudeStr;
    }

    public String getLongitudeStr() {
        return longitudeStr;
    }

    public void setLongitudeStr(String longitudeStr) {
        this.longitudeStr = longitudeStr;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
