/*
 * Home-page view model that sends three separate requests: banners, the first page of news
 * entries, and the first page of nearby users. Each result goes to its own LiveData, which pages
 * observe through the getters. Only refresh also calls back directly: it finishes a RefreshLayout
 * and calls an OnSuccessListener before posting its result.
 */
package com.valvator.circle.bridge;

import androidx.lifecycle.MutableLiveData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.valvator.circle.data.bean.BannerInfo;
import com.valvator.circle.data.bean.Near;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.ExceptionHandle;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.data.repository.HomeRepository;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的数据：轮播图、广告位（资讯列表里的广告）、附近的人。
 */
public class HomeViewModel extends BaseViewModel {
    /** 广告位取资讯第一页的条数 */
    private static final int KX_PAGE_SIZE = 10;

    /**
     * One shared repository instance, from HomeRepository.getInstance, serves both the banner and
     * the nearby-user requests.
     */
    private final HomeRepository mHomeRepository = HomeRepository.getInstance();

    private final MutableLiveData<List<BannerInfo>> bannerListLive = new MutableLiveData<>();
    private final MutableLiveData<List<JNNewsBean.CurrentPageDataBean>> kxDataLive = new MutableLiveData<>();
    private final MutableLiveData<List<Near>> nearListLive = new MutableLiveData<>();

    /** 附近的人刷新成功 */
    public interface OnSuccessListener {
        void onSuccess(PageList<Near> nearPageList);
    }

    public MutableLiveData<List<BannerInfo>> getBannerListLive() {
        return bannerListLive;
    }

    public MutableLiveData<List<JNNewsBean.CurrentPageDataBean>> GetKXDataInfoLive() {
        return kxDataLive;
    }

    public MutableLiveData<List<Near>> getNearListLive() {
        return nearListLive;
    }

    /** 取首页轮播图，结果发到 bannerListLive */
    public void getBanner() {
        RetrofitUtil.execute(mHomeRepository.getBanner(), new SObserver<PageList<BannerInfo>>() {
            @Override
            public void onSuccess(PageList<BannerInfo> bannerInfoPageList) {
                bannerListLive.setValue(bannerInfoPageList.getCurrentPageData());
            }
        });
    }

    /** 取资讯第一页（首页从中挑出广告），结果发到 GetKXDataInfoLive */
    public void GetKXDataInfo() {
        // Each call builds a new BaseRepository for the news request. The arguments are the stored
        // user id, 0, 1 and KX_PAGE_SIZE (10).
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(), 0, 1, KX_PAGE_SIZE),
                new SObserver<JNNewsBean>() {
                    @Override
                    public void onSuccess(JNNewsBean jnNewsBean) {
                        kxDataLive.setValue(jnNewsBean.getCurrentPageData());
                    }
                });
    }

    /**
     * 重新取附近的人（第一页，按当前位置）：结束 refreshLayout 的刷新状态，把这一页交给 listener，
     * 并把这一页的副本发到 nearListLive。
     */
    public void refresh(RefreshLayout refreshLayout, OnSuccessListener listener) {
        // The first argument is empty and the page is 1. The position comes from the stored
        // longitude, then latitude.
        RetrofitUtil.execute(mHomeRepository.getNearUser("", 1, SpUtils.getInstance().getLon(), SpUtils.getInstance().getLat()),
                new SObserver<PageList<Near>>() {
                    @Override
                    public void onSuccess(PageList<Near> nearPageList) {
                        // The refresh indicator closes first. The listener then gets the page as
                        // received. nearListLive gets a copy made after the listener returns, so
                        // later changes to the page's own list do not change the posted value.
                        refreshLayout.finishRefresh();
                        listener.onSuccess(nearPageList);
                        nearListLive.setValue(new ArrayList<>(nearPageList.getCurrentPageData()));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // finishRefresh(false) marks the refresh as failed, and SObserver's own
                        // onError still runs after it.
                        refreshLayout.finishRefresh(false);
                        super.onError(e);
                    }
                });
    }
}
