/*
 * Callbacks a footer view receives for the three load-more states.
 */
package com.example.refreshview;

public interface FooterViewListener {

    /**
     * 上拉加载更多的过程中
     */
    void onLoadingMore();

    /**
     * 上拉加载更多，没有更多数据
     */
    void onNoMore();

    /**
     * 上拉加载更多，加载错误
     */
    void onError();
}
