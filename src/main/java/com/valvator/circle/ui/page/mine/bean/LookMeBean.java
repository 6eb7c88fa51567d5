/*
 * 谁看过我（访客）列表：分页数据，每项是一位访客的昵称、年龄、性别、距离、是否会员/认证和照片。
 */
package com.valvator.circle.ui.page.mine.bean;

import java.util.List;

/**
 * Unlike the other page beans here, it wraps its page in a status-plus-data envelope. The list is
 * therefore reached through getData().getCurrentPageData(), and either step may return null.
 */
public class LookMeBean {

    /**
     * Stored as a string and never interpreted by this class. Checking it before reading data is
     * left to the caller.
     */
    private String status;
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
     * Holds only the row list, with no total or page counters, so paging decisions cannot be made
     * from this object alone.
     */
    public static class DataBean {

        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * Every field is a string, including the age and both flags. The accepted flag values are
         * not defined here, so code must compare them with the exact text received.
         */
        public static class CurrentPageDataBean {

            private String nickName;
            private String sexId;
            private String age;
            private String isCredit;
            private String isVIP;
            /**
             * Kept as text exactly as received. No number is derived from it here.
             */
            private String dis;
            private String remark;
            /**
             * Photo links in list order. The list may be null or empty, so index 0 must not be
             * read without a size check.
             */
            private List<String> photoInfo;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getSexId() {
                return sexId;
            }

            public void setSexId(String sexId) {
                this.sexId = sexId;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getIsCredit() {
                return isCredit;
            }

            public void setIsCredit(String isCredit) {
                this.isCredit = isCredit;
            }

            public String getIsVIP() {
                return isVIP;
            }

            public void setIsVIP(String isVIP) {
                this.isVIP = isVIP;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<String> getPhotoInfo() {
                return photoInfo;
            }

            public void setPhotoInfo(List<String> photoInfo) {
                this.photoInfo = photoInfo;
            }
        }
    }
}
