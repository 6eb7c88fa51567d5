/*
 * 简历详情：基本信息加教育经历（eduInfo）和工作经历（worksInfo）。
 */
package com.lorritor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only CurrentPageDataBean and its nested entries implement Serializable; this wrapper and
 * DataBean do not, so only single records can travel as Serializable Intent or Bundle extras.
 */
public class ResumesDetailEntry {

    /**
     * Response-level status as text; absent in the response means null.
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
     * Carries only the page list; it has no record count or paging fields of its own.
     */
    public static class DataBean {

        /**
         * Null when the response has no currentPageData and empty when it has none; code that
         * calls get(0) must handle both cases.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * Serializable with no serialVersionUID, so Java derives one from the class shape; adding,
         * removing or retyping a field changes it, and copies serialized earlier can no longer be
         * read back. Serialization also walks eduInfo and worksInfo, so the List instances set on
         * them must be serializable themselves, as ArrayList is.
         */
        public static class CurrentPageDataBean implements Serializable {

            /**
             * May be null or empty; each EduInfoBean entry carries its own objId and its own
             * eduName.
             */
            private List<EduInfoBean> eduInfo;
            private String resumeContent;
            /**
             * The record's id, held as text like every scalar field here.
             */
            private String id;
            private String relName;
            private String sexName;
            /**
             * age, workYearsCount and the other counts are text, so no arithmetic or validation
             * happens here; a reader that parses them must cope with null or non-numeric values.
             */
            private String age;
            private String jobStatusName;
            private String workYearsCount;
            /**
             * Resume-level eduName, separate from the eduName inside each EduInfoBean entry.
             */
            private String eduName;
            private String address;
            private String mobile;
            private String salaryName;
            private String email;
            /**
             * sendCounts, isHot and views are also text; isHot is not a boolean, so its value has
             * to be compared as a string.
             */
            private String sendCounts;
            private String isHot;
            private String views;
            private String expectAreaName;
            private String expectJobName;
            /**
             * One String rather than a list; any splitting into several ids is left to the reader.
             */
            private String jobIds;
            private String imgUrl;
            /**
             * Same null-or-empty rule as eduInfo, with WorksInfoBean entries that carry their own
             * objId.
             */
            private List<WorksInfoBean> worksInfo;
            private String addUser;
            /**
             * Text with no date format parsed or checked; age is a separate field and is not
             * computed from it here.
             */
            private String birthday;
            private String remark;

            public List<EduInfoBean> getEduInfo() {
                return eduInfo;
            }

            public void setEduInfo(List<EduInfoBean> eduInfo) {
                this.eduInfo = eduInfo;
            }

            public String getResumeContent() {
                return resumeContent;
            }

            public void setResumeContent(String resumeContent) {
                this.resumeContent = resumeContent;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getJobStatusName() {
                return jobStatusName;
            }

            public void setJobStatusName(String jobStatusName) {
                this.jobStatusName = jobStatusName;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getSendCounts() {
                return sendCounts;
            }

            public void setSendCounts(String sendCounts) {
                this.sendCounts = sendCounts;
            }

            public String getIsHot() {
                return isHot;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getExpectAreaName() {
                return expectAreaName;
            }

            public void setExpectAreaName(String expectAreaName) {
                this.expectAreaName = expectAreaName;
            }

            public String getExpectJobName() {
                return expectJobName;
            }

            public void setExpectJobName(String expectJobName) {
                this.expectJobName = expectJobName;
            }

            public String getJobIds() {
                return jobIds;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<WorksInfoBean> getWorksInfo() {
                return worksInfo;
            }

            public void setWorksInfo(List<WorksInfoBean> worksInfo) {
                this.worksInfo = worksInfo;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Serializable for the same reason as the enclosing record, with the same rule:
             * changing its fields changes the derived serialVersionUID.
             */
            public static class EduInfoBean implements Serializable {

                private String schoolName;
                private String eduName;
                private String specialName;
                private String properName;
                /**
                 * startDate and endDate are free text; neither their format nor their order is
                 * checked here.
                 */
                private String startDate;
                private String endDate;
                /**
                 * Per-entry id, separate from the resume's id field.
                 */
                private String objId;

                public String getSchoolName() {
                    return schoolName;
                }

                public void setSchoolName(String schoolName) {
                    this.schoolName = schoolName;
                }

                public String getEduName() {
                    return eduName;
                }

                public void setEduName(String eduName) {
                    this.eduName = eduName;
                }

                public String getSpecialName() {
                    return specialName;
                }

                public void setSpecialName(String specialName) {
                    this.specialName = specialName;
                }

                public String getProperName() {
                    return properName;
                }

                public void setProperName(String properName) {
                    this.properName = properName;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public String getObjId() {
                    return objId;
                }

                public void setObjId(String objId) {
                    this.objId = objId;
                }
            }

            /**
             * Serializable like EduInfoBean; it is written out as part of the record's worksInfo
             * list.
             */
            public static class WorksInfoBean implements Serializable {

                private String comName;
                /**
                 * Free-text dates, neither parsed nor compared with each other.
                 */
                private String startDate;
                private String endDate;
                private String departName;
                /**
                 * Raw salary text with no numeric parse, separate from the resume-level
                 * salaryName.
                 */
                private String salary;
                private String workContent;
                private String objId;

                public String getObjId() {
                    return objId;
                }

                public void setObjId(String objId) {
                    this.objId = objId;
                }

                public String getComName() {
                    return comName;
                }

                public void setComName(String comName) {
                    this.comName = comName;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public String getDepartName() {
                    return departName;
                }

                public void setDepartName(String departName) {
                    this.departName = departName;
                }

                public String getSalary() {
                    return salary;
                }

                public void setSalary(String salary) {
                    this.salary = salary;
                }

                public String getWorkContent() {
                    return workContent;
                }

                public void setWorkContent(String workContent) {
                    this.workContent = workContent;
                }
            }
        }
    }
}
