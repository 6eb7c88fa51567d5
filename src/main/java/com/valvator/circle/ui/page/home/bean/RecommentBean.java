/*
 * Models the response of a combined home-page query: a status and a message plus one DataBean
 * holding seven lists, one per kind of listing, each list with its own item class. Values pass
 * through setters and getters without conversion, apart from houseInfoBean.formatterTime, which
 * hands addTime to MainUtil.formatDate. The business item reuses a nested bean from
 * BusiTransferDataInfoEntry for its special names, so that class's shape flows into this one.
 * Every id here is an int that reads 0 when never set, while counts, prices and times are strings
 * that stay null until set.
 */
package com.valvator.circle.ui.page.home.bean;

import com.talredor.bean.BusiTransferDataInfoEntry;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * 接口 getIndexMultipleInfo 返回的数据
 */
public class RecommentBean {

    /**
     * status is a String, so success checks compare text rather than numbers; status and msg are
     * null until set.
     */
    private String status;
    private String msg;
    /**
     * The payload sits one level down, so callers reach any list through getData(), which returns
     * null until set.
     */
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
     * Seven category lists side by side; each may be null or empty independently of the others,
     * and none of them refers to another.
     */
    public static class DataBean {

        /**
         * Field names and item class names differ: eatInfo holds AmusementInfoBean, oldInfo holds
         * usedidleInfoBean and serverInfo holds servicesInfoBean, so trace a category by its field
         * name rather than its class name.
         */
        private List<AmusementInfoBean> eatInfo;
        private List<inviteInfoBean> inviteInfo;
        private List<houseInfoBean> houseInfo;
        private List<usedidleInfoBean> oldInfo;
        private List<busiInfoBean> busiInfo;
        private List<carInfoBean> carInfo;
        private List<servicesInfoBean> serverInfo;

        /**
         * Getters return the stored list object itself, so edits made to a returned list change
         * this bean.
         */
        public List<AmusementInfoBean> getEatInfo() {
            return eatInfo;
        }

        public void setEatInfo(List<AmusementInfoBean> eatInfo) {
            this.eatInfo = eatInfo;
        }

        public List<inviteInfoBean> getInviteInfo() {
            return inviteInfo;
        }

        public void setInviteInfo(List<inviteInfoBean> inviteInfo) {
            this.inviteInfo = inviteInfo;
        }

        public List<houseInfoBean> getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(List<houseInfoBean> houseInfo) {
            this.houseInfo = houseInfo;
        }

        public List<usedidleInfoBean> getOldInfo() {
            return oldInfo;
        }

        public void setOldInfo(List<usedidleInfoBean> oldInfo) {
            this.oldInfo = oldInfo;
        }

        public List<busiInfoBean> getBusiInfo() {
            return busiInfo;
        }

        public void setBusiInfo(List<busiInfoBean> busiInfo) {
            this.busiInfo = busiInfo;
        }

        public List<carInfoBean> getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(List<carInfoBean> carInfo) {
            this.carInfo = carInfo;
        }

        public List<servicesInfoBean> getServerInfo() {
            return serverInfo;
        }

        public void setServerInfo(List<servicesInfoBean> serverInfo) {
            this.serverInfo = serverInfo;
        }

        /**
         * Item of the eatInfo list, combining a shop name, a picture, a score, an address and a
         * nested list of TjInfoBean titles.
         */
        public static class AmusementInfoBean {

