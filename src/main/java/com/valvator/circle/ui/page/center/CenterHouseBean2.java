/*
 * Models a paged listing response: a status string plus a DataBean holding the total record count,
 * the current page, that page's row count and its list of rows, all kept as text. The nested
 * CurrentPageDataBean describes one listing and adds derived views for display: a distance label,
 * tag lists split from space-separated strings, a list of image paths built from numbered image
 * fields, and matching items converted to PeiTaoBean. Fields are filled through setters and the
 * helpers only read them. Each helper builds a fresh list or string on every call and keeps no
 * state, so the only order needed is that fields are set before helpers are called.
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
 * Outer envelope; unlike its nested beans it does not implement Serializable, so only DataBean and
 * its rows can be put where a Serializable value is required.
 */
public class CenterHouseBean2 {

    /**
     * Kept as raw text; nothing here checks or interprets it, so any success test belongs to the
     * caller.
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
     * One page of results; Java serialization of it also serializes the row list, so every object
     * reachable from it must itself be serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * The three counters are strings, so callers that need numbers must parse them and handle
         * null or non-numeric text themselves.
         */
        private String recoderCount;
        private String currentPage;
        private String currentPageRecoderCount;
        /**
         * Elements are typed as CenterHouseBean.DataBean.CurrentPageDataBean, the row class of
         * CenterHouseBean, not the CurrentPageDataBean declared below, so instances of the nested
         * class here cannot be added to this list.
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

        public List<CenterHouseBean.DataBean.CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CenterHouseBean.DataBean.CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }

        /**
         * One listing row. Most fields have package access, so code in this package can read or
         * write them directly without the getters; the helper methods below always read the fields
         * as they are at call time.
         */
        public static class CurrentPageDataBean implements Serializable {

