/*
 * Plain data holder with four private fields and a getter and setter for each. Nothing is
 * validated, so every setter stores whatever it is given, including null strings.
 */
package com.valvator.circle.ui;

/**
 * 首页广告位的一条数据：图片、标题、类型（6 = 广告），newsContent 里放的是点击后打开的链接。
 */
public class KXObject {
    private String newImg;
    private String newsContent;
    /**
     * An unset newsType reads as the int default 0, not the advert value 6.
     */
    private int newsType;
    private String title;

    public String getNewImg() {
        return newImg;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
