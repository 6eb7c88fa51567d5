/*
 * 商业转让列表（或按 resourceId 取的单条详情）：每项是一条店铺转让信息。
 */
package com.talredor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer wrapper and DataBean are not Serializable; only the entries and their nested beans
 * are, so an entry is what can be passed on by itself.
 */
public class BusiTransferDataInfoEntry {

    /**
     * The status is a String, so success checks compare text.
     */
    private String status;
    /**
     * Null when unset, so reading the page list needs a null check first.
     */
    private DataBean data;

    /**
     * Returns the status text as set, or null when the response had none.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the page list; no paging counters are kept here.
     */
    public static class DataBean {

        /**
         * Held and returned by reference: the getter gives the stored list itself, so changes to
         * it change this bean.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        /**
         * Replaces the page list by reference; passing null clears it.
         */
        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * Serializable so that an entry, with its nested name lists, can go through Java
         * serialization, for example as an Intent extra; each nested bean implements it too, since
         * writing the entry would fail on an element that is not serializable.
         */
        public static class CurrentPageDataBean implements Serializable {

            /**
             * The three name lists hold names only, plus an image path for the special entries;
             * each list is null when unset, not empty.
             */
            private List<PeopleNameBean> peopleName;
            private List<HavingCertNameBean> havingCertName;
            private List<SpecialNameBean> specialName;
            /**
             * Nine numbered image slots are kept as separate fields rather than a list; any slot
             * can be null, so code that gathers them must skip nulls.
             */
            private String img1url;
            private String img2url;
            private String img3url;
            private String img4url;
            private String img5url;
            private String img6url;
            private String img7url;
            private String img8url;
            private String img9url;
            /**
             * The entry id is an int and reads 0 when unset.
             */
            private int id;
            /**
             * title, address and the other plain Strings are stored and returned unchanged.
             */
            private String title;
            private String areaName;
            private String address;
            private String busTypeName;
            /**
             * areaSizeStr is a text form kept apart from the numeric areaSize below; the class
             * does not derive one from the other.
             */
            private String areaSizeStr;
            /**
             * Rent is split the same way: rentMoneyStr here and rentMoney further down are
             * separate Strings, set independently.
             */
            private String rentMoneyStr;
            private String payTypeName;
            private String remainderTimeName;
            /**
             * Prices are Strings, so arithmetic needs parsing first, and parsing fails on text
             * that is not a number.
             */
            private String salePrice;
            /**
             * The ...Name fields hold display text, separate from id fields such as shopIndustryId
             * and currFloorId.
             */
            private String isFacingStreetName;
            private String widthDataName;
            private String heightDataName;
            private String deepDataName;
            private String currFloorName;
            private String totalFlloorName;
            private String isSeperateName;
            private String shopStatusName;
            private String shopIndustryName;
            private String isDoneCertName;
            private String shopDesc;
            private String relUser;
            private String mobile;
            /**
             * shopIndustryId and currFloorId are Strings, unlike the int fields id and addUser.
             */
            private String shopIndustryId;
            private String currFloorId;
            private String floorType;
            private String mediaType;
            /**
             * Coordinates are held as Strings; Double.parseDouble throws NumberFormatException on
             * text that is not a number.
             */
            private String longitudeStr;
            private String latitudeStr;
            /**
             * totalFloor is stored apart from the name field totalFlloorName.
             */
            private String totalFloor;
            /**
             * The only floating-point field; it reads 0.0 when unset.
             */
            private double areaSize;
            private String addTime;
            /**
             * imgUrl and logoUrl are separate from the nine numbered image slots; nothing here
             * fills one from another.
             */
            private String imgUrl;
            /**
             * isCollect, isHot and isTop are Strings, while isPay and selfIsShare are ints, so a
             * check must match the field's type: equals for a String, == for an int.
             */
            private String isCollect;
            /**
             * Ints read 0 when unset, so a missing value cannot be told apart from an explicit 0.
             */
            private int isPay;
            private int selfIsShare;
            /**
             * An amount held as a String, while selfIsShare beside it is an int.
             */
            private String selfIsShareMoney;
            /**
             * The count is an int and reads 0 when unset.
             */
            private int remainRedPackageCount;
            private String rentMoney;
            private String typeName;
            private String logoUrl;
            /**
             * dis and the other String fields hold whatever text was set; nothing here formats or
             * checks them.
             */
            private String dis;
            /**
             * Stored as text; nothing here checks that it is a well-formed address.
             */
            private String shareUrl;
            private String communityName;
            /**
             * addUser is an int, unlike relUser, which is a String.
             */
            private int addUser;
            private String isHot;
            private String isTop;

