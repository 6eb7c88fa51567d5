/*
 * 店铺中心的房屋列表（整租等）：分页数据，每项是一条房屋信息；CenterHouseBean2~6 的列表也用这里的列表项。
 */
package com.valvator.circle.ui.page.center;

import com.utils.utils.MainUtil;
import java.io.Serializable;
import java.util.List;

public class CenterHouseBean {

    /**
     * Response status text; its values are not interpreted in this class.
     */
    private String status;
    /**
     * Null if the response carried no data.
     */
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
     * Serializable, so a page and its items can be put into an Intent or Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * Total record count kept as the String it arrives as; callers parse it if they need a
         * number.
         */
        private String recoderCount;
        /**
         * Items of the current page only, not the full result set.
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

        /**
         * One listing. Every field is a String, including flags, price and time, so no numeric
         * conversion or validation happens here. The fields are package-private and also reachable
         * through the getters and setters.
         */
        public static class CurrentPageDataBean implements Serializable {

            String id;
            String dis;
            /**
             * First image url of the listing, the only image field on an item.
             */
            String img1url;
            /**
             * Flag kept as text, so it has to be compared as a String.
             */
            String isTop;
            String communityName;
            String roomName;
            String disRoomTypeName;
            String areaName;
            String yardName;
            String expectPriceStr;
            String infoType3;
            String specialName;
            String address;
            /**
             * Raw time text as received; formatterTime() derives the displayed form from it.
             */
            String addTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            /**
             * Worked out again on each call by passing addTime to MainUtil.formatDate; nothing is
             * cached, so a later setAddTime shows up on the next call. What a null addTime yields
             * depends on that method.
             */
            public String formatterTime() {
                return MainUtil.formatDate(addTime);
            }
        }
    }
}
