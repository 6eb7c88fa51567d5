/*
 * 会员价格的应答（GetVIPPrice）：data 是一页会员档位（currentPageData），每档有名称、标题、价格和说明。
 * VIPPlacementActivity 把各档列出来。
 */
package com.talredor.bean;

import java.util.List;

/**
 * status and msg are text; data is null when the response carries no body.
 */
public class VIPPriceEntry {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging values sit beside the list; all of them are Strings, so they must be parsed before
     * any comparison or arithmetic.
     */
    public static class DataBean {

        /**
         * recoderCount, currentPage and currentPageRecoderCount are text, and Integer.parseInt on
         * a null or non-numeric value throws.
         */
        private String recoderCount;
        private String currentPage;
        private String currentPageRecoderCount;
        /**
         * Each tier is one element of this list; it is null until set, and an empty list means
         * there are no tiers to show.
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
         * One membership tier. Every field is a String, unlike the int ids in
         * BusiTransferIndustryTypeEntry.
         */
        public static class CurrentPageDataBean {

            private String id;
            private String typeName;
            private String title;
            /**
             * The price is shown as received; convert it explicitly before computing totals or
             * comparing tiers.
             */
            private String price;
            /**
             * remark is optional descriptive text and may be null.
             */
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
