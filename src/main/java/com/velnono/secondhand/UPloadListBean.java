/*
 * Mutable holder for one upload row, with a label, an uploaded flag and a description.
 * UploadListAdapter reads these fields to fill and show or hide its row views.
 */
package com.velnono.secondhand;

/**
 * 页面名称：上传图片适配器item
 * 页面功能：上传图片适配器item
 */
public class UPloadListBean {
    String lable;
    boolean uploadedtag;
    String desc;

    public UPloadListBean() {
    }

    public UPloadListBean(String lable, boolean uploadedtag, String desc) {
        this.lable = lable;
        this.uploadedtag = uploadedtag;
        this.desc = desc;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public boolean isUploadedtag() {
        return uploadedtag;
    }

    public void setUploadedtag(boolean uploadedtag) {
        this.uploadedtag = uploadedtag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
