/*
 * Shows a page-by-page list of the signed-in user's contributions, filtered by the status given to
 * newInstance. The first page loads as soon as the view exists. Pull-down reloads page 1 and
 * replaces the list, and pull-up asks for the next page and appends it. currentPage is advanced
 * before each load-more request and stepped back when the page comes back empty or fails, so that
 * page is asked for again on the next pull. mList is shared with UserNewsAdapter, which is
 * notified after every change.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.mine.adapter.UserNewsAdapter;
import com.valvator.circle.ui.page.mine.bean.MyNewsBean;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投稿：审核中（status 0）/ 未通过（status 2）的稿件；已通过的在 MyNewsFragment
 */
public class MyNewsFragment2 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * This is the adapter's backing list. It is cleared and refilled in place, not replaced,
     * because the adapter was built with this same object.
     */
    List<MyNewsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private UserNewsAdapter mAdapter;
    /**
     * Read from the arguments in onCreate, so the fragment must be created through newInstance.
     * The value is sent unchanged with every request.
     */
    private int status;
    /**
     * currentPage is the last page requested by load-more; reFresh sets it back to 1 on success.
     * pageSize is the item count asked for per request.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    public static MyNewsFragment2 newInstance(int status) {
        MyNewsFragment2 fragment = new MyNewsFragment2();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new UserNewsAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The first load goes through reFresh, so it follows the same replace path as a pull-down.
        reFresh();
    }

    public void reFresh() {
        // reFresh always asks for page 1 rather than currentPage, and resets currentPage only on
        // success. A failed refresh keeps the old list and page count.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMyContributions(SpUtils.getInstance().getUserId(), status, 1, pageSize), new SObserver<MyNewsBean>() {
            @Override
            public void onSuccess(MyNewsBean data) {
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                mList.clear();
                mList.addAll(data.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    public void loadMore() {
        // Example: after a refresh currentPage is 1. Load-more sends page 2; if page 2 is empty,
        // the counter drops back to 1, so the next pull sends page 2 again.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMyContributions(SpUtils.getInstance().getUserId(), status, currentPage, pageSize), new SObserver<MyNewsBean>() {
            @Override
            public void onSuccess(MyNewsBean data) {
                smartRefreshLayout.finishLoadMore();
                if (data.getCurrentPageData().size() > 0) {
                    mList.addAll(data.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                // Undoing the increment on failure keeps the counter on the last page that
                // actually loaded.
                currentPage--;
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_my_news;
    }
}
