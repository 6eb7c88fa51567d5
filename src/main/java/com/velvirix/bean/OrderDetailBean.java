/*
 * Holds one page of order records, with paging values kept as strings, and a nested record type
 * that Android can pass between components as a Parcelable. writeToParcel writes all 27 record
 * fields in one fixed order. The Parcel constructor reads them back in exactly that order, using
 * the matching int or String call for each. The CREATOR field lets the platform rebuild single
 * records and arrays of them. Any field that is added, removed or moved must change in both places
 * at once, or every later field is read from the wrong position.
 */
package com.velvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * This page holder does not implement Parcelable itself; only the nested record type does.
 */
public class OrderDetailBean {

    /**
     * The paging values are stored as the strings they were set to, and nothing here checks them.
     * Callers that need numbers must parse them and cope with null.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * The getter returns the stored list itself, so changes made through it affect this bean. The
     * list stays null until setCurrentPageData is called.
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
     * One order record. A Parcel is read sequentially with no field names, so the order of writes
     * in writeToParcel and the order of reads in the Parcel constructor must stay identical.
     */
    public static class CurrentPageDataBean implements Parcelable {

        private int id;
        private String orderNo;
        private String shopId;
        private String shopName;
        private int shopAddUserId;
        private String shopTel;
        private int userId;
        private String userRelName;
        private String userMobile;
        /**
         * status is an int, while statusName and invalidStatusName are strings. Each has its own
         * setter, so nothing here derives the text from the number or keeps them consistent.
         */
        private int status;
        private String ticketCode;
        private int proCount;
        /**
         * orderTotal and activePrice are held as strings, so this class does no numeric work,
         * rounding or validation on them.
         */
        private String orderTotal;
        private String orderTime;
        private String costTime;
        private String proImg;
        private String proName;
        private String activePrice;
        private String tipOrder;
        private String tipValidDate;
        private String tipUseDate;
        private String statusName;
        private String invalidDate;
        private String invalidStatus;
        private String invalidStatusName;
        private int addUser;
        private int proId;

        public int getProId() {
            return proId;
        }

        public void setProId(int proId) {
            this.proId = proId;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public void setTicketCode(String ticketCode) {
            this.ticketCode = ticketCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getShopAddUserId() {
            return shopAddUserId;
        }

        public void setShopAddUserId(int shopAddUserId) {
            this.shopAddUserId = shopAddUserId;
        }

        public String getShopTel() {
            return shopTel;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserRelName() {
            return userRelName;
        }

        public void setUserRelName(String userRelName) {
            this.userRelName = userRelName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getProCount() {
            return proCount;
        }

        public void setProCount(int proCount) {
            this.proCount = proCount;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getCostTime() {
            return costTime;
        }

        public void setCostTime(String costTime) {
            this.costTime = costTime;
        }

        public String getProImg() {
            return proImg;
        }

        public void setProImg(String proImg) {
            this.proImg = proImg;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getActivePrice() {
            return activePrice;
        }

        public void setActivePrice(String activePrice) {
            this.activePrice = activePrice;
        }

        public String getTipOrder() {
            return tipOrder;
        }

        public void setTipOrder(String tipOrder) {
            this.tipOrder = tipOrder;
        }

        public String getTipValidDate() {
            return tipValidDate;
        }

        public void setTipValidDate(String tipValidDate) {
            this.tipValidDate = tipValidDate;
        }

        public String getTipUseDate() {
            return tipUseDate;
        }

        public void setTipUseDate(String tipUseDate) {
            this.tipUseDate = tipUseDate;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getInvalidDate() {
            return invalidDate;
        }

        public void setInvalidDate(String invalidDate) {
            this.invalidDate = invalidDate;
        }

        public String getInvalidStatus() {
            return invalidStatus;
        }

        public void setInvalidStatus(String invalidStatus) {
            this.invalidStatus = invalidStatus;
        }

        public String getInvalidStatusName() {
            return invalidStatusName;
        }

        public void setInvalidStatusName(String invalidStatusName) {
            this.invalidStatusName = invalidStatusName;
        }

        public int getAddUser() {
            return addUser;
        }

        public void setAddUser(int addUser) {
            this.addUser = addUser;
        }

        /**
         * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
         * is not reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ints go through writeInt and strings through writeString. writeString accepts null, so
         * an unset string field comes back as null after a round trip. The flags argument is not
         * consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.orderNo);
            dest.writeString(this.shopId);
            dest.writeString(this.shopName);
            dest.writeInt(this.shopAddUserId);
            dest.writeString(this.shopTel);
            dest.writeInt(this.userId);
            dest.writeString(this.userRelName);
            dest.writeString(this.userMobile);
            dest.writeInt(this.status);
            dest.writeString(this.ticketCode);
            dest.writeInt(this.proCount);
            dest.writeString(this.orderTotal);
            dest.writeString(this.orderTime);
            dest.writeString(this.costTime);
            dest.writeString(this.proImg);
            dest.writeString(this.proName);
            dest.writeString(this.activePrice);
            dest.writeString(this.tipOrder);
            dest.writeString(this.tipValidDate);
            dest.writeString(this.tipUseDate);
            dest.writeString(this.statusName);
            dest.writeString(this.invalidDate);
            dest.writeString(this.invalidStatus);
            dest.writeString(this.invalidStatusName);
            dest.writeInt(this.addUser);
            dest.writeInt(this.proId);
        }

        /**
         * Lets a record be created empty and filled through setters. Every int field starts at 0
         * and every String field at null.
         */
        public CurrentPageDataBean() {
        }

        /**
         * Reads the fields back in the same sequence that writeToParcel wrote them. For example,
         * id is read first as an int and then orderNo as a string. If a write were added before
         * writeInt(this.id) without a matching read here, id would be taken from the wrong bytes
         * and every later field would shift by one position.
         */
        protected CurrentPageDataBean(Parcel in) {
            this.id = in.readInt();
            this.orderNo = in.readString();
            this.shopId = in.readString();
            this.shopName = in.readString();
            this.shopAddUserId = in.readInt();
            this.shopTel = in.readString();
            this.userId = in.readInt();
            this.userRelName = in.readString();
            this.userMobile = in.readString();
            this.status = in.readInt();
            this.ticketCode = in.readString();
            this.proCount = in.readInt();
            this.orderTotal = in.readString();
            this.orderTime = in.readString();
            this.costTime = in.readString();
            this.proImg = in.readString();
            this.proName = in.readString();
            this.activePrice = in.readString();
            this.tipOrder = in.readString();
            this.tipValidDate = in.readString();
            this.tipUseDate = in.readString();
            this.statusName = in.readString();
            this.invalidDate = in.readString();
            this.invalidStatus = in.readString();
            this.invalidStatusName = in.readString();
            this.addUser = in.readInt();
            this.proId = in.readInt();
        }

        /**
         * When unparceling, the platform looks up this public static field named CREATOR. Without
         * it, reading a CurrentPageDataBean from a Parcel fails at runtime.
         */
        public static final Parcelable.Creator<CurrentPageDataBean> CREATOR = new Parcelable.Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel source) {
                return new CurrentPageDataBean(source);
            }

            @Override
            public CurrentPageDataBean[] newArray(int size) {
                return new CurrentPageDataBean[size];
            }
        };
    }
}