            /**
             * Returns the stored list itself, or null.
             */
            public List<PeopleNameBean> getPeopleName() {
                return peopleName;
            }

            /**
             * Stores the given list by reference, null included.
             */
            public void setPeopleName(List<PeopleNameBean> peopleName) {
                this.peopleName = peopleName;
            }

            /**
             * Like the other list getters, this gives the stored list itself, so changes made
             * through it show up in this bean.
             */
            public List<HavingCertNameBean> getHavingCertName() {
                return havingCertName;
            }

            public void setHavingCertName(List<HavingCertNameBean> havingCertName) {
                this.havingCertName = havingCertName;
            }

            public List<SpecialNameBean> getSpecialName() {
                return specialName;
            }

            public void setSpecialName(List<SpecialNameBean> specialName) {
                this.specialName = specialName;
            }

            /**
             * Each image getter returns its slot as stored, null included.
             */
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBusTypeName() {
                return busTypeName;
            }

            public void setBusTypeName(String busTypeName) {
                this.busTypeName = busTypeName;
            }

            public String getAreaSizeStr() {
                return areaSizeStr;
            }

            public void setAreaSizeStr(String areaSizeStr) {
                this.areaSizeStr = areaSizeStr;
            }

            public String getRentMoneyStr() {
                return rentMoneyStr;
            }