            String id;
            String addTime;
            String infoType3;
            /**
             * Primitive, so it reads 0 when never set; the same holds for isPay,
             * remainRedPackageCount and selfIsShare.
             */
            int typeId;
            String resourceTypeName;
            String typeName;
            String address;
            String areaName;
            String minLetDateName;
            String forwardName;
            String highName;
            String currFloor;
            String totalFloor;
            String expectPriceStr;//价格
            String electricalId;
            String electricalName;
            String costContain;
            String resourceContent;//发布信息内容
            /**
             * Eleven numbered image slots exist, but generateImgs reads only img1url through
             * img9url by name; img10url and img11url are reached only through their own getters.
             */
            String img1url;
            private int isPay;
            private String selfIsShareMoney;
            private int remainRedPackageCount;
            String img2url;
            String img3url;
            String img4url;
            String img5url;
            String img6url;
            String img7url;
            String img8url;
            String img9url;
            String img10url;
            String img11url;
            /**
             * Space-separated text that getRequireList splits into single entries.
             */
            String requireIf;
            /**
             * Space-separated text that specials splits into single entries; unlike requireIf it
             * is guarded against a value made only of spaces.
             */
            String specialName;
            String mobile;
            String addUser;
            String relUser;
            String comName;
            String disRoomTypeName;
            //房客字段
            String peopleCount;
            String payTypeName;
            String liveDate;
            //房源
            String roomName;
            String communityName;
            String fitName;
            String yardName;
            String shareUrl;
            String isTop;
            String isCollect;
            /**
             * Filled through the raw-typed setMaching, so the element type is not checked on
             * assignment; getMatchingList casts each element to CarSpecial when it iterates.
             */
            List<CarSpecial> maching;
            //看房时间
            String lookHouseTime;
            private int selfIsShare;
            /**
             * getDis treats this as kilometres: values of 1 or more keep the km unit, and smaller
             * ones are multiplied by 1000 and shown in metres; a never-set value is 0.0.
             */
            private double dis;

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
             * Builds a distance label from dis. For example, 2.36 gives 2.4km after rounding to
             * one decimal, 1.0 gives 1.0km, 0.4567 gives 456m and 0 gives 0m; a negative value
             * falls into the metre branch, so -0.5 gives -500m.
             */
            public String getDis() {
                if (dis>=1){
                    // String.format without a Locale uses the default locale, so the decimal
                    // separator in the label follows the device setting.
                    return String.format("%.1f",dis)+"km";
                }else{
                    // The cast truncates toward zero rather than rounding, so 0.9999 becomes 999m
                    // instead of 1000m.
                    return (int) (dis*1000)+"m";
                }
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
             * Converts each matching entry to a PeiTaoBean built from its name and image URL,
             * keeping the source order. A null or empty maching yields an empty list, never null,
             * and a new list is built on every call, so changes to the result do not reach
             * maching.
             */
            public List<PeiTaoBean> getMatchingList() {
                List<PeiTaoBean> list = new ArrayList<>();
                if (maching != null && !maching.isEmpty()) {
                    for (CarSpecial svc : maching) {
                        // A null element in maching would throw a NullPointerException here, and
                        // an element of another type fails the implicit cast to CarSpecial in the
                        // loop.
                        PeiTaoBean bean = new PeiTaoBean(svc.getName(), svc.getImgurl());
                        list.add(bean);
                    }
                }
                return list;
            }


            /**
             * Returns requireIf as a list of words. Null or empty text gives an empty list;
             * otherwise the text is trimmed and split on single spaces, so " a b " gives [a, b].
             */
            public List<String> getRequireList() {
                List<String> list = new ArrayList<>();
                if (TextUtils.isEmpty(requireIf)) {
                    return list;
                }
                // The split is on one space character, so runs of spaces produce empty entries ("a
                // b" gives [a, , b]), and a value of only spaces trims to empty and yields a list
                // holding one empty string.
                String data[] = requireIf.trim().split(" ");
                for (String str : data) {
                    list.add(str);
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
             * 将所有的图片生成路径放到集合
             */
            public List<String> generateImgs() {
                // Collects image paths in slot order, skipping empty slots; with only img1url and
                // img3url set, the result has two entries and the first comes from img1url.
                List<String> list = new ArrayList<>();
                // i runs 0 to 8, giving the names img1url through img9url; this bound alone
                // decides which slots are read.
                for (int i = 0; i < 9; i++) {
                    String filedName = "img" + (i + 1) + "url";
                    // The field is found by its name as a string, so renaming any imgNurl field
                    // changes what this lookup finds without a compile error.
                    String filedValue = ReflectUtils.getFiledValue(this, filedName);
                    if (!TextUtils.isEmpty(filedValue)) {
                        // Each non-empty stored value goes through XUtils.getImagePath before
                        // being added, so the list holds converted paths rather than the raw field
                        // values.
                        list.add(XUtils.getImagePath(filedValue));
                    }
                }
                return list;
            }


            /**
             * Returns specialName as a new mutable ArrayList of words split on single spaces.
             * Null, empty and whitespace-only text all give an empty list; "a b" gives [a, b],
             * while "a  b" gives [a, , b] because the split is on one space.
             */
            public ArrayList<String> specials() {
                if (TextUtils.isEmpty(specialName))
                    return new ArrayList<>();
                // This second check catches text made only of spaces, which would otherwise trim
                // to empty and split into a single empty entry.
                if (TextUtils.isEmpty(specialName.trim()))
                    return new ArrayList<>();
                String[] arrs = specialName.trim().split(" ");
                ArrayList<String> specials = new ArrayList<>();
                for (String special : arrs) {
                    specials.add(special);
                }
                return specials;


            }

            /**
             * 格式化时间
             */
            public String formatterTime() {
                // Delegates to MainUtil.formatDate with the raw addTime text; what a null or
                // malformed addTime produces depends on that method.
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
             * Returns the stored list itself, raw-typed, so changes made through it alter the row
             * and are seen by getMatchingList.
             */
            public List getMaching() {
                return maching;
            }

            /**
             * Raw List parameter: any list is accepted and stored as is, and its elements are only
             * cast to CarSpecial later, in getMatchingList.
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
             * img10url and img11url are outside the range generateImgs reads, so values set here
             * never appear in its image list.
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

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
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


            public String getImg1url() {
                return img1url;
            }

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
        }
    }
}
