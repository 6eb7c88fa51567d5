/*
 * Holds one page of submissions whose rows implement MultiItemEntity, so a multi-type list adapter
 * can pick a layout per row from getItemType. The type depends only on videoPath: an empty or null
 * path gives 1 and any non-empty path gives 2. imgUrl plays no part in the choice.
 */
package com.valvator.circle.ui.page.mine.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 我的投稿（审核中 / 未通过）：一页投稿
 */
public class MyNewsBean {

    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<CurrentPageDataBean> currentPageData) {
        this.currentPageData = currentPageData;
    }

    public static class CurrentPageDataBean implements MultiItemEntity {

        /**
         * Numeric id that reads 0 when unset.
         */
        private int id;
        private String title;
        private String addTime;
        private String imgUrl;
        private String videoPath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        //1 图文投稿，2 视频投稿
        @Override
        public int getItemType() {
            // TextUtils.isEmpty treats null and "" alike. For example, videoPath null gives 1,
            // while videoPath "a.mp4" gives 2 even when imgUrl is also set.
            return TextUtils.isEmpty(videoPath) ? 1 : 2;
        }
    }
}
