/*
 * Shows the users who liked the current user in a paged list with pull-to-refresh and load-more.
 * refresh() fetches page 1 and replaces mList in place. loadMore() raises currentPage, requests
 * that page and appends it, and undoes the increment when the page is empty or the request fails.
 * The adapter is built over mList, so each change ends with notifyDataSetChanged.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.PraiseMeAdapter;
import com.valvator.circle.ui.page.mine.bean.PraiseMeBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞我的
 */
public class PraiseMeActivity extends BaseActivity {

    /**
     * Not private because PraiseMeActivity_ViewBinding writes these fields directly.
     */
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private PraiseMeAdapter mAdapter;

    private List<PraiseMeBean.CurrentPageDataBean> mList = new ArrayList<>();

    /**
     * Starts at 0 and becomes 1 only when a refresh succeeds. Because the increment happens before
     * the request, a load-more that runs first asks for page 1.
     */
    private int currentPage = 0;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_me);
        ButterKnife.bind(this);

        // The left title-bar view closes the screen.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });

        mAdapter = new PraiseMeAdapter(PraiseMeActivity.this, mList);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        refresh();
    }

    private void refresh() {
        // The page number here is always 1. currentPage follows it only in onSuccess, so a failed
        // refresh keeps the old list and paging position.
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getLikeMeUserDataInfo(1, pageSize),
                new SObserver<PraiseMeBean>() {
                    @Override
                    public void onSuccess(PraiseMeBean bean) {
                        smartRefreshLayout.finishRefresh();
                        // Resets the counter so the next load-more asks for page 2, whatever was
                        // loaded before.
                        currentPage = 1;
                        mList.clear();
                        mList.addAll(bean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        // With page 1 shown, this becomes 2 and page 2 is requested. The counter moves ahead while
        // the request is still in flight.
        currentPage++;
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getLikeMeUserDataInfo(currentPage, pageSize),
                new SObserver<PraiseMeBean>() {
                    @Override
                    public void onSuccess(PraiseMeBean bean) {
                        smartRefreshLayout.finishLoadMore();
                        // An empty page leaves the list alone and steps the counter back, so a
                        // later load-more asks for the same page again.
                        if (bean.getCurrentPageData().size() > 0) {
                            mList.addAll(bean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        smartRefreshLayout.finishLoadMore();
                        // Rolls back the increment so the failed page is retried instead of
                        // skipped.
                        currentPage--;
                    }
                });
    }
}
