/*
 * Holds a status string and a data block with a record count string and a list of records, each a
 * flat set of city, coordinate, time, seat, contact and flag values. Nothing is validated or
 * derived: every setter stores what it is given and every getter returns it unchanged. As a
 * result, the number and text forms of the same value can disagree.
 */
package com.pelrovio.bean;

import java.util.List;

public class CityCarInfoEntry {

    /**
     * The outer status is a String, unlike the int status inside each record; the two are separate
     * fields and nothing links them.
     */
    private String status;
    /**
     * Null until setData is called, so a caller chaining getData().getCurrentPageData() must
     * handle a missing data block.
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

    public static class DataBean {

        /**
         * Held as text and never compared with the list size; a count of "20" can sit beside a
         * list of 10 entries.
         */
        private String recoderCount;
        private List<CurrentPageDataBean> currentPageData;

        public String getRecoderCount() {
            return recoderCount;
        }

        public void setRecoderCount(String recoderCount) {
            this.recoderCount = recoderCount;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * object; null if it was never set.
         */
        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        /**
         * Stores the caller's list as it is, and accepts null.
         */
        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * Int fields default to 0, double fields to 0.0 and String fields to null until set, so a
         * zero count or coordinate cannot be told apart from an unset one.
         */
        public static class CurrentPageDataBean {

            private int id;
            private int typeId;
            private String typeName;
            private String cityFrom;
            /**
             * latitudeFrom and latitudeStrFrom are set separately; setting one leaves the other
             * unchanged, so a record can hold 0.0 here while the text field holds a value. The
             * other coordinate pairs behave the same way.
             */
            private double latitudeFrom;
            private String latitudeStrFrom;
            private double longitudeFrom;
            private String longitudeStrFrom;
            private String cityEnd;
            private double latitudeEnd;
            private String latitudeStrEnd;
            private double longitudeEnd;
            private String longitudeStrEnd;
            /**
             * timeFrom and timeFromStr are both text and independent; neither is computed from the
             * other, and no format is checked.
             */
            private String timeFrom;
            private String timeFromStr;
            private String timeEnd;
            private String timeEndStr;
            /**
             * emptySeats and emptySeatsName are stored independently; changing the number does not
             * update the name.
             */
            private int emptySeats;
            private String emptySeatsName;
            private int carTypeId;
            private String carTypeName;
            /**
             * Five fixed slots rather than a list; slots never set stay null, so a reader has to
             * check each one in turn.
             */
            private String throughCity1;
            private String throughCity2;
            private String throughCity3;
            private String throughCity4;
            private String throughCity5;
            /**
             * Follows the same id-and-name pattern as typeId/typeName and carTypeId/carTypeName:
             * the id and its text are set separately and never checked against each other.
             */
            private int peopleCountId;
            private String peopleCountName;
            private String infoContent;
            private String infoDesc;
            private String mobile;
            private String relName;
            private int views;
            /**
             * isTop, isTj and isHot are ints, not booleans, and any int value is accepted, not
             * only 0 and 1.
             */
            private int isTop;
            private int isTj;
            private int isHot;
            /**
             * Record-level status as an int, distinct from the String status on the outer class.
             */
            private int status;
            private String remark;
            /**
             * addTime is kept as text; no parsing or format check happens here.
             */
            private String addTime;
            /**
             * addUser defaults to 0 like the other ints, so 0 may mean unset.
             */
            private int addUser;
            private int infoType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getCityFrom() {
                return cityFrom;
            }

            public void setCityFrom(String cityFrom) {
                this.cityFrom = cityFrom;
            }

            /**
             * Returns 0.0 when the value was never set, the same as a real zero coordinate.
             */
            public double getLatitudeFrom() {
                return latitudeFrom;
            }

            public void setLatitudeFrom(double latitudeFrom) {
                this.latitudeFrom = latitudeFrom;
            }

            public String getLatitudeStrFrom() {
                return latitudeStrFrom;
            }

            public void setLatitudeStrFrom(String latitudeStrFrom) {
                this.latitudeStrFrom = latitudeStrFrom;
            }

            public double getLongitudeFrom() {
                return longitudeFrom;
            }

            public void setLongitudeFrom(double longitudeFrom) {
                this.longitudeFrom = longitudeFrom;
            }

            public String getLongitudeStrFrom() {
                return longitudeStrFrom;
            }

            public void setLongitudeStrFrom(String longitudeStrFrom) {
                this.longitudeStrFrom = longitudeStrFrom;
            }

            public String getCityEnd() {
                return cityEnd;
            }

            public void setCityEnd(String cityEnd) {
                this.cityEnd = cityEnd;
            }

            public double getLatitudeEnd() {
                return latitudeEnd;
            }

            public void setLatitudeEnd(double latitudeEnd) {
                this.latitudeEnd = latitudeEnd;
            }

            public String getLatitudeStrEnd() {
                return latitudeStrEnd;
            }

            public void setLatitudeStrEnd(String latitudeStrEnd) {
                this.latitudeStrEnd = latitudeStrEnd;
            }

            public double getLongitudeEnd() {
                return longitudeEnd;
            }

            public void setLongitudeEnd(double longitudeEnd) {
                this.longitudeEnd = longitudeEnd;
            }

            public String getLongitudeStrEnd() {
                return longitudeStrEnd;
            }

            public void setLongitudeStrEnd(String longitudeStrEnd) {
                this.longitudeStrEnd = longitudeStrEnd;
            }

            public String getTimeFrom() {
                return timeFrom;
            }

            public void setTimeFrom(String timeFrom) {
                this.timeFrom = timeFrom;
            }

            public String getTimeFromStr() {
                return timeFromStr;
            }

            public void setTimeFromStr(String timeFromStr) {
                this.timeFromStr = timeFromStr;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public void setTimeEnd(String timeEnd) {
                this.timeEnd = timeEnd;
            }

            public String getTimeEndStr() {
                return timeEndStr;
            }

            public void setTimeEndStr(String timeEndStr) {
                this.timeEndStr = timeEndStr;
            }

            /**
             * Returns the stored count with no bounds check; a negative value set earlier comes
             * back unchanged.
             */
            public int getEmptySeats() {
                return emptySeats;
            }

            public void setEmptySeats(int emptySeats) {
                this.emptySeats = emptySeats;
            }

            public String getEmptySeatsName() {
                return emptySeatsName;
            }

            public void setEmptySeatsName(String emptySeatsName) {
                this.emptySeatsName = emptySeatsName;
            }

            public int getCarTypeId() {
                return carTypeId;
            }

            public void setCarTypeId(int carTypeId) {
                this.carTypeId = carTypeId;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            /**
             * Returns null when this slot was never filled, as do the other four throughCity
             * getters.
             */
            public String getThroughCity1() {
                return throughCity1;
            }

            public void setThroughCity1(String throughCity1) {
                this.throughCity1 = throughCity1;
            }

            public String getThroughCity2() {
                return throughCity2;
            }

            public void setThroughCity2(String throughCity2) {
                this.throughCity2 = throughCity2;
            }

            public String getThroughCity3() {
                return throughCity3;
            }

            public void setThroughCity3(String throughCity3) {
                this.throughCity3 = throughCity3;
            }

            public String getThroughCity4() {
                return throughCity4;
            }

            public void setThroughCity4(String throughCity4) {
                this.throughCity4 = throughCity4;
            }

            public String getThroughCity5() {
                return throughCity5;
            }

            public void setThroughCity5(String throughCity5) {
                this.throughCity5 = throughCity5;
            }

            public int getPeopleCountId() {
                return peopleCountId;
            }

            public void setPeopleCountId(int peopleCountId) {
                this.peopleCountId = peopleCountId;
            }

            public String getPeopleCountName() {
                return peopleCountName;
            }

            public void setPeopleCountName(String peopleCountName) {
                this.peopleCountName = peopleCountName;
            }

            public String getInfoContent() {
                return infoContent;
            }

            public void setInfoContent(String infoContent) {
                this.infoContent = infoContent;
            }

            public String getInfoDesc() {
                return infoDesc;
            }

            public void setInfoDesc(String infoDesc) {
                this.infoDesc = infoDesc;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            /**
             * The class never increments views; it changes only through setViews.
             */
            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public int getIsTj() {
                return isTj;
            }

            public void setIsTj(int isTj) {
                this.isTj = isTj;
            }

            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            /**
             * May return 0 either because the status was set to 0 or because it was never set.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getAddUser() {
                return addUser;
            }

            public void setAddUser(int addUser) {
                this.addUser = addUser;
            }

            /**
             * infoType defaults to 0 like every other int here, and no set of allowed values is
             * enforced.
             */
            public int getInfoType() {
                return infoType;
            }

            public void setInfoType(int infoType) {
                this.infoType = infoType;
            }
        }
    }
}
