/*
 * A generic, serializable holder for one page of results: the total record count, the page number,
 * how many records this page holds, and this page's items of type T. The per-page count is stored
 * on its own and is never computed from the list.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据：总条数、当前页、当前页条数和当前页数据
 */
public class PageList<T> implements Serializable {

    private int recoderCount;
    private int currentPage;
    private int currentPageRecoderCount;
    /**
     * The list is stored and returned as the same reference that was given; nothing here guards
     * against null or checks its size against currentPageRecoderCount.
     */
    private List<T> currentPageData;

    public int getRecoderCount() {
        return recoderCount;
    }

    public void setRecoderCount(int recoderCount) {
        this.recoderCount = recoderCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPageRecoderCount() {
        return currentPageRecoderCount;
    }

    public void setCurrentPageRecoderCount(int currentPageRecoderCount) {
        this.currentPageRecoderCount = currentPageRecoderCount;
    }

    public List<T> getCurrentPageData() {
        return currentPageData;
    }

    public void setCurrentPageData(List<T> currentPageData) {
        this.currentPageData = currentPageData;
    }
}
