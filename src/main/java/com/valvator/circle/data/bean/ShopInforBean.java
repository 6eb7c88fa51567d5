package com.valvator.circle.data.bean;

public class ShopInforBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String dataInfo;
        private String dis;
        private String relName;
        private String mainBrand;
        private String ageByBirth;
        private String id;
        private String addTime;
        private String activeCode;
        private String weibo;
        private String result;

        public String getDataInfo() {
            return dataInfo;
        }

        public void setDataInfo(String dataInfo) {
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

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public static class DataInfoBean {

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
