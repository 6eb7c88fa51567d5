package com.evvanix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActiveBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements Parcelable {

        private String detailImg;
        private String areaName;
        private String join_totalCount;
        private String boysCount;
        private String girlsCount;
        private List<String> join_boysImgList;
        private List<String> join_girlsImgList;
        private String needTitle;
        private String need1;
        private String need2;
        private String need3;
        private String need4;
        private String need5;
        private String need6;
        private String dinnerAddr;
        private String amusementAddr;
        private String activeDate;
        private String isJoin;
        private String selfJoinName;
        private String selfJoinMobile;
        private String selfJoinSexId;
        private String activeMoney;
        private String areaId;
        private long activeTimeStamp;
        private String listImg;
        private String imgUrl;
        private String title;
        private int id;

        public CurrentPageDataBean() {
        }

        protected CurrentPageDataBean(Parcel in) {
            detailImg = in.readString();
            areaName = in.readString();
            join_totalCount = in.readString();
            boysCount = in.readString();
            girlsCount = in.readString();
            join_boysImgList = in.createStringArrayList();
            join_girlsImgList = in.createStringArrayList();
            needTitle = in.readString();
            need1 = in.readString();
            need2 = in.readString();
            need3 = in.readString();
            need4 = in.readString();
            need5 = in.readString();
            need6 = in.readString();
            dinnerAddr = in.readString();
            amusementAddr = in.readString();
            activeDate = in.readString();
            isJoin = in.readString();
            selfJoinName = in.readString();
            selfJoinMobile = in.readString();
            selfJoinSexId = in.readString();
            activeMoney = in.readString();
            areaId = in.readString();
            activeTimeStamp = in.readLong();
            listImg = in.readString();
            imgUrl = in.readString();
            title = in.readString();
            id = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detailImg);
            dest.writeString(areaName);
            dest.writeString(join_totalCount);
            dest.writeString(boysCount);
            dest.writeString(girlsCount);
            dest.writeStringList(join_boysImgList);
            dest.writeStringList(join_girlsImgList);
            dest.writeString(needTitle);
            dest.writeString(need1);
            dest.writeString(need2);
            dest.writeString(need3);
            dest.writeString(need4);
            dest.writeString(need5);
            dest.writeString(need6);
            dest.writeString(dinnerAddr);
            dest.writeString(amusementAddr);
            dest.writeString(activeDate);
            dest.writeString(isJoin);
            dest.writeString(selfJoinName);
            dest.writeString(selfJoinMobile);
            dest.writeString(selfJoinSexId);
            dest.writeString(activeMoney);
            dest.writeString(areaId);
            dest.writeLong(activeTimeStamp);
            dest.writeString(listImg);
            dest.writeString(imgUrl);
            dest.writeString(title);
            dest.writeInt(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CurrentPageDataBean> CREATOR = new Creator<CurrentPageDataBean>() {
            @Override
            public CurrentPageDataBean createFromParcel(Parcel in) {
                return new CurrentPageDataBean(in);
            }

            @Override
            public CurrentPageDataBean[] newArray(int size) {
                return new CurrentPageDataBean[size];
            }
        };

        public String getDetailImg() {
            return detailImg;
        }

        public void setDetailImg(String detailImg) {
            this.detailImg = detailImg;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getJoin_totalCount() {
            return join_totalCount;
        }

        public void setJoin_totalCount(String join_totalCount) {
            this.join_totalCount = join_totalCount;
        }

        public String getBoysCount() {
            return boysCount;
        }

        public void setBoysCount(String boysCount) {
            this.boysCount = boysCount;
        }

        public String getGirlsCount() {
            return girlsCount;
        }

        public void setGirlsCount(String girlsCount) {
            this.girlsCount = girlsCount;
        }

        public List<String> getJoin_boysImgList() {
            return join_boysImgList;
        }

        public void setJoin_boysImgList(List<String> join_boysImgList) {
            this.join_boysImgList = join_boysImgList;
        }

        public List<String> getJoin_girlsImgList() {
            return join_girlsImgList;
        }

        public void setJoin_girlsImgList(List<String> join_girlsImgList) {
            this.join_girlsImgList = join_girlsImgList;
        }

        public String getNeedTitle() {
            return needTitle;
        }

        public void setNeedTitle(String needTitle) {
            this.needTitle = needTitle;
        }

        public String getNeed1() {
            return need1;
        }

        public void setNeed1(String need1) {
            this.need1 = need1;
        }

        public String getNeed2() {
            return need2;
        }

        public void setNeed2(String need2) {
            this.need2 = need2;
        }

        public String getNeed3() {
            return need3;
        }

        public void setNeed3(String need3) {
            this.need3 = need3;
        }

        public String getNeed4() {
            return need4;
        }

        public void setNeed4(String need4) {
            this.need4 = need4;
        }

        public String getNeed5() {
            return need5;
        }

        public void setNeed5(String need5) {
            this.need5 = need5;
        }

        public String getNeed6() {
            return need6;
        }

        public void setNeed6(String need6) {
            this.need6 = need6;
        }

        public String getDinnerAddr() {
            return dinnerAddr;
        }

        public void setDinnerAddr(String dinnerAddr) {
            this.dinnerAddr = dinnerAddr;
        }

        public String getAmusementAddr() {
            return amusementAddr;
        }

        public void setAmusementAddr(String amusementAddr) {
            this.amusementAddr = amusementAddr;
        }

        public String getActiveDate() {
            return activeDate;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public String getSelfJoinName() {
            return selfJoinName;
        }

        public void setSelfJoinName(String selfJoinName) {
            this.selfJoinName = selfJoinName;
        }

        public String getSelfJoinMobile() {
            return selfJoinMobile;
        }

        public void setSelfJoinMobile(String selfJoinMobile) {
            this.selfJoinMobile = selfJoinMobile;
        }

        public String getSelfJoinSexId() {
            return selfJoinSexId;
        }

        public void setSelfJoinSexId(String selfJoinSexId) {
            this.selfJoinSexId = selfJoinSexId;
        }

        public String getActiveMoney() {
            return activeMoney;
        }

        public void setActiveMoney(String activeMoney) {
            this.activeMoney = activeMoney;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public long getActiveTimeStamp() {
            return activeTimeStamp;
        }

        public void setActiveTimeStamp(long activeTimeStamp) {
            this.activeTimeStamp = activeTimeStamp;
        }

        public String getListImg() {
            return listImg;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
