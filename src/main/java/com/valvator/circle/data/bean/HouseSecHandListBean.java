/*
 * Carries one row of a second-hand house list: plain fields filled from outside, plus two derived
 * views. getDis turns the stored distance into a display string in km or m. getImgReulst passes
 * the three image lists to ImgParser on each call. Every other accessor only reads or writes its
 * field; numeric fields default to 0 and object fields to null when never set.
 */
package com.valvator.circle.data.bean;

import com.utils.utils.ImgParser;

import java.util.List;

public class HouseSecHandListBean {
    /**
     * Stored as a raw double but only exposed formatted, so reading it back through getDis gives
     * text, not the number that was passed to setDis.
     */
    private double dis ;
    /**
     * Independent of the single specialName string further down; neither accessor fills the other.
     */
    private List<String> specialName2;

    String totalFloor;
    String electricalName;
    String areaName;
    String address;
    String warmpTypeName;
    String forwardName;
    String disTotalPriceStr;
    String disRoomTypeName;

    /**
     * The three image lists are typed as Object, so elements stay in whatever form the filler
     * supplied. Besides their own accessors, they are read by getImgReulst, which passes all three
     * to ImgParser.
     */
    List<Object> indoor;
    List<Object> outdoor;
    List<Object> roomTypeImg;

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getDis() {
        // Distances of 1 or more are shown in kilometres with one decimal, e.g. 2.36 gives
        // "2.4km". String.format uses the default locale, so the decimal separator can be a comma.
        if (dis >= 1) {
            return String.format("%.1f", dis) + "km";
        } else {
            // Below 1 the value is scaled to metres and cast to int, which truncates: 0.4567 gives
            // 456 and "456m", the default 0 gives "0m", and -0.25 gives "-250m".
            return (int) (dis * 1000) + "m";
        }
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    public List<String> getSpecialName2() {
        return specialName2;
    }

    public void setSpecialName2(List<String> specialName2) {
        this.specialName2 = specialName2;
    }

    /**
     * These int fields read as 0 when never set, so a missing value cannot be told apart from an
     * explicit 0.
     */
    private int isPay; // 是否购买数字单接口

    private int selfIsShare; // 是否转发
    private int remainRedPackageCount; // 红包剩余次数
    /**
     * The amount is kept as a String, so it is passed on as received and not parsed or added up
     * here.
     */
    private String selfIsShareMoney; // 红包金额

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

    public String getSelfIsShareMoney() {
        return selfIsShareMoney;
    }

    public void setSelfIsShareMoney(String selfIsShareMoney) {
        this.selfIsShareMoney = selfIsShareMoney;
    }

    public List<Object> getIndoor() {
        return indoor;
    }

    public void setIndoor(List<Object> indoor) {
        this.indoor = indoor;
    }

    public List<Object> getOutdoor() {
        return outdoor;
    }

    public void setOutdoor(List<Object> outdoor) {
        this.outdoor = outdoor;
    }

    public List<Object> getRoomTypeImg() {
        return roomTypeImg;
    }

    public void setRoomTypeImg(List<Object> roomTypeImg) {
        this.roomTypeImg = roomTypeImg;
    }

    /**
     * Stored as given; no link is built from the other fields.
     */
    String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * 是否置顶，有值就是置顶
     */
    String isTop;

    /**
     * 1租房,0卖房
     */
    int infoType3;

    /**
     * Reads 0 when never set, which by the comment above counts as a sale listing.
     */
    public int getInfoType3() {
        return infoType3;
    }

    public void setInfoType3(int infoType3) {
        this.infoType3 = infoType3;
    }

    /**
     * Returns the raw string; deciding what counts as having a value is left to the caller.
     */
    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    // 列表名字 置业顾问
    String comName;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }


    /**
     * Calls ImgParser on every call with indoor, outdoor and roomTypeImg in that order and returns
     * its result without caching it. Changes to the lists therefore show up on the next call, and
     * lists never set are passed as null.
     */
    public ImgParser.HouseImgResult getImgReulst(){
        return ImgParser.getParsedImg(indoor,outdoor,roomTypeImg);
    }

    String yardName;
    String addTime;
    String mobile;
    String isCollect;
    String addUser;
    String typeId;
    String id;

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    /**
     * Reads yearTypeName, which is declared just below; a Java method can use a field wherever in
     * the class that field is declared.
     */
    public String getYearTypeName () {
        return yearTypeName;
    }

    public void setYearTypeName (String yearTypeName) {
        this.yearTypeName = yearTypeName;
    }

    String yearTypeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddTime () {
        return addTime;
    }

    public void setAddTime (String addTime) {
        this.addTime = addTime;
    }

