/*
 * 我发布的商业转让列表：每项有标题、封面、是否已付款、是否置顶等。
 */
package com.talredor.bean;

import java.util.List;

/**
 * Both the outer status and the list arrive as text or objects with no defaults, so either may be
 * null.
 */
public class MyBusiTransferDataInfoEntry {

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
     * Only the list is carried here; there are no page counts to drive loading more pages.
     */
    public static class DataBean {

        /**
         * This stays null until it is set; check it before iterating or calling size.
         */
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One post in the list. Its fields mix types, so the yes/no flags cannot be compared in
         * the same way.
         */
        public static class CurrentPageDataBean {

            /**
             * isPay is an int and reads as 0 when absent, while isTop below is a String; compare
             * isPay numerically and isTop as text.
             */
            private int isPay;
            /**
             * Holds the cover image address as received; it may be null or empty when a post has
             * no image.
             */
            private String img1url;
            private String transName;
            private String isTop;
            /**
             * id and transId are separate identifiers, both kept as text; neither is parsed to a
             * number here.
             */
            private String id;
            private String transId;
            /**
             * Kept as text exactly as received; no conversion is done on it.
             */
            private String newResourcetype;

            public int getIsPay() {
                return isPay;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }

            public String getImg1url() {
                return img1url;
            }

            public void setImg1url(String img1url) {
                this.img1url = img1url;
            }

            public String getTransName() {
                return transName;
            }

            public void setTransName(String transName) {
                this.transName = transName;
            }

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTransId() {
                return transId;
            }

            public void setTransId(String transId) {
                this.transId = transId;
            }

            public String getNewResourcetype() {
                return newResourcetype;
            }

            public void setNewResourcetype(String newResourcetype) {
                this.newResourcetype = newResourcetype;
            }
        }
    }
}
