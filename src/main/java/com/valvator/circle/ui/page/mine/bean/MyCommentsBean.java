/*
 * Holds one page of comment rows, each with an image link, a nickname, an add time and the comment
 * text, plus page counters kept as strings. Values are stored and returned unchanged, and nothing
 * is checked for null. Callers therefore parse the counters themselves and guard every field they
 * read.
 */
package com.valvator.circle.ui.page.mine.bean;

import java.util.List;

/**
 * 接口 getMyKXComment 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class MyCommentsBean {

    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * May be null when nothing was set, so calling size() on it without a check can throw
     * NullPointerException.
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
     * All four fields are strings, including addTime. No date parsing or formatting happens here,
     * so the time is displayed or parsed exactly as it was received.
     */
    public static class CurrentPageDataBean {

        private String userImg;
        private String nickName;
        private String addTime;
        private String commentInfo;

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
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

        public String getCommentInfo() {
            return commentInfo;
        }

        public void setCommentInfo(String commentInfo) {
            this.commentInfo = commentInfo;
        }
    }
}
