/*
 * Base for the view models. Page actions reach the page through pagePostLive. A success shows a
 * toast at once, while an error becomes a PagePost with code ERROR that the observing page
 * displays.
 */
package com.valvator.circle.bridge;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valvator.circle.data.bean.PagePost;
import com.valvator.circle.ui.base.BaseApplication;

/**
 * ViewModel 基类：pagePostLive 把页面要做的事（跳转、倒计时、出错提示等，按 code 区分）告诉页面。
 * 出错时发 code 为 400、value 为错误信息的 PagePost，由页面显示出来。
 */
public class BaseViewModel extends ViewModel {
    /** 出错提示的 code */
    public static final int ERROR = 400;

    private final MutableLiveData<PagePost> pagePostLive = new MutableLiveData<>();

    public MutableLiveData<PagePost> getPagePostLive() {
        return pagePostLive;
    }

    /** 操作成功的提示 */
    protected void successToast(String message) {
        BaseApplication.showToast(message);
    }

    /** 出错提示：交给观察 pagePostLive 的页面显示 */
    protected void errorToast(String message) {
        PagePost pagePost = new PagePost(ERROR);
        pagePost.setValue(message);
        // LiveData.setValue must be called on the main thread; a caller on a background thread
        // would need postValue instead.
        pagePostLive.setValue(pagePost);
    }
}
