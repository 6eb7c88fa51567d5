/*
 * Models one page of listing results as received: a status string wrapping a DataBean that holds
 * the total record count, the page number, the count on this page and the list of records.
 * CurrentPageDataBean holds one listing as strings, a few ints and a distance. Its read-only
 * helpers turn raw fields into display forms: a km or m distance label, lists split from
 * space-separated text, image paths collected by field name through reflection, matching items
 * mapped to PeiTaoBean, and a formatted add time. Each helper builds a new list on every call and
 * never writes back to the fields.
 */
package com.valvator.circle.ui.page.center;

import android.text.TextUtils;

import com.velnono.detail.PeiTaoBean;
import com.lorvetra.entity.CarSpecial;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;
import com.utils.utils.ReflectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper. Unlike the two nested classes it does not implement Serializable, so only
 * DataBean and the records can be passed where Java serialization is required.
 */
public class CenterHouseBean4 {

    /**
     * Kept exactly as received; no method here checks or interprets it.
     */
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
     * Serializable page of results. The counts and the page number are held as strings and never
     * parsed here, so callers must convert them themselves.
     */
    public static class DataBean implements Serializable {

        private String recoderCount;
        private String currentPage;
        private String currentPageRecoderCount;
        /**
         * Elements are the record type nested in CenterHouseBean, not the CurrentPageDataBean
         * declared below, so code reading this list works with that other type's members.
         */
        private List<CenterHouseBean.DataBean.CurrentPageDataBean> currentPageData;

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

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show up in this
         * bean; it is null until set.
         */
        public List<CenterHouseBean.DataBean.CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CenterHouseBean.DataBean.CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One listing record. Most fields are package-private strings with plain accessors. The
         * helper methods below derive display values from requireIf, dis, maching, specialName,
         * addTime and the img fields without changing them.
         */
        public static class CurrentPageDataBean implements Serializable {

            /**
             * Space-separated text that getRequireList splits into separate entries.
             */
            String requireIf;
            String id;
            String resourceContent;
            String resourceTypeName;
            String liveDate;
            String relUser;
            String payTypeName;
            String addUser;
            String costContain;
            String isTop;
            String addTime;
            String mobile;
            String shareUrl;
            String peopleCount;
            String roomName;
            String expectPriceStr;
            String typeName;
            String yardName;
            String fitName;
            String currFloor;
            String totalFloor;
            String areaName;
            /**
             * img1url to img9url are read by field name in generateImgs, so renaming any of them
             * silently drops that image from its result with no compile error.
             */
            String img1url;
            String img2url;
            String img3url;
            String img4url;
            String img5url;
            String img6url;
            String img7url;
            String img8url;
            String img9url;
            /**
             * img10url and img11url have accessors but fall outside the 1 to 9 range that
             * generateImgs reads.
             */
            String img10url;
            String img11url;
            String infoType3;
            String minLetDateName;
            String address;
            String disRoomTypeName;
            String comName;
            String electricalName;
            String electricalId;
            String highName;
            String lookHouseTime;
            String isCollect;
            /**
             * selfIsShare, remainRedPackageCount and isPay are ints, so they read 0 when never
             * set, while the string fields read null.
             */
            private int selfIsShare;
            private int remainRedPackageCount;
            private String selfIsShareMoney;
            private int isPay;
            /**
             * Distance in kilometres, going by getDis: values of 1 or more get a km suffix and
             * smaller ones are scaled by 1000 to metres. Defaults to 0.
             */
            private double dis;
            String communityName;
            String forwardName;
            /**
             * Source for getMatchingList. setMaching accepts a raw List, so the element type is
             * not checked when the list is stored.
             */
            List<CarSpecial> maching;
            int typeId;
            /**
             * Space-separated text that specials() splits into separate tags.
             */
            String specialName;

            public String getResourceTypeName() {
                return resourceTypeName;
            }

