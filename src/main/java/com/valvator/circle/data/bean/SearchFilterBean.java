/*
 * Shared paging state that list filters inherit.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

/**
 * 列表查询条件的基类：分页参数 currentPage / pageSize（随筛选字段一起提交），recoderCount 为服务器返回的总条数
 */
public class SearchFilterBean implements Serializable {

    private int currentPage;
    private int pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Java serialization and, by default, Gson both skip transient fields, so the total is left
     * out of a serialized filter; it has a setter but no getter here.
     */
    private transient int recoderCount;

    public SearchFilterBean() {
        // A new filter starts at page 1 with 10 per page, so the first call asks for records 1 to
        // 10.
        currentPage = 1;
        pageSize = 10;
    }

    public void setRecoderCount(int recoderCount) {
        this.recoderCount = recoderCount;
    }

    /**
     * 下一页
     */
    public void addPage() {
        // Has no upper bound, because it never compares against recoderCount.
        currentPage++;
    }

    /**
     * 回到第一页
     */
    public void clearPage() {
        currentPage = 1;
    }
}