            public void setRentMoneyStr(String rentMoneyStr) {
                this.rentMoneyStr = rentMoneyStr;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getRemainderTimeName() {
                return remainderTimeName;
            }

            public void setRemainderTimeName(String remainderTimeName) {
                this.remainderTimeName = remainderTimeName;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getIsFacingStreetName() {
                return isFacingStreetName;
            }

            public void setIsFacingStreetName(String isFacingStreetName) {
                this.isFacingStreetName = isFacingStreetName;
            }

            public String getWidthDataName() {
                return widthDataName;
            }

            public void setWidthDataName(String widthDataName) {
                this.widthDataName = widthDataName;
            }

            public String getHeightDataName() {
                return heightDataName;
            }

            public void setHeightDataName(String heightDataName) {
                this.heightDataName = heightDataName;
            }

            public String getDeepDataName() {
                return deepDataName;
            }

            public void setDeepDataName(String deepDataName) {
                this.deepDataName = deepDataName;
            }

            public String getCurrFloorName() {
                return currFloorName;
            }

            public void setCurrFloorName(String currFloorName) {
                this.currFloorName = currFloorName;
            }

            public String getTotalFlloorName() {
                return totalFlloorName;
            }

            public void setTotalFlloorName(String totalFlloorName) {
                this.totalFlloorName = totalFlloorName;
            }

            public String getIsSeperateName() {
                return isSeperateName;
            }

            public void setIsSeperateName(String isSeperateName) {
                this.isSeperateName = isSeperateName;
            }

            public String getShopStatusName() {
                return shopStatusName;
            }

            public void setShopStatusName(String shopStatusName) {
                this.shopStatusName = shopStatusName;
            }

            public String getShopIndustryName() {
                return shopIndustryName;
            }

            public void setShopIndustryName(String shopIndustryName) {
                this.shopIndustryName = shopIndustryName;
            }

            public String getIsDoneCertName() {
                return isDoneCertName;
            }

            public void setIsDoneCertName(String isDoneCertName) {
                this.isDoneCertName = isDoneCertName;
            }

            public String getShopDesc() {
                return shopDesc;
            }

            public void setShopDesc(String shopDesc) {
                this.shopDesc = shopDesc;
            }

            public String getRelUser() {
                return relUser;
            }

            public void setRelUser(String relUser) {
                this.relUser = relUser;
            }

            /**
             * Returned as stored; no formatting is applied.
             */
            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getShopIndustryId() {
                return shopIndustryId;
            }

            public void setShopIndustryId(String shopIndustryId) {
                this.shopIndustryId = shopIndustryId;
            }

            public String getFloorType() {
                return floorType;
            }

            public String getCurrFloorId() {
                return currFloorId;
            }

            /**
             * Takes a String id; an int id must be converted first, so String.valueOf(3) gives
             * "3".
             */
            public void setCurrFloorId(String currFloorId) {
                this.currFloorId = currFloorId;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getLongitudeStr() {
                return longitudeStr;
            }

            public void setLongitudeStr(String longitudeStr) {
                this.longitudeStr = longitudeStr;
            }

            /**
             * Paired with getLongitudeStr; either may be null on its own, so check both before
             * use.
             */
            public String getLatitudeStr() {
                return latitudeStr;
            }

            public void setLatitudeStr(String latitudeStr) {
                this.latitudeStr = latitudeStr;
            }

            public String getTotalFloor() {
                return totalFloor;
            }

            public void setTotalFloor(String totalFloor) {
                this.totalFloor = totalFloor;
            }

            /**
             * Returns the raw double; any rounding for display is left to the caller.
             */
            public double getAreaSize() {
                return areaSize;
            }

            /**
             * Any double is accepted, negative values and NaN included; there is no range check.
             */
            public void setAreaSize(double areaSize) {
                this.areaSize = areaSize;
            }

            /**
             * A time kept as text; it is not parsed into a date here.
             */
            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getIsCollect() {
                return isCollect;
            }

            /**
             * Stores the String as given; nothing here limits it to a fixed set of values.
             */
            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            /**
             * Returns the int as stored, or 0 when it was never set.
             */
            public int getIsPay() {
                return isPay;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }

            /**
             * Read as an int, so compare it with ==, not with equals on a String.
             */
            public int getSelfIsShare() {
                return selfIsShare;
            }

            /**
             * Any int is stored; nothing here checks which values are meaningful.
             */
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

            /**
             * There is no range check; a negative count is stored as given.
             */
            public void setRemainRedPackageCount(int remainRedPackageCount) {
                this.remainRedPackageCount = remainRedPackageCount;
            }

            public String getRentMoney() {
                return rentMoney;
            }

            public void setRentMoney(String rentMoney) {
                this.rentMoney = rentMoney;
            }

            /**
             * typeName is a String distinct from busTypeName, and each has its own accessor.
             */
            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            /**
             * Returns 0 when unset, the same as an explicit 0.
             */
            public int getAddUser() {
                return addUser;
            }

            public void setAddUser(int addUser) {
                this.addUser = addUser;
            }

            public String getIsHot() {
                return isHot;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            /**
             * A String, so compare it with equals, for example "1".equals(getIsTop()), which also
             * returns false when the field is null.
             */
            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            /**
             * Special entries carry an image path next to the name, unlike the two other name
             * beans.
             */
            public static class SpecialNameBean implements Serializable {

                private String imgurl;
                private String name;

                /**
                 * Returns the nested image path as set, null included.
                 */
                public String getImgurl() {
                    return imgurl;
                }

                public void setImgurl(String imgurl) {
                    this.imgurl = imgurl;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * The nested name beans are static, so they can be created and serialized without an
             * outer entry.
             */
            public static class PeopleNameBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Same one-field shape as PeopleNameBean, kept as its own type for the certificate
             * list.
             */
            public static class HavingCertNameBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
