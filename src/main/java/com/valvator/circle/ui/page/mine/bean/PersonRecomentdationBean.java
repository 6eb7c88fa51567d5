package com.valvator.circle.ui.page.mine.bean;

import java.util.List;

public class PersonRecomentdationBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean {

        private String relName;
        private String resumeId;
        private String imgUrl;
        private String inviteName;
        private String addTime;
        private String salaryName;
        private String age;
        private String sexName;
        private String workYearsCount;
        private String eduName;
        private String resumeUserId;

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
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

        public String getResumeUserId() {
            return resumeUserId;
        }

        public void setResumeUserId(String resumeUserId) {
            this.resumeUserId = resumeUserId;
        }
    }
}
