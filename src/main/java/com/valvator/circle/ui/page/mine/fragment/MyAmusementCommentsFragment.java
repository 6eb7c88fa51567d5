/*
 * Shows the signed-in user's comments in a list that reloads on pull-down and fetches further
 * pages on pull-up. The RecyclerView and SmartRefreshLayout are injected through BindView.
 * onViewCreated then builds an adapter over the shared mList, attaches the refresh and load-more
 * listeners and runs one first refresh. reFresh replaces mList with page 1, and loadMore appends
 * the next page. Both keep currentPage on the last page that actually returned items, and both
 * send their request through RetrofitUtil.execute2 with an SObserver that updates the list and
 * stops the indicator.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.bean.CommentsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.mine.adapter.MyAmusementCommentsAdapter;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我娱乐的评论
 */
public class MyAmusementCommentsFragment extends BaseFragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The single list the adapter reads, handed over by reference. It is cleared and refilled in
     * place and never reassigned, so notifyDataSetChanged is enough to show every change.
     */
    private List<CommentsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private MyAmusementCommentsAdapter mAdapter;
    private int pageSize =10;
    /**
     * Page number of the last page held in mList, counting from 1. loadMore raises it before its
     * request and lowers it again if that page brings nothing.
     */
    private int currentPage =1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before the listeners and the first reFresh, because their
        // callbacks call notifyDataSetChanged on it.
        mAdapter = new MyAmusementCommentsAdapter(getContext(),mList);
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
        // Initial load, so the list fills without waiting for a pull gesture.
        reFresh();
    }

    private void reFresh(){
        // Always asks for page 1, with the user id passed in both id positions. The two constant
        // arguments are forwarded unchanged in loadMore too.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(),0,1,1,pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean data) {
                // The indicator is stopped on success and on error alike; otherwise it would keep
                // spinning.
                smartRefreshLayout.finishRefresh();
                // Resetting here makes the next loadMore ask for page 2, whatever page earlier
                // load-mores had reached.
                currentPage =1;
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

    private void loadMore(){
        // Raised before the request so the call targets the next page. For example, with pages 1
        // and 2 shown, currentPage goes from 2 to 3.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(),0,1,currentPage,pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean data) {
                smartRefreshLayout.finishLoadMore();
                if (data.getCurrentPageData().size() > 0) {
                    mList.addAll(data.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page means nothing further, so the counter falls back to the last
                    // filled page. For example, 3 returns to 2, and the next pull asks for page 3
                    // again.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                // Rolled back on failure so that the same page is requested again on the next
                // load-more.
                currentPage--;
            }
        });
    }

    @Override
    public int resourceId() {
        // The same layout is used by MyNewsCommentsFragment; both bind recyclerView and
        // smartRefreshLayout from it.
        return R.layout.fragment_my_comments;
    }
}
