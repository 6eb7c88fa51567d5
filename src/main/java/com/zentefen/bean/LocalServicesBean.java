package com.zentefen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocalServicesBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements Parcelable {

        private String serverTypeName;
        private int id;
        private int serverType;
        private String parentServerType;
        private String areaId;
        private String latitudeStr;
        private String longitudeStr;
        private String title;
        private String highLight1;
        private String highLight2;
        private String highLight3;
        private String highLight4;
        private String highLight5;
        private String img1url;
        private String img2url;
        private String img3url;
        private String img4url;
        private String img5url;
        private String img6url;
        private String img7url;
        private String img8url;
        private String img9url;
        private String img10url;
        private String img11url;
        private String serverContent;
        private String relUser;
        private String mobile;
        private String areaName;
        private String address;
        private int isPay;
        private int selfIsShare;
        private String selfIsShareMoney;
        private int remainRedPackageCount;
        private String addUser;
        private String headUrl;
        private String isCollect;
        private String shareUrl;
        private String dis;
        private String addTime;
        private String views;
        private String serverId;
        private String newResourcetype;

        public CurrentPageDataBean() {
        }

        protected CurrentPageDataBean(Parcel in) {
            serverTypeName = in.readString();
            id = in.readInt();
            serverType = in.readInt();
            parentServerType = in.readString();
            areaId = in.readString();
            latitudeStr = in.readString();
            longitudeStr = in.readString();
            title = in.readString();
            highLight1 = in.readString();
            highLight2 = in.readString();
            highLight3 = in.readString();
            highLight4 = in.readString();
            highLight5 = in.readString();
            img1url = in.readString();
            img2url = in.readString();
            img3url = in.readString();
            img4url = in.readString();
            img5url = in.readString();
            img6url = in.readString();
            img7url = in.readString();
            img8url = in.readString();
            img9url = in.readString();
            img10url = in.readString();
            img11url = in.readString();
            serverContent = in.readString();
            relUser = in.readString();
            mobile = in.readString();
            areaName = in.readString();
            address = in.readString();
            isPay = in.readInt();
            selfIsShare = in.readInt();
            selfIsShareMoney = in.readString();
            remainRedPackageCount = in.readInt();
            addUser = in.readString();
            headUrl = in.readString();
            isCollect = in.readString();
            shareUrl = in.readString();
            dis = in.readString();
            addTime = in.readString();
            views = in.readString();
            serverId = in.readString();
            newResourcetype = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(serverTypeName);
            dest.writeInt(id);
            dest.writeInt(serverType);
            dest.writeString(parentServerType);
            dest.writeString(areaId);
            dest.writeString(latitudeStr);
            dest.writeString(longitudeStr);
            dest.writeString(title);
            dest.writeString(highLight1);
            dest.writeString(highLight2);
            dest.writeString(highLight3);
            dest.writeString(highLight4);
            dest.writeString(highLight5);
            dest.writeString(img1url);
            dest.writeString(img2url);
            dest.writeString(img3url);
            dest.writeString(img4url);
            dest.writeString(img5url);
            dest.writeString(img6url);
            dest.writeString(img7url);
            dest.writeString(img8url);
            dest.writeString(img9url);
            dest.writeString(img10url);
            dest.writeString(img11url);
            dest.writeString(serverContent);
            dest.writeString(relUser);
            dest.writeString(mobile);
            dest.writeString(areaName);
            dest.writeString(address);
            dest.writeInt(isPay);
            dest.writeInt(selfIsShare);
            dest.writeString(selfIsShareMoney);
            dest.writeInt(remainRedPackageCount);
            dest.writeString(addUser);
            dest.writeString(headUrl);
            dest.writeString(isCollect);
            dest.writeString(shareUrl);
            dest.writeString(dis);
            dest.writeString(addTime);
            dest.writeString(views);
            dest.writeString(serverId);
            dest.writeString(newResourcetype);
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

        public String getServerTypeName() {
            return serverTypeName;
        }

        public void setServerTypeName(String serverTypeName) {
            this.serverTypeName = serverTypeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getServerType() {
            return serverType;
        }

        public void setServerType(int serverType) {
            this.serverType = serverType;
        }

        public String getParentServerType() {
            return parentServerType;
        }

        public void setParentServerType(String parentServerType) {
            this.parentServerType = parentServerType;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getLatitudeStr() {
            return latitudeStr;
        }

        public void setLatitudeStr(String latitudeStr) {
            this.latitudeStr = latitudeStr;
        }

        public String getLongitudeStr() {
            return longitudeStr;
        }

        public void setLongitudeStr(String longitudeStr) {
            this.longitudeStr = longitudeStr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getHighLight4() {
            return highLight4;
        }

        public void setHighLight4(String highLight4) {
            this.highLight4 = highLight4;
        }

        public String getHighLight5() {
            return highLight5;
        }

        public void setHighLight5(String highLight5) {
            this.highLight5 = highLight5;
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

        public String getServerContent() {
            return serverContent;
        }

        public void setServerContent(String serverContent) {
            this.serverContent = serverContent;
        }

        public String getRelUser() {
            return relUser;
        }

        public void setRelUser(String relUser) {
            this.relUser = relUser;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getSelfIsShareMoney() {
            return selfIsShareMoney;
        }

        public void setSelfIsShareMoney(String selfIsShareMoney) {
            this.selfIsShareMoney = selfIsShareMoney;
        }

        public int getRemainRedPackageCount() {
            return remainRedPackageCount;
        }

        public void setRemainRedPackageCount(int remainRedPackageCount) {
            this.remainRedPackageCount = remainRedPackageCount;
        }

        public String getAddUser() {
            return addUser;
        }

        public void setAddUser(String addUser) {
            this.addUser = addUser;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getNewResourcetype() {
            return newResourcetype;
        }

        public void setNewResourcetype(String newResourcetype) {
            this.newResourcetype = newResourcetype;
        }
    }
}
