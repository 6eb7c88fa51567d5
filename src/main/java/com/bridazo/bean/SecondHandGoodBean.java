package com.bridazo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondHandGoodBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements Parcelable {

        private int isPay;
        private int selfIsShare;
        private String selfIsShareMoney;
        private int remainRedPackageCount;
        private String addUser;
        private String isCollect;
        private String title;
        private String priceStr;
        private int isPost;
        private String areaName;
        private String collectCount;
        private String oldContent;
        private String headUrl;
        private String nickName;
        private String addTime;
        private String shareUrl;
        private String img1url;
        private String img2url;
        private String img3url;
        private String img4url;
        private String img5url;
        private String img6url;
        private String img7url;
        private String img8url;
        private String img9url;
        private int id;
        private String mobile;
        private String oldDesc;
        private String areaId;
        private String isTop;
        private String imgUrl;

        public CurrentPageDataBean() {
        }

        protected CurrentPageDataBean(Parcel in) {
            isPay = in.readInt();
            selfIsShare = in.readInt();
            selfIsShareMoney = in.readString();
            remainRedPackageCount = in.readInt();
            addUser = in.readString();
            isCollect = in.readString();
            title = in.readString();
            priceStr = in.readString();
            isPost = in.readInt();
            areaName = in.readString();
            collectCount = in.readString();
            oldContent = in.readString();
            headUrl = in.readString();
            nickName = in.readString();
            addTime = in.readString();
            shareUrl = in.readString();
            img1url = in.readString();
            img2url = in.readString();
            img3url = in.readString();
            img4url = in.readString();
            img5url = in.readString();
            img6url = in.readString();
            img7url = in.readString();
            img8url = in.readString();
            img9url = in.readString();
            id = in.readInt();
            mobile = in.readString();
            oldDesc = in.readString();
            areaId = in.readString();
            isTop = in.readString();
            imgUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isPay);
            dest.writeInt(selfIsShare);
            dest.writeString(selfIsShareMoney);
            dest.writeInt(remainRedPackageCount);
            dest.writeString(addUser);
            dest.writeString(isCollect);
            dest.writeString(title);
            dest.writeString(priceStr);
            dest.writeInt(isPost);
            dest.writeString(areaName);
            dest.writeString(collectCount);
            dest.writeString(oldContent);
            dest.writeString(headUrl);
            dest.writeString(nickName);
            dest.writeString(addTime);
            dest.writeString(shareUrl);
            dest.writeString(img1url);
            dest.writeString(img2url);
            dest.writeString(img3url);
            dest.writeString(img4url);
            dest.writeString(img5url);
            dest.writeString(img6url);
            dest.writeString(img7url);
            dest.writeString(img8url);
            dest.writeString(img9url);
            dest.writeInt(id);
            dest.writeString(mobile);
            dest.writeString(oldDesc);
            dest.writeString(areaId);
            dest.writeString(isTop);
            dest.writeString(imgUrl);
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

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public int getIsPost() {
            return isPost;
        }

        public void setIsPost(int isPost) {
            this.isPost = isPost;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public String getOldContent() {
            return oldContent;
        }

        public void setOldContent(String oldContent) {
            this.oldContent = oldContent;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOldDesc() {
            return oldDesc;
        }

        public void setOldDesc(String oldDesc) {
            this.oldDesc = oldDesc;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
