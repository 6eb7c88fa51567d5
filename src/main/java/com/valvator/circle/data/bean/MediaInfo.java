/*
 * Image or video entry that holds either a local path, or an uploaded url with its id and
 * orderNum. Each factory fills one kind. An entry whose type equals TYPE_ADD stands for the list's
 * add button instead of media.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

/**
 * 图片/视频：本地文件 path 或已上传的 url；TYPE_ADD 为列表里的“添加”按钮
 */
public class MediaInfo implements Serializable {

    private String id;
    private String orderNum;
    private int type;
    private String path;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * TYPE_ADD is 1. Entries from either factory keep type 0, so they never match it.
     */
    public static final int TYPE_ADD = 1;

    /**
     * 本地选择的图片（文件路径）
     */
    public static MediaInfo newPathMediaInfo(String path) {
        // Only path is set here. id, url and orderNum stay null, unlike entries made by
        // newURLMediaInfo.
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setPath(path);
        return mediaInfo;
    }

    /**
     * 已上传的图片
     */
    public static MediaInfo newURLMediaInfo(String id, String url, String orderNum) {
        // orderNum is stored as the String it was given, without parsing.
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setId(id);
        mediaInfo.setUrl(url);
        mediaInfo.setOrderNum(orderNum);
        return mediaInfo;
    }
}
