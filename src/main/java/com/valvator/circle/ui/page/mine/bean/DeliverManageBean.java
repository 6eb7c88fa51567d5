/*
 * Wraps a single list of rows with no total or page number, so a caller cannot learn from this
 * object alone how many rows exist overall. Each row carries a numeric id, a separate string
 * userId, an image link, a real name, and text for age, sex, work years, education, invite name
 * and add time. Nothing is parsed or checked, and every field except id may be null.
 */
package com.valvator.circle.ui.page.mine.bean;

import java.util.List;

/**
 * 投递管理：企业收到的简历投递（一页）
 */
public class DeliverManageBean {

    /**
     * May be null or empty. Check both before calling size() or reading an index.
     */
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * id is an int and reads 0 when absent, while userId is a string and reads null. Nothing here
     * links the two values or checks them against each other.
     */
    public static class CurrentPageDataBean {

        private int id;
        private String userId;
        private String imgUrl;
        private String relName;
        /**
         * Age and work years are held as strings, so any numeric sort or comparison needs parsing
         * first, and parsing fails on null or non-digit text.
         */
        private String age;
        private String sexName;
        private String workYearsCount;
        private String eduName;
        private String inviteName;
        private String addTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getWorkYearsCount() {
            return workYearsCount;
        }

        public void setWorkYearsCount(String workYearsCount) {
            this.workYearsCount = workYearsCount;
        }

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public String getInviteName() {
            return inviteName;
        }

        public void setInviteName(String inviteName) {
            this.inviteName = inviteName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
