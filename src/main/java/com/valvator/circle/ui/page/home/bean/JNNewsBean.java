/*
 * Holds one page of a news list: paging counters plus a list of news items. Each item reports its
 * own newsType through getItemType, which is the row type a multi-type list adapter asks for when
 * choosing a layout. Values go in through the setters and come out through the getters with no
 * conversion, so every field keeps exactly the form it was set with.
 */
package com.valvator.circle.ui.page.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 接口 getKXDataInfo 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class JNNewsBean {

    /**
     * All three paging counters are strings, so any paging arithmetic must parse them first, and a
     * counter that was never set is null rather than zero.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * The getter and setter pass the same list object around, so changes made to the returned list
     * show up in this bean; the list is null until set.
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

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * One news item in the page; implementing MultiItemEntity lets a multi-type adapter from the
     * same library ask each item which layout to use.
     */
    public static class CurrentPageDataBean implements MultiItemEntity {

        private String author;
        /**
         * An int, so an item whose type was never set reports 0; this single field feeds both
         * getNewsType and getItemType.
         */
        private int newsType;
        private String newsContent;
        /**
         * newImg sits beside newImg1, newImg2 and newImg3 as four separate image fields rather
         * than a list, so each must be read on its own and any of them may be null.
         */
        private String newImg;
        private String linkurl;
        private String title;
        private String addUserNickname;
        private String addUserImg;
        private String addTime;
        private String addUserLevel;
        private String res_views;
        private String newImg1;
        private String newImg2;
        private String newImg3;
        private String videoUrl;
        private String add_userid;
        /**
         * Held as an int here, while the detail bean in this package keeps its id as a String, so
         * passing an id from one to the other needs a conversion.
         */
        private int id;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        /**
         * Returns newsType unchanged, so the view type and the news type are always the same
         * number, and setNewsType changes both at once.
         */
        @Override
        public int getItemType() {
            return newsType;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewImg() {
            return newImg;
        }

        public void setNewImg(String newImg) {
            this.newImg = newImg;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddUserNickname() {
            return addUserNickname;
        }

        public void setAddUserNickname(String addUserNickname) {
            this.addUserNickname = addUserNickname;
        }

        public String getAddUserImg() {
            return addUserImg;
        }

        public void setAddUserImg(String addUserImg) {
            this.addUserImg = addUserImg;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAddUserLevel() {
            return addUserLevel;
        }

        public void setAddUserLevel(String addUserLevel) {
            this.addUserLevel = addUserLevel;
        }

        public String getRes_views() {
            return res_views;
        }

        public void setRes_views(String res_views) {
            this.res_views = res_views;
        }

        public String getNewImg1() {
            return newImg1;
        }

        public void setNewImg1(String newImg1) {
            this.newImg1 = newImg1;
        }

        public String getNewImg2() {
            return newImg2;
        }

        public void setNewImg2(String newImg2) {
            this.newImg2 = newImg2;
        }

        public String getNewImg3() {
            return newImg3;
        }

        public void setNewImg3(String newImg3) {
            this.newImg3 = newImg3;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAdd_userid() {
            return add_userid;
        }

        public void setAdd_userid(String add_userid) {
            this.add_userid = add_userid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
