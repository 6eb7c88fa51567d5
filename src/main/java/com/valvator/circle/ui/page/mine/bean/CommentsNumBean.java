/*
 * Holds three review counts (all, low-score and with-image) as mutable ints that start at zero;
 * each getter returns whatever its matching setter last stored, with no checks on range.
 */
package com.valvator.circle.ui.page.mine.bean;

public class CommentsNumBean {

    private int allCount;
    private int lowScoreCount;
    private int imgCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getLowScoreCount() {
        return lowScoreCount;
    }

    public void setLowScoreCount(int lowScoreCount) {
        this.lowScoreCount = lowScoreCount;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }
}
