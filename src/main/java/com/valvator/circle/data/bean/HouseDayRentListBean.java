/*
 * Models one listing entry as a flat bean: nearly every value, including counts, flags and prices,
 * is a String, while the distance and the payment and share counters are numbers. Fields are
 * either package-private or private, each with a plain getter and setter, except dis, which has no
 * setter and is read only through getDis. getDis is the single computed accessor, turning the
 * stored distance into display text with a km or m suffix.
 */
package com.valvator.circle.data.bean;

public class HouseDayRentListBean {

    /**
     * Package-private fields from here down to bedCount can be read and written directly by code
     * in the same package, bypassing the accessors.
     */
    String orderNeed;
    String id;
    String addTime;
    /**
     * img1url through img9url, plus img10url and img11url declared further down, are eleven
     * separate image slots with no list or count tying them together.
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
    String yardName;
    String addUser;
    String communityName;
    String baseInfoName;
    String kitchenInfoName;
    String bathInfoName;
    String otherInfoName;
    String roomName;
    String relUser;
    /**
     * Contact and address text is stored and returned exactly as set, with no format check.
     */
    String mobile;
    String address;
    String img10url;
    String img11url;
    String electricalName;
    String resourceContent;
    String typeId;
    String typeName;
    String areaName;
    /**
     * Price is held as ready-made text, so no numeric formatting is applied to it here.
     */
    String expectPriceStr;
    /**
     * isTop and isCollect are String flags, so tests on them must compare text rather than
     * booleans.
     */
    String isTop;
    String isCollect;
    /**
     * peopleCount and bedCount are counts kept as Strings, so numeric comparisons need parsing
     * first.
     */
    String peopleCount;
    String liveNeed;
    String leaseTypeName;
    String comName;
    /**
     * Share link stored as plain text; setShareUrl performs no URL check.
     */
    String shareUrl;
    String yearName;
    String bedCount;
    /**
     * resourceTypeName and dis are private, so they are reachable only through their accessors.
     */
    private String resourceTypeName;

    /**
     * Distance that getDis reads as kilometres; it has no setter and nothing in this class assigns
     * it, so unless filled from outside, for example by reflection, it stays 0.0.
     */
    private double dis;

    public String getResourceTypeName() {
        return resourceTypeName;
    }

    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }

    /**
     * Picks the unit by size: values of 1 or more stay in kilometres, smaller ones are converted
     * to metres, so the threshold sits exactly at 1.0, which gives "1.0km" rather than "1000m".
     */
    public String getDis() {
        if (dis >= 1) {
            // Formats with one decimal place, so 2.345 gives "2.3km" and 12.0 gives "12.0km";
            // String.format uses the default locale, so the decimal mark may be a comma.
            return String.format("%.1f", dis)+"km";
        } else {
            // Multiplies by 1000 and casts to int, which truncates toward zero: 0.4567 gives
            // "456m", 0.9999 gives "999m", the default 0.0 gives "0m", a negative distance gives a
            // negative count and NaN also gives "0m".
            return (int) (dis * 1000) + "m";
        }
    }
    /**
     * Payment and share counters are ints, unlike the String flags above, and default to 0 until
     * set.
     */
    private   int isPay;
    private   int selfIsShare;
    private   int remainRedPackageCount;
    /**
     * Money amount kept as a String, stored and returned without parsing or rounding.
     */
    private   String selfIsShareMoney;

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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }




    public String getYardName() {
        return yardName;
    }

        public void setYardName(String yardName) {
            this.yardName = yardName;
        }

        /**
         * Package-private int declared among the accessors rather than with the other fields; like
         * the other ints it is 0 until set.
         */
        int infoType3;

        public int getInfoType3() {
            return infoType3;
        }

        public void setInfoType3(int infoType3) {
            this.infoType3 = infoType3;
        }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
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

    public String getLiveNeed() {
        return liveNeed;
    }

    public void setLiveNeed(String liveNeed) {
        this.liveNeed = liveNeed;
    }

    public String getOrderNeed() {
        return orderNeed;
    }

    public void setOrderNeed(String orderNeed) {
        this.orderNeed = orderNeed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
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

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBaseInfoName() {
        return baseInfoName;
    }

    public void setBaseInfoName(String baseInfoName) {
        this.baseInfoName = baseInfoName;
    }

    public String getKitchenInfoName() {
        return kitchenInfoName;
    }

    public void setKitchenInfoName(String kitchenInfoName) {
        this.kitchenInfoName = kitchenInfoName;
    }

    public String getBathInfoName() {
        return bathInfoName;
    }

    public void setBathInfoName(String bathInfoName) {
        this.bathInfoName = bathInfoName;
    }

    public String getOtherInfoName() {
        return otherInfoName;
    }

    public void setOtherInfoName(String otherInfoName) {
        this.otherInfoName = otherInfoName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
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

    public String getLeaseTypeName() {
        return leaseTypeName;
    }

    public void setLeaseTypeName(String leaseTypeName) {
        this.leaseTypeName = leaseTypeName;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImg10url() {
        return img10url;
    }

    public void setImg10url(String img10url) {
        this.img10url = img10url;
    }

    public String getImg11url() {
        return img11url;
    }

    public void setImg11url(String img11url) {
        this.img11url = img11url;
    }

    public String getElectricalName() {
        return electricalName;
    }

    public void setElectricalName(String electricalName) {
        this.electricalName = electricalName;
    }

    public String getResourceContent() {
        return resourceContent;
    }

    public void setResourceContent(String resourceContent) {
        this.resourceContent = resourceContent;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getExpectPriceStr() {
        return expectPriceStr;
    }

    public void setExpectPriceStr(String expectPriceStr) {
        this.expectPriceStr = expectPriceStr;
    }

    public String getBedCount() {
        return bedCount;
    }

    public void setBedCount(String bedCount) {
        this.bedCount = bedCount;
    }
}
