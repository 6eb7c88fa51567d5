/*
 * 兼职岗位列表（或按 resourceId 取的单条详情）：分页数据，每项是一条兼职招聘。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Mirrors the shape of Position for a different kind of posting: a status string, a DataBean with
 * the page's entries and a recoderCount kept as text, and a flat CurrentPageDataBean per entry.
 * The entry fields differ from those in Position. They add values such as peopleCount,
 * workTimeStr, salaryMoneyStr, balanceTypeName, validTypeName, comAddress, salaryId and
 * relUserName, and lack workYearsName, welfareItem, views and pName. Setters store their arguments
 * unchanged and no field is initialised, so a reader must check getData(), getCurrentPageData()
 * and each entry for null.
 */
public class PositionJz {

    /**
     * Text status, null until setStatus runs; compare it as a string.
     */
    private String status;
    /**
     * Same reference in and out: getData returns the object handed to setData, not a copy.
     */
    private DataBean data;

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
     * Wrapper for one page; recoderCount and currentPageData are set independently, so the count
     * need not match the list size.
     */
    public static class DataBean {

        /**
         * Returned by reference, so edits to the returned list change this bean; treat null and
         * empty as distinct cases.
         */
        private List<CurrentPageDataBean> currentPageData;
        /**
         * Count as text; parse it and handle null or non-numeric values before using it as a
         * number.
         */
        private String recoderCount;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public String getRecoderCount() {
            return recoderCount;
        }

        public void setRecoderCount(String recoderCount) {
            this.recoderCount = recoderCount;
        }

        /**
         * One entry. String and int fields are mixed, so ints such as id, isPay and salaryId read
         * 0 when never set, while strings read null.
         */
        public static class CurrentPageDataBean {

            private String inviteName;
            private String inviteTypeName;
            /**
             * A count-like value kept as text; parse it before comparing or adding.
             */
            private String peopleCount;
            private String workTimeStr;
            /**
             * salaryMoneyStr is text, while salaryId further down is an int; the two are set
             * separately and nothing keeps them consistent.
             */
            private String salaryMoneyStr;
            private String balanceTypeName;
            /**
             * Read through either getCName or getcName below; both return this one field.
             */
            private String cName;
            private String inviteContent;
            /**
             * relName and relUserName further down are separate fields, each with its own setter,
             * so one being set says nothing about the other.
             */
            private String relName;
            private String mobile;
            private String address;
            /**
             * Latitude and longitude arrive as strings, so geometry code must parse both and
             * handle a null pair.
             */
            private String latitude;
            private String longitude;
            private String validTypeName;
            /**
             * An int id here, unlike the String resumeId kept alongside, so comparing the two
             * needs a conversion.
             */
            private int id;
            private int addUser;
            private int isPay;
            private int selfIsShare;
            /**
             * An amount as a String next to int counters; parse it before arithmetic and expect
             * null when unset.
             */
            private String selfIsShareMoney;
            private int remainRedPackageCount;
            private String releaseTime;
            private String typeName;
            private String comName;
            /**
             * comAddress is a field apart from address above; setting one leaves the other
             * untouched.
             */
            private String comAddress;
            /**
             * Primitive int, so an unset salaryId reads 0 and cannot be told from an explicit
             * zero.
             */
            private int salaryId;
            /**
             * Kept as strings, so test them with equals rather than ==, which compares identity.
             */
            private String isCollect;
            private String isSend;
            private String logoUrl;
            private String dis;
            private String shareUrl;
            private String resumeId;
            private String isTop;
            private String relUserName;

            public String getInviteName() {
                return inviteName;
            }

            public void setInviteName(String inviteName) {
                this.inviteName = inviteName;
            }

            public String getInviteTypeName() {
                return inviteTypeName;
            }

            public void setInviteTypeName(String inviteTypeName) {
                this.inviteTypeName = inviteTypeName;
            }

            public String getPeopleCount() {
                return peopleCount;
            }

            public void setPeopleCount(String peopleCount) {
                this.peopleCount = peopleCount;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }

            public void setWorkTimeStr(String workTimeStr) {
                this.workTimeStr = workTimeStr;
            }

            public String getSalaryMoneyStr() {
                return salaryMoneyStr;
            }

            public void setSalaryMoneyStr(String salaryMoneyStr) {
                this.salaryMoneyStr = salaryMoneyStr;
            }

            public String getBalanceTypeName() {
                return balanceTypeName;
            }

            public void setBalanceTypeName(String balanceTypeName) {
                this.balanceTypeName = balanceTypeName;
            }

            /**
             * Same value as getcName below; two spellings of the getter exist for the one field.
             */
            public String getCName() {
                return cName;
            }

            /**
             * Lower-case variant returning cName, identical in result to getCName above.
             */
            public String getcName() {
                return cName;
            }

            /**
             * The only setter for cName; both getters reflect what it stores.
             */
            public void setCName(String cName) {
                this.cName = cName;
            }

            public String getInviteContent() {
                return inviteContent;
            }

            public void setInviteContent(String inviteContent) {
                this.inviteContent = inviteContent;
            }

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public String getValidTypeName() {
                return validTypeName;
            }

            public void setValidTypeName(String validTypeName) {
                this.validTypeName = validTypeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAddUser() {
                return addUser;
            }

            public void setAddUser(int addUser) {
                this.addUser = addUser;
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

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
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

            public String getComAddress() {
                return comAddress;
            }

            public void setComAddress(String comAddress) {
                this.comAddress = comAddress;
            }

            public int getSalaryId() {
                return salaryId;
            }

            public void setSalaryId(int salaryId) {
                this.salaryId = salaryId;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getIsSend() {
                return isSend;
            }

            public void setIsSend(String isSend) {
                this.isSend = isSend;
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

            public String getResumeId() {
                return resumeId;
            }

            public void setResumeId(String resumeId) {
                this.resumeId = resumeId;
            }

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            /**
             * Returns relUserName, independent of relName; a null here does not imply relName is
             * null too.
             */
            public String getRelUserName() {
                return relUserName;
            }

            public void setRelUserName(String relUserName) {
                this.relUserName = relUserName;
            }
        }
    }
}
