/*
 * 全职岗位列表（或按 resourceId 取的单条详情）：分页数据，每项是一条全职招聘。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Holds one reply as a status string plus a DataBean. The DataBean carries the current page's
 * entries in currentPageData beside a recoderCount kept as text. Each CurrentPageDataBean is a
 * flat record of strings and ints, with every field readable through a getter. Nothing here
 * validates or converts: every setter stores its argument as given, so null, empty text or odd
 * values reach readers unchanged. A reader walks getData(), then getCurrentPageData(), then each
 * entry, and must handle null at each step because no field is initialised.
 */
public class Position {

    /**
     * Kept as text, so callers compare it as a string rather than a number; it is null until
     * setStatus runs.
     */
    private String status;
    /**
     * Null until set; getData returns the very object passed to setData, so changes made through
     * it are seen by every holder of this reply.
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
     * Page wrapper: the entry list and the count sit side by side, but nothing here ties
     * recoderCount to the list's size, so neither can be derived from the other.
     */
    public static class DataBean {

        /**
         * Stored and returned by reference with no copy, so adding to or clearing the returned
         * list changes this bean; it may be null as well as empty, and the two need separate
         * checks.
         */
        private List<CurrentPageDataBean> currentPageData;
        /**
         * A count held as a String; a reader needing a number must parse it and cope with null or
         * non-numeric text, since no conversion happens here.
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
         * One posting entry; fields named is... mix types, with isPay an int while isCollect,
         * isSend and isTop are strings, so each must be tested with the matching kind of
         * comparison.
         */
        public static class CurrentPageDataBean {

            private String inviteName;
            private String inviteTypeName;
            private String salaryName;
            private String inviteContent;
            private String eduName;
            private String workYearsName;
            private String mobile;
            private String relName;
            private String cName;
            private String address;
            /**
             * Coordinates are kept as text, so any distance or map calculation must parse them
             * first and handle null when no value was set.
             */
            private String latitude;
            private String longitude;
            private String welfareItem;
            /**
             * Primitive int: when never set it reads 0, so a zero cannot be told apart from a
             * missing value; the same holds for every int field below.
             */
            private int addUser;
            private int isPay;
            private int selfIsShare;
            /**
             * An amount held as a String, unlike the int fields around it; parse it before any
             * arithmetic.
             */
            private String selfIsShareMoney;
            private int remainRedPackageCount;
            private String releaseTime;
            private String comName;
            private String typeName;
            /**
             * Flags kept as strings; compare them with equals, not ==, since == tests string
             * identity.
             */
            private String isCollect;
            private String isSend;
            private String logoUrl;
            private String dis;
            /**
             * An int here, whereas resumeId below and the id on ResumeItem entries are strings, so
             * matching ids across these beans needs a conversion.
             */
            private int id;
            private String shareUrl;
            private String resumeId;
            private String isTop;
            /**
             * views is a String, so a reader that wants to add to it or sort by it must parse it
             * first.
             */
            private String views;
            private String pName;
            private String industryId;

            public String getInviteName() {
                return inviteName;
            }

            public void setInviteName(String inviteName) {
                this.inviteName = inviteName;
            }

            public String getIndustryId() {
                return industryId;
            }

            public String getInviteTypeName() {
                return inviteTypeName;
            }

            public void setInviteTypeName(String inviteTypeName) {
                this.inviteTypeName = inviteTypeName;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }

            public String getInviteContent() {
                return inviteContent;
            }

            public void setInviteContent(String inviteContent) {
                this.inviteContent = inviteContent;
            }

            public String getEduName() {
                return eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public String getWorkYearsName() {
                return workYearsName;
            }

            public void setWorkYearsName(String workYearsName) {
                this.workYearsName = workYearsName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            /**
             * Returns cName, exactly as the lower-case getcName below does; either spelling reads
             * the same field.
             */
            public String getCName() {
                return cName;
            }

            /**
             * Second reader of cName with a lower-case c; it stays in step with getCName because
             * both return the one field.
             */
            public String getcName() {
                return cName;
            }

            /**
             * Sole writer of cName, so whatever it stores is what both getters above return.
             */
            public void setCName(String cName) {
                this.cName = cName;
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

            public String getWelfareItem() {
                return welfareItem;
            }

            public void setWelfareItem(String welfareItem) {
                this.welfareItem = welfareItem;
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

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            /**
             * Read with a lower-case p while the setter below is setPName; both address the same
             * pName field.
             */
            public String getpName() {
                return pName;
            }

            /**
             * Stores pName as given, null included; getpName above returns it unchanged.
             */
            public void setPName(String pName) {
                this.pName = pName;
            }
        }
    }
}
