package com.velvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DailySpecialBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements Parcelable {

        private String imgPath1;
        private String proName;
        private String timeEnd;
        private int id;
        private String activePriceStr;
        private String priceStr;
        private String proContent;
        private int remainderTotalId;
        private String remainderCount;
        private int buyLimitId;
        private String buyLimitTitle;
        private int needOrderId;
        private String needOrderTitle;
        private int invalidId;
        private String invalidTitle;
        private int useByDayId;
        private String useTimeFrom;
        private String useTimeEnd;
        private String useByDayTitle;
        private String imgPath;
        private ShoperInfoBean shoperInfo;
        private String timeEndStr;
        private String saledCount;
        private String imgPath2;
        private String imgPath3;
        private String imgPath4;
        private String imgPath5;
        private String imgPath6;
        private String imgPath7;
        private String imgPath8;
        private String imgPath9;
        private int shopId;

        public CurrentPageDataBean() {
        }

        protected CurrentPageDataBean(Parcel in) {
            imgPath1 = in.readString();
            proName = in.readString();
            timeEnd = in.readString();
            id = in.readInt();
            activePriceStr = in.readString();
            priceStr = in.readString();
            proContent = in.readString();
            remainderTotalId = in.readInt();
            remainderCount = in.readString();
            buyLimitId = in.readInt();
            buyLimitTitle = in.readString();
            needOrderId = in.readInt();
            needOrderTitle = in.readString();
            invalidId = in.readInt();
            invalidTitle = in.readString();
            useByDayId = in.readInt();
            useTimeFrom = in.readString();
            useTimeEnd = in.readString();
            useByDayTitle = in.readString();
            imgPath = in.readString();
            shoperInfo = in.readParcelable(ShoperInfoBean.class.getClassLoader());
            timeEndStr = in.readString();
            saledCount = in.readString();
            imgPath2 = in.readString();
            imgPath3 = in.readString();
            imgPath4 = in.readString();
            imgPath5 = in.readString();
            imgPath6 = in.readString();
            imgPath7 = in.readString();
            imgPath8 = in.readString();
            imgPath9 = in.readString();
            shopId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imgPath1);
            dest.writeString(proName);
            dest.writeString(timeEnd);
            dest.writeInt(id);
            dest.writeString(activePriceStr);
            dest.writeString(priceStr);
            dest.writeString(proContent);
            dest.writeInt(remainderTotalId);
            dest.writeString(remainderCount);
            dest.writeInt(buyLimitId);
            dest.writeString(buyLimitTitle);
            dest.writeInt(needOrderId);
            dest.writeString(needOrderTitle);
            dest.writeInt(invalidId);
            dest.writeString(invalidTitle);
            dest.writeInt(useByDayId);
            dest.writeString(useTimeFrom);
            dest.writeString(useTimeEnd);
            dest.writeString(useByDayTitle);
            dest.writeString(imgPath);
            dest.writeParcelable(shoperInfo, flags);
            dest.writeString(timeEndStr);
            dest.writeString(saledCount);
            dest.writeString(imgPath2);
            dest.writeString(imgPath3);
            dest.writeString(imgPath4);
            dest.writeString(imgPath5);
            dest.writeString(imgPath6);
            dest.writeString(imgPath7);
            dest.writeString(imgPath8);
            dest.writeString(imgPath9);
            dest.writeInt(shopId);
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

        public String getImgPath1() {
            return imgPath1;
        }

        public void setImgPath1(String imgPath1) {
            this.imgPath1 = imgPath1;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActivePriceStr() {
            return activePriceStr;
        }

        public void setActivePriceStr(String activePriceStr) {
            this.activePriceStr = activePriceStr;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getProContent() {
            return proContent;
        }

        public void setProContent(String proContent) {
            this.proContent = proContent;
        }

        public int getRemainderTotalId() {
            return remainderTotalId;
        }

        public void setRemainderTotalId(int remainderTotalId) {
            this.remainderTotalId = remainderTotalId;
        }

        public String getRemainderCount() {
            return remainderCount;
        }

        public void setRemainderCount(String remainderCount) {
            this.remainderCount = remainderCount;
        }

        public int getBuyLimitId() {
            return buyLimitId;
        }

        public void setBuyLimitId(int buyLimitId) {
            this.buyLimitId = buyLimitId;
        }

        public String getBuyLimitTitle() {
            return buyLimitTitle;
        }

        public void setBuyLimitTitle(String buyLimitTitle) {
            this.buyLimitTitle = buyLimitTitle;
        }

        public int getNeedOrderId() {
            return needOrderId;
        }

        public void setNeedOrderId(int needOrderId) {
            this.needOrderId = needOrderId;
        }

        public String getNeedOrderTitle() {
            return needOrderTitle;
        }

        public void setNeedOrderTitle(String needOrderTitle) {
            this.needOrderTitle = needOrderTitle;
        }

        public int getInvalidId() {
            return invalidId;
        }

        public void setInvalidId(int invalidId) {
            this.invalidId = invalidId;
        }

        public String getInvalidTitle() {
            return invalidTitle;
        }

        public void setInvalidTitle(String invalidTitle) {
            this.invalidTitle = invalidTitle;
        }

        public int getUseByDayId() {
            return useByDayId;
        }

        public void setUseByDayId(int useByDayId) {
            this.useByDayId = useByDayId;
        }

        public String getUseTimeFrom() {
            return useTimeFrom;
        }

        public void setUseTimeFrom(String useTimeFrom) {
            this.useTimeFrom = useTimeFrom;
        }

        public String getUseTimeEnd() {
            return useTimeEnd;
        }

        public void setUseTimeEnd(String useTimeEnd) {
            this.useTimeEnd = useTimeEnd;
        }

        public String getUseByDayTitle() {
            return useByDayTitle;
        }

        public void setUseByDayTitle(String useByDayTitle) {
            this.useByDayTitle = useByDayTitle;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public ShoperInfoBean getShoperInfo() {
            return shoperInfo;
        }

        public void setShoperInfo(ShoperInfoBean shoperInfo) {
            this.shoperInfo = shoperInfo;
        }

        public String getTimeEndStr() {
            return timeEndStr;
        }

        public void setTimeEndStr(String timeEndStr) {
            this.timeEndStr = timeEndStr;
        }

        public String getSaledCount() {
            return saledCount;
        }

        public void setSaledCount(String saledCount) {
            this.saledCount = saledCount;
        }

        public String getImgPath2() {
            return imgPath2;
        }

        public void setImgPath2(String imgPath2) {
            this.imgPath2 = imgPath2;
        }

        public String getImgPath3() {
            return imgPath3;
        }

        public void setImgPath3(String imgPath3) {
            this.imgPath3 = imgPath3;
        }

        public String getImgPath4() {
            return imgPath4;
        }

        public void setImgPath4(String imgPath4) {
            this.imgPath4 = imgPath4;
        }

        public String getImgPath5() {
            return imgPath5;
        }

        public void setImgPath5(String imgPath5) {
            this.imgPath5 = imgPath5;
        }

        public String getImgPath6() {
            return imgPath6;
        }

        public void setImgPath6(String imgPath6) {
            this.imgPath6 = imgPath6;
        }

        public String getImgPath7() {
            return imgPath7;
        }

        public void setImgPath7(String imgPath7) {
            this.imgPath7 = imgPath7;
        }

        public String getImgPath8() {
            return imgPath8;
        }

        public void setImgPath8(String imgPath8) {
            this.imgPath8 = imgPath8;
        }

        public String getImgPath9() {
            return imgPath9;
        }

        public void setImgPath9(String imgPath9) {
            this.imgPath9 = imgPath9;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public static class ShoperInfoBean implements Parcelable {

            private String shoperImg;
            private String shopName;
            private int shopingStatus;
            private String scoreTotal;
            private String views;
            private String commentCount;

            public ShoperInfoBean() {
            }

            protected ShoperInfoBean(Parcel in) {
                shoperImg = in.readString();
                shopName = in.readString();
                shopingStatus = in.readInt();
                scoreTotal = in.readString();
                views = in.readString();
                commentCount = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(shoperImg);
                dest.writeString(shopName);
                dest.writeInt(shopingStatus);
                dest.writeString(scoreTotal);
                dest.writeString(views);
                dest.writeString(commentCount);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ShoperInfoBean> CREATOR = new Creator<ShoperInfoBean>() {
                @Override
                public ShoperInfoBean createFromParcel(Parcel in) {
                    return new ShoperInfoBean(in);
                }

                @Override
                public ShoperInfoBean[] newArray(int size) {
                    return new ShoperInfoBean[size];
                }
            };

            public String getShoperImg() {
                return shoperImg;
            }

            public void setShoperImg(String shoperImg) {
                this.shoperImg = shoperImg;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getShopingStatus() {
                return shopingStatus;
            }

            public void setShopingStatus(int shopingStatus) {
                this.shopingStatus = shopingStatus;
            }

            public String getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(String scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }
        }
    }
}
