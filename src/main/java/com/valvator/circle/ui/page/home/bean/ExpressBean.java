/*
 * Holds one page of getExpressDataInfo results: three paging counters kept as strings and a list
 * of CurrentPageDataBean records, one per entry. The outer class is a plain getter/setter holder
 * and is not Parcelable, while each record implements Parcelable, so single records can travel in
 * Intents or Bundles. A record round-trips through writeToParcel and its Parcel constructor, which
 * must read the fields in exactly the order they were written; CREATOR is how Android rebuilds
 * records and arrays of them.
 */
package com.valvator.circle.ui.page.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 接口 getExpressDataInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class ExpressBean {

    /**
     * The counters are strings, so a caller that needs arithmetic must parse them and deal with
     * null or non-numeric text itself.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Stays null until set; this class never substitutes an empty list.
     */
    private List<CurrentPageDataBean> currentPageData;

    public String getRecoderCount() {
        return recoderCount;
    }

    public void setRecoderCount(String recoderCount) {
        this.recoderCount = recoderCount;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getCurrentPageRecoderCount() {
        return currentPageRecoderCount;
    }

    public void setCurrentPageRecoderCount(String currentPageRecoderCount) {
        this.currentPageRecoderCount = currentPageRecoderCount;
    }

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * One entry of the page; dates, times, coordinates and flags are all kept as strings exactly
     * as stored.
     */
    public static class CurrentPageDataBean implements Parcelable {

        /**
         * addUser and id are the only int fields and go through writeInt/readInt; all the others
         * use writeString/readString, which carry null intact.
         */
        private int addUser;
        private String expressName;
        private String busingDateFrom;
        private String busingDateEnd;
        private String busingTimeFrom;
        private String busingTimeEnd;
        private String dis;
        private String address;
        private String headUrl;
        private String shareUrl;
        private String relUser;
        private String isLike;
        /**
         * Up to nine image paths sit in separate fields, imgPath1 to imgPath9, not in a list, so
         * each has its own getter and setter.
         */
        private String imgPath1;
        private String imgPath2;
        private String imgPath3;
        private String imgPath4;
        private String imgPath5;
        private String imgPath6;
        private String imgPath7;
        private String imgPath8;
        private String imgPath9;
        /**
         * Latitude and longitude stay strings; callers must parse them before building map
         * coordinates.
         */
        private String latitudeStr;
        private String longitudeStr;
        private int id;
        private String mobile;
        private String shopDesc;
        private String landmark;

        /**
         * Leaves every String field null and both ints at 0.
         */
        public CurrentPageDataBean() {
        }

        /**
         * Reads in the same sequence writeToParcel writes; shareUrl comes last because it is
         * written last, though it is declared earlier, so any new field must be added at the same
         * position in both methods.
         */
        protected CurrentPageDataBean(Parcel in) {
            addUser = in.readInt();
            expressName = in.readString();
            busingDateFrom = in.readString();
            busingDateEnd = in.readString();
            busingTimeFrom = in.readString();
            busingTimeEnd = in.readString();
            dis = in.readString();
            address = in.readString();
            headUrl = in.readString();
            relUser = in.readString();
            isLike = in.readString();
            imgPath1 = in.readString();
            imgPath2 = in.readString();
            imgPath3 = in.readString();
            imgPath4 = in.readString();
            imgPath5 = in.readString();
            imgPath6 = in.readString();
            imgPath7 = in.readString();
            imgPath8 = in.readString();
            imgPath9 = in.readString();
            latitudeStr = in.readString();
            longitudeStr = in.readString();
            id = in.readInt();
            mobile = in.readString();
            shopDesc = in.readString();
            landmark = in.readString();
            shareUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the parcel layout; changing it without changing the Parcel
            // constructor shifts every later field, so swapping id and mobile here alone would
            // make each read the other's bytes.
            dest.writeInt(addUser);
            dest.writeString(expressName);
            dest.writeString(busingDateFrom);
            dest.writeString(busingDateEnd);
            dest.writeString(busingTimeFrom);
            dest.writeString(busingTimeEnd);
            dest.writeString(dis);
            dest.writeString(address);
            dest.writeString(headUrl);
            dest.writeString(relUser);
            dest.writeString(isLike);
            dest.writeString(imgPath1);
            dest.writeString(imgPath2);
            dest.writeString(imgPath3);
            dest.writeString(imgPath4);
            dest.writeString(imgPath5);
            dest.writeString(imgPath6);
            dest.writeString(imgPath7);
            dest.writeString(imgPath8);
            dest.writeString(imgPath9);
            dest.writeString(latitudeStr);
            dest.writeString(longitudeStr);
            dest.writeInt(id);
            dest.writeString(mobile);
            dest.writeString(shopDesc);
            dest.writeString(landmark);
            dest.writeString(shareUrl);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparcelling, so it
         * must keep that name and stay public.
         */
        public static final Creator<CurrentPageDataBean> CREATOR = new Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel in) {
                return new CurrentPageDataBean(in);
            }

            @Override
            public CurrentPageDataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new CurrentPageDataBean[size];
            }
        };

        /**
         * Returns 0 for a record where it was never set, since int fields start at 0.
         */
        public int getAddUser() {
            return addUser;
        }

        public void setAddUser(int addUser) {
            this.addUser = addUser;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getBusingDateFrom() {
            return busingDateFrom;
        }

        public void setBusingDateFrom(String busingDateFrom) {
            this.busingDateFrom = busingDateFrom;
        }

        public String getBusingDateEnd() {
            return busingDateEnd;
        }

        public void setBusingDateEnd(String busingDateEnd) {
            this.busingDateEnd = busingDateEnd;
        }

        public String getBusingTimeFrom() {
            return busingTimeFrom;
        }

        public void setBusingTimeFrom(String busingTimeFrom) {
            this.busingTimeFrom = busingTimeFrom;
        }

        public String getBusingTimeEnd() {
            return busingTimeEnd;
        }

        public void setBusingTimeEnd(String busingTimeEnd) {
            this.busingTimeEnd = busingTimeEnd;
        }

        /**
         * Plain accessor; the class does not work dis out from the coordinates.
         */
        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * shareUrl has no setter in this class; within the class only the Parcel constructor
         * assigns it.
         */
        public String getShareUrl() {
            return shareUrl;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getRelUser() {
            return relUser;
        }

        public void setRelUser(String relUser) {
            this.relUser = relUser;
        }

        /**
         * isLike is a string, not a boolean, so checks on it depend on the exact text stored.
         */
        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getImgPath1() {
            return imgPath1;
        }

        public void setImgPath1(String imgPath1) {
            this.imgPath1 = imgPath1;
        }

        public String getImgPath2() {
            return imgPath2;
        }

        public void setImgPath2(String imgPath2) {
            this.imgPath2 = imgPath2;
        }

        public String getImgPath3() {
            return imgPath3;
        }

        public void setImgPath3(String imgPath3) {
            this.imgPath3 = imgPath3;
        }

        public String getImgPath4() {
            return imgPath4;
        }

        public void setImgPath4(String imgPath4) {
            this.imgPath4 = imgPath4;
        }

        public String getImgPath5() {
            return imgPath5;
        }

        public void setImgPath5(String imgPath5) {
            this.imgPath5 = imgPath5;
        }

        public String getImgPath6() {
            return imgPath6;
        }

        public void setImgPath6(String imgPath6) {
            this.imgPath6 = imgPath6;
        }

        public String getImgPath7() {
            return imgPath7;
        }

        public void setImgPath7(String imgPath7) {
            this.imgPath7 = imgPath7;
        }

        public String getImgPath8() {
            return imgPath8;
        }

        public void setImgPath8(String imgPath8) {
            this.imgPath8 = imgPath8;
        }

        public String getImgPath9() {
            return imgPath9;
        }

        public void setImgPath9(String imgPath9) {
            this.imgPath9 = imgPath9;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
        }

        public String getLandmark() {
            return landmark;
        }

        /**
         * Like every setter here, it assigns without checks, so null or empty values are kept as
         * given and parcelled as such.
         */
        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }
    }
}
