/*
 * Lists visitor records (LookMeBean pages) in a RecyclerView with pull-to-refresh and load-more.
 * refresh always fetches page 1 and replaces the list contents. loadMore moves currentPage forward
 * before requesting and moves it back when the page is empty or the request fails. mList is the
 * adapter's own backing list, so every change is made in place and followed by
 * notifyDataSetChanged.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valvator.circle.ui.page.mine.adapter.VisitorsListAdapter;
import com.valvator.circle.ui.page.mine.bean.LookMeBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 */
public class VisitorsActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    /**
     * Shared with mAdapter; reassigning it would leave the adapter showing a stale list.
     */
    private List<LookMeBean.DataBean.CurrentPageDataBean> mList = new ArrayList<>();
    private VisitorsListAdapter mAdapter;
    /**
     * Number of the last page shown; stays 0 until the first refresh succeeds.
     */
    private int currentPage = 0;
    /**
     * Used for both refresh and load-more requests, so every page holds at most 10 records.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        mAdapter = new VisitorsListAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Initial load. It runs after both listeners and the adapter are in place, so its callback
        // has something to update.
        refresh();
    }

    private void refresh() {
        // Always asks for page 1, whatever currentPage holds.
        RetrofitUtil.execute3(new BaseRepository().getApiService().getViewMeEvvaNixDataInfo(1, pageSize), new SObserver<LookMeBean>() {
            @Override
            public void onSuccess(LookMeBean responseBody) {
                smartRefreshLayout.finishRefresh();
                // After a refresh currentPage is 1, so the next loadMore requests page 2.
                currentPage = 1;
                // Clearing before addAll makes a refresh replace the list instead of appending to
                // it.
                mList.clear();
                mList.addAll(responseBody.getData().getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                // Keeps SObserver's default error handling, then stops the spinner, which would
                // otherwise stay visible.
                super.onError(t);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void loadMore() {
        // Incrementing first lets the request carry the next page. For example, currentPage 3
        // requests page 4.
        currentPage += 1;
        RetrofitUtil.execute3(new BaseRepository().getApiService().getViewMeEvvaNixDataInfo(currentPage, pageSize), new SObserver<LookMeBean>() {
            @Override
            public void onSuccess(LookMeBean responseBody) {
                smartRefreshLayout.finishLoadMore();
                // An empty page is treated as the end of the data, so nothing is appended.
                if (responseBody.getData().getCurrentPageData().size() > 0) {
                    mList.addAll(responseBody.getData().getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Rolls back so the next load-more asks for the same page again. For example,
                    // after an empty page 4 it asks for page 4 again.
                    currentPage -= 1;
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                smartRefreshLayout.finishLoadMore();
                // Rolls back on failure too, so a retry requests the page that failed rather than
                // skipping it.
                currentPage -= 1;
            }
        });
    }
}
