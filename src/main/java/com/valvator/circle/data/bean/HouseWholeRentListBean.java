/*
 * Holds one whole-rent housing listing and turns some of its raw fields into lists ready for
 * display. Most members are plain getter and setter pairs that store and return values unchanged.
 * The derived methods each build a fresh list from one source: getMatchingList maps the CarSpecial
 * entries to PeiTaoBean name and image pairs; getRequireList and specials split a space-separated
 * string; generateImgs reads img1url to img9url by name through ReflectUtils and converts each
 * through XUtils.getImagePath. getDis and formatterTime turn the distance and add time into
 * display text. None of these methods changes any field, so they can be called repeatedly in any
 * order.
 */
package com.valvator.circle.data.bean;

import android.text.TextUtils;

import com.velnono.detail.PeiTaoBean;
import com.lorvetra.entity.CarSpecial;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;
import com.utils.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private except dis, selfIsShare, remainRedPackageCount, selfIsShareMoney and
 * isPay. Same-package code can therefore set most of them directly without going through the
 * setters.
 */
public class HouseWholeRentListBean {

    public String getResourceTypeName() {
        return resourceTypeName;
    }

    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }

    /**
     * The Chinese notes beside the fields name what each one holds; none of these fields is
     * validated, and every one can be null until set.
     */
    String resourceTypeName;
    String id;
    String addTime;
    String typeName;
    String roomName;//户型
    String highName;//楼层
    String costContain;//费用包含
    String payTypeName;//付款方式
    String liveDate;//入住日期
    String electricalName;//设施设备
    String yardName;//小区名称
    String address;//地址
    String areaName;//区域（例如：黄陂区）
    String resourceContent;
    /**
     * img1url to img11url are separate fields. generateImgs finds the first nine only by building
     * their names as text, so renaming any of them changes what it collects.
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
    String img10url;
    String img11url;
    String minLetDateName;// 最低租期
    String communityName;//小区名称
    String expectPriceStr;
    String disRoomTypeName;//户型（例如：2室0厅1卫）
    String isCollect;
    String peopleCount;//入住人数
    String lookHouseTime;//方便看房时间
    String currFloor;//所在楼层
    String totalFloor;//总楼层
    String isTop;
    String comName;
    String addUser;
    String mobile;
    String relUser;
    String electricalId;
    String requireIf;//附加条件（例如：户口 燃气 押三付一）
    /**
     * Typed as CarSpecial, but setMaching accepts a raw List, so the element type is only checked
     * when getMatchingList iterates and casts each entry.
     */
    List<CarSpecial> maching;

    String shareUrl;
    /**
     * Kilometres, formatted by getDis; setDis is the only writer besides same-class code.
     */
    private double dis;
    String specialName;
    private int selfIsShare;
    private int remainRedPackageCount;
    private String selfIsShareMoney;
    /**
     * typeId is an int, while infoType3 below is a String here.
     */
    int typeId;
    private int isPay;
    String forwardName;//朝向
    String fitName;//装修
    String infoType3;


    public String getInfoType3() {
        return infoType3;
    }

    public void setInfoType3(String infoType3) {
        this.infoType3 = infoType3;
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


    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * At 1 or more the value stays in kilometres with one decimal place, and the rounding follows
     * String.format, for example 2.46 becomes "2.5km". Below 1 it is multiplied by 1000 and
     * truncated, for example 0.0859 becomes 85.9, then "85m". The default Locale decides the
     * decimal separator. An unset dis of 0.0 yields "0m".
     */
    public String getDis() {
        if (dis >= 1) {
            return String.format("%.1f", dis) + "km";
        }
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
     * Always returns a new list, never null: a null or empty maching gives an empty list.
     * Otherwise each entry becomes one PeiTaoBean built from its name and image url, in the same
     * order. Editing the result does not touch maching.
     */
    public List<PeiTaoBean> getMatchingList() {
        List<PeiTaoBean> strings = new ArrayList<>();
        if (this.maching == null) {
            return strings;
        }
        if (this.maching.isEmpty()) {
            return strings;
        }
        for (CarSpecial bean : this.maching) {
            strings.add(new PeiTaoBean(bean.getName(), bean.getImgurl()));
        }
        return strings;
    }

    /**
     * Null or empty requireIf yields an empty list. Otherwise the trimmed text is split on single
     * spaces, so "a  b" with two spaces gives "a", "" and "b", and a value of only spaces trims to
     * "" and gives a list holding one empty string.
     */
    public List<String> getRequireList() {
        List<String> strings = new ArrayList<>();
        if (TextUtils.isEmpty(requireIf)) {
            return strings;
        }
        String[] ss = requireIf.trim().split(" ");
        for (String s : ss) {
            strings.add(s);
        }
        return strings;
    }

    public String getRequireIf() {
        return requireIf;
    }

    public void setRequireIf(String requireIf) {
        this.requireIf = requireIf;
    }

    /**
     * Walks i from 0 to 8 and builds the keys "img1url" through "img9url", so img10url and
     * img11url are never read here. A null or empty value is skipped rather than added, so the
     * list can be shorter than nine and keeps slot order. Example: only img2url and img5url set
     * gives two paths in that order.
     */
    public List<String> generateImgs() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String key = "img" + (i + 1) + "url";
            String value = ReflectUtils.getFiledValue(this, key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // Each stored value passes through XUtils.getImagePath before it is added, so the list
            // holds that method's output, not the raw field text.
            strings.add(XUtils.getImagePath(value));
        }
        return strings;
    }

    /**
     * The two guards mean null, empty and whitespace-only specialName all give an empty list. Any
     * other value is trimmed and split on single spaces, so runs of spaces inside it still leave
     * empty entries.
     */
    public ArrayList<String> specials() {
        if (TextUtils.isEmpty(specialName)) {
            return new ArrayList<>();
        }
        if (TextUtils.isEmpty(specialName.trim())) {
            return new ArrayList<>();
        }
        ArrayList<String> list = new ArrayList<>();
        String[] ss = specialName.trim().split(" ");
        for (String s : ss) {
            list.add(s);
        }
        return list;
    }

    /**
     * The formatting rule belongs entirely to MainUtil.formatDate; this method passes the raw
     * addTime through, null included.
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
     * Raw List in and out. A list of other objects can be stored without error and only fails
     * later, when getMatchingList casts its entries to CarSpecial.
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

    /**
     * isTop is kept as text and never interpreted by this class.
     */
    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }
}
