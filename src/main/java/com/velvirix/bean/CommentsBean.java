/*
 * Carries one page of review records with its page-level counters, all held as strings, plus a
 * nested per-record type. Each record keeps its pictures in separate numbered path fields. The
 * record's getList turns the first nine of these into ThumbImgInfo objects by putting a fixed host
 * prefix in front of each path. It builds that list on the first call and returns the same list
 * afterwards. Apart from getList, both classes only store and return values, so callers must parse
 * or check the string counters themselves.
 */
package com.velvirix.bean;

import android.text.TextUtils;

import com.valvator.circle.data.bean.ThumbImgInfo;

import java.util.ArrayList;
import java.util.List;

public class CommentsBean {

    /**
     * Paging and count values are kept as strings exactly as they were set, and nothing here
     * checks that they are numeric. A caller doing arithmetic must parse them and handle null or
     * non-numeric text itself.
     */
    private String currentPage;
    private String recoderCount;
    private String allCount;
    private String imgCount;
    private String lowScoreCount;
    private String currentPageRecoderCount;
    /**
     * The getter returns the stored list itself, so changes made through it are seen by every
     * holder of this bean. The list stays null until setCurrentPageData is called.
     */
    private List<CurrentPageDataBean> currentPageData;

    public String getRecoderCount() {
        return recoderCount;
    }

    public void setRecoderCount(String recoderCount) {
        this.recoderCount = recoderCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getImgCount() {
        return imgCount;
    }

    public void setImgCount(String imgCount) {
        this.imgCount = imgCount;
    }

    public String getLowScoreCount() {
        return lowScoreCount;
    }

    public void setLowScoreCount(String lowScoreCount) {
        this.lowScoreCount = lowScoreCount;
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

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * One review record in the page. Most members are plain holders; the one derived value is the
     * picture list built by getList.
     */
    public static class CurrentPageDataBean {
        private int id;
        private int likesCount;
        private int viewsCount;
        private String logoPath;
        private String comName;
        private String scoreAverage;
        private int selfLike;
        private int typeId;
        private String typeName;
        private int resourceId;
        private String resourceName;
        private String title;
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
         * star is an int and starStr holds text. Each has its own setter, so nothing here keeps
         * the two in step.
         */
        private int star;
        private String starStr;
        private int status;
        private String remark;
        private String addTime;
        private int addUser;
        private String addUserImg;
        private String addUserName;
        private int infoType;
        private List<String> viewsUser;
        private List<String> commentImgs;
        /**
         * Cache for getList. It is null until the first call and holds the built list afterwards,
         * so the numbered picture fields are read only once.
         */
        private List<ThumbImgInfo> list;
        private List<ThumbImgInfo> imgInfos;

        /**
         * On the first call, checks img1url to img9url in order and turns each non-empty path into
         * a ThumbImgInfo whose address is the fixed prefix followed by that path. For example,
         * with img1url "a.jpg", img2url empty and img3url "b.jpg", the result holds two entries,
         * for a.jpg and then b.jpg. Once a slot is skipped, list positions no longer match slot
         * numbers. When every slot is empty the result is an empty list, not null.
         */
        public List<ThumbImgInfo> getList() {
            // The list is built only while it is null, so setters called after the first getList
            // leave it unchanged. The same instance is returned on every call, so edits made to it
            // persist.
            if (list == null){
                list = new ArrayList<>();
                // TextUtils.isEmpty is true for both null and a zero-length string, so either one
                // skips the slot. A string made only of spaces still counts as present.
                if (!TextUtils.isEmpty(img1url)){
                    // The path is joined to the prefix by plain string concatenation, with no
                    // encoding. Whatever the field holds, including leading slashes or spaces,
                    // appears unchanged in the resulting address.
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg1url()));
                }
                if (!TextUtils.isEmpty(img2url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg2url()));
                }
                if (!TextUtils.isEmpty(img3url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg3url()));
                }
                if (!TextUtils.isEmpty(img4url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg4url()));
                }
                if (!TextUtils.isEmpty(img5url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg5url()));
                }
                if (!TextUtils.isEmpty(img6url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg6url()));
                }
                if (!TextUtils.isEmpty(img7url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg7url()));
                }
                if (!TextUtils.isEmpty(img8url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg8url()));
                }
                // The checks stop at img9url. img10url and img11url are stored on the record but
                // are not read here.
                if (!TextUtils.isEmpty(img9url)){
                    list.add(new ThumbImgInfo("http://www.shop.example/"+this.getImg9url()));
                }
            }
            return list;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public int getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(int viewsCount) {
            this.viewsCount = viewsCount;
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

        /**
         * Held as a bare int with no range check. The setter accepts any value, and this class
         * gives no meaning to any particular number.
         */
        public int getSelfLike() {
            return selfLike;
        }

        public void setSelfLike(int selfLike) {
            this.selfLike = selfLike;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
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

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getStarStr() {
            return starStr;
        }

        public void setStarStr(String starStr) {
            this.starStr = starStr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getAddUser() {
            return addUser;
        }

        public void setAddUser(int addUser) {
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

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        /**
         * Returns the stored list itself, which stays null until setViewsUser is called.
         */
        public List<String> getViewsUser() {
            return viewsUser;
        }

        public void setViewsUser(List<String> viewsUser) {
            this.viewsUser = viewsUser;
        }

        /**
         * Also returned by reference and null until set. These strings are kept apart from the
         * numbered image fields and are never used by getList.
         */
        public List<String> getCommentImgs() {
            return commentImgs;
        }

        public void setCommentImgs(List<String> commentImgs) {
            this.commentImgs = commentImgs;
        }
    }
}
