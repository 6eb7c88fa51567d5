/*
 * Holds a status string and a DataBean page of listing records: the total record count, the page
 * number, the count on this page and the records themselves. The field layout and helpers match
 * CenterHouseBean4. CurrentPageDataBean stores one listing mostly as strings and derives display
 * values on request: a distance label in km or m, lists split from space-separated text, image
 * paths gathered by reflective field lookup, matching items converted to PeiTaoBean, and a
 * formatted add time. None of the helpers change any field, and each returns a freshly built
 * result.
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
 * Top-level wrapper, not Serializable, while DataBean and the records it holds are.
 */
public class CenterHouseBean5 {

    /**
     * Stored as received and never checked or interpreted by this class.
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
     * Serializable page of results. The counts and page number are strings with no parsing here,
     * so any numeric use needs conversion by the caller.
     */
    public static class DataBean implements Serializable {

        private String recoderCount;
        private String currentPage;
        private String currentPageRecoderCount;
        /**
         * The list holds CenterHouseBean's nested record type, not the CurrentPageDataBean
         * declared in this class, so readers of the list see that type's members.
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
         * Hands back the stored list rather than a copy, so a caller's changes affect this bean;
         * it stays null until set.
         */
        public List<CenterHouseBean.DataBean.CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CenterHouseBean.DataBean.CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One listing record. Fields are mostly package-private strings with plain accessors. The
         * derived helpers read requireIf, dis, maching, specialName, addTime and the img fields
         * without modifying them.
         */
        public static class CurrentPageDataBean implements Serializable {

            /**
             * Space-separated text split into entries by getRequireList.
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
            String forwardName;
            String communityName;
            String currFloor;
            String totalFloor;
            String areaName;
            /**
             * img1url to img9url are looked up by name in generateImgs, so renaming one removes
             * that image from the result without any compile error.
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
             * img10url and img11url are outside the 1 to 9 range that generateImgs reads, so they
             * appear only through their accessors.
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
            String lookHouseTime;
            String isCollect;
            /**
             * The int fields selfIsShare, remainRedPackageCount and isPay read 0 when never set;
             * unset string fields read null.
             */
            private int selfIsShare;
            private int remainRedPackageCount;
            private String selfIsShareMoney;
            private int isPay;
            /**
             * Kilometres, as getDis shows: values of 1 and above are labelled km, and smaller
             * values are converted to metres by multiplying by 1000. Defaults to 0.
             */
            private double dis;
            String highName;
            /**
             * Read by getMatchingList. It is stored through setMaching's raw List parameter, so
             * the element type is not checked on the way in.
             */
            List<CarSpecial> maching;
            int typeId;
            /**
             * Space-separated text split into tags by specials().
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
             * Formats the distance for display. A value of 1 or more gets one decimal place in the
             * default locale plus "km", e.g. 3.04 gives "3.0km". A smaller value is multiplied by
             * 1000 and cast to int plus "m", e.g. 0.25 gives "250m". An unset 0 gives "0m".
             */
            public String getDis() {
                if (dis >= 1) {
                    return String.format("%.1f", dis) + "km";
                }
                // The cast drops the fraction rather than rounding, so 0.0009 gives "0m" and
                // 0.9999 gives "999m".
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
             * Converts each CarSpecial in maching, in order, to a PeiTaoBean. A null or empty
             * maching returns a new empty list, so the result is never null.
             */
            public List<PeiTaoBean> getMatchingList() {
                List<PeiTaoBean> list = new ArrayList<>();
                if (maching == null || maching.isEmpty()) {
                    return list;
                }
                for (CarSpecial s : maching) {
                    // Only the name and the image url of each CarSpecial go into its PeiTaoBean.
                    PeiTaoBean bean = new PeiTaoBean(s.getName(), s.getImgurl());
                    list.add(bean);
                }
                return list;

            }

            /**
             * Turns requireIf into a list. Null or "" yields an empty list; otherwise the trimmed
             * text is split on single spaces, so "x y z" gives [x, y, z].
             */
            public List<String> getRequireList() {
                List<String> list = new ArrayList<>();
                if (TextUtils.isEmpty(requireIf)) {
                    return list;
                }
                // Repeated spaces leave empty entries, e.g. "x  y" gives [x, , y]. Text made only
                // of spaces passes the emptiness check, trims to "" and gives a list with one
                // empty string.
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
             * Gathers image paths from img1url through img9url in that order. Null or empty values
             * are skipped and the rest are passed through XUtils.getImagePath, so a record with
             * img2url and img5url set returns two paths, img2url's first.
             */
            public List<String> generateImgs() {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    // The field name comes from the loop index (i = 0 reads img1url, i = 8 reads
                    // img9url) and is read through ReflectUtils.getFiledValue, so the lookup
                    // depends on the exact field names.
                    String s = ReflectUtils.getFiledValue(this, "img" + (i + 1) + "url");
                    // Empty values are left out, so the list length equals the number of filled
                    // image fields among the nine read.
                    if (!TextUtils.isEmpty(s)) {
                        list.add(XUtils.getImagePath(s));
                    }
                }
                return list;
            }

            /**
             * Turns specialName into tags. Null, empty or spaces-only text returns a new empty
             * ArrayList; otherwise the trimmed text is split on single spaces, so "  lift balcony"
             * gives [lift, balcony].
             */
            public ArrayList<String> specials() {
                if (TextUtils.isEmpty(specialName)) {
                    return new ArrayList<>();
                }
                // Catches text made only of spaces. Without this check it would trim to "" and
                // return a list holding one empty string.
                if (TextUtils.isEmpty(specialName.trim())) {
                    return new ArrayList<>();
                }
                ArrayList<String> lists = new ArrayList<>();
                // Splitting on a single space still yields empty tags where spaces repeat inside
                // the text.
                String[] s = specialName.trim().split(" ");
                for (String x : s) {
                    lists.add(x);
                }
                return lists;
            }

            /**
             * Returns MainUtil.formatDate applied to addTime as it stands; addTime is not checked
             * here first.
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
             * generateImgs reads this field by name, so a value stored here also appears in its
             * result.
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
             * Returns the stored raw List; getMatchingList gives the typed, mapped view of the
             * same items.
             */
            public List getMaching() {
                return maching;
            }

            /**
             * Stores the given raw List as is; getMatchingList later treats each of its items as a
             * CarSpecial.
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
             * Accessor-only access, since generateImgs reads no further than img9url.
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
             * isTop is kept as a string; no conversion to a boolean happens in this class.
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
