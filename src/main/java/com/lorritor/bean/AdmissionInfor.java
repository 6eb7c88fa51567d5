/*
 * 我的企业信息：recoderCount 为 "1" 表示已填写，列表项里有地址和电话。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Response bean whose data carries recoderCount as a string plus a list of entries, each with an
 * address and a mobile string. All fields stay null until set.
 */
public class AdmissionInfor {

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
         * Kept as a string, so a check against the value "1" must be a string comparison.
         */
        private String recoderCount;
        /**
         * May be null or empty; nothing here guarantees an entry exists before index 0 is read.
         */
        private List<CurrentPageDataBean> currentPageData;

        public String getRecoderCount() {
            return recoderCount;
        }

        public void setRecoderCount(String recoderCount) {
            this.recoderCount = recoderCount;
        }

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public static class CurrentPageDataBean {

            private String address;
            private String mobile;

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
        }
    }
}
