/*
 * 简历列表（简历库、收到的简历）：分页数据，每项是一份简历的概要。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Wraps a status string and a DataBean holding one page of résumé summaries in currentPageData,
 * plus a count in currentPageRecoderCount. Every entry field is a String, including id, age,
 * addTime and addUser. A caller doing sorting, arithmetic or id matching must parse these values
 * and handle null itself.
 */
public class ResumeItem {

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
         * The same reference is set and returned, with no copy; null and empty both mean no
         * entries but need separate checks.
         */
        private List<CurrentPageDataBean> currentPageData;
        /**
         * Named differently from recoderCount on the position lists, so code shared across these
         * beans cannot read both through one getter name; it is text and needs parsing to be a
         * number.
         */
        private String currentPageRecoderCount;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public String getCurrentPageRecoderCount() {
            return currentPageRecoderCount;
        }

        public void setCurrentPageRecoderCount(String currentPageRecoderCount) {
            this.currentPageRecoderCount = currentPageRecoderCount;
        }

        public static class CurrentPageDataBean {

            /**
             * A String id, while position entries use int, so comparing ids across them needs a
             * conversion.
             */
            private String id;
            private String expectJobName;
            private String salaryName;
            private String relName;
            /**
             * Age as text; parse it before any range filter or sort, and expect null when unset.
             */
            private String age;
            private String sexName;
            private String typeName;
            /**
             * addTime is plain text with no date handling, so ordering by it compares strings, not
             * times.
             */
            private String addTime;
            /**
             * addUser is a String here but an int on Position and PositionJz entries.
             */
            private String addUser;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getExpectJobName() {
                return expectJobName;
            }

            public void setExpectJobName(String expectJobName) {
                this.expectJobName = expectJobName;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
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

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }
        }
    }
}
