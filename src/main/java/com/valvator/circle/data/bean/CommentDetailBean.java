/*
 * Models a paged comment response as nested beans: the outer object holds a status string and a
 * DataBean, which holds a page record count and a list of CurrentPageDataBean entries. Each entry
 * carries a comment's text, rating, counts, twelve separate image URL strings, two string lists
 * and a list of ReplyInfo replies. The outer bean and DataBean implement Serializable, while
 * ReplyInfo implements Parcelable and writes and reads its six strings in one fixed order. Apart
 * from getStar, which rewrites its field when read, every accessor just stores or returns the
 * field.
 */
package com.valvator.circle.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Status is kept as raw text with no parsing or check, and data stays null until setData is
 * called.
 */
public class CommentDetailBean implements Serializable {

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
     * Holds one page of results; the record count is a String, not a number, so any arithmetic on
     * it needs parsing first, and both fields start null.
     */
    public static class DataBean implements Serializable {

        private String currentPageRecoderCount;
        /**
         * The getter hands back the stored list itself, not a copy, so changes made through it
         * show up in this bean.
         */
        private List<CurrentPageDataBean> currentPageData;

        public String getCurrentPageRecoderCount() {
            return currentPageRecoderCount;
        }

        public void setCurrentPageRecoderCount(String currentPageRecoderCount) {
            this.currentPageRecoderCount = currentPageRecoderCount;
        }

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
            this.currentPageData = currentPageData;
        }
    }

    /**
     * One comment entry in which every scalar, including counts, scores and flags, is a String; no
     * accessor here parses or validates them, except getStar.
     */
    public static class CurrentPageDataBean {

        private String id;
        private String likesCount;
        /**
         * Shares its name with DataBean's page count but is a separate field, set and read
         * independently of the page-level value.
         */
        private String currentPageRecoderCount;
        private String replyCount;
        private String logoPath;
        private String comName;
        /**
         * Score average kept as text exactly as set; unlike star, it is not normalised when read.
         */
        private String scoreAverage;
        private String selfLike;
        private String typeId;
        private String typeName;
        private String resourceId;
        private String resourceName;
        private String title;
        /**
         * imgUrl and img1url through img11url are twelve independent string slots with no ordering
         * or count kept between them; commentImgs below is a separate list and is not filled from
         * them.
         */
        private String imgUrl;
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
        private String infoDesc;
        /**
         * star is rewritten by getStar on read, while starStr is a separate string that is always
         * returned unchanged.
         */
        private String star;
        private String starStr;
        private String addTime;
        private String addUser;
        private String addUserImg;
        private String addUserName;
        private String infoType;
        /**
         * replyInfo, commentImgs and specialInfo all start null, and their getters return the
         * stored lists themselves, so callers should check for null before iterating.
         */
        private List<ReplyInfo> replyInfo;
        private List<String> commentImgs;
        private List<String> specialInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(String likesCount) {
            this.likesCount = likesCount;
        }

        public String getCurrentPageRecoderCount() {
            return currentPageRecoderCount;
        }

        public void setCurrentPageRecoderCount(String currentPageRecoderCount) {
            this.currentPageRecoderCount = currentPageRecoderCount;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public List<ReplyInfo> getReplyInfo() {
            return replyInfo;
        }

        public void setReplyInfo(List<ReplyInfo> replyInfo) {
            this.replyInfo = replyInfo;
        }

        public List<String> getCommentImgs() {
            return commentImgs;
        }

        public void setCommentImgs(List<String> commentImgs) {
            this.commentImgs = commentImgs;
        }

        public List<String> getSpecialInfo() {
            return specialInfo;
        }

        public void setSpecialInfo(List<String> specialInfo) {
            this.specialInfo = specialInfo;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getScoreAverage() {
            return scoreAverage;
        }

        public void setScoreAverage(String scoreAverage) {
            this.scoreAverage = scoreAverage;
        }

        public String getSelfLike() {
            return selfLike;
        }

        public void setSelfLike(String selfLike) {
            this.selfLike = selfLike;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

        public String getInfoDesc() {
            return infoDesc;
        }

        public void setInfoDesc(String infoDesc) {
            this.infoDesc = infoDesc;
        }

        /**
         * Unlike every other getter here, this one writes to its field, so after any read the
         * stored value is the normalised text, not what setStar stored.
         */
        public String getStar() {
            // Float.valueOf parses the text and string concatenation prints the float back: "4"
            // becomes "4.0", "3.50" becomes "3.5", and " 5 " becomes "5.0" since surrounding
            // whitespace is trimmed. A null star throws NullPointerException and a non-numeric one
            // throws NumberFormatException, each leaving the field unchanged.
            star = Float.valueOf(star) + "";
            return star;
        }

        /**
         * Stores the text as given; normalisation waits until the next getStar call.
         */
        public void setStar(String star) {
            this.star = star;
        }

        public String getStarStr() {
            return starStr;
        }

        public void setStarStr(String starStr) {
            this.starStr = starStr;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAddUser() {
            return addUser;
        }

        public void setAddUser(String addUser) {
            this.addUser = addUser;
        }

        public String getAddUserImg() {
            return addUserImg;
        }

        public void setAddUserImg(String addUserImg) {
            this.addUserImg = addUserImg;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        /**
         * Reply entry that can be written into an Android Parcel; its six string fields must be
         * written and read in the same order, so any new field has to be added to both the Parcel
         * constructor and writeToParcel at the same position.
         */
        public static class ReplyInfo implements Parcelable {

            private String likesCount;
            private String infoDesc;
            private String addTime;
            private String isLike;
            private String userImg;
            private String relName;


            /**
             * Reads the strings in the exact order writeToParcel writes them; a mismatch would not
             * fail but would silently shift every later value into the wrong field. Being the only
             * constructor and protected, it is reached from outside this package and its
             * subclasses through CREATOR.
             */
            protected ReplyInfo(Parcel in) {
                likesCount = in.readString();
                infoDesc = in.readString();
                addTime = in.readString();
                isLike = in.readString();
                userImg = in.readString();
                relName = in.readString();
            }

            /**
             * Parcelable types need this public static CREATOR field; the platform calls
             * createFromParcel to rebuild one reply from a Parcel and newArray to allocate arrays
             * of them.
             */
            public static final Creator<ReplyInfo> CREATOR = new Creator<ReplyInfo>() {
                @Override
                public ReplyInfo createFromParcel(Parcel in) {
                    return new ReplyInfo(in);
                }

                @Override
                public ReplyInfo[] newArray(int size) {
                    // Returns an array of the requested length whose slots are all null; the
                    // caller fills it.
                    return new ReplyInfo[size];
                }
            };

            public String getLikesCount() {
                return likesCount;
            }

            public void setLikesCount(String likesCount) {
                this.likesCount = likesCount;
            }

            public String getInfoDesc() {
                return infoDesc;
            }

            public void setInfoDesc(String infoDesc) {
                this.infoDesc = infoDesc;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            @Override
            public int describeContents() {
                // Returns 0 because only strings are written, with no file descriptors that would
                // need the CONTENTS_FILE_DESCRIPTOR flag.
                return 0;
            }

            /**
             * The flags argument i is ignored; each field is written with writeString, which also
             * accepts null, so a null field comes back as null after reading.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // same order as the Parcel constructor reads them
                parcel.writeString(likesCount);
                parcel.writeString(infoDesc);
                parcel.writeString(addTime);
                parcel.writeString(isLike);
                parcel.writeString(userImg);
                parcel.writeString(relName);
            }
        }
    }
}
