/*
 * Holds one page of shop records, with the page counts kept as strings and each shop carrying
 * nested recommendations and specials. The outer class only holds data and is not Parcelable.
 * CurrentPageDataBean, TjInfoBean and SpecialInfo are Parcelable, so single records can travel in
 * intent extras, as the recommendation screens do with TjInfoBean. Each Parcelable writes its
 * fields in a fixed order, and its Parcel constructor reads them back in that same order. Nested
 * lists are written through the element type's own writeToParcel and rebuilt through its CREATOR.
 */
package com.velvirix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvator.circle.data.bean.MediaInfo2;

import java.util.List;

/**
 * 接口 getEatDrinkDataInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class AmusementInfoDetailsBean {

    /**
     * The paging counts are strings, so callers parse them before comparing or adding.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * The records of the current page; null until set.
     */
    private List<CurrentPageDataBean> currentPageData;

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
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * One shop record. Its Parcel layout is the field order used in writeToParcel, which the
     * Parcel constructor repeats exactly; a field added to one but not the other shifts every
     * later read and corrupts the record.
     */
    public static class CurrentPageDataBean implements Parcelable {

        private String shopTypeName;
        private int parentType;
        private int shopType;
        private String areaId;
        /**
         * Coordinates are stored as text; parse them before any distance or map use.
         */
        private String latitudeStr;
        private String longitudeStr;
        private String shopName;
        private String highLight1;
        private String highLight2;
        private String highLight3;
        private String highLight4;
        /**
         * Recommendations of this shop, parceled as a typed list of TjInfoBean.
         */
        private List<TjInfoBean> tjInfo;
        private String shopDesc;
        private String relUser;
        private String mobile;
        private String areaName;
        private String address;
        /**
         * Eleven numbered image slots, img1url to img11url, plus a separate imgUrl. Each is
         * parceled on its own, and img10url and img11url sit near the end of the layout, not after
         * img9url.
         */
        private String img1url;
        private String img2url;
        private String img3url;
        private String img4url;
        private String img5url;
        private String img6url;
        private String img7url;
        private String img8url;
        private String img9url;
        private int addUser;
        private int shopingStatus;
        private String scoreTotal;
        private String views;
        /**
         * Specials of this shop, parceled with SpecialInfo's own layout.
         */
        private List<SpecialInfo> specialInfo;
        private String shareUrl;
        private String title;
        /**
         * An int that stays 0 for a record built with the empty constructor.
         */
        private int id;
        private String img10url;
        private String img11url;
        private String isCollect;
        private String imgUrl;
        private String dis;
        private String comentInfo;

        /**
         * For building records in code; every field starts as null or 0.
         */
        public CurrentPageDataBean() {
        }

        /**
         * Reads back in writeToParcel's order. createTypedArrayList returns null when a null list
         * was written, so tjInfo and specialInfo keep the difference between null and empty across
         * parceling.
         */
        protected CurrentPageDataBean(Parcel in) {
            shopTypeName = in.readString();
            parentType = in.readInt();
            shopType = in.readInt();
            areaId = in.readString();
            latitudeStr = in.readString();
            longitudeStr = in.readString();
            shopName = in.readString();
            highLight1 = in.readString();
            highLight2 = in.readString();
            highLight3 = in.readString();
            highLight4 = in.readString();
            // Each element is rebuilt by TjInfoBean.CREATOR, so TjInfoBean's own read and write
            // orders must agree too.
            tjInfo = in.createTypedArrayList(TjInfoBean.CREATOR);
            shopDesc = in.readString();
            relUser = in.readString();
            mobile = in.readString();
            areaName = in.readString();
            address = in.readString();
            img1url = in.readString();
            img2url = in.readString();
            img3url = in.readString();
            img4url = in.readString();
            img5url = in.readString();
            img6url = in.readString();
            img7url = in.readString();
            img8url = in.readString();
            img9url = in.readString();
            addUser = in.readInt();
            shopingStatus = in.readInt();
            scoreTotal = in.readString();
            views = in.readString();
            specialInfo = in.createTypedArrayList(SpecialInfo.CREATOR);
            shareUrl = in.readString();
            title = in.readString();
            // id comes after title and before img10url here, matching its place in writeToParcel.
            id = in.readInt();
            img10url = in.readString();
            img11url = in.readString();
            isCollect = in.readString();
            imgUrl = in.readString();
            dis = in.readString();
            comentInfo = in.readString();
        }

        /**
         * flags is not consulted; nested lists are written element by element.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopTypeName);
            dest.writeInt(parentType);
            dest.writeInt(shopType);
            dest.writeString(areaId);
            dest.writeString(latitudeStr);
            dest.writeString(longitudeStr);
            dest.writeString(shopName);
            dest.writeString(highLight1);
            dest.writeString(highLight2);
            dest.writeString(highLight3);
            dest.writeString(highLight4);
            // writeTypedList writes a marker for null, so a null tjInfo reads back as null rather
            // than as an empty list.
            dest.writeTypedList(tjInfo);
            dest.writeString(shopDesc);
            dest.writeString(relUser);
            dest.writeString(mobile);
            dest.writeString(areaName);
            dest.writeString(address);
            dest.writeString(img1url);
            dest.writeString(img2url);
            dest.writeString(img3url);
            dest.writeString(img4url);
            dest.writeString(img5url);
            dest.writeString(img6url);
            dest.writeString(img7url);
            dest.writeString(img8url);
            dest.writeString(img9url);
            dest.writeInt(addUser);
            dest.writeInt(shopingStatus);
            dest.writeString(scoreTotal);
            dest.writeString(views);
            dest.writeTypedList(specialInfo);
            dest.writeString(shareUrl);
            dest.writeString(title);
            dest.writeInt(id);
            dest.writeString(img10url);
            dest.writeString(img11url);
            dest.writeString(isCollect);
            dest.writeString(imgUrl);
            dest.writeString(dis);
            dest.writeString(comentInfo);
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Required by Parcelable; getParcelableExtra and createTypedArrayList use it to rebuild
         * records.
         */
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

        public String getShopTypeName() {
            return shopTypeName;
        }

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
        }

        public int getParentType() {
            return parentType;
        }

        public void setParentType(int parentType) {
            this.parentType = parentType;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        /**
         * Returns the stored list, so edits made by callers change this record.
         */
        public List<TjInfoBean> getTjInfo() {
            return tjInfo;
        }

        public void setTjInfo(List<TjInfoBean> tjInfo) {
            this.tjInfo = tjInfo;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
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

        public int getAddUser() {
            return addUser;
        }

        public void setAddUser(int addUser) {
            this.addUser = addUser;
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

        /**
         * A count held as text; parse it before doing arithmetic.
         */
        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public List<SpecialInfo> getSpecialInfo() {
            return specialInfo;
        }

        public void setSpecialInfo(List<SpecialInfo> specialInfo) {
            this.specialInfo = specialInfo;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getComentInfo() {
            return comentInfo;
        }

        public void setComentInfo(String comentInfo) {
            this.comentInfo = comentInfo;
        }

        /**
         * One recommendation: a title, a description, a MediaInfo2 picture list, and img1url to
         * img3url, which RecomendationEditActivity fills from the first three pictures. It moves
         * between screens as an intent extra.
         */
        public static class TjInfoBean implements Parcelable {

            private String img1url;
            /**
             * The full picture list. img1url to img3url are separate strings, so changing this
             * list alone leaves them as they were.
             */
            private List<MediaInfo2> list;
            private String title;
            private String infoDesc;
            private int id;
            private String img2url;
            private String img3url;

            /**
             * Used for a new recommendation, which starts with id 0 and no pictures.
             */
            public TjInfoBean() {
            }

            /**
             * The field order here must equal writeToParcel below; list is rebuilt with
             * MediaInfo2.CREATOR.
             */
            protected TjInfoBean(Parcel in) {
                img1url = in.readString();
                list = in.createTypedArrayList(MediaInfo2.CREATOR);
                title = in.readString();
                infoDesc = in.readString();
                id = in.readInt();
                img2url = in.readString();
                img3url = in.readString();
            }

            /**
             * Writes img1url before list, and img2url and img3url after id; the constructor above
             * mirrors this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img1url);
                dest.writeTypedList(list);
                dest.writeString(title);
                dest.writeString(infoDesc);
                dest.writeInt(id);
                dest.writeString(img2url);
                dest.writeString(img3url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Also used by the enclosing record's createTypedArrayList for tjInfo.
             */
            public static final Creator<TjInfoBean> CREATOR = new Creator<TjInfoBean>() {
                @Override
                public TjInfoBean createFromParcel(Parcel in) {
                    return new TjInfoBean(in);
                }

                @Override
                public TjInfoBean[] newArray(int size) {
                    return new TjInfoBean[size];
                }
            };

            public String getImg1url() {
                return img1url;
            }

            public void setImg1url(String img1url) {
                this.img1url = img1url;
            }

            /**
             * Returns the stored list itself; RecomendationEditActivity copies its entries into
             * its own list before editing.
             */
            public List<MediaInfo2> getList() {
                return list;
            }

            public void setList(List<MediaInfo2> list) {
                this.list = list;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInfoDesc() {
                return infoDesc;
            }

            public void setInfoDesc(String infoDesc) {
                this.infoDesc = infoDesc;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }

        /**
         * One special offered by the shop. Every field is text, including both prices, and all are
         * parceled in declaration order.
         */
        public static class SpecialInfo implements Parcelable {

            private String specialId;
            private String imgPath;
            private String proName;
            private String timeInfo;
            /**
             * activePrice and price are strings; compare or subtract them only after parsing.
             */
            private String activePrice;
            private String price;
            private String proContent;

            public SpecialInfo() {
            }

            /**
             * Reads the seven strings in declaration order, the same order writeToParcel writes
             * them.
             */
            protected SpecialInfo(Parcel in) {
                specialId = in.readString();
                imgPath = in.readString();
                proName = in.readString();
                timeInfo = in.readString();
                activePrice = in.readString();
                price = in.readString();
                proContent = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(specialId);
                dest.writeString(imgPath);
                dest.writeString(proName);
                dest.writeString(timeInfo);
                dest.writeString(activePrice);
                dest.writeString(price);
                dest.writeString(proContent);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets the shop record rebuild its specialInfo list from a Parcel.
             */
            public static final Creator<SpecialInfo> CREATOR = new Creator<SpecialInfo>() {
                @Override
                public SpecialInfo createFromParcel(Parcel in) {
                    return new SpecialInfo(in);
                }

                @Override
                public SpecialInfo[] newArray(int size) {
                    return new SpecialInfo[size];
                }
            };

            public String getSpecialId() {
                return specialId;
            }

            public void setSpecialId(String specialId) {
                this.specialId = specialId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getTimeInfo() {
                return timeInfo;
            }

            public void setTimeInfo(String timeInfo) {
                this.timeInfo = timeInfo;
            }

            public String getActivePrice() {
                return activePrice;
            }

            public void setActivePrice(String activePrice) {
                this.activePrice = activePrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProContent() {
                return proContent;
            }

            public void setProContent(String proContent) {
                this.proContent = proContent;
            }
        }
    }
}