            public void setResourceTypeName(String resourceTypeName) {
                this.resourceTypeName = resourceTypeName;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            /**
             * Builds a distance label. At 1 or more it formats to one decimal place in the default
             * locale, so 2.36 gives "2.4km". Below 1 it multiplies by 1000 and casts to int, so
             * 0.4567 gives "456m". An unset value of 0 gives "0m".
             */
            public String getDis() {
                if (dis >= 1) {
                    return String.format("%.1f", dis) + "km";
                }
                // The int cast truncates toward zero instead of rounding, so 0.9999 gives "999m"
                // and never moves up to the km branch.
                return (int) (dis * 1000) + "m";
            }

            public void setDis(double dis) {
                this.dis = dis;
            }

            public int getIsPay() {
                return isPay;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }

            public int getSelfIsShare() {
                return selfIsShare;
            }

            public void setSelfIsShare(int selfIsShare) {
                this.selfIsShare = selfIsShare;
            }

            public int getRemainRedPackageCount() {
                return remainRedPackageCount;
            }

            public void setRemainRedPackageCount(int remainRedPackageCount) {
                this.remainRedPackageCount = remainRedPackageCount;
            }

            public String getSelfIsShareMoney() {
                return selfIsShareMoney;
            }

            public void setSelfIsShareMoney(String selfIsShareMoney) {
                this.selfIsShareMoney = selfIsShareMoney;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getInfoType3() {
                return infoType3;
            }

            public void setInfoType3(String infoType3) {
                this.infoType3 = infoType3;
            }

            public String getMinLetDateName() {
                return minLetDateName;
            }

            public void setMinLetDateName(String minLetDateName) {
                this.minLetDateName = minLetDateName;
            }

            public String getDisRoomTypeName() {
                return disRoomTypeName;
            }

            public void setDisRoomTypeName(String disRoomTypeName) {
                this.disRoomTypeName = disRoomTypeName;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRelUser() {
                return relUser;
            }

            public void setRelUser(String relUser) {
                this.relUser = relUser;
            }

            /**
             * Maps each CarSpecial in maching to a PeiTaoBean in the same order. A null or empty
             * maching gives a new empty list, so callers never receive null.
             */
            public List<PeiTaoBean> getMatchingList() {
                List<PeiTaoBean> list = new ArrayList<>();
                if (maching == null || maching.isEmpty()) {
                    return list;
                }
                for (CarSpecial s : maching) {
                    // Each PeiTaoBean takes only the name and the image url from its CarSpecial.
                    PeiTaoBean bean = new PeiTaoBean(s.getName(), s.getImgurl());
                    list.add(bean);
                }
                return list;

            }

            /**
             * Splits requireIf into entries. Null or "" gives an empty list; otherwise the text is
             * trimmed and split on single spaces, so "a b" gives [a, b].
             */
            public List<String> getRequireList() {
                List<String> list = new ArrayList<>();
                if (TextUtils.isEmpty(requireIf)) {
                    return list;
                }
                // Splitting on one space keeps empty entries between repeated spaces, so "a  b"
                // gives [a, , b]. A value made only of spaces passes the check above, trims to ""
                // and yields one empty entry.
                String[] ss = requireIf.trim().split(" ");
                for (String s : ss) {
                    list.add(s);
                }
                return list;
            }

            public String getRequireIf() {
                return requireIf;
            }

            public void setRequireIf(String requireIf) {
                this.requireIf = requireIf;
            }

            /**
             * Collects image paths in field order from img1url through img9url. Each non-empty
             * value is passed through XUtils.getImagePath, and null or empty values are skipped,
             * so a record with only img1url and img3url set yields two entries.
             */
            public List<String> generateImgs() {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    // Builds the field name from the loop index, so i = 0 reads img1url and i = 8
                    // reads img9url. The value is read through ReflectUtils.getFiledValue, which
                    // ties the result to the exact field names above.
                    String s = ReflectUtils.getFiledValue(this, "img" + (i + 1) + "url");
                    // Skipping empty values keeps blank slots out of the list, so its size equals
                    // the number of filled image fields.
                    if (!TextUtils.isEmpty(s)) {
                        list.add(XUtils.getImagePath(s));
                    }
                }
                return list;
            }

            /**
             * Splits specialName into tags. Null, empty or spaces-only text gives a new empty
             * ArrayList; otherwise the trimmed text is split on single spaces, so " wifi parking "
             * gives [wifi, parking].
             */
            public ArrayList<String> specials() {
                if (TextUtils.isEmpty(specialName)) {
                    return new ArrayList<>();
                }
                // This second guard catches text made only of spaces, which would otherwise trim
                // to "" and give a list holding one empty string.
                if (TextUtils.isEmpty(specialName.trim())) {
                    return new ArrayList<>();
                }
                ArrayList<String> lists = new ArrayList<>();
                // Repeated spaces inside the text still produce empty tags, because the split is
                // on a single space.
                String[] s = specialName.trim().split(" ");
                for (String x : s) {
                    lists.add(x);
                }
                return lists;
            }

            /**
             * Passes addTime unchanged to MainUtil.formatDate and returns its result; nothing here
             * checks addTime first.
             */
            public String formatterTime() {
                return MainUtil.formatDate(addTime);
            }

            public String getSpecialName() {
                return specialName;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg1url() {
                return img1url;
            }

            /**
             * generateImgs reads this field directly by name, so a value stored here is picked up
             * there.
             */
            public void setImg1url(String img1url) {
                this.img1url = img1url;
            }

            public String getImg2url() {
                return img2url;
            }

            public void setImg2url(String img2url) {
                this.img2url = img2url;
            }

            public String getImg3url() {
                return img3url;
            }

            public void setImg3url(String img3url) {
                this.img3url = img3url;
            }

            public String getImg4url() {
                return img4url;
            }

            public void setImg4url(String img4url) {
                this.img4url = img4url;
            }

            public String getImg5url() {
                return img5url;
            }

            public void setImg5url(String img5url) {
                this.img5url = img5url;
            }

            public String getImg6url() {
                return img6url;
            }

            public void setImg6url(String img6url) {
                this.img6url = img6url;
            }

            public String getImg7url() {
                return img7url;
            }

            public void setImg7url(String img7url) {
                this.img7url = img7url;
            }

            public String getImg8url() {
                return img8url;
            }

            public void setImg8url(String img8url) {
                this.img8url = img8url;
            }

            public String getImg9url() {
                return img9url;
            }

            public void setImg9url(String img9url) {
                this.img9url = img9url;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public String getForwardName() {
                return forwardName;
            }

            public void setForwardName(String forwardName) {
                this.forwardName = forwardName;
            }

            public String getFitName() {
                return fitName;
            }

            public void setFitName(String fitName) {
                this.fitName = fitName;
            }

            public String getExpectPriceStr() {
                return expectPriceStr;
            }

            public void setExpectPriceStr(String expectPriceStr) {
                this.expectPriceStr = expectPriceStr;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getHighName() {
                return highName;
            }

            public void setHighName(String highName) {
                this.highName = highName;
            }

            public String getResourceContent() {
                return resourceContent;
            }

            public void setResourceContent(String resourceContent) {
                this.resourceContent = resourceContent;
            }

            public String getElectricalId() {
                return electricalId;
            }

            public void setElectricalId(String electricalId) {
                this.electricalId = electricalId;
            }

            /**
             * Returns the stored raw List itself; getMatchingList is the typed view that maps its
             * items.
             */
            public List getMaching() {
                return maching;
            }

            /**
             * Raw List parameter: the list passed in is stored as is, and getMatchingList later
             * treats each of its items as a CarSpecial.
             */
            public void setMaching(List maching) {
                this.maching = maching;
            }

            public String getCostContain() {
                return costContain;
            }

            public void setCostContain(String costContain) {
                this.costContain = costContain;
            }

            public String getPeopleCount() {
                return peopleCount;
            }

            public void setPeopleCount(String peopleCount) {
                this.peopleCount = peopleCount;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getLiveDate() {
                return liveDate;
            }

            public void setLiveDate(String liveDate) {
                this.liveDate = liveDate;
            }

            public String getLookHouseTime() {
                return lookHouseTime;
            }

            public void setLookHouseTime(String lookHouseTime) {
                this.lookHouseTime = lookHouseTime;
            }

            public String getElectricalName() {
                return electricalName;
            }

            public void setElectricalName(String electricalName) {
                this.electricalName = electricalName;
            }

            public String getCurrFloor() {
                return currFloor;
            }

            public void setCurrFloor(String currFloor) {
                this.currFloor = currFloor;
            }

            public String getTotalFloor() {
                return totalFloor;
            }

            public void setTotalFloor(String totalFloor) {
                this.totalFloor = totalFloor;
            }

            public String getYardName() {
                return yardName;
            }

            public void setYardName(String yardName) {
                this.yardName = yardName;
            }

            /**
             * Reached only through this accessor, because generateImgs stops at img9url.
             */
            public String getImg10url() {
                return img10url;
            }

            public void setImg10url(String img10url) {
                this.img10url = img10url;
            }

            public String getImg11url() {
                return img11url;
            }

            public void setImg11url(String img11url) {
                this.img11url = img11url;
            }

            /**
             * isTop stays a string as received; nothing here converts it to a boolean.
             */
            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }
        }
    }
}
