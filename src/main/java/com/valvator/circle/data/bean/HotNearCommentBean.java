package com.valvator.circle.data.bean;

public class HotNearCommentBean {

    public static class DataBean {

        public static class CurrentPageDataBean {

            private String infoDesc;
            private String addUserRelName;
            private String likeCount;
            private int selfLike;
            private String imgUrl;
            private String addUserImg;
            private String id;

            public String getInfoDesc() {
                return infoDesc;
            }

            public void setInfoDesc(String infoDesc) {
                this.infoDesc = infoDesc;
            }

            public String getAddUserRelName() {
                return addUserRelName;
            }

            public void setAddUserRelName(String addUserRelName) {
                this.addUserRelName = addUserRelName;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public int getSelfLike() {
                return selfLike;
            }

            public void setSelfLike(int selfLike) {
                this.selfLike = selfLike;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getAddUserImg() {
                return addUserImg;
            }

            public void setAddUserImg(String addUserImg) {
                this.addUserImg = addUserImg;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