            private String addTime;
            private String imgUrl;
            private String shopName;
            /**
             * Score, views and dis are all strings, so sorting or comparing them numerically
             * requires parsing first.
             */
            private String scoreTotal;
            private String views;
            private String address;
            private String dis;
            /**
             * A list of small beans that each carry only a title; the list is null until set, so
             * check it before iterating.
             */
            private List<TjInfoBean> tjInfo;
            /**
             * comentInfo is a single String, not a list like tjInfo.
             */
            private String comentInfo;
            private int id;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(String scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public List<TjInfoBean> getTjInfo() {
                return tjInfo;
            }

            public void setTjInfo(List<TjInfoBean> tjInfo) {
                this.tjInfo = tjInfo;
            }

            public String getComentInfo() {
                return comentInfo;
            }

            public void setComentInfo(String comentInfo) {
                this.comentInfo = comentInfo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Holds nothing but a title, so each tjInfo element reduces to one string.
             */
            public static class TjInfoBean {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Item of the oldInfo list; besides the image, title, views and time it keeps a price
         * string, an area name, a collect count and the poster's nickname.
         */
        public static class usedidleInfoBean {

            private String imgUrl;
            private String title;
            private String priceStr;
            private String views;
            private String areaName;
            /**
             * isPost is a String, not a boolean, so its value must be compared as text.
             */
            private String isPost;
            private String collectCount;
            private String nickName;
            private String addTime;
            private int id;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPriceStr() {
                return priceStr;
            }

            public void setPriceStr(String priceStr) {
                this.priceStr = priceStr;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getIsPost() {
                return isPost;
            }

            public void setIsPost(String isPost) {
                this.isPost = isPost;
            }

            public String getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(String collectCount) {
                this.collectCount = collectCount;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Item of the houseInfo list, and the only item class here with a helper that formats
         * addTime.
         */
        public static class houseInfoBean {

            /**
             * The image field is named img1url here and in servicesInfoBean but imgUrl in the
             * other item classes, so shared display code must call different getters.
             */
            private String img1url;
            /**
             * isTop is a String in houseInfoBean, busiInfoBean and carInfoBean alike, so checks
             * against it compare text.
             */
            private String isTop;
            private String communityName;
            private String roomName;
            private String disRoomTypeName;
            private String areaName;
            private String yardName;
            /**
             * The price is stored as a ready string, so this bean does no price formatting of its
             * own.
             */
            private String expectPriceStr;
            private String infoType3;
            private String specialName;
            /**
             * dis is a String in the amusement, house, business, car and services items, but
             * usedidleInfoBean has no such field.
             */
            private String dis;
            private String addTime;
            private int id;

            public String getImg1url() {
                return img1url;
            }

            public void setImg1url(String img1url) {
                this.img1url = img1url;
            }

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getDisRoomTypeName() {
                return disRoomTypeName;
            }

            public void setDisRoomTypeName(String disRoomTypeName) {
                this.disRoomTypeName = disRoomTypeName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getYardName() {
                return yardName;
            }

            public void setYardName(String yardName) {
                this.yardName = yardName;
            }

            public String getExpectPriceStr() {
                return expectPriceStr;
            }

            public void setExpectPriceStr(String expectPriceStr) {
                this.expectPriceStr = expectPriceStr;
            }

            public String getInfoType3() {
                return infoType3;
            }

            public void setInfoType3(String infoType3) {
                this.infoType3 = infoType3;
            }

            public String getSpecialName() {
                return specialName;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            /**
             * 格式化时间
             */
            public String formatterTime() {
                // Passes addTime unchanged to MainUtil.formatDate and returns its result, so both
                // the output format and the handling of a null addTime are whatever that helper
                // does.
                return MainUtil.formatDate(addTime);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Item of the inviteInfo list carrying only an address, with no id, title or time.
         */
        public static class inviteInfoBean {

            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Item of the busiInfo list; unlike the other items it stores an area size as a double,
         * which reads 0.0 when never set.
         */
        public static class busiInfoBean {

            private String title;
            private String areaName;
            private double areaSize;
            /**
             * salePrice is a String while areaSize is a double, so the two need different
             * formatting when shown together.
             */
            private String salePrice;
            private String dis;
            private String addTime;
            private String isTop;
            /**
             * Reuses the SpecialNameBean type nested in BusiTransferDataInfoEntry, so changing
             * that class changes what this list holds; the list is null until set.
             */
            private List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean.SpecialNameBean> specialName;
            private String imgUrl;
            private int id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public double getAreaSize() {
                return areaSize;
            }

            public void setAreaSize(double areaSize) {
                this.areaSize = areaSize;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean.SpecialNameBean> getSpecialName() {
                return specialName;
            }

            public void setSpecialName(List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean.SpecialNameBean> specialName) {
                this.specialName = specialName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Item of the carInfo list; it keeps several images in a list where the other items keep a
         * single image URL.
         */
        public static class carInfoBean {

            private String isTop;
            private String carName;
            /**
             * imgs may be null or empty, so code that shows the first picture must check the size
             * before indexing.
             */
            private List<String> imgs;
            /**
             * Plate date and mileage are held as strings, with no date or number type behind them.
             */
            private String licensePlateDateStr;
            private String mileage;
            private String dis;
            private String priceStr;
            private String views;
            /**
             * addTime is raw text here; unlike houseInfoBean, this class offers no formatting
             * helper.
             */
            private String addTime;
            private int id;

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public String getLicensePlateDateStr() {
                return licensePlateDateStr;
            }

            public void setLicensePlateDateStr(String licensePlateDateStr) {
                this.licensePlateDateStr = licensePlateDateStr;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getPriceStr() {
                return priceStr;
            }

            public void setPriceStr(String priceStr) {
                this.priceStr = priceStr;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Item of the serverInfo list with an image, a title, an address, a view count, a time and
         * three separate highlight strings.
         */
        public static class servicesInfoBean {

            /**
             * id has a getter but no setter, so within this class it moves from its default 0 only
             * through a direct write to the private field.
             */
            private int id;
            private String img1url;
            private String title;
            private String address;
            private String dis;
            private String addTime;
            private String views;
            /**
             * Three numbered fields rather than a list, so each highlight is read through its own
             * getter and any of them may be null.
             */
            private String highLight1;
            private String highLight2;
            private String highLight3;

            public int getId() {
                return id;
            }

            public String getImg1url() {
                return img1url;
            }

            public void setImg1url(String img1url) {
                this.img1url = img1url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getHighLight1() {
                return highLight1;
            }

            public void setHighLight1(String highLight1) {
                this.highLight1 = highLight1;
            }

            public String getHighLight2() {
                return highLight2;
            }

            public void setHighLight2(String highLight2) {
                this.highLight2 = highLight2;
            }

            public String getHighLight3() {
                return highLight3;
            }

            public void setHighLight3(String highLight3) {
                this.highLight3 = highLight3;
            }
        }
    }
}
