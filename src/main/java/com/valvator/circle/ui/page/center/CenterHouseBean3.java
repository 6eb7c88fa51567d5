/*
 * Has the same layout and behaviour as CenterHouseBean2: a status string and a DataBean with page
 * counters kept as text plus a list of rows. The nested CurrentPageDataBean holds one listing's
 * fields and turns them into display values on demand: a km or m distance label, word lists split
 * from space-separated tag strings, image paths gathered by field name from the first nine image
 * slots, and PeiTaoBean items made from the matching list. Nothing is cached. Every helper
 * recomputes from the current fields and returns a new object, so the only order needed is that
 * fields are set before helpers are called.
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
 * The envelope does not implement Serializable, while DataBean and its rows do, so only the inner
 * data fits where a Serializable value is needed.
 */
public class CenterHouseBean3 {

    /**
     * Stored as given; no code here checks or interprets it.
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
     * Page of rows; Java serialization walks into the row list, so everything reachable from it
     * must be serializable too.
     */
    public static class DataBean implements Serializable {

        /**
         * Counters are held as strings, so numeric use means parsing by the caller, including
         * handling null or non-numeric text.
         */
        private String recoderCount;
        private String currentPage;
        private String currentPageRecoderCount;
        /**
         * The element type is CenterHouseBean's own row class, not the CurrentPageDataBean nested
         * below, so objects of the nested class here are not accepted by this list.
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
         * One listing row. Fields without a modifier have package access and can be touched
         * directly by same-package code; the helpers always read whatever the fields hold when
         * they are called.
         */
        public static class CurrentPageDataBean implements Serializable {

            String id;
            String addTime;
            String infoType3;
            /**
             * Primitive, so it reads 0 until set, like isPay, remainRedPackageCount and
             * selfIsShare.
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
            String resourceContent;//描述
            /**
             * There are eleven img slots, but generateImgs looks up only img1url to img9url; the
             * last two slots are reachable only through their getters.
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
             * Space-separated words, split by getRequireList.
             */
            String requireIf;
            /**
             * Space-separated words, split by specials, which also treats a value of only spaces
             * as empty.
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
             * Set through raw-typed setMaching, so nothing checks the element type until
             * getMatchingList casts each element to CarSpecial.
             */
            List<CarSpecial> maching;
            //看房时间
            String lookHouseTime;
            private int selfIsShare;
            /**
             * Read as kilometres by getDis: at 1 or above it keeps km, and below 1 it is scaled by
             * 1000 into metres; unset it is 0.0.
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
             * Chooses the unit by size. For example, 3.04 gives 3.0km, 1.25 gives 1.3km or 1.2km
             * depending on the binary value, 0.25 gives 250m and 0 gives 0m; negative values
             * always take the metre branch, so -0.2 gives -200m.
             */
            public String getDis() {
                if (dis>=1){
                    // String.format here uses the default locale, so the decimal mark in the label
                    // depends on the device setting.
                    return String.format("%.1f",dis)+"km";
                }else{
                    // The int cast drops the fraction toward zero, so 0.0015 becomes 1m and 0.9999
                    // becomes 999m.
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
             * Maps each CarSpecial to a PeiTaoBean of its name and image URL in list order. A null
             * or empty maching returns an empty list rather than null, and each call builds a new
             * list, so editing the result leaves maching untouched.
             */
            public List<PeiTaoBean> getMatchingList() {
                List<PeiTaoBean> list = new ArrayList<>();
                if (maching != null && !maching.isEmpty()) {
                    for (CarSpecial svc : maching) {
                        // A null entry in maching throws a NullPointerException at this point, and
                        // an entry of another type fails the implicit cast to CarSpecial in the
                        // for-each loop.
                        PeiTaoBean bean = new PeiTaoBean(svc.getName(), svc.getImgurl());
                        list.add(bean);
                    }
                }
                return list;
            }


            /**
             * Splits requireIf into words. Null or empty gives an empty list; otherwise the text
             * is trimmed first, so "x y " gives [x, y].
             */
            public List<String> getRequireList() {
                List<String> list = new ArrayList<>();
                if (TextUtils.isEmpty(requireIf)) {
                    return list;
                }
                // Splitting on a single space keeps empty entries between repeated spaces ("x  y"
                // gives [x, , y]), and whitespace-only text trims to empty and yields one empty
                // string in the list.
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
                // Output order follows slot number and empty slots are skipped; with img2url and
                // img5url set, the list has two entries, img2url's first.
                List<String> list = new ArrayList<>();
                // The names img1url to img9url come from i = 0 to 8; changing this bound changes
                // which slots are collected.
                for (int i = 0; i < 9; i++) {
                    String filedName = "img" + (i + 1) + "url";
                    // The lookup uses the field name as text, so renaming an imgNurl field
                    // silently changes what is found here instead of failing to compile.
                    String filedValue = ReflectUtils.getFiledValue(this, filedName);
                    if (!TextUtils.isEmpty(filedValue)) {
                        // Only non-empty values are added, each converted by XUtils.getImagePath,
                        // so raw field values never appear in the list.
                        list.add(XUtils.getImagePath(filedValue));
                    }
                }
                return list;
            }


            /**
             * Splits specialName into a new mutable ArrayList on single spaces. Null, empty or
             * whitespace-only text gives an empty list; "x y" gives [x, y], while "x  y" gives [x,
             * , y].
             */
            public ArrayList<String> specials() {
                if (TextUtils.isEmpty(specialName))
                    return new ArrayList<>();
                // Needed because text of only spaces passes the first check, and without this
                // check it would trim to empty and split into one empty entry.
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
                // Passes addTime through unchanged to MainUtil.formatDate, so the handling of null
                // or malformed values is that method's.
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
             * Hands out the field itself, raw-typed, so edits through the returned list change
             * this row and show up in getMatchingList.
             */
            public List getMaching() {
                return maching;
            }

            /**
             * Accepts any List and stores the reference; the elements are cast to CarSpecial only
             * later, in getMatchingList.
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
             * Values in img10url and img11url are beyond the slots generateImgs reads, so they
             * never reach its image list.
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
