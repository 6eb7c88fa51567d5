/*
 * 我的简历的审核状态及基本信息（头像、姓名、求职状态、学历、期望薪资等）。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Wraps a status string and a DataBean whose currentPageData list carries the entries. Each entry
 * is a flat record of strings such as imgUrl, relName, jobStatus, eduName, salaryName and
 * birthday, alongside eduId, salaryId, areaIds, jobIds and resumeContent. Every field is a String,
 * ids and birthday included, so numeric or date use needs parsing by the caller. No value is
 * parsed or checked here, so every field, the list and the DataBean itself can be null.
 */
public class ResumeChangeOne {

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

    public static class DataBean {

        /**
         * Nothing here limits this list to one entry or guarantees it is non-empty, so check for
         * null and size before reading index 0.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public static class CurrentPageDataBean {

            private String imgUrl;
            private String relName;
            private String jobStatus;
            private String sexName;
            private String eduName;
            private String salaryName;
            /**
             * Plain text with no date parsing, so its format is whatever was stored and any age
             * calculation must parse it first.
             */
            private String birthday;
            private String areaName;
            private String expectJobName;
            /**
             * Ids are Strings here, while PositionJz entries hold salaryId as an int, so matching
             * values across these beans needs a conversion.
             */
            private String eduId;
            private String salaryId;
            /**
             * areaIds and jobIds are each a single String; nothing here splits them into separate
             * ids.
             */
            private String areaIds;
            private String jobIds;
            /**
             * Free text kept whole; no length or content check happens here.
             */
            private String resumeContent;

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

            public String getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(String jobStatus) {
                this.jobStatus = jobStatus;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getEduName() {
                return eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getExpectJobName() {
                return expectJobName;
            }

            public String getEduId() {
                return eduId;
            }

            public String getSalaryId() {
                return salaryId;
            }

            public String getAreaIds() {
                return areaIds;
            }

            public String getJobIds() {
                return jobIds;
            }

            public String getResumeContent() {
                return resumeContent;
            }

            public void setResumeContent(String resumeContent) {
                this.resumeContent = resumeContent;
            }
        }
    }
}
