package com.valvator.circle.data.bean;

public class Comment {

    private String commentInfo;
    private String relName;
    private String friendAddTime;
    private String head;

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public String getFriendAddTime() {
        return friendAddTime;
    }

    public void setFriendAddTime(String friendAddTime) {
        this.friendAddTime = friendAddTime;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
