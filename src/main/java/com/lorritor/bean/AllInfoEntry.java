/*
 * 招聘的全部基础分类（大分类、薪资、学历、工龄、福利等）：每项的 key.sonInfo 是该分类下的选项（id、name）。
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Response bean nested four levels deep: data holds currentPageData, each entry wraps a key, each
 * key holds a sonInfo list, and each sonInfo item is an id and name pair. Reading one option name
 * means walking getData, getCurrentPageData, getKey and getSonInfo, and any of these may return
 * null when that part was never set.
 */
public class AllInfoEntry {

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

        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        public static class CurrentPageDataBean {

            private KeyBean key;

            public KeyBean getKey() {
                return key;
            }

            public void setKey(KeyBean key) {
                this.key = key;
            }

            /**
             * The key object carries only the option list; no category name or id is kept at this
             * level.
             */
            public static class KeyBean {

                private List<SonInfoBean> sonInfo;

                public List<SonInfoBean> getSonInfo() {
                    return sonInfo;
                }

                public void setSonInfo(List<SonInfoBean> sonInfo) {
                    this.sonInfo = sonInfo;
                }

                /**
                 * Both id and name are strings; the id is kept as text, not parsed as a number.
                 */
                public static class SonInfoBean {

                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
