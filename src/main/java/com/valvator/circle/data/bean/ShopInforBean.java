/*
 * Models the shop-info response in nested levels: status and msg at the top, a DataBean with the
 * shop's profile fields, and inside it modules (DataInfoBean) that each list sub-entries
 * (SubInfoBean). It repeats the status/msg/data shape of BaseResponse with a concrete data type
 * instead of extending it. The only logic is generateImgs, which turns the DataBean's relative
 * image paths into full paths through XUtils.getImagePath.
 */
package com.valvator.circle.data.bean;

import com.valvator.circle.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口 GetShopInfo 返回的数据
 */
public class ShopInforBean {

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
     * 商户图片的预览地址（完整路径），与 banner 显示的 result 一一对应
     */
    public List<String> generateImgs() {
        // A new list is built on every call, so callers may change it without touching
        // data.result, and the return value is never null.
        List<String> imgs = new ArrayList<>();
        // A missing level yields an empty list rather than an exception; for example, data present
        // with a null result gives [].
        if (data != null && data.getResult() != null) {
            for (String path : data.getResult()) {
                // Paths are converted in order, so index i of the returned list matches index i of
                // result; a null entry is passed to getImagePath unchanged.
                imgs.add(XUtils.getImagePath(path));
            }
        }
        return imgs;
    }

    /**
     * Profile fields of the shop plus its module list and image paths, all as read from the
     * response.
     */
    public static class DataBean {

        /**
         * The modules with their sub-entries; nothing here defaults this to an empty list, so it
         * may be null.
         */
        private List<DataInfoBean> dataInfo;
        private String dis;
        private String relName;
        private String mainBrand;
        private String ageByBirth;
        private String id;
        private String addTime;
        private String activeCode;
        private String weibo;
        /**
         * The relative image paths read by generateImgs; getResult returns this same list, not a
         * copy.
         */
        private List<String> result;

        public List<DataInfoBean> getDataInfo() {
            return dataInfo;
        }

        public void setDataInfo(List<DataInfoBean> dataInfo) {
            this.dataInfo = dataInfo;
        }

        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }

        public String getMainBrand() {
            return mainBrand;
        }

        public void setMainBrand(String mainBrand) {
            this.mainBrand = mainBrand;
        }

        public String getAgeByBirth() {
            return ageByBirth;
        }

        public void setAgeByBirth(String ageByBirth) {
            this.ageByBirth = ageByBirth;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getActiveCode() {
            return activeCode;
        }

        public void setActiveCode(String activeCode) {
            this.activeCode = activeCode;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

        public List<String> getResult() {
            return result;
        }

        public void setResult(List<String> result) {
            this.result = result;
        }

        /**
         * One module: an int id, a name and its sub-entries.
         */
        public static class DataInfoBean {

            /**
             * An int, so a missing value reads as 0 rather than null, unlike the String subId.
             */
            private int moduleId;
            private String moduleName;
            private List<SubInfoBean> subInfo;

            public int getModuleId() {
                return moduleId;
            }

            public void setModuleId(int moduleId) {
                this.moduleId = moduleId;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public List<SubInfoBean> getSubInfo() {
                return subInfo;
            }

            public void setSubInfo(List<SubInfoBean> subInfo) {
                this.subInfo = subInfo;
            }

            /**
             * The leaf entry of a module: a display name and a String id.
             */
            public static class SubInfoBean {

                private String subName;
                private String subId;

                public String getSubName() {
                    return subName;
                }

                public void setSubName(String subName) {
                    this.subName = subName;
                }

                public String getSubId() {
                    return subId;
                }

                public void setSubId(String subId) {
                    this.subId = subId;
                }
            }
        }
    }
}
