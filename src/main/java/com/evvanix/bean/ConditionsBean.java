/*
 * Holds a paged reply of categories. Each page entry wraps one KeyBean, which holds an int id, a
 * typeName and its child options as SonInfoBean items. ConditionsBean2's fields mirror this
 * two-level shape: its parentId and parentTypeName match KeyBean's id and typeName, and its id and
 * typeName match SonInfoBean's.
 */
package com.evvanix.bean;

import java.util.List;

/**
 * 接口 getEvvaNixBaseTypeAll 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class ConditionsBean {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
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

    public static class CurrentPageDataBean {

        /**
         * Each entry holds exactly one category under key; an entry whose key is null carries no
         * category at all.
         */
        private KeyBean key;

        public KeyBean getKey() {
            return key;
        }

        public void setKey(KeyBean key) {
            this.key = key;
        }

        public static class KeyBean {

            /**
             * The category id is an int here, while the option ids in SonInfoBean are strings, so
             * code that mixes the two must convert.
             */
            private int id;
            /**
             * Child options of this category; null if never set, so callers should check before
             * iterating.
             */
            private List<SonInfoBean> sonInfo;
            private String typeName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<SonInfoBean> getSonInfo() {
                return sonInfo;
            }

            public void setSonInfo(List<SonInfoBean> sonInfo) {
                this.sonInfo = sonInfo;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public static class SonInfoBean {

                /**
                 * The option id stays a String, matching ConditionsBean2.id.
                 */
                private String id;
                private String typeName;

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
            }
        }
    }
}