    /**
     * Eleven separate URL strings, declared out of numeric order, each with its own accessor.
     * getImgReulst does not read them; it works only from the three lists above.
     */
    String img10url;
    String img11url;
    String img1url;
    String img2url;
    String img3url;
    String img4url;
    String img5url;
    String img6url;
    String img7url;
    String img8url;
    String img9url;


    String roomName;
    String typeName;


    String specialName;

    public String getImg1url () {
        return img1url;
    }

    public void setImg1url (String img1url) {
        this.img1url = img1url;
    }

    public String getImg2url () {
        return img2url;
    }

    public void setImg2url (String img2url) {
        this.img2url = img2url;
    }

    public String getImg3url () {
        return img3url;
    }

    public void setImg3url (String img3url) {
        this.img3url = img3url;
    }

    public String getImg4url () {
        return img4url;
    }

    public void setImg4url (String img4url) {
        this.img4url = img4url;
    }

    public String getImg5url () {
        return img5url;
    }

    public void setImg5url (String img5url) {
        this.img5url = img5url;
    }

    public String getImg6url () {
        return img6url;
    }

    public void setImg6url (String img6url) {
        this.img6url = img6url;
    }

    public String getImg7url () {
        return img7url;
    }

    public void setImg7url (String img7url) {
        this.img7url = img7url;
    }

    public String getImg8url () {
        return img8url;
    }

    public void setImg8url (String img8url) {
        this.img8url = img8url;
    }

    public String getImg9url () {
        return img9url;
    }

    public void setImg9url (String img9url) {
        this.img9url = img9url;
    }

    public String getSpecialName () {
        return specialName;
    }

    public void setSpecialName (String specialName) {
        this.specialName = specialName;
    }

    public String getTypeId () {
        return typeId;
    }

    public void setTypeId (String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName () {
        return typeName;
    }

    public void setTypeName (String typeName) {
        this.typeName = typeName;
    }

    /**
     * communityName is declared near the end of the class and stays null until setCommunityName
     * runs.
     */
    public String getCommunityName () {
        return communityName;
    }

    public void setCommunityName (String communityName) {
        this.communityName = communityName;
    }

    public String getImg10url () {
        return img10url;
    }

    public void setImg10url (String img10url) {
        this.img10url = img10url;
    }

    public String getImg11url () {
        return img11url;
    }

    public void setImg11url (String img11url) {
        this.img11url = img11url;
    }

    public String getRoomName () {
        return roomName;
    }

    public void setRoomName (String roomName) {
        this.roomName = roomName;
    }

    public String getRightTypeName () {
        return rightTypeName;
    }

    public void setRightTypeName (String rightTypeName) {
        this.rightTypeName = rightTypeName;
    }

    public String getRelUser () {
        return relUser;
    }

    public void setRelUser (String relUser) {
        this.relUser = relUser;
    }

    public String getMobile () {
        return mobile;
    }

    public void setMobile (String mobile) {
        this.mobile = mobile;
    }

    public String getAddress () {
        return address;
    }

    public void setAddress (String address) {
        this.address = address;
    }

    public String getDisRoomTypeName () {
        return disRoomTypeName;
    }

    public void setDisRoomTypeName (String disRoomTypeName) {
        this.disRoomTypeName = disRoomTypeName;
    }

    public String getElectricalName () {
        return electricalName;
    }

    public void setElectricalName (String electricalName) {
        this.electricalName = electricalName;
    }

    public String getCurrFloor () {
        return currFloor;
    }

    public void setCurrFloor (String currFloor) {
        this.currFloor = currFloor;
    }

    public String getForwardName () {
        return forwardName;
    }

    public void setForwardName (String forwardName) {
        this.forwardName = forwardName;
    }

    public String getResourceContent () {
        return resourceContent;
    }

    public void setResourceContent (String resourceContent) {
        this.resourceContent = resourceContent;
    }

    public String getAreaName () {
        return areaName;
    }

    public void setAreaName (String areaName) {
        this.areaName = areaName;
    }

    public String getDisTotalPriceStr () {
        return disTotalPriceStr;
    }

    public void setDisTotalPriceStr (String disTotalPriceStr) {
        this.disTotalPriceStr = disTotalPriceStr;
    }

    /**
     * These fields are declared after their accessors, which does not change behaviour; all of
     * them start as null.
     */
    String communityName;
    String rightTypeName;
    String relUser;
    String resourceContent;
    String currFloor;

    public String getWarmpTypeName () {
        return warmpTypeName;
    }

    public void setWarmpTypeName (String warmpTypeName) {
        this.warmpTypeName = warmpTypeName;
    }
}
