/*
 * Wraps the news item returned with a detail request, keeping the same paging counters as the list
 * bean but holding one CurrentPageDataBean instead of a list. The item and its nested comments
 * implement Parcelable, so a detail can be written into a Parcel by writeToParcel and rebuilt by
 * the matching CREATOR. Both classes depend on one rule: each Parcel constructor reads its fields
 * in exactly the order, and with the same int, String or list calls, that its writeToParcel uses.
 * The comment list is rebuilt by delegating each element to CommentContentBean.CREATOR.
 */
package com.valvator.circle.ui.page.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 接口 getKXDetail 返回的数据（分页：recoderCount 总条数，currentPageData 当前页）
 */
public class JNNewsDetailBean {

    /**
     * Counters are kept as strings, as in the list bean, and stay null until set.
     */
    private String recoderCount;
    private String currentPage;
    private String currentPageRecoderCount;
    /**
     * Holds a single item object rather than a list, so a detail carries exactly one news entry;
     * null until set.
     */
    private CurrentPageDataBean currentPageData;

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

    public CurrentPageDataBean getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(CurrentPageDataBean currentPageData) {
        this.currentPageData = currentPageData;
    }

    /**
     * News detail that can travel inside a Parcel; every field declared below must appear in both
     * the Parcel constructor and writeToParcel at the same position.
     */
    public static class CurrentPageDataBean implements Parcelable {

        private int newsType;
        private String id;
        private String title;
        /**
         * Two like fields exist side by side, isLikeNews as a String and isLike as an int; nothing
         * in this class keeps them in step.
         */
        private String isLikeNews;
        /**
         * Counts use mixed types: likesCount and commentCount are ints while shareCount is a
         * String, so they cannot be combined without parsing.
         */
        private int likesCount;
        private String shareCount;
        private int isLike;
        private List<String> likeContent;
        private String newsContent;
        private List<CommentContentBean> commentContent;
        private String shareUrl;
        private String newsDesc;
        private int commentCount;
        private String author;
        private String addTime;
        private String res_views;
        private String videoUrl;
        private String newImg1;

        /**
         * Lets code build an empty item and fill it through setters; the Parcel constructor is
         * reached through CREATOR instead.
         */
        public CurrentPageDataBean() {
        }

        /**
         * Reads fields in the exact order writeToParcel writes them: the first readInt takes
         * newsType and the next readString takes id, so adding a field to only one of the two
         * methods shifts every later value onto the wrong field.
         */
        protected CurrentPageDataBean(Parcel in) {
            newsType = in.readInt();
            id = in.readString();
            title = in.readString();
            isLikeNews = in.readString();
            likesCount = in.readInt();
            shareCount = in.readString();
            isLike = in.readInt();
            // createStringArrayList pairs with writeStringList; a list written as null comes back
            // as null, not as an empty list.
            likeContent = in.createStringArrayList();
            newsContent = in.readString();
            // Each comment is rebuilt by CommentContentBean.CREATOR, so the comment class must
            // keep its own read and write order matched as well.
            commentContent = in.createTypedArrayList(CommentContentBean.CREATOR);
            shareUrl = in.readString();
            newsDesc = in.readString();
            commentCount = in.readInt();
            author = in.readString();
            addTime = in.readString();
            res_views = in.readString();
            videoUrl = in.readString();
            newImg1 = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(newsType);
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(isLikeNews);
            dest.writeInt(likesCount);
            dest.writeString(shareCount);
            dest.writeInt(isLike);
            dest.writeStringList(likeContent);
            dest.writeString(newsContent);
            // writeTypedList calls writeToParcel on each CommentContentBean in turn; a null list
            // is written as a marker that reads back as null.
            dest.writeTypedList(commentContent);
            dest.writeString(shareUrl);
            dest.writeString(newsDesc);
            dest.writeInt(commentCount);
            dest.writeString(author);
            dest.writeString(addTime);
            dest.writeString(res_views);
            dest.writeString(videoUrl);
            dest.writeString(newImg1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel looks up this public static field by the name CREATOR to rebuild items; newArray
         * supplies typed arrays of the requested size.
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

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIsLikeNews() {
            return isLikeNews;
        }

        public void setIsLikeNews(String isLikeNews) {
            this.isLikeNews = isLikeNews;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public List<String> getLikeContent() {
            return likeContent;
        }

        public void setLikeContent(List<String> likeContent) {
            this.likeContent = likeContent;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public List<CommentContentBean> getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(List<CommentContentBean> commentContent) {
            this.commentContent = commentContent;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getNewsDesc() {
            return newsDesc;
        }

        public void setNewsDesc(String newsDesc) {
            this.newsDesc = newsDesc;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getRes_views() {
            return res_views;
        }

        public void setRes_views(String res_views) {
            this.res_views = res_views;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getNewImg1() {
            return newImg1;
        }

        public void setNewImg1(String newImg1) {
            this.newImg1 = newImg1;
        }

        /**
         * One comment on the news item, Parcelable on its own so it can be written and read as an
         * element of the item's comment list.
         */
        public static class CommentContentBean implements Parcelable {

            private String commentDesc;
            private String userImg;
            private String nickName;
            private String commentTime;
            /**
             * The like count is a String here while selfLike is an int, so the two need different
             * handling when shown or updated.
             */
            private String commentLikesCount;
            private int selfLike;
            private String commentId;

            public CommentContentBean() {
            }

            /**
             * Reads the seven fields in the order writeToParcel below writes them: five strings,
             * one int, then commentId, which comes last even though its getter is listed first.
             */
            protected CommentContentBean(Parcel in) {
                commentDesc = in.readString();
                userImg = in.readString();
                nickName = in.readString();
                commentTime = in.readString();
                commentLikesCount = in.readString();
                selfLike = in.readInt();
                commentId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(commentDesc);
                dest.writeString(userImg);
                dest.writeString(nickName);
                dest.writeString(commentTime);
                dest.writeString(commentLikesCount);
                dest.writeInt(selfLike);
                dest.writeString(commentId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by the outer item's createTypedArrayList to rebuild each comment, so it must
             * stay public, static and named CREATOR.
             */
            public static final Creator<CommentContentBean> CREATOR = new Creator<CommentContentBean>() {
                @Override
                public CommentContentBean createFromParcel(Parcel in) {
                    return new CommentContentBean(in);
                }

                @Override
                public CommentContentBean[] newArray(int size) {
                    return new CommentContentBean[size];
                }
            };

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCommentDesc() {
                return commentDesc;
            }

            public void setCommentDesc(String commentDesc) {
                this.commentDesc = commentDesc;
            }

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

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public String getCommentLikesCount() {
                return commentLikesCount;
            }

            public void setCommentLikesCount(String commentLikesCount) {
                this.commentLikesCount = commentLikesCount;
            }

            public int getSelfLike() {
                return selfLike;
            }

            public void setSelfLike(int selfLike) {
                this.selfLike = selfLike;
            }
        }
    }
}
