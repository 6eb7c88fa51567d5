/*
 * Models a paged listing response as a status string plus a DataBean holding page counters and a
 * list of entries. The nested CurrentPageDataBean carries one entry's raw server fields and builds
 * display values from them: distance text, a facility list, requirement and feature word lists,
 * and image paths. generateImgs finds image fields by building their names as strings, so those
 * field names are part of how the class works. None of the methods keep state; each recomputes its
 * result from the current field values on every call.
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

public class CenterHouseBean6 {

    /**
     * status is kept as raw text and nothing in this class reads or checks it.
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
     * DataBean is Serializable so a page of results can be passed as a whole, for example through
     * an Intent or Bundle.
     */
    public static class DataBean implements Serializable{

        /**
         * All three paging counters are kept as unparsed strings; nothing in this class converts
         * them to numbers.
         */
        private String recoderCount;
        private String currentPage;
        private String currentPageRecoderCount;
        /**
         * The element type is CenterHouseBean's nested CurrentPageDataBean, not the
         * CurrentPageDataBean declared below, so instances of the inner class here cannot be put
         * in this list.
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
         * Most fields are package-private with plain accessors and are filled by name from the
         * response. The img fields must keep their exact names because generateImgs reads them
         * through strings built from those names.
         */
        public static class CurrentPageDataBean implements Serializable{

        String liveDate;
        String lookHouseTime;
            /**
             * img10url and img11url are only reachable through their own getters, because
             * generateImgs stops at img9url.
             */
            String img10url;
            String img11url;
            /**
             * img1url to img9url must keep the exact pattern "img" + number + "url", because
             * generateImgs builds these names from a counter to read them.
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
            String id;
            String resourceContent;
            String roomName;
            String communityName;
            String address;
            String forwardName;
            String specialName;
            String fitName;
            String expectPriceStr;
            String addTime;
            String addUser;
            String relUser;
            String mobile;
        String areaName;
        String typeName;
        String requireIf;
        String minLetDateName;
        String electricalId;
        String highName;
        String currFloor;
        String totalFloor;
        String yardName;
        String isTop;
        String infoType3;
        /**
         * Declared as List<CarSpecial>, but setMaching takes a raw List, so the element type is
         * not checked on assignment. getMatchingList still casts each element to CarSpecial as it
         * loops.
         */
        List<CarSpecial> maching;
        String costContain;
        String peopleCount;
        String payTypeName;
        /**
         * typeId is a primitive int, so it reads 0 when the response leaves it out.
         */
        int typeId;
        String comName;
        String disRoomTypeName;
        /**
         * These int flags and counts default to 0 when missing, while selfIsShareMoney is kept as
         * an unparsed string.
         */
        private int isPay;
        private int selfIsShare;
        private int remainRedPackageCount;
        private String selfIsShareMoney;
        String electricalName;

        String resourceTypeName;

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

            String shareUrl;

        /**
         * dis is in kilometres. From 1.0 upward it is shown to one decimal with a "km" suffix, so
         * 2.345 gives "2.3km". Below 1.0 it is turned into whole metres by truncation, so 0.4567
         * gives "456m" and the default 0.0 gives "0m". String.format uses the default locale, so
         * the decimal separator can differ between devices.
         */
        public String getDis() {
            if(dis>=1.0)
                return String.format("%.1f",dis)+"km";
            else
                return (int)(dis*1000)+"m";
        }

        public void setDis(double dis) {
            this.dis = dis;
        }

        /**
         * Declared after its accessors; it holds the value that getDis formats and defaults to 0.0
         * until setDis is called.
         */
        private double dis;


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

            String isCollect;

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
             * Always returns a new list and never null. A null or empty maching gives an empty
             * list.
             */
            public List<PeiTaoBean> getMatchingList(){
                List<PeiTaoBean> matchingList=new ArrayList<>();
                if(maching!=null&&!maching.isEmpty()){
                    for(CarSpecial carSpecial:maching){
                        // Only each entry's name and imgurl are copied into the PeiTaoBean; all
                        // other CarSpecial data is dropped.
                        matchingList.add(new PeiTaoBean(carSpecial.getName(),carSpecial.getImgurl()));
                    }
                }
                return matchingList;
            }

            /**
             * Returns a new list on every call. A null or empty requireIf gives an empty list
             * rather than null.
             */
            public List<String> getRequireList(){
                List<String> requires=new ArrayList<>();
                if(TextUtils.isEmpty(requireIf))
                    return requires;
                // The string is trimmed and then split on single spaces, so "a b" gives [a, b] but
                // "a  b" gives [a, "", b]. Unlike specials(), a value of only spaces gets through
                // the isEmpty check and produces one empty string.
                String[] array=requireIf.trim().split(" ");
                for(String item:array){
                    requires.add(item);
                }
                return requires;
            }

            public String getRequireIf() {
                return requireIf;
            }

            public void setRequireIf(String requireIf) {
                this.requireIf = requireIf;
            }

            // Reads img1url..img9url by field name and keeps the non-empty ones as full image paths
            public List<String> generateImgs(){
                // Paths come out in field order from img1url to img9url, and unset fields are
                // skipped without leaving gaps. For example, if only img1url and img3url are set,
                // the list has two entries in that order.
                List<String> urls=new ArrayList<>();
                for(int i=0;i<9;i++){
                    int tempIndex=i+1;
                    // CurrentPageDataBean.this is the current instance; the field is found by its
                    // name, built from tempIndex 1 to 9.
                    String value=ReflectUtils.getFiledValue(CurrentPageDataBean.this,"img"+tempIndex+"url");
                    // Null and empty values are skipped. Each kept value goes through
                    // XUtils.getImagePath before it is added.
                    if(!TextUtils.isEmpty(value))
                        urls.add(XUtils.getImagePath(value));
                }
                return urls;
            }

            /**
             * Returns an empty ArrayList rather than null when there are no features.
             */
            public ArrayList<String> specials(){
                if(TextUtils.isEmpty(specialName)){
                    return new ArrayList<>();
                }
                // This second check catches a value made only of spaces, which passes the first
                // isEmpty test but trims to nothing.
                if(TextUtils.isEmpty(specialName.trim())){
                    return new ArrayList<>();
                }
                ArrayList<String> specials=new ArrayList<>();
                // Splits on single spaces after trimming, so " a b " gives [a, b].
                for(String item:specialName.trim().split(" ")){
                    specials.add(item);
                }
                return specials;
            }

            public String formatterTime(){
                // Passes addTime to MainUtil.formatDate as it is; the output format is decided
                // there.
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
             * Returns the same list object that was stored, typed as a raw List.
             */
            public List getMaching() {
                return maching;
            }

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

        }
    }
}
